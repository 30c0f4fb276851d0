/*
 * Copies a row holder's photo view out of its layout and later releases it: the constructor finds
 * the required SquareImageView under source and stores it on the CommentsItemAdapter holder, and
 * unbind() nulls both that field and the stored target.
 */
package com.evrilix.smallnail.adapter.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.SquareImageView;

public class CommentsItemAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private CommentsItemAdapter.MoreViewHolder target;

  @UiThread
  public CommentsItemAdapter$MoreViewHolder_ViewBinding(CommentsItemAdapter.MoreViewHolder target, View source) {
    this.target = target;

    target.ivCommsItemPhoto = Utils.findRequiredViewAsType(source, R.id.iv_comms_item_photo, "field 'ivCommsItemPhoto'", SquareImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsItemAdapter.MoreViewHolder target = this.target;
    // The target is cleared on the first unbind(), so a second call throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommsItemPhoto = null;
  }
}
