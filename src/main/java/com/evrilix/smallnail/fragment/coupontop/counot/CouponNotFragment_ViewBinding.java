/*
 * Binds the two annotated fields of CouponNotFragment to views found under a source view, and sets
 * them back to null on unbind.
 */
package com.evrilix.smallnail.fragment.coupontop.counot;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class CouponNotFragment_ViewBinding implements Unbinder {
  private CouponNotFragment target;

  @UiThread
  public CouponNotFragment_ViewBinding(CouponNotFragment target, View source) {
    this.target = target;

    // Each lookup finds the id and casts the view to the given class. The quoted field name
    // appears in the error raised when the view is absent or mistyped.
    target.counotRecycler = Utils.findRequiredViewAsType(source, R.id.counot_recycler, "field 'counotRecycler'", RecyclerView.class);
    target.tvCounotNo = Utils.findRequiredViewAsType(source, R.id.tv_counot_no, "field 'tvCounotNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponNotFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.counotRecycler = null;
    target.tvCounotNo = null;
  }
}
