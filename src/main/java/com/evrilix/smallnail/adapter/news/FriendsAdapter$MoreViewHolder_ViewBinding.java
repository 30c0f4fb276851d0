/*
 * Fills a friend-row holder's three view fields from the row layout by ID and class, and clears
 * them again on unbind.
 */
package com.evrilix.smallnail.adapter.news;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundImageView;

public class FriendsAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it so that a second call throws.
   */
  private FriendsAdapter.MoreViewHolder target;

  @UiThread
  public FriendsAdapter$MoreViewHolder_ViewBinding(FriendsAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // An ID missing from the layout, or a view of another class, throws with the quoted field name
    // in the message.
    target.ivFriendItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_friend_item_icon, "field 'ivFriendItemIcon'", RoundImageView.class);
    target.tvFriendItemName = Utils.findRequiredViewAsType(source, R.id.tv_friend_item_name, "field 'tvFriendItemName'", TextView.class);
    target.tvFriendItemJl = Utils.findRequiredViewAsType(source, R.id.tv_friend_item_jl, "field 'tvFriendItemJl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.ivFriendItemIcon = null;
    target.tvFriendItemName = null;
    target.tvFriendItemJl = null;
  }
}
