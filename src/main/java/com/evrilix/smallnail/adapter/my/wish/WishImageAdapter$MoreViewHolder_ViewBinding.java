/*
 * Binds the three views of a WishImageAdapter.MoreViewHolder from its item layout and clears them
 * again in unbind. The constructor does every lookup at once, and unbind may run only once per
 * binding.
 */
package com.evrilix.smallnail.adapter.my.wish;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.SquareImageView;

public class WishImageAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private WishImageAdapter.MoreViewHolder target;

  @UiThread
  public WishImageAdapter$MoreViewHolder_ViewBinding(WishImageAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing from source or the
    // view has another type.
    target.ivWishItemPhoto = Utils.findRequiredViewAsType(source, R.id.iv_wish_item_photo, "field 'ivWishItemPhoto'", SquareImageView.class);
    target.llWishItemHide = Utils.findRequiredViewAsType(source, R.id.ll_wish_item_hide, "field 'llWishItemHide'", LinearLayout.class);
    target.llWishItemDel = Utils.findRequiredViewAsType(source, R.id.ll_wish_item_del, "field 'llWishItemDel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishImageAdapter.MoreViewHolder target = this.target;
    // Because target is nulled right after this check, a second unbind call reaches the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWishItemPhoto = null;
    target.llWishItemHide = null;
    target.llWishItemDel = null;
  }
}
