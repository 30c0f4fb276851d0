/*
 * Assigns the single photo view of a PopulartyItemAdapter row holder by id when the holder binds.
 * unbind sets it back to null and throws if called a second time.
 */
package com.evrilix.smallnail.adapter.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.SquareImageView;

public class PopulartyItemAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private PopulartyItemAdapter.MoreViewHolder target;

  @UiThread
  public PopulartyItemAdapter$MoreViewHolder_ViewBinding(PopulartyItemAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the row has no view with this id or the view is of another
    // type.
    target.ivPopulItemPhoto = Utils.findRequiredViewAsType(source, R.id.iv_popul_item_photo, "field 'ivPopulItemPhoto'", SquareImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopulartyItemAdapter.MoreViewHolder target = this.target;
    // A repeat unbind finds the reference already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPopulItemPhoto = null;
  }
}
