/*
 * Connects PurchaseDialog's annotated fields and click handler to its layout. The constructor
 * finds each required view in the source view and assigns it to the matching dialog field. It also
 * registers a debouncing click listener on each of five buttons, and every listener forwards to
 * onViewClicked. The button views are kept in fields so that unbind can later remove their
 * listeners. unbind clears every reference and works only once; a second call throws
 * IllegalStateException.
 */
package com.evrilix.smallnail.activityhome.shop.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class PurchaseDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog; set to null by unbind, which is how a repeated unbind is detected.
   */
  private PurchaseDialog target;

  private View view7f0a009d;

  private View view7f0a009e;

  private View view7f0a071c;

  private View view7f0a06cc;

  private View view7f0a06cb;

  @UiThread
  public PurchaseDialog_ViewBinding(PurchaseDialog target) {
    // Binds against the activity window's decor view, so the layout must already be attached to
    // the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseDialog_ViewBinding(final PurchaseDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // string names the field in that error.
    target.tvDeliMoney = Utils.findRequiredViewAsType(source, R.id.tv_deli_money, "field 'tvDeliMoney'", TextView.class);
    target.tvDeliOldmoney = Utils.findRequiredViewAsType(source, R.id.tv_deli_oldmoney, "field 'tvDeliOldmoney'", TextView.class);
    target.tvDeliCon = Utils.findRequiredViewAsType(source, R.id.tv_deli_con, "field 'tvDeliCon'", TextView.class);
    target.deliRecycler = Utils.findRequiredViewAsType(source, R.id.deli_recycler, "field 'deliRecycler'", RecyclerView.class);
    target.tvDeliNumber = Utils.findRequiredViewAsType(source, R.id.tv_deli_number, "field 'tvDeliNumber'", TextView.class);
    target.iv_deli_icon = Utils.findRequiredViewAsType(source, R.id.iv_deli_icon, "field 'iv_deli_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.but_pur_add, "method 'onViewClicked'");
    view7f0a009d = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, which keeps a
    // double tap from sending add-to-cart or buy twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_pur_gm, "method 'onViewClicked'");
    view7f0a009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finishs, "method 'onViewClicked'");
    view7f0a071c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deli_jian, "method 'onViewClicked'");
    view7f0a06cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deli_jia, "method 'onViewClicked'");
    view7f0a06cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseDialog target = this.target;
    // Guards against a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's view fields are nulled first; after that, each button's listener is removed and
    // the saved view reference is dropped.
    target.tvDeliMoney = null;
    target.tvDeliOldmoney = null;
    target.tvDeliCon = null;
    target.deliRecycler = null;
    target.tvDeliNumber = null;
    target.iv_deli_icon = null;

    view7f0a009d.setOnClickListener(null);
    view7f0a009d = null;
    view7f0a009e.setOnClickListener(null);
    view7f0a009e = null;
    view7f0a071c.setOnClickListener(null);
    view7f0a071c = null;
    view7f0a06cc.setOnClickListener(null);
    view7f0a06cc = null;
    view7f0a06cb.setOnClickListener(null);
    view7f0a06cb = null;
  }
}
