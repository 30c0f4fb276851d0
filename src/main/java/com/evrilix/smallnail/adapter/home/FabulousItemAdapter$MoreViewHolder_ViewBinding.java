/*
 * Copies a row holder's photo view out of its layout and later releases it: the constructor finds
 * the required SquareImageView under source and stores it on the FabulousItemAdapter holder, and
 * unbind() nulls that field and the target.
 */
package com.evrilix.smallnail.adapter.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.SquareImageView;

public class FabulousItemAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private FabulousItemAdapter.MoreViewHolder target;

  @UiThread
  public FabulousItemAdapter$MoreViewHolder_ViewBinding(FabulousItemAdapter.MoreViewHolder target, View source) {
    this.target = target;

    target.ivFabuItemPhoto = Utils.findRequiredViewAsType(source, R.id.iv_fabu_item_photo, "field 'ivFabuItemPhoto'", SquareImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FabulousItemAdapter.MoreViewHolder target = this.target;
    // A second unbind() throws, since the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFabuItemPhoto = null;
  }
}
