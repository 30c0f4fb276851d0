/*
 * Connects each view field of the reply row holder to its view in the inflated reply row, and
 * clears them again on request. Besides the fields it shares with the top-level row, it binds the
 * applyInfo label tvHonggItemHname and has no nested list. unbind drops the holder reference
 * before nulling the nine fields.
 */
package com.evrilix.smallnail.adapter.home.king;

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

public class HonggCommentItemAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind checks whether it is null.
   */
  private HonggCommentItemAdapter.MoreViewHolder target;

  @UiThread
  public HonggCommentItemAdapter$MoreViewHolder_ViewBinding(
      HonggCommentItemAdapter.MoreViewHolder target, View source) {
    this.target = target;

    // A missing view, or a view of a different class, makes the lookup throw with the quoted field
    // description in the message. A layout lacking any of these ids therefore fails as soon as the
    // holder is created.
    target.ivHonggItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_hongg_item_icon, "field 'ivHonggItemIcon'", RoundImageView.class);
    target.tvHonggItemName = Utils.findRequiredViewAsType(source, R.id.tv_hongg_item_name, "field 'tvHonggItemName'", TextView.class);
    target.llHonggItemIcon = Utils.findRequiredViewAsType(source, R.id.ll_hongg_item_icon, "field 'llHonggItemIcon'", LinearLayout.class);
    target.ivHonggItemZan = Utils.findRequiredViewAsType(source, R.id.iv_hongg_item_zan, "field 'ivHonggItemZan'", ImageView.class);
    target.tvHonggItemZan = Utils.findRequiredViewAsType(source, R.id.tv_hongg_item_zan, "field 'tvHonggItemZan'", TextView.class);
    target.llHonggItemZan = Utils.findRequiredViewAsType(source, R.id.ll_hongg_item_zan, "field 'llHonggItemZan'", LinearLayout.class);
    target.tvHonggItemCon = Utils.findRequiredViewAsType(source, R.id.tv_hongg_item_con, "field 'tvHonggItemCon'", TextView.class);
    target.tvHonggItemHname = Utils.findRequiredViewAsType(source, R.id.tv_hongg_item_hname, "field 'tvHonggItemHname'", TextView.class);
    target.tvHonggItemTime = Utils.findRequiredViewAsType(source, R.id.tv_hongg_item_time, "field 'tvHonggItemTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HonggCommentItemAdapter.MoreViewHolder target = this.target;
    // Calling unbind twice ends here, since the first call nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHonggItemIcon = null;
    target.tvHonggItemName = null;
    target.llHonggItemIcon = null;
    target.ivHonggItemZan = null;
    target.tvHonggItemZan = null;
    target.llHonggItemZan = null;
    target.tvHonggItemCon = null;
    target.tvHonggItemHname = null;
    target.tvHonggItemTime = null;
  }
}
