/*
 * Attaches the nine views of a ChildDfkAdapter row to the matching fields of its MoreViewHolder,
 * and later detaches them. Construction finds every view by id in the row and assigns it. A single
 * unbind call then nulls the same fields.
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

public class ChildDfkAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are bound. A null value here means unbind has already run.
   */
  private ChildDfkAdapter.MoreViewHolder target;

  @UiThread
  public ChildDfkAdapter$MoreViewHolder_ViewBinding(ChildDfkAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is not the requested class. The
    // quoted text names the field in the error.
    target.ivChildItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_child_item_icon, "field 'ivChildItemIcon'", ImageView.class);
    target.tvChildItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_child_item_title, "field 'tvChildItemTitle'", TextView.class);
    target.tvChildItemContent = Utils.findRequiredViewAsType(source, R.id.tv_child_item_content, "field 'tvChildItemContent'", TextView.class);
    target.tvChildItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_child_item_money, "field 'tvChildItemMoney'", TextView.class);
    target.tvChildItemOldmoney = Utils.findRequiredViewAsType(source, R.id.tv_child_item_oldmoney, "field 'tvChildItemOldmoney'", TextView.class);
    target.tvChildItemNum = Utils.findRequiredViewAsType(source, R.id.tv_child_item_num, "field 'tvChildItemNum'", TextView.class);
    target.iv_shdb_item_db = Utils.findRequiredViewAsType(source, R.id.iv_shdb_item_db, "field 'iv_shdb_item_db'", ImageView.class);
    target.tv_shdb_item_dbmoney = Utils.findRequiredViewAsType(source, R.id.tv_shdb_item_dbmoney, "field 'tv_shdb_item_dbmoney'", TextView.class);
    target.tv_shdb_item_qian = Utils.findRequiredViewAsType(source, R.id.tv_shdb_item_qian, "field 'tv_shdb_item_qian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildDfkAdapter.MoreViewHolder target = this.target;
    // Because target is cleared right after this check, calling unbind twice throws on the second
    // call rather than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null releases the holder's references to the row's views once the
    // binding is finished.
    target.ivChildItemIcon = null;
    target.tvChildItemTitle = null;
    target.tvChildItemContent = null;
    target.tvChildItemMoney = null;
    target.tvChildItemOldmoney = null;
    target.tvChildItemNum = null;
    target.iv_shdb_item_db = null;
    target.tv_shdb_item_dbmoney = null;
    target.tv_shdb_item_qian = null;
  }
}
