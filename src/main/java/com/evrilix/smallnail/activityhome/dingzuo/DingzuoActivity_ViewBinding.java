/*
 * Connects DingzuoActivity to its layout. The constructor finds views by ID under a root view,
 * fills the activity's six EditText fields, and puts a click listener on six views: the artist,
 * date and time fields plus the two finish views and the commit view. Every listener forwards to
 * onViewClicked. unbind reverses all of this exactly once.
 */
package com.evrilix.smallnail.activityhome.dingzuo;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class DingzuoActivity_ViewBinding implements Unbinder {
  private DingzuoActivity target;

  /**
   * These references to the clickable views exist so unbind can detach their listeners.
   */
  private View view7f0a0138;

  private View view7f0a0136;

  private View view7f0a0137;

  private View view7f0a06f6;

  private View view7f0a0391;

  private View view7f0a0132;

  @UiThread
  public DingzuoActivity_ViewBinding(DingzuoActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingzuoActivity_ViewBinding(final DingzuoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing; the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.et_dz_yir, "field 'etDzYir' and method 'onViewClicked'");
    target.etDzYir = Utils.castView(view, R.id.et_dz_yir, "field 'etDzYir'", EditText.class);
    view7f0a0138 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap cannot open two pickers
    // or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler are looked up and cast in one step.
    target.etDzName = Utils.findRequiredViewAsType(source, R.id.et_dz_name, "field 'etDzName'", EditText.class);
    target.etDzPhone = Utils.findRequiredViewAsType(source, R.id.et_dz_phone, "field 'etDzPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_dz_rq, "field 'etDzRq' and method 'onViewClicked'");
    target.etDzRq = Utils.castView(view, R.id.et_dz_rq, "field 'etDzRq'", EditText.class);
    view7f0a0136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_dz_time, "field 'etDzTime' and method 'onViewClicked'");
    target.etDzTime = Utils.castView(view, R.id.et_dz_time, "field 'etDzTime'", EditText.class);
    view7f0a0137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDzMoney = Utils.findRequiredViewAsType(source, R.id.et_dz_money, "field 'etDzMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_dz_finish, "method 'onViewClicked'");
    view7f0a06f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dz_finish, "method 'onViewClicked'");
    view7f0a0391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_dz_commit, "method 'onViewClicked'");
    view7f0a0132 = view;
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
    DingzuoActivity target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDzYir = null;
    target.etDzName = null;
    target.etDzPhone = null;
    target.etDzRq = null;
    target.etDzTime = null;
    target.etDzMoney = null;

    // Removing the listeners drops the references they hold to the activity.
    view7f0a0138.setOnClickListener(null);
    view7f0a0138 = null;
    view7f0a0136.setOnClickListener(null);
    view7f0a0136 = null;
    view7f0a0137.setOnClickListener(null);
    view7f0a0137 = null;
    view7f0a06f6.setOnClickListener(null);
    view7f0a06f6 = null;
    view7f0a0391.setOnClickListener(null);
    view7f0a0391 = null;
    view7f0a0132.setOnClickListener(null);
    view7f0a0132 = null;
  }
}
