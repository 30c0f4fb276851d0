/*
 * Binds the three views of StayFahFragment's layout into its fields and clears them again. The
 * constructor looks up each view in source by resource id and casts it to the field's type. unbind
 * nulls those fields and drops the stored fragment, so the fragment stops holding views once its
 * view is gone. unbind may run only once per binding.
 */
package com.evrilix.smallnail.fragment.order.dfh;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StayFahFragment_ViewBinding implements Unbinder {
  private StayFahFragment target;

  @UiThread
  public StayFahFragment_ViewBinding(StayFahFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.fahRecycle = Utils.findRequiredViewAsType(source, R.id.fah_recycle, "field 'fahRecycle'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StayFahFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fahRecycle = null;
    target.refreshLayout = null;
    target.tv_nodata = null;
  }
}
