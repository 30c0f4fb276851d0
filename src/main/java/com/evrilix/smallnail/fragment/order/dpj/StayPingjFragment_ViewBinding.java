/*
 * Binds the three views of StayPingjFragment's layout into its fields and clears them again. The
 * constructor looks up each view in source by resource id and casts it to the field's type. unbind
 * nulls those fields and the stored fragment, so the fragment no longer holds views after its view
 * is destroyed. Calling unbind twice throws.
 */
package com.evrilix.smallnail.fragment.order.dpj;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StayPingjFragment_ViewBinding implements Unbinder {
  private StayPingjFragment target;

  @UiThread
  public StayPingjFragment_ViewBinding(StayPingjFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found in source or the found view is not of
    // the given class; the quoted field name appears in the error.
    target.pingjRecycle = Utils.findRequiredViewAsType(source, R.id.pingj_recycle, "field 'pingjRecycle'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StayPingjFragment target = this.target;
    // target is null only after a previous unbind, so a repeated call fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pingjRecycle = null;
    target.refreshLayout = null;
    target.tv_nodata = null;
  }
}
