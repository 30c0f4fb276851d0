/*
 * Binds the ten view fields of ChildShopCartAdapter.MoreViewHolder to views found by ID under a
 * row's root view, and sets them back to null on unbind. The constructor does every lookup at
 * once, so a missing view makes construction throw. unbind can run only once per instance, because
 * the first call drops the reference to the holder.
 */
package com.evrilix.smallnail.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class ChildShopCartAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private ChildShopCartAdapter.MoreViewHolder target;

  @UiThread
  public ChildShopCartAdapter$MoreViewHolder_ViewBinding(ChildShopCartAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. The string only names the field for the error message, and the
    // class is the type the found view is cast to. tvCartItemJian and tvCartItemJia are cast to
    // LinearLayout, matching their declared types in the holder.
    target.ivCartItemSelect = Utils.findRequiredViewAsType(source, R.id.iv_cart_item_select, "field 'ivCartItemSelect'", ImageView.class);
    target.llCartItemSelect = Utils.findRequiredViewAsType(source, R.id.ll_cart_item_select, "field 'llCartItemSelect'", LinearLayout.class);
    target.ivCartItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_cart_item_icon, "field 'ivCartItemIcon'", ImageView.class);
    target.tvCartItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_title, "field 'tvCartItemTitle'", TextView.class);
    target.tvCartItemContent = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_content, "field 'tvCartItemContent'", TextView.class);
    target.tvCartItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_money, "field 'tvCartItemMoney'", TextView.class);
    target.tvCartItemOldmoney = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_oldmoney, "field 'tvCartItemOldmoney'", TextView.class);
    target.tvCartItemJian = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_jian, "field 'tvCartItemJian'", LinearLayout.class);
    target.tvCartItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_number, "field 'tvCartItemNumber'", TextView.class);
    target.tvCartItemJia = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_jia, "field 'tvCartItemJia'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildShopCartAdapter.MoreViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding keeps no reference to the holder
    // afterward.
    this.target = null;

    // Nulling every bound field lets the row's views be released even if the holder object itself
    // is kept.
    target.ivCartItemSelect = null;
    target.llCartItemSelect = null;
    target.ivCartItemIcon = null;
    target.tvCartItemTitle = null;
    target.tvCartItemContent = null;
    target.tvCartItemMoney = null;
    target.tvCartItemOldmoney = null;
    target.tvCartItemJian = null;
    target.tvCartItemNumber = null;
    target.tvCartItemJia = null;
  }
}
