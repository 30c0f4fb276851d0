/*
 * Wires the seven views of a "liked me" item into the holder: an avatar, name, type and time
 * texts, an image and a text for the liked content, and the container that takes person taps. The
 * constructor fetches each view by id under the item root. Unbind nulls the target and every
 * field, and a repeat call throws.
 */
package com.evrilix.smallnail.adapter.my;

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

public class ZanMeAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private ZanMeAdapter.MoreViewHolder target;

  @UiThread
  public ZanMeAdapter$MoreViewHolder_ViewBinding(ZanMeAdapter.MoreViewHolder target, View source) {
    this.target = target;

    target.ivMeItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_me_item_icon, "field 'ivMeItemIcon'", RoundImageView.class);
    target.tvMeItemName = Utils.findRequiredViewAsType(source, R.id.tv_me_item_name, "field 'tvMeItemName'", TextView.class);
    target.tvMeItemType = Utils.findRequiredViewAsType(source, R.id.tv_me_item_type, "field 'tvMeItemType'", TextView.class);
    target.tvMeItemTime = Utils.findRequiredViewAsType(source, R.id.tv_me_item_time, "field 'tvMeItemTime'", TextView.class);
    target.ivMeItemOther = Utils.findRequiredViewAsType(source, R.id.iv_me_item_other, "field 'ivMeItemOther'", ImageView.class);
    target.tvMeItemOther = Utils.findRequiredViewAsType(source, R.id.tv_me_item_other, "field 'tvMeItemOther'", TextView.class);
    // The field keeps its underscore name, so it must match the holder's declaration
    // ll_me_item_per exactly.
    target.ll_me_item_per = Utils.findRequiredViewAsType(source, R.id.ll_me_item_per, "field 'll_me_item_per'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZanMeAdapter.MoreViewHolder target = this.target;
    // A null target means the bindings were already released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMeItemIcon = null;
    target.tvMeItemName = null;
    target.tvMeItemType = null;
    target.tvMeItemTime = null;
    target.ivMeItemOther = null;
    target.tvMeItemOther = null;
    target.ll_me_item_per = null;
  }
}
