/*
 * Connects a KingDynamicItemAdapter.MoreViewHolder to its row layout: the constructor finds the
 * photo ImageView in the row and stores it on the holder, and unbind later clears that field.
 */
package com.evrilix.smallnail.adapter.home.king;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class KingDynamicItemAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private KingDynamicItemAdapter.MoreViewHolder target;

  @UiThread
  public KingDynamicItemAdapter$MoreViewHolder_ViewBinding(KingDynamicItemAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.ivKdyItemPhoto = Utils.findRequiredViewAsType(source, R.id.iv_kdy_item_photo, "field 'ivKdyItemPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KingDynamicItemAdapter.MoreViewHolder target = this.target;
    // Calling unbind a second time throws here, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivKdyItemPhoto = null;
  }
}
