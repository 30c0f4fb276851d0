/*
 * Connects a StreetPhotoItemAdapter.MoreViewHolder to its one image view. The constructor looks up
 * iv_stree_item_photo in the source view and stores it on the holder, and unbind clears that field
 * and drops the holder.
 */
package com.evrilix.smallnail.adapter.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class StreetPhotoItemAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private StreetPhotoItemAdapter.MoreViewHolder target;

  @UiThread
  public StreetPhotoItemAdapter$MoreViewHolder_ViewBinding(StreetPhotoItemAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.ivStreeItemPhoto = Utils.findRequiredViewAsType(source, R.id.iv_stree_item_photo, "field 'ivStreeItemPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StreetPhotoItemAdapter.MoreViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStreeItemPhoto = null;
  }
}
