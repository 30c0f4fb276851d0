/*
 * Binds the payment screen's views to the fields of DingbFukActivity and routes its clicks to that
 * activity. The constructor looks up fourteen views by id and stores them on the target. It then
 * attaches a click listener to three more views and keeps those three here. unbind() must run
 * once, after which the target's fields and those listeners are cleared.
 */
package com.evrilix.smallnail.activityhome.shop.dbfuk;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class DingbFukActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); a null value marks the binding as already cleared.
   */
  private DingbFukActivity target;

  /**
   * The three click views are kept only so unbind() can detach their listeners.
   */
  private View viewLlBassBack;

  private View viewLlFukAddress;

  private View viewButFk;

  @UiThread
  public DingbFukActivity_ViewBinding(DingbFukActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingbFukActivity_ViewBinding(final DingbFukActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has another
    // type, so a layout change fails here at bind time rather than later with a null field.
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.tv_fuk_seleadd = Utils.findRequiredViewAsType(source, R.id.tv_fuk_seleadd, "field 'tv_fuk_seleadd'", TextView.class);
    target.ll_fuk_seleadd = Utils.findRequiredViewAsType(source, R.id.ll_fuk_seleadd, "field 'll_fuk_seleadd'", LinearLayout.class);
    target.tvFukName = Utils.findRequiredViewAsType(source, R.id.tv_fuk_name, "field 'tvFukName'", TextView.class);
    target.tvFukPhone = Utils.findRequiredViewAsType(source, R.id.tv_fuk_phone, "field 'tvFukPhone'", TextView.class);
    target.tv_fuk_moren = Utils.findRequiredViewAsType(source, R.id.tv_fuk_moren, "field 'tv_fuk_moren'", TextView.class);
    target.tvFukAddress = Utils.findRequiredViewAsType(source, R.id.tv_fuk_address, "field 'tvFukAddress'", TextView.class);
    target.ivFukIcon = Utils.findRequiredViewAsType(source, R.id.iv_fuk_icon, "field 'ivFukIcon'", ImageView.class);
    target.tvFukTitle = Utils.findRequiredViewAsType(source, R.id.tv_fuk_title, "field 'tvFukTitle'", TextView.class);
    target.tvFukContent = Utils.findRequiredViewAsType(source, R.id.tv_fuk_content, "field 'tvFukContent'", TextView.class);
    target.tvFukMoney = Utils.findRequiredViewAsType(source, R.id.tv_fuk_money, "field 'tvFukMoney'", TextView.class);
    target.tvFukNumber = Utils.findRequiredViewAsType(source, R.id.tv_fuk_number, "field 'tvFukNumber'", TextView.class);
    target.etFukRemarks = Utils.findRequiredViewAsType(source, R.id.et_fuk_remarks, "field 'etFukRemarks'", EditText.class);
    target.tvFukZongmoney = Utils.findRequiredViewAsType(source, R.id.tv_fuk_zongmoney, "field 'tvFukZongmoney'", TextView.class);
    // The back row, the address row and the pay button all call the same onViewClicked(View), so
    // that method must tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    viewLlBassBack = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, which keeps a fast double tap from starting the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fuk_address, "method 'onViewClicked'");
    viewLlFukAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_fk, "method 'onViewClicked'");
    viewButFk = view;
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
    DingbFukActivity target = this.target;
    // A second unbind() throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping views after unbinding.
    target.tvBassTitle = null;
    target.tv_fuk_seleadd = null;
    target.ll_fuk_seleadd = null;
    target.tvFukName = null;
    target.tvFukPhone = null;
    target.tv_fuk_moren = null;
    target.tvFukAddress = null;
    target.ivFukIcon = null;
    target.tvFukTitle = null;
    target.tvFukContent = null;
    target.tvFukMoney = null;
    target.tvFukNumber = null;
    target.etFukRemarks = null;
    target.tvFukZongmoney = null;

    // Removing each listener breaks the link from the view back to the anonymous class that holds
    // the target.
    viewLlBassBack.setOnClickListener(null);
    viewLlBassBack = null;
    viewLlFukAddress.setOnClickListener(null);
    viewLlFukAddress = null;
    viewButFk.setOnClickListener(null);
    viewButFk = null;
  }
}
