/*
 * Connects the five TextViews of CouponUsedAdapter.MoreViewHolder to their ids in one row view,
 * and clears them on unbind. ButterKnife.bind in the holder's constructor finds this class by
 * name. unbind throws if it is called a second time.
 */
package com.evrilix.smallnail.adapter.my.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class CouponUsedAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are written. It is null once unbind has run.
   */
  private CouponUsedAdapter.MoreViewHolder target;

  @UiThread
  public CouponUsedAdapter$MoreViewHolder_ViewBinding(CouponUsedAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // This throws IllegalStateException, naming the quoted field, if the id is missing or the view
    // is not a TextView.
    target.tvCouusItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_couus_item_money, "field 'tvCouusItemMoney'", TextView.class);
    target.tvCouusItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_couus_item_title, "field 'tvCouusItemTitle'", TextView.class);
    target.tvCouusItemTime = Utils.findRequiredViewAsType(source, R.id.tv_couus_item_time, "field 'tvCouusItemTime'", TextView.class);
    target.tvCouusItemCode = Utils.findRequiredViewAsType(source, R.id.tv_couus_item_code, "field 'tvCouusItemCode'", TextView.class);
    target.tv_couus_item_name = Utils.findRequiredViewAsType(source, R.id.tv_couus_item_name, "field 'tv_couus_item_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponUsedAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is nulled before the fields, so any repeated unbind is stopped by the check
    // above.
    this.target = null;

    target.tvCouusItemMoney = null;
    target.tvCouusItemTitle = null;
    target.tvCouusItemTime = null;
    target.tvCouusItemCode = null;
    target.tv_couus_item_name = null;
  }
}
