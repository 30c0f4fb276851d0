/*
 * Finds the three annotated views of PagerDynamicFragment in the inflated layout, assigns them to
 * its fields, and nulls them again on unbind. findRequiredViewAsType throws when an ID is missing
 * or the view has another type.
 */
package com.evrilix.smallnail.fragment.pager.pagerdynamic;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PagerDynamicFragment_ViewBinding implements Unbinder {
  private PagerDynamicFragment target;

  @UiThread
  public PagerDynamicFragment_ViewBinding(PagerDynamicFragment target, View source) {
    this.target = target;

    target.padyRecycler = Utils.findRequiredViewAsType(source, R.id.pady_recycler, "field 'padyRecycler'", MyRecyclerView.class);
    target.tvPadyNo = Utils.findRequiredViewAsType(source, R.id.tv_pady_no, "field 'tvPadyNo'", LinearLayout.class);
    target.padyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pady_refreshLayout, "field 'padyRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PagerDynamicFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.padyRecycler = null;
    target.tvPadyNo = null;
    target.padyRefreshLayout = null;
  }
}
