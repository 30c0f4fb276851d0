/*
 * Connects FirmOrderActivity's layout views to its fields and sends clicks on five views to
 * onViewClicked, then undoes all of it in unbind. The constructor must run after the layout is
 * set, because every lookup is required and fails if its ID is missing from the view tree. Each
 * view with a listener is also kept in a field here, so unbind can detach that listener later.
 */
package com.evrilix.smallnail.activityhome.shop.firm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class FirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private FirmOrderActivity target;

  private View llOrderWxView;
  private View llOrderAliView;
  private View llOrderAddressView;
  private View orderBackView;
  private View butFkView;

  @UiThread
  public FirmOrderActivity_ViewBinding(FirmOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirmOrderActivity_ViewBinding(final FirmOrderActivity target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a listener: it is found once, cast for the
    // activity field, then stored for unbind.
    View view;
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_phone, "field 'tvOrderPhone'", TextView.class);
    target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
    target.orderRecycle = Utils.findRequiredViewAsType(source, R.id.order_recycle, "field 'orderRecycle'", RecyclerView.class);
    target.ivOrderWx = Utils.findRequiredViewAsType(source, R.id.iv_order_wx, "field 'ivOrderWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_wx, "field 'llOrderWx' and method 'onViewClicked'");
    target.llOrderWx = Utils.castView(view, R.id.ll_order_wx, "field 'llOrderWx'", LinearLayout.class);
    llOrderWxView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables on the main thread,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOrderAli = Utils.findRequiredViewAsType(source, R.id.iv_order_ali, "field 'ivOrderAli'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_ali, "field 'llOrderAli' and method 'onViewClicked'");
    target.llOrderAli = Utils.castView(view, R.id.ll_order_ali, "field 'llOrderAli'", LinearLayout.class);
    llOrderAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderZongmoney = Utils.findRequiredViewAsType(source, R.id.tv_order_zongmoney, "field 'tvOrderZongmoney'", TextView.class);
    target.tv_fuk_moren = Utils.findRequiredViewAsType(source, R.id.tv_fuk_moren, "field 'tv_fuk_moren'", TextView.class);
    target.tv_fuk_seleadd = Utils.findRequiredViewAsType(source, R.id.tv_fuk_seleadd, "field 'tv_fuk_seleadd'", TextView.class);
    target.ll_fuk_seleadd = Utils.findRequiredViewAsType(source, R.id.ll_fuk_seleadd, "field 'll_fuk_seleadd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_order_address, "field 'll_order_address' and method 'onViewClicked'");
    target.ll_order_address = Utils.castView(view, R.id.ll_order_address, "field 'll_order_address'", LinearLayout.class);
    llOrderAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and pay views have no activity field; only their click listener is bound.
    view = Utils.findRequiredView(source, R.id.ll_order_back, "method 'onViewClicked'");
    orderBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_fk, "method 'onViewClicked'");
    butFkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmOrderActivity target = this.target;
    // A second unbind call throws, so this check catches double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderName = null;
    target.tvOrderPhone = null;
    target.tvOrderAddress = null;
    target.orderRecycle = null;
    target.ivOrderWx = null;
    target.llOrderWx = null;
    target.ivOrderAli = null;
    target.llOrderAli = null;
    target.tvOrderZongmoney = null;
    target.tv_fuk_moren = null;
    target.tv_fuk_seleadd = null;
    target.ll_fuk_seleadd = null;
    target.ll_order_address = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // that point at the activity.
    llOrderWxView.setOnClickListener(null);
    llOrderWxView = null;
    llOrderAliView.setOnClickListener(null);
    llOrderAliView = null;
    llOrderAddressView.setOnClickListener(null);
    llOrderAddressView = null;
    orderBackView.setOnClickListener(null);
    orderBackView = null;
    butFkView.setOnClickListener(null);
    butFkView = null;
  }
}
