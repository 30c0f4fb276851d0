/*
 * Binds the seven view fields of FirmChildCartAdapter.MoreViewHolder to views found by ID under a
 * row's root, and nulls them again on unbind. Every lookup is required, so a missing ID makes the
 * constructor throw. unbind may run once, because a second call finds no target and throws.
 */
package com.evrilix.smallnail.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class FirmChildCartAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null after unbind, which marks the binding as cleared.
   */
  private FirmChildCartAdapter.MoreViewHolder target;

  @UiThread
  public FirmChildCartAdapter$MoreViewHolder_ViewBinding(FirmChildCartAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // The string only names the field in the error raised for a missing view, and the class is the
    // type each found view is cast to.
    target.rl_iv_cart_item = Utils.findRequiredViewAsType(source, R.id.rl_iv_cart_item, "field 'rl_iv_cart_item'", RelativeLayout.class);
    target.ivCartItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_cart_item_icon, "field 'ivCartItemIcon'", ImageView.class);
    target.tvCartItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_title, "field 'tvCartItemTitle'", TextView.class);
    target.tvCartItemContent = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_content, "field 'tvCartItemContent'", TextView.class);
    target.tvCartItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_money, "field 'tvCartItemMoney'", TextView.class);
    target.tvCartItemOldmoney = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_oldmoney, "field 'tvCartItemOldmoney'", TextView.class);
    target.tvCartItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_number, "field 'tvCartItemNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmChildCartAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding drops its hold on the holder and any
    // repeat call fails at the check above.
    this.target = null;

    // Nulling the fields lets the row's views be released even if the holder is kept.
    target.rl_iv_cart_item = null;
    target.ivCartItemIcon = null;
    target.tvCartItemTitle = null;
    target.tvCartItemContent = null;
    target.tvCartItemMoney = null;
    target.tvCartItemOldmoney = null;
    target.tvCartItemNumber = null;
  }
}
