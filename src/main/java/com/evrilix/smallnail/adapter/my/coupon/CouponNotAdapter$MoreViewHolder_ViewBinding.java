/*
 * Connects the six TextViews of CouponNotAdapter.MoreViewHolder to their ids in an inflated row,
 * including tvCounotItemLj, which the adapter makes tappable. ButterKnife.bind in the holder's
 * constructor locates this class by name and runs the constructor. unbind nulls every field and
 * may run once only.
 */
package com.evrilix.smallnail.adapter.my.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class CouponNotAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, and the check in unbind relies on that.
   */
  private CouponNotAdapter.MoreViewHolder target;

  @UiThread
  public CouponNotAdapter$MoreViewHolder_ViewBinding(CouponNotAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when its id is missing
    // from source or the view is not a TextView.
    target.tvCounotItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_counot_item_money, "field 'tvCounotItemMoney'", TextView.class);
    target.tv_counot_item_name = Utils.findRequiredViewAsType(source, R.id.tv_counot_item_name, "field 'tv_counot_item_name'", TextView.class);
    target.tvCounotItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_counot_item_title, "field 'tvCounotItemTitle'", TextView.class);
    target.tvCounotItemTime = Utils.findRequiredViewAsType(source, R.id.tv_counot_item_time, "field 'tvCounotItemTime'", TextView.class);
    target.tvCounotItemCode = Utils.findRequiredViewAsType(source, R.id.tv_counot_item_code, "field 'tvCounotItemCode'", TextView.class);
    // tvCounotItemLj is the view that CouponNotAdapter gives a click listener to.
    target.tvCounotItemLj = Utils.findRequiredViewAsType(source, R.id.tv_counot_item_lj, "field 'tvCounotItemLj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponNotAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so a repeated unbind throws instead of clearing the fields
    // again.
    this.target = null;

    target.tvCounotItemMoney = null;
    target.tv_counot_item_name = null;
    target.tvCounotItemTitle = null;
    target.tvCounotItemTime = null;
    target.tvCounotItemCode = null;
    target.tvCounotItemLj = null;
  }
}
