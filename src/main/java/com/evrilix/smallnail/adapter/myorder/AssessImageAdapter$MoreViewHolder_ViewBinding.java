/*
 * Looks up the four views of one attached-image cell by resource id, stores them into the fields
 * of AssessImageAdapter.MoreViewHolder, and sets them back to null on unbind. ButterKnife.bind in
 * the holder's constructor creates it, and unbind succeeds only once, because it clears the stored
 * target before releasing the views.
 */
package com.evrilix.smallnail.adapter.myorder;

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

public class AssessImageAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private AssessImageAdapter.MoreViewHolder target;

  @UiThread
  public AssessImageAdapter$MoreViewHolder_ViewBinding(AssessImageAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class, so the
    // cell layout must hold a SquareImageView with this id.
    target.ivFeedItemPhoto = Utils.findRequiredViewAsType(source, R.id.iv_feed_item_photo, "field 'ivFeedItemPhoto'", SquareImageView.class);
    target.ivFeedItemPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_feed_item_photo2, "field 'ivFeedItemPhoto2'", ImageView.class);
    target.llFeedItemDel = Utils.findRequiredViewAsType(source, R.id.ll_feed_item_del, "field 'llFeedItemDel'", LinearLayout.class);
    target.flFeedItemPhoto = Utils.findRequiredViewAsType(source, R.id.fl_feed_item_photo, "field 'flFeedItemPhoto'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessImageAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the null check above.
    this.target = null;

    target.ivFeedItemPhoto = null;
    target.ivFeedItemPhoto2 = null;
    target.llFeedItemDel = null;
    target.flFeedItemPhoto = null;
  }
}
