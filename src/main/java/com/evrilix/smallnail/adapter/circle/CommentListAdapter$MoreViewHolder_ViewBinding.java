/*
 * Fills each view field of a CommentListAdapter.MoreViewHolder from its row layout and later
 * clears those fields again. The constructor looks up eighteen views in the source view by
 * resource ID, checks each against the expected type, and stores it on the target holder. unbind
 * releases the same eighteen fields. The holder's constructor calls ButterKnife.bind, which
 * reaches this constructor, so every field is set before onBindViewHolder reads it.
 */
package com.evrilix.smallnail.adapter.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundImageView;

public class CommentListAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written here; unbind sets this to null so that a second unbind can be
   * detected.
   */
  private CommentListAdapter.MoreViewHolder target;

  /**
   * Each lookup goes through findRequiredViewAsType, which throws with the quoted field name if
   * source lacks the ID or the view has another class. So a layout edit that drops or retypes one
   * of these IDs fails when the holder is built, not on first use.
   */
  @UiThread
  public CommentListAdapter$MoreViewHolder_ViewBinding(CommentListAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.ivCommItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_comm_item_icon, "field 'ivCommItemIcon'", RoundImageView.class);
    target.tvCommItemName = Utils.findRequiredViewAsType(source, R.id.tv_comm_item_name, "field 'tvCommItemName'", TextView.class);
    target.tvCommItemType = Utils.findRequiredViewAsType(source, R.id.tv_comm_item_type, "field 'tvCommItemType'", TextView.class);
    target.llCommItemIcon = Utils.findRequiredViewAsType(source, R.id.ll_comm_item_icon, "field 'llCommItemIcon'", LinearLayout.class);
    target.ivCommItemZan = Utils.findRequiredViewAsType(source, R.id.iv_comm_item_zan, "field 'ivCommItemZan'", ImageView.class);
    target.tvCommItemZan = Utils.findRequiredViewAsType(source, R.id.tv_comm_item_zan, "field 'tvCommItemZan'", TextView.class);
    target.llCommItemZan = Utils.findRequiredViewAsType(source, R.id.ll_comm_item_zan, "field 'llCommItemZan'", LinearLayout.class);
    target.tvCommItemCon = Utils.findRequiredViewAsType(source, R.id.tv_comm_item_con, "field 'tvCommItemCon'", TextView.class);
    // Fields with Ziitem in the name make up the reply block inside llCommItemZi, which the
    // adapter fills from a comment's first child.
    target.ivCommZiitemIcon = Utils.findRequiredViewAsType(source, R.id.iv_comm_ziitem_icon, "field 'ivCommZiitemIcon'", RoundImageView.class);
    target.tvCommZiitemName = Utils.findRequiredViewAsType(source, R.id.tv_comm_ziitem_name, "field 'tvCommZiitemName'", TextView.class);
    target.llCommZiitemIcon = Utils.findRequiredViewAsType(source, R.id.ll_comm_ziitem_icon, "field 'llCommZiitemIcon'", LinearLayout.class);
    target.ivCommZiitemZan = Utils.findRequiredViewAsType(source, R.id.iv_comm_ziitem_zan, "field 'ivCommZiitemZan'", ImageView.class);
    target.tvCommZiitemZan = Utils.findRequiredViewAsType(source, R.id.tv_comm_ziitem_zan, "field 'tvCommZiitemZan'", TextView.class);
    target.llCommZiitemZan = Utils.findRequiredViewAsType(source, R.id.ll_comm_ziitem_zan, "field 'llCommZiitemZan'", LinearLayout.class);
    target.tvCommZiitemCon = Utils.findRequiredViewAsType(source, R.id.tv_comm_ziitem_con, "field 'tvCommZiitemCon'", TextView.class);
    target.tvCommZiitemTime = Utils.findRequiredViewAsType(source, R.id.tv_comm_ziitem_time, "field 'tvCommZiitemTime'", TextView.class);
    target.llCommItemZi = Utils.findRequiredViewAsType(source, R.id.ll_comm_item_zi, "field 'llCommItemZi'", LinearLayout.class);
    target.tvCommItemMore = Utils.findRequiredViewAsType(source, R.id.tv_comm_item_more, "field 'tvCommItemMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the holder from keeping references to the row's views after
    // unbinding.
    target.ivCommItemIcon = null;
    target.tvCommItemName = null;
    target.tvCommItemType = null;
    target.llCommItemIcon = null;
    target.ivCommItemZan = null;
    target.tvCommItemZan = null;
    target.llCommItemZan = null;
    target.tvCommItemCon = null;
    target.ivCommZiitemIcon = null;
    target.tvCommZiitemName = null;
    target.llCommZiitemIcon = null;
    target.ivCommZiitemZan = null;
    target.tvCommZiitemZan = null;
    target.llCommZiitemZan = null;
    target.tvCommZiitemCon = null;
    target.tvCommZiitemTime = null;
    target.llCommItemZi = null;
    target.tvCommItemMore = null;
  }
}
