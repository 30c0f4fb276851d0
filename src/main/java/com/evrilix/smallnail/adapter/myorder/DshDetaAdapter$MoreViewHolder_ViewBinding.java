/*
 * Attaches and detaches the nine view references of a DshDetaAdapter.MoreViewHolder. The
 * constructor looks up each id in the given row view and writes the view into the holder's
 * package-visible field of the same name, and unbind clears those fields again.
 * Utils.findRequiredViewAsType throws with the field name in its message when an id is absent or
 * the view has another class, so the row layout must contain every id listed here with a matching
 * view type.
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

public class DshDetaAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind call is detected.
   */
  private DshDetaAdapter.MoreViewHolder target;

  @UiThread
  public DshDetaAdapter$MoreViewHolder_ViewBinding(DshDetaAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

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
    DshDetaAdapter.MoreViewHolder target = this.target;
    // A repeated call fails here instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the inflated views be freed even if the holder object itself
    // stays reachable.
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
