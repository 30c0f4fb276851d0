/*
 * Fills the view fields of a ShopMoneyAdapter.MoreViewHolder from its inflated row and clears them
 * again on unbind. The constructor looks up each id under the source view and casts it to the
 * field's type. unbind drops the stored target first, so a second call throws instead of clearing
 * twice.
 */
package com.evrilix.smallnail.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class ShopMoneyAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private ShopMoneyAdapter.MoreViewHolder target;

  @UiThread
  public ShopMoneyAdapter$MoreViewHolder_ViewBinding(ShopMoneyAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an error naming the field if the id is missing under source or
    // the view is not of the given class, so the row layout must contain all five ids with these
    // types.
    target.ivShmoItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_shmo_item_icon, "field 'ivShmoItemIcon'", ImageView.class);
    target.tvShmoItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_shmo_item_title, "field 'tvShmoItemTitle'", TextView.class);
    target.tvShmoItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_shmo_item_money, "field 'tvShmoItemMoney'", TextView.class);
    target.tvShmoItemOldmoney = Utils.findRequiredViewAsType(source, R.id.tv_shmo_item_oldmoney, "field 'tvShmoItemOldmoney'", TextView.class);
    target.tv_shmo_item_con = Utils.findRequiredViewAsType(source, R.id.tv_shmo_item_con, "field 'tv_shmo_item_con'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMoneyAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShmoItemIcon = null;
    target.tvShmoItemTitle = null;
    target.tvShmoItemMoney = null;
    target.tvShmoItemOldmoney = null;
    target.tv_shmo_item_con = null;
  }
}
