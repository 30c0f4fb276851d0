/*
 * Connects ZanTooActivity's annotated view fields to views found by id in a source view, and sends
 * clicks on the back row to onViewClicked. The one-argument constructor uses the activity window's
 * decor view as that source. unbind clears each field it set and the click listener, and it may
 * run only once.
 */
package com.evrilix.smallnail.activitymy.zantoo;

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

public class ZanTooActivity_ViewBinding implements Unbinder {
  private ZanTooActivity target;

  private View llBassBack;

  @UiThread
  public ZanTooActivity_ViewBinding(ZanTooActivity target) {
    // Searches the whole window hierarchy, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZanTooActivity_ViewBinding(final ZanTooActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.tooRecycler = Utils.findRequiredViewAsType(source, R.id.too_recycler, "field 'tooRecycler'", RecyclerView.class);
    target.tvTooNo = Utils.findRequiredViewAsType(source, R.id.tv_too_no, "field 'tvTooNo'", TextView.class);
    target.tooRefreshLayout = Utils.findRequiredViewAsType(source, R.id.too_refreshLayout, "field 'tooRefreshLayout'", SmartRefreshLayout.class);
    llBassBack = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled.
    llBassBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZanTooActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.tooRecycler = null;
    target.tvTooNo = null;
    target.tooRefreshLayout = null;

    llBassBack.setOnClickListener(null);
    llBassBack = null;
  }
}
