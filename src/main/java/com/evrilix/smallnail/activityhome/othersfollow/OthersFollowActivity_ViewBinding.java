/*
 * Connects OthersFollowActivity's annotated view fields and its back-button handler to views found
 * in the layout, and clears them again on unbind.
 */
package com.evrilix.smallnail.activityhome.othersfollow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OthersFollowActivity_ViewBinding implements Unbinder {
  private OthersFollowActivity target;

  private View llBassBackView;

  @UiThread
  public OthersFollowActivity_ViewBinding(OthersFollowActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OthersFollowActivity_ViewBinding(final OthersFollowActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.othfoRecycler = Utils.findRequiredViewAsType(source, R.id.othfo_recycler, "field 'othfoRecycler'", RecyclerView.class);
    target.tvOthfoNo = Utils.findRequiredViewAsType(source, R.id.tv_othfo_no, "field 'tvOthfoNo'", TextView.class);
    target.othfoRefreshLayout = Utils.findRequiredViewAsType(source, R.id.othfo_refreshLayout, "field 'othfoRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    // The debouncing listener ignores extra clicks that come in immediately after one is handled,
    // so a rapid double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OthersFollowActivity target = this.target;
    // A second unbind throws rather than doing nothing, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.othfoRecycler = null;
    target.tvOthfoNo = null;
    target.othfoRefreshLayout = null;

    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
  }
}
