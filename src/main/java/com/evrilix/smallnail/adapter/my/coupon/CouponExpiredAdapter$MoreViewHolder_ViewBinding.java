/*
 * Connects the five TextViews of CouponExpiredAdapter.MoreViewHolder to their ids in one inflated
 * row, and later clears them. ButterKnife.bind in the holder's constructor finds this class by its
 * name and runs the constructor. unbind may be called only once, and the holder's fields are null
 * afterwards.
 */
package com.evrilix.smallnail.adapter.my.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class CouponExpiredAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are written. It is set to null by unbind, which is how a second unbind
   * call is caught.
   */
  private CouponExpiredAdapter.MoreViewHolder target;

  @UiThread
  public CouponExpiredAdapter$MoreViewHolder_ViewBinding(CouponExpiredAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is not a TextView; the quoted field name is put into that message.
    target.tvCouexItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_couex_item_money, "field 'tvCouexItemMoney'", TextView.class);
    target.tvCouexItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_couex_item_title, "field 'tvCouexItemTitle'", TextView.class);
    target.tvCouexItemTime = Utils.findRequiredViewAsType(source, R.id.tv_couex_item_time, "field 'tvCouexItemTime'", TextView.class);
    target.tvCouexItemCode = Utils.findRequiredViewAsType(source, R.id.tv_couex_item_code, "field 'tvCouexItemCode'", TextView.class);
    target.tv_couex_item_name = Utils.findRequiredViewAsType(source, R.id.tv_couex_item_name, "field 'tv_couex_item_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponExpiredAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind fails at the
    // check above.
    this.target = null;

    target.tvCouexItemMoney = null;
    target.tvCouexItemTitle = null;
    target.tvCouexItemTime = null;
    target.tvCouexItemCode = null;
    target.tv_couex_item_name = null;
  }
}
