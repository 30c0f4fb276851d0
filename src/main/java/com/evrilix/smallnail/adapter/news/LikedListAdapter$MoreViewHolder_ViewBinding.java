/*
 * Binds a like-notice row's seven views into its holder: the liker's avatar, name, like type and
 * time, the tappable person area, and a text view and image view for the liked item. Each is found
 * by ID and checked against its class, and unbind clears them once.
 */
package com.evrilix.smallnail.adapter.news;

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

public class LikedListAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder bound by the constructor; null after unbind.
   */
  private LikedListAdapter.MoreViewHolder target;

  @UiThread
  public LikedListAdapter$MoreViewHolder_ViewBinding(LikedListAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // A missing ID or a view of another class throws with the quoted field name, so renaming a
    // layout ID needs a change here and in the holder.
    target.ivLikedItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_liked_item_icon, "field 'ivLikedItemIcon'", RoundImageView.class);
    target.tvLikedItemName = Utils.findRequiredViewAsType(source, R.id.tv_liked_item_name, "field 'tvLikedItemName'", TextView.class);
    target.tvLikedItemType = Utils.findRequiredViewAsType(source, R.id.tv_liked_item_type, "field 'tvLikedItemType'", TextView.class);
    target.tvLikedItemTime = Utils.findRequiredViewAsType(source, R.id.tv_liked_item_time, "field 'tvLikedItemTime'", TextView.class);
    target.llLikedItemPer = Utils.findRequiredViewAsType(source, R.id.ll_liked_item_per, "field 'llLikedItemPer'", LinearLayout.class);
    target.tvLikedItemOther = Utils.findRequiredViewAsType(source, R.id.tv_liked_item_other, "field 'tvLikedItemOther'", TextView.class);
    // A plain ImageView, not a round one; the adapter applies its rounding through a Glide
    // transform instead.
    target.ivLikedItemOther = Utils.findRequiredViewAsType(source, R.id.iv_liked_item_other, "field 'ivLikedItemOther'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikedListAdapter.MoreViewHolder target = this.target;
    // Taking the holder and nulling this field first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLikedItemIcon = null;
    target.tvLikedItemName = null;
    target.tvLikedItemType = null;
    target.tvLikedItemTime = null;
    target.llLikedItemPer = null;
    target.tvLikedItemOther = null;
    target.ivLikedItemOther = null;
  }
}
