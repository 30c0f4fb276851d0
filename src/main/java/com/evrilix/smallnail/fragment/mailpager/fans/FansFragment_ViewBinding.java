/*
 * Connects FansFragment's three view fields to the views with matching IDs in a given root view,
 * and later detaches them. The constructor looks up each view and fails if one is missing or has
 * the wrong type. unbind sets the fields back to null.
 */
package com.evrilix.smallnail.fragment.mailpager.fans;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FansFragment_ViewBinding implements Unbinder {
  private FansFragment target;

  @UiThread
  public FansFragment_ViewBinding(FansFragment target, View source) {
    this.target = target;

    target.fansRecycler = Utils.findRequiredViewAsType(source, R.id.fans_recycler, "field 'fansRecycler'", RecyclerView.class);
    target.tvFansNo = Utils.findRequiredViewAsType(source, R.id.tv_fans_no, "field 'tvFansNo'", TextView.class);
    target.fansRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fans_refreshLayout, "field 'fansRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fansRecycler = null;
    target.tvFansNo = null;
    target.fansRefreshLayout = null;
  }
}
