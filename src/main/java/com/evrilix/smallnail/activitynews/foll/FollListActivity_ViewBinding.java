/*
 * Connects FollListActivity's view fields to layout views by id, and routes clicks on the back
 * container to onViewClicked through a DebouncingOnClickListener. The constructor must run after
 * the layout is set, because each lookup is required and fails if the view is absent. unbind
 * releases the fields and the listener, and it can be called only once.
 */
package com.evrilix.smallnail.activitynews.foll;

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

public class FollListActivity_ViewBinding implements Unbinder {
  private FollListActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back view.
   */
  private View view7f0a035c;

  @UiThread
  public FollListActivity_ViewBinding(FollListActivity target) {
    // When no root is given, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollListActivity_ViewBinding(final FollListActivity target, View source) {
    this.target = target;

    View view;
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.gzRecycler = Utils.findRequiredViewAsType(source, R.id.gz_recycler, "field 'gzRecycler'", RecyclerView.class);
    target.tvGzNo = Utils.findRequiredViewAsType(source, R.id.tv_gz_no, "field 'tvGzNo'", TextView.class);
    target.gzRefreshLayout = Utils.findRequiredViewAsType(source, R.id.gz_refreshLayout, "field 'gzRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view7f0a035c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.gzRecycler = null;
    target.tvGzNo = null;
    target.gzRefreshLayout = null;

    view7f0a035c.setOnClickListener(null);
    view7f0a035c = null;
  }
}
