/*
 * Connects a NearbyItemAdapter row holder to its photo view, which ButterKnife.bind reaches
 * through this class's name, and later releases that view.
 */
package com.evrilix.smallnail.adapter.circle;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.SquareImageView;

public class NearbyItemAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private NearbyItemAdapter.MoreViewHolder target;

  @UiThread
  public NearbyItemAdapter$MoreViewHolder_ViewBinding(NearbyItemAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Throws with a message naming the field if the row layout has no such id or the view found is
    // not a SquareImageView.
    target.ivNearbyItemPhoto = Utils.findRequiredViewAsType(source, R.id.iv_nearby_item_photo, "field 'ivNearbyItemPhoto'", SquareImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyItemAdapter.MoreViewHolder target = this.target;
    // A second unbind call finds the target already null and throws, so each binding is released
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNearbyItemPhoto = null;
  }
}
