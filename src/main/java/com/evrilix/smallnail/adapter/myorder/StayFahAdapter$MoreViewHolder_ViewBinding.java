/*
 * Binds the three TextViews and the NoTouchRecyclerView of a StayFahAdapter.MoreViewHolder by id
 * from the row view, and unbind releases them. Each lookup throws if its id is missing or its view
 * has another class, so the row layout must declare item_recycle as a NoTouchRecyclerView.
 */
package com.evrilix.smallnail.adapter.myorder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.NoTouchRecyclerView;

public class StayFahAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private StayFahAdapter.MoreViewHolder target;

  @UiThread
  public StayFahAdapter$MoreViewHolder_ViewBinding(StayFahAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.tvOrdItemJian = Utils.findRequiredViewAsType(source, R.id.tv_ord_item_jian, "field 'tvOrdItemJian'", TextView.class);
    target.tvOrdItemHemoney = Utils.findRequiredViewAsType(source, R.id.tv_ord_item_hemoney, "field 'tvOrdItemHemoney'", TextView.class);
    target.tvOrdItemTk = Utils.findRequiredViewAsType(source, R.id.tv_ord_item_tk, "field 'tvOrdItemTk'", TextView.class);
    target.itemRecycle = Utils.findRequiredViewAsType(source, R.id.item_recycle, "field 'itemRecycle'", NoTouchRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StayFahAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat unbind hit the exception above.
    this.target = null;

    target.tvOrdItemJian = null;
    target.tvOrdItemHemoney = null;
    target.tvOrdItemTk = null;
    target.itemRecycle = null;
  }
}
