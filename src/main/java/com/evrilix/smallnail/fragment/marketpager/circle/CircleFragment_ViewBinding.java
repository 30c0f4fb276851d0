/*
 * Looks up the four views of CircleFragment by id under the given root view and stores them in the
 * fragment's fields. unbind sets those fields back to null and may run only once per binding.
 */
package com.evrilix.smallnail.fragment.marketpager.circle;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleFragment_ViewBinding implements Unbinder {
  private CircleFragment target;

  @UiThread
  public CircleFragment_ViewBinding(CircleFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the layout lacks that id or holds a
    // view of another type.
    target.circleRecycler = Utils.findRequiredViewAsType(source, R.id.circle_recycler, "field 'circleRecycler'", MyRecyclerView.class);
    target.horiRecycle = Utils.findRequiredViewAsType(source, R.id.hori_recycle, "field 'horiRecycle'", MyRecyclerView.class);
    target.tvCircleNo = Utils.findRequiredViewAsType(source, R.id.tv_circle_no, "field 'tvCircleNo'", LinearLayout.class);
    target.dynamicRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dynamic_refreshLayout, "field 'dynamicRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleRecycler = null;
    target.horiRecycle = null;
    target.tvCircleNo = null;
    target.dynamicRefreshLayout = null;
  }
}
