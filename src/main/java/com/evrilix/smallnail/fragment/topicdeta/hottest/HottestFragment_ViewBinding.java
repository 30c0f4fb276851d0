/*
 * Connects the fragment's layout to its fields and its click handler. The constructor finds eleven
 * views in the source hierarchy and stores them in fields of the target. It then attaches
 * debounced click listeners to four row views, and each listener forwards to the target's
 * onViewClicked. Those row views are kept in this object so that unbind can detach their listeners
 * later. Binding runs on the UI thread after the layout exists, and unbind may run once only;
 * after it, the target's view fields are null.
 */
package com.evrilix.smallnail.fragment.topicdeta.hottest;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HottestFragment_ViewBinding implements Unbinder {
  private HottestFragment target;

  private View llStreetPx;

  private View llStreetFj;

  private View llStreetXb;

  private View llStreetSx;

  /**
   * Each lookup is required: ButterKnife's Utils throws if the id is missing from source or the
   * view has another type, and the quoted label names the field or method in that error.
   */
  @UiThread
  public HottestFragment_ViewBinding(final HottestFragment target, View source) {
    this.target = target;

    View view;
    target.tvStreetPx = Utils.findRequiredViewAsType(source, R.id.tv_street_px, "field 'tvStreetPx'", TextView.class);
    target.ivStreePx = Utils.findRequiredViewAsType(source, R.id.iv_stree_px, "field 'ivStreePx'", ImageView.class);
    target.tvStreetFj = Utils.findRequiredViewAsType(source, R.id.tv_street_fj, "field 'tvStreetFj'", TextView.class);
    target.ivStreeFj = Utils.findRequiredViewAsType(source, R.id.iv_stree_fj, "field 'ivStreeFj'", ImageView.class);
    target.tvStreetXb = Utils.findRequiredViewAsType(source, R.id.tv_street_xb, "field 'tvStreetXb'", TextView.class);
    target.ivStreeXb = Utils.findRequiredViewAsType(source, R.id.iv_stree_xb, "field 'ivStreeXb'", ImageView.class);
    target.tvStreetSx = Utils.findRequiredViewAsType(source, R.id.tv_street_sx, "field 'tvStreetSx'", TextView.class);
    target.ivStreeSx = Utils.findRequiredViewAsType(source, R.id.iv_stree_sx, "field 'ivStreeSx'", ImageView.class);
    target.hotRecycler = Utils.findRequiredViewAsType(source, R.id.hot_recycler, "field 'hotRecycler'", MyRecyclerView.class);
    target.tvHotNo = Utils.findRequiredViewAsType(source, R.id.tv_hot_no, "field 'tvHotNo'", LinearLayout.class);
    target.hotRefreshLayout = Utils.findRequiredViewAsType(source, R.id.hot_refreshLayout, "field 'hotRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_street_px, "method 'onViewClicked'");
    llStreetPx = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap on a
    // row reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_street_fj, "method 'onViewClicked'");
    llStreetFj = view;
    // All four rows call the same onViewClicked, so the handler can tell them apart only by the
    // View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_street_xb, "method 'onViewClicked'");
    llStreetXb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_street_sx, "method 'onViewClicked'");
    llStreetSx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and then nulling the field makes a second unbind throw
    // IllegalStateException instead of clearing everything again.
    HottestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStreetPx = null;
    target.ivStreePx = null;
    target.tvStreetFj = null;
    target.ivStreeFj = null;
    target.tvStreetXb = null;
    target.ivStreeXb = null;
    target.tvStreetSx = null;
    target.ivStreeSx = null;
    target.hotRecycler = null;
    target.tvHotNo = null;
    target.hotRefreshLayout = null;

    // The anonymous listeners capture target, so removing them stops the row views from keeping
    // the fragment alive after unbind.
    llStreetPx.setOnClickListener(null);
    llStreetPx = null;
    llStreetFj.setOnClickListener(null);
    llStreetFj = null;
    llStreetXb.setOnClickListener(null);
    llStreetXb = null;
    llStreetSx.setOnClickListener(null);
    llStreetSx = null;
  }
}
