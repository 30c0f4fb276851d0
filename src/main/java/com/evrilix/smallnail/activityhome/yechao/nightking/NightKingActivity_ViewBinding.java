/*
 * Binds NightKingActivity's annotated view fields and its back-button click by looking up each
 * view id in a source view, and clears them again in unbind. The one-argument constructor uses the
 * activity window's decor view as that source. The required-view lookups fail with an exception
 * when an id is missing or the view has the wrong type.
 */
package com.evrilix.smallnail.activityhome.yechao.nightking;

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

public class NightKingActivity_ViewBinding implements Unbinder {
  private NightKingActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View llBassBack;

  @UiThread
  public NightKingActivity_ViewBinding(NightKingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NightKingActivity_ViewBinding(final NightKingActivity target, View source) {
    this.target = target;

    View view;
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.kingRecycler = Utils.findRequiredViewAsType(source, R.id.king_recycler, "field 'kingRecycler'", RecyclerView.class);
    target.tvKingNo = Utils.findRequiredViewAsType(source, R.id.tv_king_no, "field 'tvKingNo'", TextView.class);
    target.kingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.king_refreshLayout, "field 'kingRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick burst of taps closes the
    // screen only once.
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
    NightKingActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.kingRecycler = null;
    target.tvKingNo = null;
    target.kingRefreshLayout = null;

    llBassBack.setOnClickListener(null);
    llBassBack = null;
  }
}
