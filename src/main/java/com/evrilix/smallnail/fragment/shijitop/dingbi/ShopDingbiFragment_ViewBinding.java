/*
 * Looks up the fragment's three views by ID in the inflated layout and stores them in its fields,
 * then sets them back to null on unbind. The constructor runs on the UI thread once the layout
 * exists, and each lookup fails if its view is missing or has another type.
 */
package com.evrilix.smallnail.fragment.shijitop.dingbi;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopDingbiFragment_ViewBinding implements Unbinder {
  private ShopDingbiFragment target;

  @UiThread
  public ShopDingbiFragment_ViewBinding(ShopDingbiFragment target, View source) {
    this.target = target;

    target.shdbRecycler = Utils.findRequiredViewAsType(source, R.id.shdb_recycler, "field 'shdbRecycler'", RecyclerView.class);
    target.tvShdbNo = Utils.findRequiredViewAsType(source, R.id.tv_shdb_no, "field 'tvShdbNo'", TextView.class);
    target.shdbRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shdb_refreshLayout, "field 'shdbRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDingbiFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shdbRecycler = null;
    target.tvShdbNo = null;
    target.shdbRefreshLayout = null;
  }
}
