/*
 * Binds the list, empty-state and refresh views from the layout into FollowFragment's fields, and
 * sets them back to null on unbind.
 */
package com.evrilix.smallnail.fragment.marketpager.follow;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowFragment_ViewBinding implements Unbinder {
  private FollowFragment target;

  @UiThread
  public FollowFragment_ViewBinding(FollowFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type; the string names the field in
    // that error.
    target.follRecycler = Utils.findRequiredViewAsType(source, R.id.foll_recycler, "field 'follRecycler'", MyRecyclerView.class);
    target.tvFollNo = Utils.findRequiredViewAsType(source, R.id.tv_foll_no, "field 'tvFollNo'", LinearLayout.class);
    target.follRefreshLayout = Utils.findRequiredViewAsType(source, R.id.foll_refreshLayout, "field 'follRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowFragment target = this.target;
    // A second unbind throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.follRecycler = null;
    target.tvFollNo = null;
    target.follRefreshLayout = null;
  }
}
