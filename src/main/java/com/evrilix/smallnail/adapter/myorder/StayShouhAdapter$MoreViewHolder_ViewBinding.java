/*
 * Binds the six views of a StayShouhAdapter row to its MoreViewHolder fields, and later releases
 * them. The constructor runs when ButterKnife.bind is called from the holder's constructor, and it
 * resolves each view by id within the inflated row. unbind nulls every one of those fields and may
 * be called only once for each binding.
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

public class StayShouhAdapter$MoreViewHolder_ViewBinding implements Unbinder
{
  /**
   * The holder whose fields are set. It is null after unbind, and unbind checks for that null to
   * reject a repeat call.
   */
  private StayShouhAdapter.MoreViewHolder target;
  
  /**
   * A lookup throws, naming the field, if the row is missing that id or holds a view of a
   * different class, so the ids here must match those in the row layout.
   */
  @UiThread
  public StayShouhAdapter$MoreViewHolder_ViewBinding(StayShouhAdapter.MoreViewHolder target, View view)
  {
    this.target = target;
    target.tvOrdItemJian = Utils.findRequiredViewAsType(view, R.id.tv_ord_item_jian, "field 'tvOrdItemJian'", TextView.class);
    target.tvOrdItemHemoney = Utils.findRequiredViewAsType(view, R.id.tv_ord_item_hemoney, "field 'tvOrdItemHemoney'", TextView.class);
    target.tvOrdItemLook = Utils.findRequiredViewAsType(view, R.id.tv_ord_item_look, "field 'tvOrdItemLook'", TextView.class);
    target.tvOrdItemTk = Utils.findRequiredViewAsType(view, R.id.tv_ord_item_tk, "field 'tvOrdItemTk'", TextView.class);
    target.tvOrdItemQr = Utils.findRequiredViewAsType(view, R.id.tv_ord_item_qr, "field 'tvOrdItemQr'", TextView.class);
    target.itemRecycle = Utils.findRequiredViewAsType(view, R.id.item_recycle, "field 'itemRecycle'", NoTouchRecyclerView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    StayShouhAdapter.MoreViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first means any later unbind finds null and throws instead of clearing
    // again.
    this.target = null;
    target.tvOrdItemJian = null;
    target.tvOrdItemHemoney = null;
    target.tvOrdItemLook = null;
    target.tvOrdItemTk = null;
    target.tvOrdItemQr = null;
    target.itemRecycle = null;
  }
}
