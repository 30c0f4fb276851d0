/*
 * Binds WebviewX5Activity's title and X5 web view to its fields and routes the back row's clicks
 * to the activity. The constructor finds each view by id on the given root and stores it on the
 * target. unbind() clears those fields and the listener, and throws if it is called a second time.
 */
package com.evrilix.smallnail.activitymy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.x5webview.X5WebView2;

public class WebviewX5Activity_ViewBinding implements Unbinder {
  private WebviewX5Activity target;

  private View viewLlBassBack;

  @UiThread
  public WebviewX5Activity_ViewBinding(WebviewX5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebviewX5Activity_ViewBinding(final WebviewX5Activity target, View source) {
    this.target = target;

    View view;
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    // The lookup throws at bind time if the layout lacks this id or the view is not an X5WebView2.
    target.x5Webview = Utils.findRequiredViewAsType(source, R.id.x5_webview, "field 'x5Webview'", X5WebView2.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    // The back row is kept so unbind() can detach its listener.
    viewLlBassBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebviewX5Activity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.x5Webview = null;

    // Removing the listener breaks the view's link back to the target.
    viewLlBassBack.setOnClickListener(null);
    viewLlBassBack = null;
  }
}
