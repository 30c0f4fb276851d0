/*
 * Wires EditAddressActivity to its layout for ButterKnife: the constructor finds each required
 * view under the given root, assigns the activity's view fields and routes six clickable views to
 * onViewClicked, which branches on the view id. The one-argument constructor uses the window's
 * decor view as root. unbind() reverses this once, clearing the fields and detaching the
 * listeners; a second call throws.
 */
package com.evrilix.smallnail.activitymy.dzgl.edit;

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

public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind is detected.
   */
  private EditAddressActivity target;

  /**
   * Each clickable view is kept so unbind() can remove its listener.
   */
  private View viewEditRess;

  private View viewLlAddShr;

  private View viewLlBassBack;

  private View viewLlEditMor;

  private View viewButEditQd;

  private View viewButEditDel;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error message.
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.etEditShr = Utils.findRequiredViewAsType(source, R.id.et_edit_shr, "field 'etEditShr'", EditText.class);
    target.etEditPhone = Utils.findRequiredViewAsType(source, R.id.et_edit_phone, "field 'etEditPhone'", EditText.class);
    // et_edit_ress is both a field and a click target, so it is found once, cast, stored and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.et_edit_ress, "field 'etEditRess' and method 'onViewClicked'");
    target.etEditRess = Utils.castView(view, R.id.et_edit_ress, "field 'etEditRess'", EditText.class);
    viewEditRess = view;
    // ButterKnife's debouncing listener ignores a rapid second click, then forwards the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEditDetails = Utils.findRequiredViewAsType(source, R.id.et_edit_details, "field 'etEditDetails'", EditText.class);
    target.ivEditMor = Utils.findRequiredViewAsType(source, R.id.iv_edit_mor, "field 'ivEditMor'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_shr, "field 'll_add_shr' and method 'onViewClicked'");
    target.ll_add_shr = Utils.castView(view, R.id.ll_add_shr, "field 'll_add_shr'", LinearLayout.class);
    viewLlAddShr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_bass_back, ll_edit_mor, but_edit_qd and but_edit_del have no field in the activity; they
    // are found only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    viewLlBassBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_mor, "method 'onViewClicked'");
    viewLlEditMor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_edit_qd, "method 'onViewClicked'");
    viewButEditQd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_edit_del, "method 'onViewClicked'");
    viewButEditDel = view;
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
    EditAddressActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Seven view fields are nulled in the activity; the six click listeners are removed below.
    target.tvBassTitle = null;
    target.etEditShr = null;
    target.etEditPhone = null;
    target.etEditRess = null;
    target.etEditDetails = null;
    target.ivEditMor = null;
    target.ll_add_shr = null;

    viewEditRess.setOnClickListener(null);
    viewEditRess = null;
    viewLlAddShr.setOnClickListener(null);
    viewLlAddShr = null;
    viewLlBassBack.setOnClickListener(null);
    viewLlBassBack = null;
    viewLlEditMor.setOnClickListener(null);
    viewLlEditMor = null;
    viewButEditQd.setOnClickListener(null);
    viewButEditQd = null;
    viewButEditDel.setOnClickListener(null);
    viewButEditDel = null;
  }
}
