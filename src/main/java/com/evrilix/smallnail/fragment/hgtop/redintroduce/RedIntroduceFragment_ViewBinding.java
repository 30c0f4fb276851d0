/*
 * Connects RedIntroduceFragment's four view fields to views in its layout, and releases them
 * again. The constructor looks up each view by ID in source; Utils.findRequiredViewAsType throws
 * if a view is missing or has another type, and names the field in its message. unbind sets the
 * same fields to null.
 */
package com.evrilix.smallnail.fragment.hgtop.redintroduce;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.evrilix.smallnail.x5webview.X5WebView2;

public class RedIntroduceFragment_ViewBinding implements Unbinder {
  private RedIntroduceFragment target;

  @UiThread
  public RedIntroduceFragment_ViewBinding(RedIntroduceFragment target, View source) {
    this.target = target;

    target.etIntroPl = Utils.findRequiredViewAsType(source, R.id.et_intro_pl, "field 'etIntroPl'", EditText.class);
    target.introRecycler = Utils.findRequiredViewAsType(source, R.id.intro_recycler, "field 'introRecycler'", MyRecyclerView.class);
    target.tvIntroNo = Utils.findRequiredViewAsType(source, R.id.tv_intro_no, "field 'tvIntroNo'", LinearLayout.class);
    target.x5_webview = Utils.findRequiredViewAsType(source, R.id.x5_webview, "field 'x5_webview'", X5WebView2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedIntroduceFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etIntroPl = null;
    target.introRecycler = null;
    target.tvIntroNo = null;
    target.x5_webview = null;
  }
}
