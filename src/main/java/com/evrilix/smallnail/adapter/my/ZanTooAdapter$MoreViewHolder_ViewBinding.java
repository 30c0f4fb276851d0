/*
 * Fills the six view fields of a "liked by me" item from its layout and clears them on unbind.
 * Lookups go by id under the item root and are required, so a missing view fails when the holder
 * is created. Unbind takes the target, sets it to null before clearing the fields, and throws if
 * called again.
 */
package com.evrilix.smallnail.adapter.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundImageView;

public class ZanTooAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private ZanTooAdapter.MoreViewHolder target;

  @UiThread
  public ZanTooAdapter$MoreViewHolder_ViewBinding(ZanTooAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.ivTooItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_too_item_icon, "field 'ivTooItemIcon'", RoundImageView.class);
    target.tvTooItemName = Utils.findRequiredViewAsType(source, R.id.tv_too_item_name, "field 'tvTooItemName'", TextView.class);
    target.tvTooItemType = Utils.findRequiredViewAsType(source, R.id.tv_too_item_type, "field 'tvTooItemType'", TextView.class);
    target.tvTooItemTime = Utils.findRequiredViewAsType(source, R.id.tv_too_item_time, "field 'tvTooItemTime'", TextView.class);
    target.ivTooItemOther = Utils.findRequiredViewAsType(source, R.id.iv_too_item_other, "field 'ivTooItemOther'", ImageView.class);
    target.tvTooItemOther = Utils.findRequiredViewAsType(source, R.id.tv_too_item_other, "field 'tvTooItemOther'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZanTooAdapter.MoreViewHolder target = this.target;
    // A null target shows the fields were already cleared; throwing keeps the release to one call
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTooItemIcon = null;
    target.tvTooItemName = null;
    target.tvTooItemType = null;
    target.tvTooItemTime = null;
    target.ivTooItemOther = null;
    target.tvTooItemOther = null;
  }
}
