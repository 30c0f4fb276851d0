/*
 * Wires SeeRangeActivity to its layout. The constructor looks up each required view by id, stores
 * it in the activity's fields, and attaches debouncing click listeners that forward to
 * onViewClicked. The four clickable rows are bound only for clicks, so this object keeps them in
 * its own fields for unbind to detach later. unbind clears the activity's view fields and the
 * listeners and may run only once. A second call throws IllegalStateException because target has
 * already been set to null.
 */
package com.evrilix.smallnail.activityrelease.kjfw;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class SeeRangeActivity_ViewBinding implements Unbinder {

  private SeeRangeActivity target;

  private View llBassBackView;

  private View llSeeGkView;

  private View llSeeZyView;

  private View llSeeZjView;

  @UiThread
  public SeeRangeActivity_ViewBinding(SeeRangeActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set;
    // SeeRangeActivity calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeRangeActivity_ViewBinding(final SeeRangeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time when the id is missing or the view has another
    // type; the quoted text names the field in that error.
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.ivSeeGk = Utils.findRequiredViewAsType(source, R.id.iv_see_gk, "field 'ivSeeGk'", ImageView.class);
    target.tvSeeGk = Utils.findRequiredViewAsType(source, R.id.tv_see_gk, "field 'tvSeeGk'", TextView.class);
    target.ivSeeZy = Utils.findRequiredViewAsType(source, R.id.iv_see_zy, "field 'ivSeeZy'", ImageView.class);
    target.tvSeeZy = Utils.findRequiredViewAsType(source, R.id.tv_see_zy, "field 'tvSeeZy'", TextView.class);
    target.ivSeeZj = Utils.findRequiredViewAsType(source, R.id.iv_see_zj, "field 'ivSeeZj'", ImageView.class);
    target.tvSeeZj = Utils.findRequiredViewAsType(source, R.id.tv_see_zj, "field 'tvSeeZj'", TextView.class);
    View view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled on the main thread. A fast double tap therefore does not set the result and finish
    // twice.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_see_gk, "method 'onViewClicked'");
    llSeeGkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_see_zy, "method 'onViewClicked'");
    llSeeZyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_see_zj, "method 'onViewClicked'");
    llSeeZjView = view;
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
    SeeRangeActivity target = this.target;
    // target is read into a local and the field is nulled first, so a repeated unbind fails at
    // once instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.ivSeeGk = null;
    target.tvSeeGk = null;
    target.ivSeeZy = null;
    target.tvSeeZy = null;
    target.ivSeeZj = null;
    target.tvSeeZj = null;

    // Removing the listeners, and not only the references, stops the views from holding the
    // anonymous listeners, which capture the activity.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    llSeeGkView.setOnClickListener(null);
    llSeeGkView = null;
    llSeeZyView.setOnClickListener(null);
    llSeeZyView = null;
    llSeeZjView.setOnClickListener(null);
    llSeeZjView = null;
  }
}
