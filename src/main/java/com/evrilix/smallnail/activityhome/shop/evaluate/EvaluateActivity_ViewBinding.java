/*
 * Binds EvaluateActivity's views by resource id and connects its back button to onViewClicked, and
 * unbind later undoes both.
 */
package com.evrilix.smallnail.activityhome.shop.evaluate;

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

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  private View view8be;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout lacking one of these ids fails here instead of leaving
    // a field null.
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.evaRecycle = Utils.findRequiredViewAsType(source, R.id.eva_recycle, "field 'evaRecycle'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view8be = view;
    // The debouncing listener ignores a second click arriving in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.evaRecycle = null;
    target.tvNodata = null;
    target.refreshLayout = null;

    // The listener is detached and the view reference dropped, so the binding keeps no hold on the
    // activity's views afterwards.
    view8be.setOnClickListener(null);
    view8be = null;
  }
}
