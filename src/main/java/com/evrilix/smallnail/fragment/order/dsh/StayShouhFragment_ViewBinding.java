/*
 * Binds the three views of StayShouhFragment's layout into its fields and clears them again. The
 * constructor looks up each view in source by resource id and casts it to the field's type. unbind
 * nulls those fields and the stored fragment, so the fragment no longer holds views after its view
 * is destroyed. Calling unbind twice throws.
 */
package com.evrilix.smallnail.fragment.order.dsh;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StayShouhFragment_ViewBinding implements Unbinder {
  private StayShouhFragment target;

  @UiThread
  public StayShouhFragment_ViewBinding(StayShouhFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent in source or the view is not of the
    // requested class; the quoted field name labels that error.
    target.shouhRecycle = Utils.findRequiredViewAsType(source, R.id.shouh_recycle, "field 'shouhRecycle'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StayShouhFragment target = this.target;
    // target is null only after an earlier unbind, so a repeated call stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shouhRecycle = null;
    target.refreshLayout = null;
    target.tv_nodata = null;
  }
}
