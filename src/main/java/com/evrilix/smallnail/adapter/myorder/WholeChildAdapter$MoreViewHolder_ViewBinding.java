/*
 * Connects the nine view fields of WholeChildAdapter.MoreViewHolder to views found by id inside a
 * goods row, and later disconnects them. The constructor looks up every view under source and
 * assigns it to the holder. unbind drops the holder reference and then nulls each field, so each
 * binding object can be unbound only once.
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

public class WholeChildAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is non-null from construction until the first unbind call,
   * and unbind uses the null value to detect a second call.
   */
  private WholeChildAdapter.MoreViewHolder target;

  @UiThread
  public WholeChildAdapter$MoreViewHolder_ViewBinding(WholeChildAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with the stated type. If it does not,
    // ButterKnife raises an error that names the quoted field. For example, if the layout lacks
    // R.id.iv_child_item_icon, construction fails here instead of leaving a null field for
    // onBindViewHolder to use.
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
    WholeChildAdapter.MoreViewHolder target = this.target;
    // Calling unbind a second time finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The local copy keeps the holder reachable while each field is reset, which lets the views be
    // released even if the holder lives on.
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
