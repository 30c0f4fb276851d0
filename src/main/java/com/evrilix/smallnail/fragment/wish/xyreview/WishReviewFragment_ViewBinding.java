/*
 * Connects WishReviewFragment's three annotated fields to the views in its inflated layout and
 * releases them again on unbind.
 */
package com.evrilix.smallnail.fragment.wish.xyreview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WishReviewFragment_ViewBinding implements Unbinder {
  private WishReviewFragment target;

  @UiThread
  public WishReviewFragment_ViewBinding(WishReviewFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or holds a view of another type.
    target.wireRecycler = Utils.findRequiredViewAsType(source, R.id.wire_recycler, "field 'wireRecycler'", RecyclerView.class);
    target.tvWireNo = Utils.findRequiredViewAsType(source, R.id.tv_wire_no, "field 'tvWireNo'", TextView.class);
    target.wireRefreshLayout = Utils.findRequiredViewAsType(source, R.id.wire_refreshLayout, "field 'wireRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishReviewFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without holding onto it.
    target.wireRecycler = null;
    target.tvWireNo = null;
    target.wireRefreshLayout = null;
  }
}
