/*
 * Wires the activity's layout into its annotated fields and click handlers. The constructor looks
 * up each required view by id, casts it to the field's type and stores it on the target, and
 * attaches debounced listeners to six views that all forward to onViewClicked. The clickable views
 * are also kept here so that unbind can remove their listeners. unbind clears every field and
 * listener, and it may run only once.
 */
package com.evrilix.smallnail.activitymy.renzheng;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class MyRenzhengActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which is how a second call is detected.
   */
  private MyRenzhengActivity target;

  /**
   * This field and the five after it keep only the views that got listeners, since some of them,
   * such as the back view and photo frames, are not fields on the activity.
   */
  private View rzCommitView;

  private View backView;

  private View zhengView;

  private View fanView;

  private View zyzmView;

  private View rzZyView;

  @UiThread
  public MyRenzhengActivity_ViewBinding(MyRenzhengActivity target) {
    // With no view given, lookups start from the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRenzhengActivity_ViewBinding(final MyRenzhengActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is absent or the view has another type, rather
    // than leaving a null field.
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    // The view is found once and used both for the field cast and for the click listener.
    view = Utils.findRequiredView(source, R.id.et_rz_zy, "field 'etRzZy' and method 'onViewClicked'");
    target.etRzZy = Utils.castView(view, R.id.et_rz_zy, "field 'etRzZy'", EditText.class);
    rzZyView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRzName = Utils.findRequiredViewAsType(source, R.id.et_rz_name, "field 'etRzName'", EditText.class);
    target.etRzPhone = Utils.findRequiredViewAsType(source, R.id.et_rz_phone, "field 'etRzPhone'", EditText.class);
    target.ivRzZheng = Utils.findRequiredViewAsType(source, R.id.iv_rz_zheng, "field 'ivRzZheng'", ImageView.class);
    target.flRzZhide = Utils.findRequiredViewAsType(source, R.id.fl_rz_zhide, "field 'flRzZhide'", FrameLayout.class);
    target.ivRzFan = Utils.findRequiredViewAsType(source, R.id.iv_rz_fan, "field 'ivRzFan'", ImageView.class);
    target.flRzFhide = Utils.findRequiredViewAsType(source, R.id.fl_rz_fhide, "field 'flRzFhide'", FrameLayout.class);
    target.ivRzZyzm = Utils.findRequiredViewAsType(source, R.id.iv_rz_zyzm, "field 'ivRzZyzm'", ImageView.class);
    target.flRzZyhide = Utils.findRequiredViewAsType(source, R.id.fl_rz_zyhide, "field 'flRzZyhide'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rz_commit, "field 'tvRzCommit' and method 'onViewClicked'");
    target.tvRzCommit = Utils.castView(view, R.id.tv_rz_commit, "field 'tvRzCommit'", TextView.class);
    rzCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found only to attach the click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_rz_zheng, "method 'onViewClicked'");
    zhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_rz_fan, "method 'onViewClicked'");
    fanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_rz_zyzm, "method 'onViewClicked'");
    zyzmView = view;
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
    MyRenzhengActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later call fail the check above.
    this.target = null;

    target.tvBassTitle = null;
    target.etRzZy = null;
    target.etRzName = null;
    target.etRzPhone = null;
    target.ivRzZheng = null;
    target.flRzZhide = null;
    target.ivRzFan = null;
    target.flRzFhide = null;
    target.ivRzZyzm = null;
    target.flRzZyhide = null;
    target.tvRzCommit = null;

    // Removing the listeners lets the views stop referring to the activity through these handlers.
    rzCommitView.setOnClickListener(null);
    rzCommitView = null;
    backView.setOnClickListener(null);
    backView = null;
    zhengView.setOnClickListener(null);
    zhengView = null;
    fanView.setOnClickListener(null);
    fanView = null;
    zyzmView.setOnClickListener(null);
    zyzmView = null;
    rzZyView.setOnClickListener(null);
    rzZyView = null;
  }
}
