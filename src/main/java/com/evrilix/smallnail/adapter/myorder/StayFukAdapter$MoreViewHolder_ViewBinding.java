/*
 * Binds the five views of a StayFukAdapter row to the fields of its MoreViewHolder, and later
 * releases them. The constructor is reached through ButterKnife.bind in the holder's constructor
 * and looks up each view by id in the inflated row. unbind clears those references and may run
 * only once for each binding.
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

public class StayFukAdapter$MoreViewHolder_ViewBinding implements Unbinder
{
  /**
   * Holder that receives the views. unbind sets this to null, and that null is how a second unbind
   * is detected.
   */
  private StayFukAdapter.MoreViewHolder target;
  
  /**
   * Each lookup throws an exception naming the field if the row has no view with that id or the
   * view has another type, so the row layout and these ids must stay in step.
   */
  @UiThread
  public StayFukAdapter$MoreViewHolder_ViewBinding(StayFukAdapter.MoreViewHolder target, View view)
  {
    this.target = target;
    target.tvOrdItemJian = Utils.findRequiredViewAsType(view, R.id.tv_ord_item_jian, "field 'tvOrdItemJian'", TextView.class);
    target.tvOrdItemHemoney = Utils.findRequiredViewAsType(view, R.id.tv_ord_item_hemoney, "field 'tvOrdItemHemoney'", TextView.class);
    target.tvOrdItemQx = Utils.findRequiredViewAsType(view, R.id.tv_ord_item_qx, "field 'tvOrdItemQx'", TextView.class);
    target.tvOrdItemFk = Utils.findRequiredViewAsType(view, R.id.tv_ord_item_fk, "field 'tvOrdItemFk'", TextView.class);
    target.itemRecycle = Utils.findRequiredViewAsType(view, R.id.item_recycle, "field 'itemRecycle'", NoTouchRecyclerView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    StayFukAdapter.MoreViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so a repeated call stops at the null check above and
    // throws rather than clearing twice.
    this.target = null;
    target.tvOrdItemJian = null;
    target.tvOrdItemHemoney = null;
    target.tvOrdItemQx = null;
    target.tvOrdItemFk = null;
    target.itemRecycle = null;
  }
}
