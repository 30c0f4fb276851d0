/*
 * Attaches a CenterCartAdapter.MoreViewHolder to its row view. The constructor finds the nested
 * RecyclerView by id and stores it in itemRecycle, throwing if it is missing or is not a
 * RecyclerView. unbind clears that field and the holder reference, and throws if it is called
 * twice.
 */
package com.evrilix.smallnail.adapter.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class CenterCartAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private CenterCartAdapter.MoreViewHolder target;

  @UiThread
  public CenterCartAdapter$MoreViewHolder_ViewBinding(CenterCartAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.itemRecycle = Utils.findRequiredViewAsType(source, R.id.item_recycle, "field 'itemRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterCartAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRecycle = null;
  }
}
