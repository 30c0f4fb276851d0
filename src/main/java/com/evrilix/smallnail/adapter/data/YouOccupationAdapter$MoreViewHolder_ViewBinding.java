/*
 * Binds the single name TextView of a YouOccupationAdapter.MoreViewHolder by resource id and nulls
 * it on unbind. A second unbind throws because target is already null.
 */
package com.evrilix.smallnail.adapter.data;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class YouOccupationAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private YouOccupationAdapter.MoreViewHolder target;

  @UiThread
  public YouOccupationAdapter$MoreViewHolder_ViewBinding(YouOccupationAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Throws if source has no tv_occ_item_name view or that view is not a TextView.
    target.tvOccItemName = Utils.findRequiredViewAsType(source, R.id.tv_occ_item_name, "field 'tvOccItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouOccupationAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOccItemName = null;
  }
}
