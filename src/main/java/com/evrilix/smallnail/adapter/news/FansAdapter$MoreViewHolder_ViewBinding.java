/*
 * Binds and releases the five views of a fans-list row. The constructor finds each id in the row
 * view, checks its class and stores it in the holder, and unbind sets those fields back to null.
 * The holder is kept in target between the two calls, so unbind must follow construction and works
 * only once.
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

public class FansAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private FansAdapter.MoreViewHolder target;

  @UiThread
  public FansAdapter$MoreViewHolder_ViewBinding(FansAdapter.MoreViewHolder target, View source) {
    this.target = target;

    // Throws, naming the quoted field, when the id is absent or the view is not of the given
    // class.
    target.ivFansItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_fans_item_icon, "field 'ivFansItemIcon'", RoundImageView.class);
    target.tvFansItemName = Utils.findRequiredViewAsType(source, R.id.tv_fans_item_name, "field 'tvFansItemName'", TextView.class);
    target.tvFansItemJl = Utils.findRequiredViewAsType(source, R.id.tv_fans_item_jl, "field 'tvFansItemJl'", TextView.class);
    target.tvFansItemGz = Utils.findRequiredViewAsType(source, R.id.tv_fans_item_gz, "field 'tvFansItemGz'", TextView.class);
    target.llFansItemGz = Utils.findRequiredViewAsType(source, R.id.ll_fans_item_gz, "field 'llFansItemGz'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansAdapter.MoreViewHolder target = this.target;
    // A repeated unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFansItemIcon = null;
    target.tvFansItemName = null;
    target.tvFansItemJl = null;
    target.tvFansItemGz = null;
    target.llFansItemGz = null;
  }
}
