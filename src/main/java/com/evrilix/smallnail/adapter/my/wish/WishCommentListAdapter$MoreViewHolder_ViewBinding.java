/*
 * Connects each view field of a comment-row holder to its widget in the inflated row, and later
 * clears those fields again. The constructor looks up every view by resource id under the given
 * source view and casts it to the field's declared type. unbind drops the holder reference and
 * nulls each field. The constructor must run first, and unbind can succeed only once, since a
 * second call throws.
 */
package com.evrilix.smallnail.adapter.my.wish;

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

public class WishCommentListAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private WishCommentListAdapter.MoreViewHolder target;

  @UiThread
  public WishCommentListAdapter$MoreViewHolder_ViewBinding(WishCommentListAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is missing under source or the view is not of the given
    // class, Utils throws with the quoted field description in its message, so the row layout and
    // the holder's fields must stay in step.
    target.ivWicomItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_wicom_item_icon, "field 'ivWicomItemIcon'", RoundImageView.class);
    target.tvWicomItemName = Utils.findRequiredViewAsType(source, R.id.tv_wicom_item_name, "field 'tvWicomItemName'", TextView.class);
    target.tvWicomItemType = Utils.findRequiredViewAsType(source, R.id.tv_wicom_item_type, "field 'tvWicomItemType'", TextView.class);
    target.llWicomItemIcon = Utils.findRequiredViewAsType(source, R.id.ll_wicom_item_icon, "field 'llWicomItemIcon'", LinearLayout.class);
    target.ivWicomItemZan = Utils.findRequiredViewAsType(source, R.id.iv_wicom_item_zan, "field 'ivWicomItemZan'", ImageView.class);
    target.tvWicomItemZan = Utils.findRequiredViewAsType(source, R.id.tv_wicom_item_zan, "field 'tvWicomItemZan'", TextView.class);
    target.llWicomItemZan = Utils.findRequiredViewAsType(source, R.id.ll_wicom_item_zan, "field 'llWicomItemZan'", LinearLayout.class);
    target.tvWicomItemCon = Utils.findRequiredViewAsType(source, R.id.tv_wicom_item_con, "field 'tvWicomItemCon'", TextView.class);
    target.ivWiconZiitemIcon = Utils.findRequiredViewAsType(source, R.id.iv_wicon_ziitem_icon, "field 'ivWiconZiitemIcon'", RoundImageView.class);
    target.tvWiconZiitemName = Utils.findRequiredViewAsType(source, R.id.tv_wicon_ziitem_name, "field 'tvWiconZiitemName'", TextView.class);
    target.llWiconZiitemIcon = Utils.findRequiredViewAsType(source, R.id.ll_wicon_ziitem_icon, "field 'llWiconZiitemIcon'", LinearLayout.class);
    target.ivWiconZiitemZan = Utils.findRequiredViewAsType(source, R.id.iv_wicon_ziitem_zan, "field 'ivWiconZiitemZan'", ImageView.class);
    target.tvWiconZiitemZan = Utils.findRequiredViewAsType(source, R.id.tv_wicon_ziitem_zan, "field 'tvWiconZiitemZan'", TextView.class);
    target.llWiconZiitemZan = Utils.findRequiredViewAsType(source, R.id.ll_wicon_ziitem_zan, "field 'llWiconZiitemZan'", LinearLayout.class);
    target.tvWiconZiitemCon = Utils.findRequiredViewAsType(source, R.id.tv_wicon_ziitem_con, "field 'tvWiconZiitemCon'", TextView.class);
    target.tvWiconZiitemTime = Utils.findRequiredViewAsType(source, R.id.tv_wicon_ziitem_time, "field 'tvWiconZiitemTime'", TextView.class);
    target.llWicomItemZi = Utils.findRequiredViewAsType(source, R.id.ll_wicom_item_zi, "field 'llWicomItemZi'", LinearLayout.class);
    // The last lookup is the "more" text view; all eighteen holder fields are assigned before the
    // holder is used.
    target.tvWiconItemMore = Utils.findRequiredViewAsType(source, R.id.tv_wicon_item_more, "field 'tvWiconItemMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is copied into a local first, so its fields can still be cleared after this.target is
    // set to null.
    WishCommentListAdapter.MoreViewHolder target = this.target;
    // A null target means unbind already ran, so the cleanup below happens at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the holder's references to the row's views, in the same order
    // the constructor assigned them.
    target.ivWicomItemIcon = null;
    target.tvWicomItemName = null;
    target.tvWicomItemType = null;
    target.llWicomItemIcon = null;
    target.ivWicomItemZan = null;
    target.tvWicomItemZan = null;
    target.llWicomItemZan = null;
    target.tvWicomItemCon = null;
    target.ivWiconZiitemIcon = null;
    target.tvWiconZiitemName = null;
    target.llWiconZiitemIcon = null;
    target.ivWiconZiitemZan = null;
    target.tvWiconZiitemZan = null;
    target.llWiconZiitemZan = null;
    target.tvWiconZiitemCon = null;
    target.tvWiconZiitemTime = null;
    target.llWicomItemZi = null;
    target.tvWiconItemMore = null;
  }
}
