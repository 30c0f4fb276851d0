/*
 * Wires BindPhoneActivity's views. The title, both input fields and the code button are assigned
 * to the activity's fields. The code button, the back area and the bind button each get a click
 * listener that forwards to onViewClicked, where the view id picks the action. The three clickable
 * views are kept in fields so unbind can detach their listeners after nulling the activity's
 * fields.
 */
package com.evrilix.smallnail.activitylogin.bind;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Held only so unbind can remove the listener set in the constructor.
   */
  private View viewBindCode;

  private View viewBassBack;

  private View viewButBind;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.etBindPhone = Utils.findRequiredViewAsType(source, R.id.et_bind_phone, "field 'etBindPhone'", EditText.class);
    target.etBindCode = Utils.findRequiredViewAsType(source, R.id.et_bind_code, "field 'etBindCode'", EditText.class);
    // The code button is both a bound field and a click source, so it is looked up once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_bind_code, "field 'tvBindCode' and method 'onViewClicked'");
    target.tvBindCode = Utils.castView(view, R.id.tv_bind_code, "field 'tvBindCode'", TextView.class);
    viewBindCode = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap does not start the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back area and the bind button have no fields. They are looked up only to attach
    // listeners.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    viewBassBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_bind, "method 'onViewClicked'");
    viewButBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // The first unbind clears target, so a repeated call throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.etBindPhone = null;
    target.etBindCode = null;
    target.tvBindCode = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through the anonymous listeners.
    viewBindCode.setOnClickListener(null);
    viewBindCode = null;
    viewBassBack.setOnClickListener(null);
    viewBassBack = null;
    viewButBind.setOnClickListener(null);
    viewButBind = null;
  }
}
