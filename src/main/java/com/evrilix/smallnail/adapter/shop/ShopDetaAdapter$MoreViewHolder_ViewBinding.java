/*
 * Binds a specification row holder's name label and nested option list to the views with matching
 * ids in its layout, and unbinds them. The constructor fails on a missing or mistyped view; unbind
 * nulls both fields.
 */
package com.evrilix.smallnail.adapter.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class ShopDetaAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private ShopDetaAdapter.MoreViewHolder target;

  @UiThread
  public ShopDetaAdapter$MoreViewHolder_ViewBinding(ShopDetaAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.tvDeliItemName = Utils.findRequiredViewAsType(source, R.id.tv_deli_item_name, "field 'tvDeliItemName'", TextView.class);
    target.deliRecyc = Utils.findRequiredViewAsType(source, R.id.deli_recyc, "field 'deliRecyc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetaAdapter.MoreViewHolder target = this.target;
    // Because target is cleared before the fields, a repeated unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeliItemName = null;
    target.deliRecyc = null;
  }
}
