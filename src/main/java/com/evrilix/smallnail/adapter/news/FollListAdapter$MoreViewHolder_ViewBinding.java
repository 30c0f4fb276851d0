/*
 * Binds and releases the five views of a followed-users row. The constructor finds each id in the
 * row view, checks its class and stores it in the holder, and unbind sets those fields back to
 * null. The holder stays in target between the two calls, so unbind must come after construction
 * and can run successfully only once.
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

public class FollListAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private FollListAdapter.MoreViewHolder target;

  @UiThread
  public FollListAdapter$MoreViewHolder_ViewBinding(FollListAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing from the layout or the view has
    // another class.
    target.ivFollItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_foll_item_icon, "field 'ivFollItemIcon'", RoundImageView.class);
    target.tvFollItemName = Utils.findRequiredViewAsType(source, R.id.tv_foll_item_name, "field 'tvFollItemName'", TextView.class);
    target.tvFollItemJl = Utils.findRequiredViewAsType(source, R.id.tv_foll_item_jl, "field 'tvFollItemJl'", TextView.class);
    target.tvFollItemGz = Utils.findRequiredViewAsType(source, R.id.tv_foll_item_gz, "field 'tvFollItemGz'", TextView.class);
    target.llFollItemGz = Utils.findRequiredViewAsType(source, R.id.ll_foll_item_gz, "field 'llFollItemGz'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollListAdapter.MoreViewHolder target = this.target;
    // A second unbind sees target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFollItemIcon = null;
    target.tvFollItemName = null;
    target.tvFollItemJl = null;
    target.tvFollItemGz = null;
    target.llFollItemGz = null;
  }
}
