/*
 * Connects PersonalDataActivity to its layout. The constructor looks up each annotated view by id,
 * stores it in the activity's fields and attaches debounced click listeners that all forward to
 * onViewClicked. The clickable views are also kept here so unbind can detach their listeners and
 * drop every reference. After unbind, this binding cannot be used again.
 */
package com.evrilix.smallnail.activitymy.data.personal;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundImageView;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which also serves as the already-unbound flag.
   */
  private PersonalDataActivity target;

  private View butPerCompleteView;

  private View llPerXbView;

  private View llBassBackView;

  private View flEdTxView;

  private View llPerNameView;

  private View llPerBrithdayView;

  private View llPerOtherView;

  /**
   * Binds against the window's decor view, so it works only after the activity's content view has
   * been set.
   */
  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.ivEdTx = Utils.findRequiredViewAsType(source, R.id.iv_ed_tx, "field 'ivEdTx'", RoundImageView.class);
    target.fl_ed_hide = Utils.findRequiredViewAsType(source, R.id.fl_ed_hide, "field 'fl_ed_hide'", FrameLayout.class);
    target.etPerName = Utils.findRequiredViewAsType(source, R.id.et_per_name, "field 'etPerName'", TextView.class);
    target.etPerXb = Utils.findRequiredViewAsType(source, R.id.et_per_xb, "field 'etPerXb'", TextView.class);
    target.etPerBrithday = Utils.findRequiredViewAsType(source, R.id.et_per_brithday, "field 'etPerBrithday'", TextView.class);
    target.etPerOther = Utils.findRequiredViewAsType(source, R.id.et_per_other, "field 'etPerOther'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field and kept
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.but_per_complete, "field 'butPerComplete' and method 'onViewClicked'");
    target.butPerComplete = Utils.castView(view, R.id.but_per_complete, "field 'butPerComplete'", Button.class);
    butPerCompleteView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a double tap on complete does not start two uploads or saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vPersXb = Utils.findRequiredView(source, R.id.v_pers_xb, "field 'vPersXb'");
    view = Utils.findRequiredView(source, R.id.ll_per_xb, "field 'llPerXb' and method 'onViewClicked'");
    target.llPerXb = Utils.castView(view, R.id.ll_per_xb, "field 'llPerXb'", LinearLayout.class);
    llPerXbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back, avatar, nickname, birthday and profession rows only need a listener, so no field
    // is assigned for them.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_ed_tx, "method 'onViewClicked'");
    flEdTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_per_name, "method 'onViewClicked'");
    llPerNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_per_brithday, "method 'onViewClicked'");
    llPerBrithdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_per_other, "method 'onViewClicked'");
    llPerOtherView = view;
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
    PersonalDataActivity target = this.target;
    // A second unbind throws here instead of failing later on the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.ivEdTx = null;
    target.fl_ed_hide = null;
    target.etPerName = null;
    target.etPerXb = null;
    target.etPerBrithday = null;
    target.etPerOther = null;
    target.butPerComplete = null;
    target.vPersXb = null;
    target.llPerXb = null;

    // Clearing the listeners removes the anonymous classes that hold target, so these views no
    // longer keep the activity reachable.
    butPerCompleteView.setOnClickListener(null);
    butPerCompleteView = null;
    llPerXbView.setOnClickListener(null);
    llPerXbView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    flEdTxView.setOnClickListener(null);
    flEdTxView = null;
    llPerNameView.setOnClickListener(null);
    llPerNameView = null;
    llPerBrithdayView.setOnClickListener(null);
    llPerBrithdayView = null;
    llPerOtherView.setOnClickListener(null);
    llPerOtherView = null;
  }
}
