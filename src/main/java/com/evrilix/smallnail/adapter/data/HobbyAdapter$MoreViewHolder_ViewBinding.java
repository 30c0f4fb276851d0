/*
 * Fills the three view fields of a HobbyAdapter.MoreViewHolder from a row view by resource id and
 * nulls them again on unbind, which can succeed only once.
 */
package com.evrilix.smallnail.adapter.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundImageView;

public class HobbyAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private HobbyAdapter.MoreViewHolder target;

  @UiThread
  public HobbyAdapter$MoreViewHolder_ViewBinding(HobbyAdapter.MoreViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another class, naming
    // the field in the message.
    target.tvHobItemName = Utils.findRequiredViewAsType(source, R.id.tv_hob_item_name, "field 'tvHobItemName'", TextView.class);
    target.ivHobItemXz = Utils.findRequiredViewAsType(source, R.id.iv_hob_item_xz, "field 'ivHobItemXz'", ImageView.class);
    target.ivHobItemBg = Utils.findRequiredViewAsType(source, R.id.iv_hob_item_bg, "field 'ivHobItemBg'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HobbyAdapter.MoreViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHobItemName = null;
    target.ivHobItemXz = null;
    target.ivHobItemBg = null;
  }
}
