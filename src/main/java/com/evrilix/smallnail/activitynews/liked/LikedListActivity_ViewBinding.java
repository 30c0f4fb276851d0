/*
 * Binds LikedListActivity's annotated views and its back-button click, and clears them again on
 * unbind. The constructor looks up each required view in the given root and assigns it to the
 * activity's fields. The back view is kept so unbind can detach its listener. unbind may run only
 * once per instance.
 */
package com.evrilix.smallnail.activitynews.liked;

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

public class LikedListActivity_ViewBinding implements Unbinder {
  private LikedListActivity target;

  private View llBassBack;

  @UiThread
  public LikedListActivity_ViewBinding(LikedListActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LikedListActivity_ViewBinding(final LikedListActivity target, View source) {
    this.target = target;

    // Each lookup fails immediately when the view is missing or has the wrong type, and the quoted
    // text names the field in the error.
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.dzRecycler = Utils.findRequiredViewAsType(source, R.id.dz_recycler, "field 'dzRecycler'", RecyclerView.class);
    target.tvDzNo = Utils.findRequiredViewAsType(source, R.id.tv_dz_no, "field 'tvDzNo'", TextView.class);
    target.dzRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dz_refreshLayout, "field 'dzRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBack = view;
    // The debouncing listener forwards back-button taps to onViewClicked, which finishes the
    // activity.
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
    LikedListActivity target = this.target;
    // Nulling `target` marks the binding as cleared, so a second unbind call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.dzRecycler = null;
    target.tvDzNo = null;
    target.dzRefreshLayout = null;

    // The listener is detached before the reference is dropped so the view no longer calls into
    // the old activity.
    llBassBack.setOnClickListener(null);
    llBassBack = null;
  }
}
