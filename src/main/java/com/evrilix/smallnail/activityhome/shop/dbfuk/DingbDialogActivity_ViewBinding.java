/*
 * Connects DingbDialogActivity's annotated fields and click method to its layout views. The
 * constructor looks up six views into the target's fields and gives four views debouncing click
 * listeners that all forward to onViewClicked. It keeps those four views so unbind can detach
 * their listeners and null every reference. It must run after the layout is set, because the
 * lookups search the given root view.
 */
package com.evrilix.smallnail.activityhome.shop.dbfuk;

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

public class DingbDialogActivity_ViewBinding implements Unbinder {
  private DingbDialogActivity target;

  private View view7f0a009e;

  private View view7f0a071c;

  private View view7f0a06cc;

  private View view7f0a06cb;

  @UiThread
  public DingbDialogActivity_ViewBinding(DingbDialogActivity target) {
    // Uses the activity window's decor view as the search root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingbDialogActivity_ViewBinding(final DingbDialogActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is missing or the view has a different type, naming
    // the field in the message.
    target.tvDeliMoney = Utils.findRequiredViewAsType(source, R.id.tv_deli_money, "field 'tvDeliMoney'", TextView.class);
    target.tvDeliOldmoney = Utils.findRequiredViewAsType(source, R.id.tv_deli_oldmoney, "field 'tvDeliOldmoney'", TextView.class);
    target.tvDeliCon = Utils.findRequiredViewAsType(source, R.id.tv_deli_con, "field 'tvDeliCon'", TextView.class);
    target.deliRecycler = Utils.findRequiredViewAsType(source, R.id.deli_recycler, "field 'deliRecycler'", RecyclerView.class);
    target.tvDeliNumber = Utils.findRequiredViewAsType(source, R.id.tv_deli_number, "field 'tvDeliNumber'", TextView.class);
    target.iv_deli_icon = Utils.findRequiredViewAsType(source, R.id.iv_deli_icon, "field 'iv_deli_icon'", ImageView.class);
    // The view is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.but_pur_gm, "method 'onViewClicked'");
    view7f0a009e = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on confirm does not
    // start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finishs, "method 'onViewClicked'");
    view7f0a071c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deli_jian, "method 'onViewClicked'");
    view7f0a06cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deli_jia, "method 'onViewClicked'");
    view7f0a06cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DingbDialogActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeliMoney = null;
    target.tvDeliOldmoney = null;
    target.tvDeliCon = null;
    target.deliRecycler = null;
    target.tvDeliNumber = null;
    target.iv_deli_icon = null;

    // Detaching listeners stops the stored views from referring back to the activity through the
    // anonymous listeners.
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
