/*
 * Binds MainActivity's views and clicks. The constructor looks up each required view by id under
 * the source view, casts it, and stores it in a field of the target. Six clickable views get
 * debounced listeners that all forward to target.onViewClicked, so that one method tells them
 * apart by view id. References to those six views are kept here only so unbind can detach their
 * listeners. unbind clears the target's fields and may run only once per binding.
 */
package com.evrilix.smallnail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewLlMainBg;

  private View viewLlMainHome;

  private View viewLlMainQz;

  private View viewFlMainAdd;

  private View viewLlMainNews;

  private View viewLlMainMy;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted description is only used in that error message.
    target.ivMainHome = Utils.findRequiredViewAsType(source, R.id.iv_main_home, "field 'ivMainHome'", ImageView.class);
    target.tvMainHome = Utils.findRequiredViewAsType(source, R.id.tv_main_home, "field 'tvMainHome'", TextView.class);
    target.ivMainQz = Utils.findRequiredViewAsType(source, R.id.iv_main_qz, "field 'ivMainQz'", ImageView.class);
    target.tvMainQz = Utils.findRequiredViewAsType(source, R.id.tv_main_qz, "field 'tvMainQz'", TextView.class);
    target.ivMainNews = Utils.findRequiredViewAsType(source, R.id.iv_main_news, "field 'ivMainNews'", ImageView.class);
    target.tvMainNews = Utils.findRequiredViewAsType(source, R.id.tv_main_news, "field 'tvMainNews'", TextView.class);
    target.ivMainMy = Utils.findRequiredViewAsType(source, R.id.iv_main_my, "field 'ivMainMy'", ImageView.class);
    target.ivMainWeidu = Utils.findRequiredViewAsType(source, R.id.iv_main_weidu, "field 'ivMainWeidu'", ImageView.class);
    target.tvMainMy = Utils.findRequiredViewAsType(source, R.id.tv_main_my, "field 'tvMainMy'", TextView.class);
    target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", RelativeLayout.class);
    // ll_main_bg is both a field and a click target, so it is fetched once as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.ll_main_bg, "field 'll_main_bg' and method 'onViewClicked'");
    target.ll_main_bg = Utils.castView(view, R.id.ll_main_bg, "field 'll_main_bg'", LinearLayout.class);
    viewLlMainBg = view;
    // The listener holds the final target and calls onViewClicked with the clicked view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_main_bg = Utils.findRequiredViewAsType(source, R.id.iv_main_bg, "field 'iv_main_bg'", ImageView.class);
    target.iv_main_bg2 = Utils.findRequiredViewAsType(source, R.id.iv_main_bg2, "field 'iv_main_bg2'", ImageView.class);
    // This view and those after it are click targets only, with no matching field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_main_home, "method 'onViewClicked'");
    viewLlMainHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_qz, "method 'onViewClicked'");
    viewLlMainQz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_main_add, "method 'onViewClicked'");
    viewFlMainAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_news, "method 'onViewClicked'");
    viewLlMainNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_my, "method 'onViewClicked'");
    viewLlMainMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call, or one after clearing, fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call hits the guard above.
    this.target = null;

    target.ivMainHome = null;
    target.tvMainHome = null;
    target.ivMainQz = null;
    target.tvMainQz = null;
    target.ivMainNews = null;
    target.tvMainNews = null;
    target.ivMainMy = null;
    target.ivMainWeidu = null;
    target.tvMainMy = null;
    target.flBottom = null;
    target.ll_main_bg = null;
    target.iv_main_bg = null;
    target.iv_main_bg2 = null;

    // Each listener captures the activity, so removing it lets the views stop referencing the
    // activity once unbound.
    viewLlMainBg.setOnClickListener(null);
    viewLlMainBg = null;
    viewLlMainHome.setOnClickListener(null);
    viewLlMainHome = null;
    viewLlMainQz.setOnClickListener(null);
    viewLlMainQz = null;
    viewFlMainAdd.setOnClickListener(null);
    viewFlMainAdd = null;
    viewLlMainNews.setOnClickListener(null);
    viewLlMainNews = null;
    viewLlMainMy.setOnClickListener(null);
    viewLlMainMy = null;
  }
}
