/*
 * Binds the four views of a release-photo cell (the picture, the image shown on the add tile, the
 * delete area and the frame) into the holder's fields, and nulls them again on unbind.
 * ButterKnife.bind in the holder's constructor locates this class by the holder's binary name plus
 * "_ViewBinding"; if any id is missing from the row layout, that lookup fails with the field named
 * in the message.
 */
package com.evrilix.smallnail.adapter.release;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.SquareImageView;

public class ReleasePhotoAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private ReleasePhotoAdapter.MoreViewHolder target;

  @UiThread
  public ReleasePhotoAdapter$MoreViewHolder_ViewBinding(ReleasePhotoAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.ivReleItemPhoto = Utils.findRequiredViewAsType(source, R.id.iv_rele_item_photo, "field 'ivReleItemPhoto'", SquareImageView.class);
    target.ivReleItemPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_rele_item_photo2, "field 'ivReleItemPhoto2'", ImageView.class);
    target.llReleItemDel = Utils.findRequiredViewAsType(source, R.id.ll_rele_item_del, "field 'llReleItemDel'", LinearLayout.class);
    target.flReleItemPhoto = Utils.findRequiredViewAsType(source, R.id.fl_rele_item_photo, "field 'flReleItemPhoto'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleasePhotoAdapter.MoreViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReleItemPhoto = null;
    target.ivReleItemPhoto2 = null;
    target.llReleItemDel = null;
    target.flReleItemPhoto = null;
  }
}
