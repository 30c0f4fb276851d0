/*
 * Connects a CloseDetaAdapter.MoreViewHolder to one inflated row. The constructor finds nine views
 * in source by id, casts each to its declared class and assigns it to the matching holder field,
 * and unbind sets those same nine fields to null. ButterKnife.bind in the holder's constructor
 * creates this binding, and unbind may run only once per binding.
 */
package com.evrilix.smallnail.adapter.myorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class CloseDetaAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses the null state to reject a
   * repeated call.
   */
  private CloseDetaAdapter.MoreViewHolder target;

  @UiThread
  public CloseDetaAdapter$MoreViewHolder_ViewBinding(CloseDetaAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw. The quoted text names the
    // holder field in that message.
    target.ivDetaItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_deta_item_icon, "field 'ivDetaItemIcon'", ImageView.class);
    target.tvDetaItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_deta_item_title, "field 'tvDetaItemTitle'", TextView.class);
    target.tvDetaItemContent = Utils.findRequiredViewAsType(source, R.id.tv_deta_item_content, "field 'tvDetaItemContent'", TextView.class);
    target.tvDetaItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_deta_item_money, "field 'tvDetaItemMoney'", TextView.class);
    target.tvDetaItemOldmoney = Utils.findRequiredViewAsType(source, R.id.tv_deta_item_oldmoney, "field 'tvDetaItemOldmoney'", TextView.class);
    target.tvDetaItemNum = Utils.findRequiredViewAsType(source, R.id.tv_deta_item_num, "field 'tvDetaItemNum'", TextView.class);
    target.iv_shdb_item_db = Utils.findRequiredViewAsType(source, R.id.iv_shdb_item_db, "field 'iv_shdb_item_db'", ImageView.class);
    target.tv_shdb_item_dbmoney = Utils.findRequiredViewAsType(source, R.id.tv_shdb_item_dbmoney, "field 'tv_shdb_item_dbmoney'", TextView.class);
    target.tv_shdb_item_qian = Utils.findRequiredViewAsType(source, R.id.tv_shdb_item_qian, "field 'tv_shdb_item_qian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseDetaAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes a second call hit the IllegalStateException
    // above.
    this.target = null;

    target.ivDetaItemIcon = null;
    target.tvDetaItemTitle = null;
    target.tvDetaItemContent = null;
    target.tvDetaItemMoney = null;
    target.tvDetaItemOldmoney = null;
    target.tvDetaItemNum = null;
    target.iv_shdb_item_db = null;
    target.tv_shdb_item_dbmoney = null;
    target.tv_shdb_item_qian = null;
  }
}
