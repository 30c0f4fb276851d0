/*
 * Binds the blacklist row's icon and two text views by resource id into the holder's fields, and
 * clears them again on unbind.
 */
package com.evrilix.smallnail.adapter.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundImageView;

public class BlacklistAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private BlacklistAdapter.MoreViewHolder target;

  @UiThread
  public BlacklistAdapter$MoreViewHolder_ViewBinding(BlacklistAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted field name is used in that error message.
    target.ivBlackItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_black_item_icon, "field 'ivBlackItemIcon'", RoundImageView.class);
    target.tvBlackItemName = Utils.findRequiredViewAsType(source, R.id.tv_black_item_name, "field 'tvBlackItemName'", TextView.class);
    target.tvBlackItemYc = Utils.findRequiredViewAsType(source, R.id.tv_black_item_yc, "field 'tvBlackItemYc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlacklistAdapter.MoreViewHolder target = this.target;
    // The first unbind nulls target, so any later call on this binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBlackItemIcon = null;
    target.tvBlackItemName = null;
    target.tvBlackItemYc = null;
  }
}
