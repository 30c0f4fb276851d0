/*
 * Finds the fragment's recycler and empty-state label in the inflated view and stores them in its
 * fields. On unbind it clears those fields again.
 */
package com.evrilix.smallnail.fragment.coupontop.couused;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class CouponUsedFragment_ViewBinding implements Unbinder {
  private CouponUsedFragment target;

  @UiThread
  public CouponUsedFragment_ViewBinding(CouponUsedFragment target, View source) {
    this.target = target;

    target.couusRecycler = Utils.findRequiredViewAsType(source, R.id.couus_recycler, "field 'couusRecycler'", RecyclerView.class);
    target.tvCouusNo = Utils.findRequiredViewAsType(source, R.id.tv_couus_no, "field 'tvCouusNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponUsedFragment target = this.target;
    // Because target is nulled on the first unbind, a second call throws. Clearing the two fields
    // lets the fragment drop its references to the old views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couusRecycler = null;
    target.tvCouusNo = null;
  }
}
