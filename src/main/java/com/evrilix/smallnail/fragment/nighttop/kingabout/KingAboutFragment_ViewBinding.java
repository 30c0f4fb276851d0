/*
 * Binds the fragment's x5_webview field to R.id.x5_webview when constructed and clears it in
 * unbind; the target is nulled on the first unbind, so a second call throws IllegalStateException.
 */
package com.evrilix.smallnail.fragment.nighttop.kingabout;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.x5webview.X5WebView2;

public class KingAboutFragment_ViewBinding implements Unbinder {
  private KingAboutFragment target;

  @UiThread
  public KingAboutFragment_ViewBinding(KingAboutFragment target, View source) {
    this.target = target;

    // Fails if the layout lacks this id or the view is not an X5WebView2.
    target.x5_webview = Utils.findRequiredViewAsType(source, R.id.x5_webview, "field 'x5_webview'", X5WebView2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KingAboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.x5_webview = null;
  }
}
