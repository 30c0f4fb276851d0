/*
 * Connects a DimeRecordAdapter row holder to its three text views and later drops them. The
 * constructor looks up each view by id in the inflated row. unbind clears the references once, and
 * any later unbind call throws IllegalStateException.
 */
package com.evrilix.smallnail.adapter.my.dime;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class DimeRecordAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private DimeRecordAdapter.MoreViewHolder target;

  @UiThread
  public DimeRecordAdapter$MoreViewHolder_ViewBinding(DimeRecordAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, so the row layout must contain all three TextViews.
    target.tvDireItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_dire_item_title, "field 'tvDireItemTitle'", TextView.class);
    target.tvDireItemTime = Utils.findRequiredViewAsType(source, R.id.tv_dire_item_time, "field 'tvDireItemTime'", TextView.class);
    target.tvDireItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_dire_item_money, "field 'tvDireItemMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DimeRecordAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDireItemTitle = null;
    target.tvDireItemTime = null;
    target.tvDireItemMoney = null;
  }
}
