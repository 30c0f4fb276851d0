/*
 * Binds LoginActivity's views and clicks under ButterKnife's Unbinder contract. The constructor
 * looks up each required view by id and assigns the five annotated fields. It also attaches a
 * DebouncingOnClickListener to each of the seven clickable ids, and each listener forwards to
 * onViewClicked. The clickable views are kept in private fields so unbind can later detach their
 * listeners and drop every reference to the activity.
 */
package com.evrilix.smallnail.activitylogin.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind sets it to null, which also marks the bindings as cleared.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can clear each click listener. Views without a matching LoginActivity
   * field are referenced only here.
   */
  private View tvLoginCodeView;
  private View butLoginView;
  private View wxView;
  private View yhxyView;
  private View yszcView;
  private View zlgyView;
  private View llXzView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity activity) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", EditText.class);
    // A view that is both a field and a click target is found once and cast for the field, and the
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_login_code, "field 'tvLoginCode' and method 'onViewClicked'");
    target.tvLoginCode = Utils.castView(view, R.id.tv_login_code, "field 'tvLoginCode'", TextView.class);
    tvLoginCodeView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not send two code or login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_login, "field 'butLogin' and method 'onViewClicked'");
    target.butLogin = Utils.castView(view, R.id.but_login, "field 'butLogin'", Button.class);
    butLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_login_xz = Utils.findRequiredViewAsType(source, R.id.iv_login_xz, "field 'iv_login_xz'", ImageView.class);
    // Click-only ids have no field in LoginActivity, so the view is only stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_login_wx, "method 'onViewClicked'");
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_yhxy, "method 'onViewClicked'");
    yhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_yszc, "method 'onViewClicked'");
    yszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_zlgy, "method 'onViewClicked'");
    zlgyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_xz, "method 'onViewClicked'");
    llXzView = view;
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
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginPhone = null;
    target.etLoginCode = null;
    target.tvLoginCode = null;
    target.butLogin = null;
    target.iv_login_xz = null;

    // Clearing each listener stops the anonymous classes, which capture target, from keeping the
    // activity reachable through the views.
    tvLoginCodeView.setOnClickListener(null);
    tvLoginCodeView = null;
    butLoginView.setOnClickListener(null);
    butLoginView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    yhxyView.setOnClickListener(null);
    yhxyView = null;
    yszcView.setOnClickListener(null);
    yszcView = null;
    zlgyView.setOnClickListener(null);
    zlgyView = null;
    llXzView.setOnClickListener(null);
    llXzView = null;
  }
}
