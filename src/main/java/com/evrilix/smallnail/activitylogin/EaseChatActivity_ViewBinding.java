/*
 * Binds EaseChatActivity's frame container and title view by id from the given root, which
 * defaults to the window's decor view, and clears them again on unbind. Each lookup fails if the
 * id is missing or the view has another type, and the error message names the field.
 */
package com.evrilix.smallnail.activitylogin;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class EaseChatActivity_ViewBinding implements Unbinder {
  private EaseChatActivity target;

  @UiThread
  public EaseChatActivity_ViewBinding(EaseChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EaseChatActivity_ViewBinding(EaseChatActivity target, View source) {
    this.target = target;

    target.flEase = Utils.findRequiredViewAsType(source, R.id.fl_ease, "field 'flEase'", FrameLayout.class);
    target.tvEaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_ease_title, "field 'tvEaseTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EaseChatActivity target = this.target;
    // The first unbind clears target, so calling unbind a second time throws instead of silently
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flEase = null;
    target.tvEaseTitle = null;
  }
}
