/*
 * Fills the single text field of a ShopSelectAdapter.MoreViewHolder from its row view and clears
 * it on unbind. Lookup fails unless the row has this id as a TextView. Unbinding nulls the stored
 * target first, so a second unbind throws instead of running again.
 */
package com.evrilix.smallnail.adapter.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class ShopSelectAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private ShopSelectAdapter.MoreViewHolder target;

  @UiThread
  public ShopSelectAdapter$MoreViewHolder_ViewBinding(ShopSelectAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.ivSearItemName = Utils.findRequiredViewAsType(source, R.id.iv_sear_item_name, "field 'ivSearItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSelectAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearItemName = null;
  }
}
