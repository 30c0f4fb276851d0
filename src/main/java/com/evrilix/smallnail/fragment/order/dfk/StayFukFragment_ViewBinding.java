/*
 * Binds the three views of StayFukFragment's layout into its fields and clears them again. The
 * constructor looks up each view in source by resource id and casts it to the field's type. unbind
 * nulls those fields and drops the stored fragment, so the fragment no longer keeps views after
 * its view is destroyed. A second unbind call throws.
 */
package com.evrilix.smallnail.fragment.order.dfk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StayFukFragment_ViewBinding implements Unbinder {
  private StayFukFragment target;

  @UiThread
  public StayFukFragment_ViewBinding(StayFukFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another
    // class; the quoted field name is used in that message.
    target.fukRecycle = Utils.findRequiredViewAsType(source, R.id.fuk_recycle, "field 'fukRecycle'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StayFukFragment target = this.target;
    // A null target means this binding was already cleared, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fukRecycle = null;
    target.refreshLayout = null;
    target.tv_nodata = null;
  }
}
