/*
 * Wires the views of an ActivDetailsActivity layout into the activity's fields and sends clicks on
 * six of them to the activity's onViewClicked. The constructor looks up each view by resource id
 * in a source view and casts it to the field's declared type. It then stores the view on the
 * target. For clickable views it also keeps the view in a private field and attaches a debouncing
 * listener. unbind reverses this: it clears the target's view fields, detaches every listener it
 * added, and can run only once per binding.
 */
package com.evrilix.smallnail.activityhome.activ.activdeta;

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
import com.evrilix.smallnail.x5webview.X5WebView2;

public class ActivDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ActivDetailsActivity target;

  /**
   * Clickable views are held only so unbind can remove the listeners attached in the constructor;
   * the share container is kept both here and in target.llBassShare.
   */
  private View view7f0a035e;

  private View view7f0a0642;

  private View view7f0a035c;

  private View view7f0a034b;

  private View view7f0a03d0;

  private View view7f0a03cd;

  @UiThread
  public ActivDetailsActivity_ViewBinding(ActivDetailsActivity target) {
    // Binds against the window's decor view, so the activity's content must already be in place or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivDetailsActivity_ViewBinding(final ActivDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from source or the view has the wrong
    // type; the quoted text names the field or method in that error.
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_share, "field 'llBassShare' and method 'onViewClicked'");
    target.llBassShare = Utils.castView(view, R.id.ll_bass_share, "field 'llBassShare'", LinearLayout.class);
    view7f0a035e = view;
    // All six listeners call the same onViewClicked with the clicked view, so the activity has to
    // tell them apart by id; the debouncing base drops repeat clicks that arrive before the
    // previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAcdeCy = Utils.findRequiredViewAsType(source, R.id.tv_acde_cy, "field 'tvAcdeCy'", TextView.class);
    target.tvAcdeLl = Utils.findRequiredViewAsType(source, R.id.tv_acde_ll, "field 'tvAcdeLl'", TextView.class);
    target.tvAcdeTime = Utils.findRequiredViewAsType(source, R.id.tv_acde_time, "field 'tvAcdeTime'", TextView.class);
    target.tvAcdeAddre = Utils.findRequiredViewAsType(source, R.id.tv_acde_addre, "field 'tvAcdeAddre'", TextView.class);
    target.ivAcdeZan = Utils.findRequiredViewAsType(source, R.id.iv_acde_zan, "field 'ivAcdeZan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_acde_bm, "field 'tv_acde_bm' and method 'onViewClicked'");
    target.tv_acde_bm = Utils.castView(view, R.id.tv_acde_bm, "field 'tv_acde_bm'", TextView.class);
    view7f0a0642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAcdePl = Utils.findRequiredViewAsType(source, R.id.et_acde_pl, "field 'etAcdePl'", EditText.class);
    target.x5_webview = Utils.findRequiredViewAsType(source, R.id.x5_webview, "field 'x5_webview'", X5WebView2.class);
    target.iv_image_zan = Utils.findRequiredViewAsType(source, R.id.iv_image_zan, "field 'iv_image_zan'", ImageView.class);
    target.tv_image_zan = Utils.findRequiredViewAsType(source, R.id.tv_image_zan, "field 'tv_image_zan'", TextView.class);
    target.tv_image_pl = Utils.findRequiredViewAsType(source, R.id.tv_image_pl, "field 'tv_image_pl'", TextView.class);
    // The ll_bass_back, ll_acde_zan, ll_image_zan and ll_image_pl containers are only click
    // sources: they get listeners but are assigned to no activity field.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view7f0a035c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_acde_zan, "method 'onViewClicked'");
    view7f0a034b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image_zan, "method 'onViewClicked'");
    view7f0a03d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image_pl, "method 'onViewClicked'");
    view7f0a03cd = view;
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
    ActivDetailsActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the layout's views.
    target.tvBassTitle = null;
    target.llBassShare = null;
    target.tvAcdeCy = null;
    target.tvAcdeLl = null;
    target.tvAcdeTime = null;
    target.tvAcdeAddre = null;
    target.ivAcdeZan = null;
    target.tv_acde_bm = null;
    target.etAcdePl = null;
    target.x5_webview = null;
    target.iv_image_zan = null;
    target.tv_image_zan = null;
    target.tv_image_pl = null;

    // Setting each listener to null detaches the anonymous listeners, each of which holds a
    // reference to the target activity.
    view7f0a035e.setOnClickListener(null);
    view7f0a035e = null;
    view7f0a0642.setOnClickListener(null);
    view7f0a0642 = null;
    view7f0a035c.setOnClickListener(null);
    view7f0a035c = null;
    view7f0a034b.setOnClickListener(null);
    view7f0a034b = null;
    view7f0a03d0.setOnClickListener(null);
    view7f0a03d0 = null;
    view7f0a03cd.setOnClickListener(null);
    view7f0a03cd = null;
  }
}
