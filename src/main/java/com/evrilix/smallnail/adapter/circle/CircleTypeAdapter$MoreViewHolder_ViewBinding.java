/*
 * Finds the five views of a circle type row and stores them on CircleTypeAdapter.MoreViewHolder.
 * These are the two hide text views, the icon, the xz mark and the name. unbind nulls the same
 * fields so the holder no longer holds the views, and it refuses to run twice.
 */
package com.evrilix.smallnail.adapter.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class CircleTypeAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private CircleTypeAdapter.MoreViewHolder target;

  @UiThread
  public CircleTypeAdapter$MoreViewHolder_ViewBinding(CircleTypeAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row layout or the view has the wrong class.
    // This makes a layout mismatch fail when the holder is created rather than later during
    // binding.
    target.tvCirtyItemHide1 = Utils.findRequiredViewAsType(source, R.id.tv_cirty_item_hide1, "field 'tvCirtyItemHide1'", TextView.class);
    target.ivCirtyItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_cirty_item_icon, "field 'ivCirtyItemIcon'", ImageView.class);
    target.ivCirtyItemXz = Utils.findRequiredViewAsType(source, R.id.iv_cirty_item_xz, "field 'ivCirtyItemXz'", ImageView.class);
    target.tvCirtyItemName = Utils.findRequiredViewAsType(source, R.id.tv_cirty_item_name, "field 'tvCirtyItemName'", TextView.class);
    target.tvCirtyItemHide2 = Utils.findRequiredViewAsType(source, R.id.tv_cirty_item_hide2, "field 'tvCirtyItemHide2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleTypeAdapter.MoreViewHolder target = this.target;
    // A second unbind throws, since the first one set target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCirtyItemHide1 = null;
    target.ivCirtyItemIcon = null;
    target.ivCirtyItemXz = null;
    target.tvCirtyItemName = null;
    target.tvCirtyItemHide2 = null;
  }
}
