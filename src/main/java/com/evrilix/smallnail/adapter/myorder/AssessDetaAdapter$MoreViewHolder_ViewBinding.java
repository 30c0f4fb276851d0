/*
 * Looks up seventeen views in one inflated review row by resource id and stores each into the
 * matching field of AssessDetaAdapter.MoreViewHolder, and unbind later sets those same fields back
 * to null. ButterKnife.bind in the holder's constructor locates and runs this constructor, so each
 * holder gets one binding. unbind can succeed once only, because it clears the stored target first
 * and a second call then throws.
 */
package com.evrilix.smallnail.adapter.myorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

/**
 * Each instance remembers one holder, so unbind knows which fields to clear.
 */
public class AssessDetaAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind; null marks the bindings as cleared.
   */
  private AssessDetaAdapter.MoreViewHolder target;

  /**
   * Runs on the UI thread, because it touches views of the row passed in as source.
   */
  @UiThread
  public AssessDetaAdapter$MoreViewHolder_ViewBinding(AssessDetaAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class, and the quoted field name appears in that error. A layout change that drops any
    // of these ids therefore fails when the holder is created, not later on use.
    target.ivAssItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_ass_item_icon, "field 'ivAssItemIcon'", ImageView.class);
    target.tvAssItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_ass_item_title, "field 'tvAssItemTitle'", TextView.class);
    target.tvAssItemContent = Utils.findRequiredViewAsType(source, R.id.tv_ass_item_content, "field 'tvAssItemContent'", TextView.class);
    target.tvAssItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_ass_item_money, "field 'tvAssItemMoney'", TextView.class);
    target.tvAssItemOldmoney = Utils.findRequiredViewAsType(source, R.id.tv_ass_item_oldmoney, "field 'tvAssItemOldmoney'", TextView.class);
    target.tvAssItemNum = Utils.findRequiredViewAsType(source, R.id.tv_ass_item_num, "field 'tvAssItemNum'", TextView.class);
    target.ivAssItemXx1 = Utils.findRequiredViewAsType(source, R.id.iv_ass_item_xx1, "field 'ivAssItemXx1'", ImageView.class);
    target.ivAssItemXx2 = Utils.findRequiredViewAsType(source, R.id.iv_ass_item_xx2, "field 'ivAssItemXx2'", ImageView.class);
    target.ivAssItemXx3 = Utils.findRequiredViewAsType(source, R.id.iv_ass_item_xx3, "field 'ivAssItemXx3'", ImageView.class);
    target.ivAssItemXx4 = Utils.findRequiredViewAsType(source, R.id.iv_ass_item_xx4, "field 'ivAssItemXx4'", ImageView.class);
    target.ivAssItemXx5 = Utils.findRequiredViewAsType(source, R.id.iv_ass_item_xx5, "field 'ivAssItemXx5'", ImageView.class);
    target.etAssItemCon = Utils.findRequiredViewAsType(source, R.id.et_ass_item_con, "field 'etAssItemCon'", EditText.class);
    target.tvAssItemNumcon = Utils.findRequiredViewAsType(source, R.id.tv_ass_item_numcon, "field 'tvAssItemNumcon'", TextView.class);
    target.assItemRecyc = Utils.findRequiredViewAsType(source, R.id.ass_item_recyc, "field 'assItemRecyc'", RecyclerView.class);
    // These last three fields keep underscore names, and the binding must use exactly the names
    // declared in the holder.
    target.iv_shdb_item_db = Utils.findRequiredViewAsType(source, R.id.iv_shdb_item_db, "field 'iv_shdb_item_db'", ImageView.class);
    target.tv_shdb_item_dbmoney = Utils.findRequiredViewAsType(source, R.id.tv_shdb_item_dbmoney, "field 'tv_shdb_item_dbmoney'", TextView.class);
    target.tv_shdb_item_qian = Utils.findRequiredViewAsType(source, R.id.tv_shdb_item_qian, "field 'tv_shdb_item_qian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared before the holder's views are released.
    AssessDetaAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the null check above.
    this.target = null;

    // Nulling the fields releases the holder's references to the row's views.
    target.ivAssItemIcon = null;
    target.tvAssItemTitle = null;
    target.tvAssItemContent = null;
    target.tvAssItemMoney = null;
    target.tvAssItemOldmoney = null;
    target.tvAssItemNum = null;
    target.ivAssItemXx1 = null;
    target.ivAssItemXx2 = null;
    target.ivAssItemXx3 = null;
    target.ivAssItemXx4 = null;
    target.ivAssItemXx5 = null;
    target.etAssItemCon = null;
    target.tvAssItemNumcon = null;
    target.assItemRecyc = null;
    target.iv_shdb_item_db = null;
    target.tv_shdb_item_dbmoney = null;
    target.tv_shdb_item_qian = null;
  }
}
