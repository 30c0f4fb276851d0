/*
 * Connects AddAddressActivity's annotated fields and its click handler to the layout. The
 * constructor looks up every required view under the given root and casts it where a field is
 * assigned. Each clickable view gets a DebouncingOnClickListener that forwards to onViewClicked
 * and is kept in one of the view… fields. unbind may run only once: it clears the activity's
 * fields, then detaches and drops every listener.
 */
package com.evrilix.smallnail.activitymy.dzgl.add;

import android.view.View;
import android.widget.Button;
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

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings have already been released.
   */
  private AddAddressActivity target;

  /**
   * Each view… field holds a view that received a click listener, kept only so unbind can remove
   * that listener.
   */
  private View view7f0a0123;

  private View view7f0a0351;

  private View view7f0a009f;

  private View view7f0a035c;

  private View view7f0a0350;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Without an explicit root the window's decor view is searched, so the layout must already be
    // set, because every lookup here is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.etAddShr = Utils.findRequiredViewAsType(source, R.id.et_add_shr, "field 'etAddShr'", EditText.class);
    target.etAddPhone = Utils.findRequiredViewAsType(source, R.id.et_add_phone, "field 'etAddPhone'", EditText.class);
    // et_add_ress is both a field and a click target, so it is looked up once, cast for the field
    // and also given the forwarding listener.
    view = Utils.findRequiredView(source, R.id.et_add_ress, "field 'etAddRess' and method 'onViewClicked'");
    target.etAddRess = Utils.castView(view, R.id.et_add_ress, "field 'etAddRess'", EditText.class);
    view7f0a0123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddDetails = Utils.findRequiredViewAsType(source, R.id.et_add_details, "field 'etAddDetails'", EditText.class);
    target.ivAddMor = Utils.findRequiredViewAsType(source, R.id.iv_add_mor, "field 'ivAddMor'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_shr, "field 'll_add_shr' and method 'onViewClicked'");
    target.ll_add_shr = Utils.castView(view, R.id.ll_add_shr, "field 'll_add_shr'", LinearLayout.class);
    view7f0a0351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_qd, "field 'but_qd' and method 'onViewClicked'");
    target.but_qd = Utils.castView(view, R.id.but_qd, "field 'but_qd'", Button.class);
    view7f0a009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and default-switch views are bound only for clicks, and no activity field receives
    // them.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view7f0a035c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_mor, "method 'onViewClicked'");
    view7f0a0350 = view;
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
    AddAddressActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.etAddShr = null;
    target.etAddPhone = null;
    target.etAddRess = null;
    target.etAddDetails = null;
    target.ivAddMor = null;
    target.ll_add_shr = null;
    target.but_qd = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity.
    view7f0a0123.setOnClickListener(null);
    view7f0a0123 = null;
    view7f0a0351.setOnClickListener(null);
    view7f0a0351 = null;
    view7f0a009f.setOnClickListener(null);
    view7f0a009f = null;
    view7f0a035c.setOnClickListener(null);
    view7f0a035c = null;
    view7f0a0350.setOnClickListener(null);
    view7f0a0350 = null;
  }
}
