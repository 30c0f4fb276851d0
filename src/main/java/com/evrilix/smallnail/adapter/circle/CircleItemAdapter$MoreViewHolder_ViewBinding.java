/*
 * Looks up the photo view inside a circle grid cell and stores it on
 * CircleItemAdapter.MoreViewHolder, then clears that reference again when unbind runs.
 */
package com.evrilix.smallnail.adapter.circle;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.SquareImageView;

public class CircleItemAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private CircleItemAdapter.MoreViewHolder target;

  @UiThread
  public CircleItemAdapter$MoreViewHolder_ViewBinding(CircleItemAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a SquareImageView,
    // naming the field in the message.
    target.ivCircleItemPhoto = Utils.findRequiredViewAsType(source, R.id.iv_circle_item_photo, "field 'ivCircleItemPhoto'", SquareImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleItemAdapter.MoreViewHolder target = this.target;
    // A second unbind call throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCircleItemPhoto = null;
  }
}
