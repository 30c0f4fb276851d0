/*
 * Binds NearbyFragment's three views from the inflated layout by id and releases them again. The
 * constructor fills the fields, and unbind sets them back to null.
 */
package com.evrilix.smallnail.fragment.marketpager.nearby;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearbyFragment_ViewBinding implements Unbinder {
  private NearbyFragment target;

  @UiThread
  public NearbyFragment_ViewBinding(NearbyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has the wrong type, naming the field
    // in the message.
    target.nearbyRecycler = Utils.findRequiredViewAsType(source, R.id.nearby_recycler, "field 'nearbyRecycler'", MyRecyclerView.class);
    target.tvNearbyNo = Utils.findRequiredViewAsType(source, R.id.tv_nearby_no, "field 'tvNearbyNo'", LinearLayout.class);
    target.dynamicRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dynamic_refreshLayout, "field 'dynamicRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyFragment target = this.target;
    // A second unbind call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nearbyRecycler = null;
    target.tvNearbyNo = null;
    target.dynamicRefreshLayout = null;
  }
}
