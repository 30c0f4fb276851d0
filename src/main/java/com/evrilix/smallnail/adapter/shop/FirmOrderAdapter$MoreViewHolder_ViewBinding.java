/*
 * Connects the six view fields of an order-page merchant row holder to the views in its layout,
 * and clears them again. The constructor looks up each view by resource id and casts it to the
 * expected class. unbind then nulls the same fields, so it must come after construction and may
 * run only once.
 */
package com.evrilix.smallnail.adapter.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class FirmOrderAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private FirmOrderAdapter.MoreViewHolder target;

  @UiThread
  public FirmOrderAdapter$MoreViewHolder_ViewBinding(FirmOrderAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the source view or the
    // view is of another class. A layout change therefore fails at bind time rather than leaving a
    // null field to fail later.
    target.itemRecycle = Utils.findRequiredViewAsType(source, R.id.item_recycle, "field 'itemRecycle'", RecyclerView.class);
    target.tvFukYhmoney = Utils.findRequiredViewAsType(source, R.id.tv_fuk_yhmoney, "field 'tvFukYhmoney'", TextView.class);
    target.llOrderYh = Utils.findRequiredViewAsType(source, R.id.ll_order_yh, "field 'llOrderYh'", LinearLayout.class);
    target.etOrderRemarks = Utils.findRequiredViewAsType(source, R.id.et_order_remarks, "field 'etOrderRemarks'", EditText.class);
    target.tv_order_jian = Utils.findRequiredViewAsType(source, R.id.tv_order_jian, "field 'tv_order_jian'", TextView.class);
    target.tv_order_hemoney = Utils.findRequiredViewAsType(source, R.id.tv_order_hemoney, "field 'tv_order_hemoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmOrderAdapter.MoreViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind call throw, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRecycle = null;
    target.tvFukYhmoney = null;
    target.llOrderYh = null;
    target.etOrderRemarks = null;
    target.tv_order_jian = null;
    target.tv_order_hemoney = null;
  }
}
