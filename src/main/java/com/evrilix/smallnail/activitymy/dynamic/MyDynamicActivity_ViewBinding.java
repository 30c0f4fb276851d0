/*
 * Connects MyDynamicActivity's annotated fields to views in the activity's layout and sends clicks
 * on the back button to onViewClicked. The one-argument constructor searches the window's decor
 * view, and the two-argument one searches the given view. unbind clears those fields and the click
 * listener, and a second call throws.
 */
package com.evrilix.smallnail.activitymy.dynamic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyDynamicActivity_ViewBinding implements Unbinder {
  private MyDynamicActivity target;

  private View llBassBackView;

  @UiThread
  public MyDynamicActivity_ViewBinding(MyDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDynamicActivity_ViewBinding(final MyDynamicActivity target, View source) {
    this.target = target;

    View view;
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.dynamicRecycler = Utils.findRequiredViewAsType(source, R.id.dynamic_recycler, "field 'dynamicRecycler'", RecyclerView.class);
    target.tvDynamicNo = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_no, "field 'tvDynamicNo'", LinearLayout.class);
    target.dynamicRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dynamic_refreshLayout, "field 'dynamicRefreshLayout'", SmartRefreshLayout.class);
    // The back button is kept in a field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    // A debouncing listener that calls onViewClicked on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDynamicActivity target = this.target;
    // A second unbind call fails with IllegalStateException, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.dynamicRecycler = null;
    target.tvDynamicNo = null;
    target.dynamicRefreshLayout = null;

    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
  }
}
