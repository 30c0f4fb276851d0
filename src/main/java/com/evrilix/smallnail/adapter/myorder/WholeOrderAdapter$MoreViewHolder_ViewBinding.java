/*
 * Connects the seventeen view fields of WholeOrderAdapter.MoreViewHolder to views in an order row,
 * and disconnects them in unbind. The constructor finds each id under source and casts the view to
 * the field's type. unbind takes the stored holder, clears the reference and nulls every field, so
 * each binding object can be unbound only once.
 */
package com.evrilix.smallnail.adapter.myorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.NoTouchRecyclerView;

public class WholeOrderAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind call. A null value afterwards marks the
   * binding as cleared.
   */
  private WholeOrderAdapter.MoreViewHolder target;

  @UiThread
  public WholeOrderAdapter$MoreViewHolder_ViewBinding(WholeOrderAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.tvOrdItemType = Utils.findRequiredViewAsType(source, R.id.tv_ord_item_type, "field 'tvOrdItemType'", TextView.class);
    // The nested list is looked up as NoTouchRecyclerView. The layout must declare that class at
    // R.id.item_recycle, or the lookup fails with an error naming itemRecycle.
    target.itemRecycle = Utils.findRequiredViewAsType(source, R.id.item_recycle, "field 'itemRecycle'", NoTouchRecyclerView.class);
    target.tvOrdItemJian = Utils.findRequiredViewAsType(source, R.id.tv_ord_item_jian, "field 'tvOrdItemJian'", TextView.class);
    target.tvOrdItemHemoney = Utils.findRequiredViewAsType(source, R.id.tv_ord_item_hemoney, "field 'tvOrdItemHemoney'", TextView.class);
    target.tvOrdItemDel = Utils.findRequiredViewAsType(source, R.id.tv_ord_item_del, "field 'tvOrdItemDel'", TextView.class);
    target.tvOrdItemTk = Utils.findRequiredViewAsType(source, R.id.tv_ord_item_tk, "field 'tvOrdItemTk'", TextView.class);
    target.tvDpjItemLook = Utils.findRequiredViewAsType(source, R.id.tv_dpj_item_look, "field 'tvDpjItemLook'", TextView.class);
    target.tvDpjItemTk = Utils.findRequiredViewAsType(source, R.id.tv_dpj_item_tk, "field 'tvDpjItemTk'", TextView.class);
    target.tvDpjItemPj = Utils.findRequiredViewAsType(source, R.id.tv_dpj_item_pj, "field 'tvDpjItemPj'", TextView.class);
    // These LinearLayouts group the action buttons for each order state. WholeOrderAdapter shows
    // or hides the dpj, dsh and dfk groups as whole units rather than button by button.
    target.llOrdItemDpj = Utils.findRequiredViewAsType(source, R.id.ll_ord_item_dpj, "field 'llOrdItemDpj'", LinearLayout.class);
    target.tvDshItemLook = Utils.findRequiredViewAsType(source, R.id.tv_dsh_item_look, "field 'tvDshItemLook'", TextView.class);
    target.tvDshItemTk = Utils.findRequiredViewAsType(source, R.id.tv_dsh_item_tk, "field 'tvDshItemTk'", TextView.class);
    target.tvDshItemQr = Utils.findRequiredViewAsType(source, R.id.tv_dsh_item_qr, "field 'tvDshItemQr'", TextView.class);
    target.llOrdItemDsh = Utils.findRequiredViewAsType(source, R.id.ll_ord_item_dsh, "field 'llOrdItemDsh'", LinearLayout.class);
    target.tvDfkItemQx = Utils.findRequiredViewAsType(source, R.id.tv_dfk_item_qx, "field 'tvDfkItemQx'", TextView.class);
    target.tvDfkItemFk = Utils.findRequiredViewAsType(source, R.id.tv_dfk_item_fk, "field 'tvDfkItemFk'", TextView.class);
    target.llOrdItemDfk = Utils.findRequiredViewAsType(source, R.id.ll_ord_item_dfk, "field 'llOrdItemDfk'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WholeOrderAdapter.MoreViewHolder target = this.target;
    // A second unbind call finds null here and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, and the local copy still reaches the holder for the field
    // resets below.
    this.target = null;

    // Nulling every field lets the row's views be released even while the holder object is still
    // referenced.
    target.tvOrdItemType = null;
    target.itemRecycle = null;
    target.tvOrdItemJian = null;
    target.tvOrdItemHemoney = null;
    target.tvOrdItemDel = null;
    target.tvOrdItemTk = null;
    target.tvDpjItemLook = null;
    target.tvDpjItemTk = null;
    target.tvDpjItemPj = null;
    target.llOrdItemDpj = null;
    target.tvDshItemLook = null;
    target.tvDshItemTk = null;
    target.tvDshItemQr = null;
    target.llOrdItemDsh = null;
    target.tvDfkItemQx = null;
    target.tvDfkItemFk = null;
    target.llOrdItemDfk = null;
  }
}
