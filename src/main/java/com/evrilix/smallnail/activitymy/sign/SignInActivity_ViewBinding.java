/*
 * Binds the sign-in screen's views for Butter Knife. The constructor looks up each required view
 * by id, assigns it to the activity's field and puts a debounced click listener on four views,
 * each of which calls onViewClicked. It keeps references to those four views so that unbind can
 * remove their listeners. unbind must be called at most once.
 */
package com.evrilix.smallnail.activitymy.sign;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.sign.SignDate;
import com.evrilix.smallnail.view.MyRecyclerView;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  /**
   * The four clickable views are stored only so that unbind can detach their listeners.
   */
  private View tvSignQdView;

  private View llSignBackView;

  private View tvSignQdgzView;

  private View llSignDbView;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    // The window's decor view is searched when no other root view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the exception thrown when the view is missing or
    // has the wrong type.
    target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tvSignTime'", TextView.class);
    target.tv_sign_db = Utils.findRequiredViewAsType(source, R.id.tv_sign_db, "field 'tv_sign_db'", TextView.class);
    // tv_sign_qd is both a bound field and a click target, so it is looked up once, cast for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_sign_qd, "field 'tv_sign_qd' and method 'onViewClicked'");
    target.tv_sign_qd = Utils.castView(view, R.id.tv_sign_qd, "field 'tv_sign_qd'", TextView.class);
    tvSignQdView = view;
    // Butter Knife's debouncing listener ignores further clicks until the next frame, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signDate = Utils.findRequiredViewAsType(source, R.id.sign_date, "field 'signDate'", SignDate.class);
    target.signRecycler = Utils.findRequiredViewAsType(source, R.id.sign_recycler, "field 'signRecycler'", MyRecyclerView.class);
    // The back view gets only a click binding and no field.
    view = Utils.findRequiredView(source, R.id.ll_sign_back, "method 'onViewClicked'");
    llSignBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_qdgz, "method 'onViewClicked'");
    tvSignQdgzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign_db, "method 'onViewClicked'");
    llSignDbView = view;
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
    SignInActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of failing partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignTime = null;
    target.tv_sign_db = null;
    target.tv_sign_qd = null;
    target.signDate = null;
    target.signRecycler = null;

    // Removing the listeners stops these views from keeping the activity reachable through target.
    tvSignQdView.setOnClickListener(null);
    tvSignQdView = null;
    llSignBackView.setOnClickListener(null);
    llSignBackView = null;
    tvSignQdgzView.setOnClickListener(null);
    tvSignQdgzView = null;
    llSignDbView.setOnClickListener(null);
    llSignDbView = null;
  }
}
