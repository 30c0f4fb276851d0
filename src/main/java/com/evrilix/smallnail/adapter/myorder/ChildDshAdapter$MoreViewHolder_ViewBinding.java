/*
 * Connects a ChildDshAdapter.MoreViewHolder to the views of one inflated row. The constructor
 * looks up nine views in the source view by id and stores each in the holder field of the same
 * type, and unbind later sets all nine fields back to null. ButterKnife.bind in the holder's own
 * constructor creates this object, so binding happens once per holder.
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

public class ChildDshAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null once unbind has run, which is how unbind detects a second
   * call.
   */
  private ChildDshAdapter.MoreViewHolder target;

  @UiThread
  public ChildDshAdapter$MoreViewHolder_ViewBinding(ChildDshAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the given class.
    // The quoted field name goes into that error message, so the layout ids and the field names
    // must stay in step.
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
    // Target is cleared before the fields, so a second unbind call finds null and throws instead
    // of silently repeating the work.
    ChildDshAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
