/*
 * Wires the two views of a search-friends row into the holder's fields and later clears them.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary name plus
 * "_ViewBinding" and runs this constructor, so unbind can only follow it, and at most once.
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

public class SearchFriendsAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private SearchFriendsAdapter.MoreViewHolder target;

  @UiThread
  public SearchFriendsAdapter$MoreViewHolder_ViewBinding(SearchFriendsAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.ivSefriItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_sefri_item_icon, "field 'ivSefriItemIcon'", RoundImageView.class);
    target.tvSefriItemName = Utils.findRequiredViewAsType(source, R.id.tv_sefri_item_name, "field 'tvSefriItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFriendsAdapter.MoreViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the cleanup runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSefriItemIcon = null;
    target.tvSefriItemName = null;
  }
}
