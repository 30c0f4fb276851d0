/*
 * Connects the five views of a product list row holder (image, title, current price, original
 * price and description) to the views with matching ids in its layout, and later clears them. The
 * constructor fails fast if any id is absent or of another type. unbind drops the fields so the
 * holder no longer references the view tree.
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

public class ShopDingbiAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private ShopDingbiAdapter.MoreViewHolder target;

  @UiThread
  public ShopDingbiAdapter$MoreViewHolder_ViewBinding(ShopDingbiAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.ivShdbItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_shdb_item_icon, "field 'ivShdbItemIcon'", ImageView.class);
    target.tvShdbItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_shdb_item_title, "field 'tvShdbItemTitle'", TextView.class);
    target.tvShdbItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_shdb_item_money, "field 'tvShdbItemMoney'", TextView.class);
    target.tvShdbItemOldmoney = Utils.findRequiredViewAsType(source, R.id.tv_shdb_item_oldmoney, "field 'tvShdbItemOldmoney'", TextView.class);
    target.tv_shmo_item_con = Utils.findRequiredViewAsType(source, R.id.tv_shmo_item_con, "field 'tv_shmo_item_con'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDingbiAdapter.MoreViewHolder target = this.target;
    // Nulling target before the fields means a second unbind call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShdbItemIcon = null;
    target.tvShdbItemTitle = null;
    target.tvShdbItemMoney = null;
    target.tvShdbItemOldmoney = null;
    target.tv_shmo_item_con = null;
  }
}
