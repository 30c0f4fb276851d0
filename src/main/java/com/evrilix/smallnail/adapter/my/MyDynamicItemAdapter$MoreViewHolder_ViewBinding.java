/*
 * Binds the single photo view of a MyDynamicItemAdapter row holder by looking up its id in the row
 * view and casting it to SquareImageView, and clears that field again on unbind.
 */
package com.evrilix.smallnail.adapter.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.SquareImageView;

public class MyDynamicItemAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private MyDynamicItemAdapter.MoreViewHolder target;

  @UiThread
  public MyDynamicItemAdapter$MoreViewHolder_ViewBinding(MyDynamicItemAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.ivDynamItemPhoto = Utils.findRequiredViewAsType(source, R.id.iv_dynam_item_photo, "field 'ivDynamItemPhoto'", SquareImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDynamicItemAdapter.MoreViewHolder target = this.target;
    // unbind works only once: the first call nulls target, so a second call finds it empty and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDynamItemPhoto = null;
  }
}
