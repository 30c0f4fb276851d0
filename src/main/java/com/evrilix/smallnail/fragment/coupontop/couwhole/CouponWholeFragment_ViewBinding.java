/*
 * Finds the fragment's recycler and empty-state label in the inflated view and stores them in its
 * fields. On unbind it clears those fields again.
 */
package com.evrilix.smallnail.fragment.coupontop.couwhole;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class CouponWholeFragment_ViewBinding implements Unbinder {
  private CouponWholeFragment target;

  @UiThread
  public CouponWholeFragment_ViewBinding(CouponWholeFragment target, View source) {
    this.target = target;

    target.couwhRecycler = Utils.findRequiredViewAsType(source, R.id.couwh_recycler, "field 'couwhRecycler'", RecyclerView.class);
    target.tvCouwhNo = Utils.findRequiredViewAsType(source, R.id.tv_couwh_no, "field 'tvCouwhNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponWholeFragment target = this.target;
    // Because target is nulled on the first unbind, a second call throws. Clearing the two fields
    // lets the fragment release its references to the old views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couwhRecycler = null;
    target.tvCouwhNo = null;
  }
}
