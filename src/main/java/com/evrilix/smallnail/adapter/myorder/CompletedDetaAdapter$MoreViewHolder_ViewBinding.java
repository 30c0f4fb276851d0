/*
 * Binds the nine row views of CompletedDetaAdapter's MoreViewHolder to their layout ids and later
 * releases them. The constructor runs when the holder calls ButterKnife.bind: it looks up each
 * view under the row's root and writes it straight into the holder's fields. unbind reverses this
 * once: it nulls the same fields so the holder stops referring to the row's views.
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

public class CompletedDetaAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is nulled by unbind so that a second unbind can be detected.
   */
  private CompletedDetaAdapter.MoreViewHolder target;

  @UiThread
  public CompletedDetaAdapter$MoreViewHolder_ViewBinding(CompletedDetaAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if that id is absent from the
    // inflated row layout or the view has another class, so layout and holder must stay in step.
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
    CompletedDetaAdapter.MoreViewHolder target = this.target;
    // The target is cleared before the fields so that any later unbind on this object throws
    // instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
