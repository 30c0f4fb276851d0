/*
 * Connects a RecommItemAdapter.MoreViewHolder to its row layout. The constructor finds the photo
 * view by id and stores it in the holder, and unbind clears that reference. ButterKnife.bind
 * locates this class by the holder's class name with _ViewBinding appended.
 */
package com.evrilix.smallnail.adapter.circle;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.SquareImageView;

public class RecommItemAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private RecommItemAdapter.MoreViewHolder target;

  @UiThread
  public RecommItemAdapter$MoreViewHolder_ViewBinding(RecommItemAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.ivRecommItemPhoto = Utils.findRequiredViewAsType(source, R.id.iv_recomm_item_photo, "field 'ivRecommItemPhoto'", SquareImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommItemAdapter.MoreViewHolder target = this.target;
    // Clearing target first means a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRecommItemPhoto = null;
  }
}
