/*
 * Binds the photo view of a search result item into its holder and releases it on unbind. The
 * constructor looks the view up by id under the item root, and a missing view fails at once.
 */
package com.evrilix.smallnail.adapter.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.SquareImageView;

public class SearchDynamicItemAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private SearchDynamicItemAdapter.MoreViewHolder target;

  @UiThread
  public SearchDynamicItemAdapter$MoreViewHolder_ViewBinding(
      SearchDynamicItemAdapter.MoreViewHolder target, View source) {
    this.target = target;

    target.ivNearbyItemPhoto = Utils.findRequiredViewAsType(source, R.id.iv_nearby_item_photo, "field 'ivNearbyItemPhoto'", SquareImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDynamicItemAdapter.MoreViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so the binding is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNearbyItemPhoto = null;
  }
}
