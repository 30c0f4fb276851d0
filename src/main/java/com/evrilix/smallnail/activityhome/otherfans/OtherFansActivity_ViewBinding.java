/*
 * Connects OtherFansActivity's four annotated view fields and its back click to the inflated
 * layout, and unbind undoes this.
 */
package com.evrilix.smallnail.activityhome.otherfans;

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

public class OtherFansActivity_ViewBinding implements Unbinder {
  private OtherFansActivity target;

  private View backView;

  @UiThread
  public OtherFansActivity_ViewBinding(OtherFansActivity target) {
    // Looks the views up under the window's decor view, so the activity's content must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherFansActivity_ViewBinding(final OtherFansActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.othfanRecycler = Utils.findRequiredViewAsType(source, R.id.othfan_recycler, "field 'othfanRecycler'", RecyclerView.class);
    target.tvOthfanNo = Utils.findRequiredViewAsType(source, R.id.tv_othfan_no, "field 'tvOthfanNo'", TextView.class);
    target.othfanRefreshLayout = Utils.findRequiredViewAsType(source, R.id.othfan_refreshLayout, "field 'othfanRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // calls onViewClicked only once.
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
    OtherFansActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.othfanRecycler = null;
    target.tvOthfanNo = null;
    target.othfanRefreshLayout = null;

    // backView is kept only so its click listener can be removed here.
    backView.setOnClickListener(null);
    backView = null;
  }
}
