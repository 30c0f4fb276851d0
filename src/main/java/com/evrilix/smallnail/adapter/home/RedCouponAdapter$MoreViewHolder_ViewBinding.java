/*
 * Connects the six view fields of RedCouponAdapter.MoreViewHolder to the children with matching
 * ids in a coupon item view, and clears them on unbind. It is created when ButterKnife.bind runs
 * in the holder's constructor.
 */
package com.evrilix.smallnail.adapter.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class RedCouponAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private RedCouponAdapter.MoreViewHolder target;

  @UiThread
  public RedCouponAdapter$MoreViewHolder_ViewBinding(RedCouponAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the quoted field name
    // in the message.
    target.tvCouItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_cou_item_money, "field 'tvCouItemMoney'", TextView.class);
    target.tvCouItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_cou_item_title, "field 'tvCouItemTitle'", TextView.class);
    target.tvCouItemTime = Utils.findRequiredViewAsType(source, R.id.tv_cou_item_time, "field 'tvCouItemTime'", TextView.class);
    target.tvCouItemCode = Utils.findRequiredViewAsType(source, R.id.tv_cou_item_code, "field 'tvCouItemCode'", TextView.class);
    target.tvCouItemLj = Utils.findRequiredViewAsType(source, R.id.tv_cou_item_lj, "field 'tvCouItemLj'", TextView.class);
    target.flCouItemBg = Utils.findRequiredViewAsType(source, R.id.fl_cou_item_bg, "field 'flCouItemBg'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedCouponAdapter.MoreViewHolder target = this.target;
    // Guards against a second unbind. target is copied to a local and the field is cleared before
    // the view references are dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouItemMoney = null;
    target.tvCouItemTitle = null;
    target.tvCouItemTime = null;
    target.tvCouItemCode = null;
    target.tvCouItemLj = null;
    target.flCouItemBg = null;
  }
}
