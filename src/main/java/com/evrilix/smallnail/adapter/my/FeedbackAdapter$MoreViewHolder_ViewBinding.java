/*
 * Binds the feedback grid cell's photo, add-image, delete area and photo frame views by id into
 * the holder's fields, and clears them on unbind. Each binding can be unbound only once.
 */
package com.evrilix.smallnail.adapter.my;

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

public class FeedbackAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private FeedbackAdapter.MoreViewHolder target;

  @UiThread
  public FeedbackAdapter$MoreViewHolder_ViewBinding(FeedbackAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has a different class, and
    // the field name is included in the message. The second photo only needs to be a plain
    // ImageView.
    target.ivFeedItemPhoto = Utils.findRequiredViewAsType(source, R.id.iv_feed_item_photo, "field 'ivFeedItemPhoto'", SquareImageView.class);
    target.ivFeedItemPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_feed_item_photo2, "field 'ivFeedItemPhoto2'", ImageView.class);
    target.llFeedItemDel = Utils.findRequiredViewAsType(source, R.id.ll_feed_item_del, "field 'llFeedItemDel'", LinearLayout.class);
    target.flFeedItemPhoto = Utils.findRequiredViewAsType(source, R.id.fl_feed_item_photo, "field 'flFeedItemPhoto'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackAdapter.MoreViewHolder target = this.target;
    // Detaching target before clearing the fields makes a repeat unbind fail here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFeedItemPhoto = null;
    target.ivFeedItemPhoto2 = null;
    target.llFeedItemDel = null;
    target.flFeedItemPhoto = null;
  }
}
