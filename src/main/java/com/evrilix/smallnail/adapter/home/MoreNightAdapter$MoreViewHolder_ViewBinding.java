/*
 * Finds the six views of a MoreNightAdapter row holder in its layout, one ImageView and five
 * TextViews, stores each on the holder, and nulls all six plus the stored target when unbind() is
 * called.
 */
package com.evrilix.smallnail.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class MoreNightAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private MoreNightAdapter.MoreViewHolder target;

  @UiThread
  public MoreNightAdapter$MoreViewHolder_ViewBinding(MoreNightAdapter.MoreViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or the view found has another
    // type, so the layout must contain all six views.
    target.ivNightItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_night_item_icon, "field 'ivNightItemIcon'", ImageView.class);
    target.tvNightItemName = Utils.findRequiredViewAsType(source, R.id.tv_night_item_name, "field 'tvNightItemName'", TextView.class);
    target.tvNightItemAddre = Utils.findRequiredViewAsType(source, R.id.tv_night_item_addre, "field 'tvNightItemAddre'", TextView.class);
    target.tvNightItemDz = Utils.findRequiredViewAsType(source, R.id.tv_night_item_dz, "field 'tvNightItemDz'", TextView.class);
    target.tv_night_item_hide = Utils.findRequiredViewAsType(source, R.id.tv_night_item_hide, "field 'tv_night_item_hide'", TextView.class);
    target.tv_night_item_hide2 = Utils.findRequiredViewAsType(source, R.id.tv_night_item_hide2, "field 'tv_night_item_hide2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreNightAdapter.MoreViewHolder target = this.target;
    // The target is nulled on the first call, so unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNightItemIcon = null;
    target.tvNightItemName = null;
    target.tvNightItemAddre = null;
    target.tvNightItemDz = null;
    target.tv_night_item_hide = null;
    target.tv_night_item_hide2 = null;
  }
}
