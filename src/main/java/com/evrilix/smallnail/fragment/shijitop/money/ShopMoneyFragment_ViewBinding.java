/*
 * Looks up the fragment's three views by ID in the inflated layout and stores them in its fields,
 * then sets them back to null on unbind. The constructor runs on the UI thread once the layout
 * exists, and each lookup fails if its view is missing or has another type.
 */
package com.evrilix.smallnail.fragment.shijitop.money;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopMoneyFragment_ViewBinding implements Unbinder {
  private ShopMoneyFragment target;

  @UiThread
  public ShopMoneyFragment_ViewBinding(ShopMoneyFragment target, View source) {
    this.target = target;

    target.shmoRecycler = Utils.findRequiredViewAsType(source, R.id.shmo_recycler, "field 'shmoRecycler'", RecyclerView.class);
    target.tvShmoNo = Utils.findRequiredViewAsType(source, R.id.tv_shmo_no, "field 'tvShmoNo'", TextView.class);
    target.shmoRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shmo_refreshLayout, "field 'shmoRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMoneyFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shmoRecycler = null;
    target.tvShmoNo = null;
    target.shmoRefreshLayout = null;
  }
}
