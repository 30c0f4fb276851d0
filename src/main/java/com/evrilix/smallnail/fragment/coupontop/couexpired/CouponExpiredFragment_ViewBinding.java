/*
 * Binds the two annotated fields of CouponExpiredFragment to views found under a source view, and
 * sets them back to null on unbind.
 */
package com.evrilix.smallnail.fragment.coupontop.couexpired;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class CouponExpiredFragment_ViewBinding implements Unbinder {
  private CouponExpiredFragment target;

  @UiThread
  public CouponExpiredFragment_ViewBinding(CouponExpiredFragment target, View source) {
    this.target = target;

    // The lookup finds the id and casts the view to the given class. The quoted field name appears
    // in the error raised when the view is absent or of another type.
    target.couexRecycler = Utils.findRequiredViewAsType(source, R.id.couex_recycler, "field 'couexRecycler'", RecyclerView.class);
    target.tvCouexNo = Utils.findRequiredViewAsType(source, R.id.tv_couex_no, "field 'tvCouexNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponExpiredFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couexRecycler = null;
    target.tvCouexNo = null;
  }
}
