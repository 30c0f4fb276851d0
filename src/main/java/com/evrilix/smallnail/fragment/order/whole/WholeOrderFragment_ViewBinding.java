/*
 * Binds the three views of WholeOrderFragment's layout into its fields and clears them again. The
 * constructor looks up each view in source by resource id and casts it to the field's type. unbind
 * nulls those fields and the stored fragment, so the fragment releases its views when its view is
 * destroyed. A second unbind throws instead of passing silently.
 */
package com.evrilix.smallnail.fragment.order.whole;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WholeOrderFragment_ViewBinding implements Unbinder {
  private WholeOrderFragment target;

  @UiThread
  public WholeOrderFragment_ViewBinding(WholeOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not a
    // RecyclerView here; the quoted field name is used in the message.
    target.whorRecycle = Utils.findRequiredViewAsType(source, R.id.whor_recycle, "field 'whorRecycle'", RecyclerView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WholeOrderFragment target = this.target;
    // A null target shows unbind already ran, so a repeated call fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.whorRecycle = null;
    target.tv_nodata = null;
    target.refreshLayout = null;
  }
}
