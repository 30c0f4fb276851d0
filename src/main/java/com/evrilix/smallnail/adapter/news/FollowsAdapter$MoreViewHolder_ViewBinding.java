/*
 * Connects a follows-row holder to its views and releases them again. The constructor looks up
 * five views by ID in the row layout, checks each against its expected class and stores it in the
 * holder's field, while unbind clears those fields and may run only once.
 */
package com.evrilix.smallnail.adapter.news;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundImageView;

public class FollowsAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null to mark the bindings as cleared.
   */
  private FollowsAdapter.MoreViewHolder target;

  @UiThread
  public FollowsAdapter$MoreViewHolder_ViewBinding(FollowsAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the ID is missing from the layout or the
    // view has another class, so layout IDs, these lines and the holder's fields must change
    // together.
    target.ivFollowsItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_follows_item_icon, "field 'ivFollowsItemIcon'", RoundImageView.class);
    target.tvFollowsItemName = Utils.findRequiredViewAsType(source, R.id.tv_follows_item_name, "field 'tvFollowsItemName'", TextView.class);
    target.tvFollowsItemJl = Utils.findRequiredViewAsType(source, R.id.tv_follows_item_jl, "field 'tvFollowsItemJl'", TextView.class);
    target.tvFollowsItemGz = Utils.findRequiredViewAsType(source, R.id.tv_follows_item_gz, "field 'tvFollowsItemGz'", TextView.class);
    target.llFollowsItemGz = Utils.findRequiredViewAsType(source, R.id.ll_follows_item_gz, "field 'llFollowsItemGz'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowsAdapter.MoreViewHolder target = this.target;
    // Taking the holder and nulling this field before clearing the views makes a second unbind
    // throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFollowsItemIcon = null;
    target.tvFollowsItemName = null;
    target.tvFollowsItemJl = null;
    target.tvFollowsItemGz = null;
    target.llFollowsItemGz = null;
  }
}
