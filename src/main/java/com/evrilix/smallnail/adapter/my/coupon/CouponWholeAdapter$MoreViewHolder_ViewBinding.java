/*
 * Connects the eight views of CouponWholeAdapter.MoreViewHolder to their ids: six TextViews, one
 * ImageView and one FrameLayout. ButterKnife.bind in the holder's constructor finds this class by
 * name and runs the constructor. CouponWholeAdapter switches these views' visibility and
 * backgrounds by coupon status. unbind clears all eight fields and works once only.
 */
package com.evrilix.smallnail.adapter.my.coupon;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class CouponWholeAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind, and a second unbind is detected from
   * that.
   */
  private CouponWholeAdapter.MoreViewHolder target;

  @UiThread
  public CouponWholeAdapter$MoreViewHolder_ViewBinding(CouponWholeAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field name, when the id is absent
    // or the view is not the requested class.
    target.tvCouwhItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_couwh_item_money, "field 'tvCouwhItemMoney'", TextView.class);
    target.tv_couwh_item_name = Utils.findRequiredViewAsType(source, R.id.tv_couwh_item_name, "field 'tv_couwh_item_name'", TextView.class);
    target.tvCouwhItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_couwh_item_title, "field 'tvCouwhItemTitle'", TextView.class);
    target.tvCouwhItemTime = Utils.findRequiredViewAsType(source, R.id.tv_couwh_item_time, "field 'tvCouwhItemTime'", TextView.class);
    target.tvCouwhItemCode = Utils.findRequiredViewAsType(source, R.id.tv_couwh_item_code, "field 'tvCouwhItemCode'", TextView.class);
    target.tvCouwhItemLj = Utils.findRequiredViewAsType(source, R.id.tv_couwh_item_lj, "field 'tvCouwhItemLj'", TextView.class);
    // Requested as ImageView despite the tv_ prefix, so the layout view with this id must be an
    // ImageView.
    target.tv_couwh_item_used = Utils.findRequiredViewAsType(source, R.id.tv_couwh_item_used, "field 'tv_couwh_item_used'", ImageView.class);
    // The row container whose background the adapter swaps between cou_lj and cou_lw.
    target.flCouwhItemBg = Utils.findRequiredViewAsType(source, R.id.fl_couwh_item_bg, "field 'flCouwhItemBg'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponWholeAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind fail at the check above.
    this.target = null;

    target.tvCouwhItemMoney = null;
    target.tv_couwh_item_name = null;
    target.tvCouwhItemTitle = null;
    target.tvCouwhItemTime = null;
    target.tvCouwhItemCode = null;
    target.tvCouwhItemLj = null;
    target.tv_couwh_item_used = null;
    target.flCouwhItemBg = null;
  }
}
