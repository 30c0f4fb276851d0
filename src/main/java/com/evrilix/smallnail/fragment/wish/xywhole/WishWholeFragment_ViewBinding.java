/*
 * Connects WishWholeFragment's annotated list, label and refresh fields to its layout views and
 * nulls them on unbind.
 */
package com.evrilix.smallnail.fragment.wish.xywhole;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WishWholeFragment_ViewBinding implements Unbinder {
  private WishWholeFragment target;

  @UiThread
  public WishWholeFragment_ViewBinding(WishWholeFragment target, View source) {
    this.target = target;

    // Binding throws right away if an id is missing from the layout or names a view of another
    // type.
    target.wiwoRecycler = Utils.findRequiredViewAsType(source, R.id.wiwo_recycler, "field 'wiwoRecycler'", RecyclerView.class);
    target.tvWiwoNo = Utils.findRequiredViewAsType(source, R.id.tv_wiwo_no, "field 'tvWiwoNo'", TextView.class);
    target.wiwoRefreshLayout = Utils.findRequiredViewAsType(source, R.id.wiwo_refreshLayout, "field 'wiwoRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishWholeFragment target = this.target;
    // Unbinding twice is rejected, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment drops its references to the destroyed view.
    target.wiwoRecycler = null;
    target.tvWiwoNo = null;
    target.wiwoRefreshLayout = null;
  }
}
