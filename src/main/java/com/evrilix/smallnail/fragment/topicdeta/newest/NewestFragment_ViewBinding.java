/*
 * Binds the newest-moments fragment's views for its layout: the constructor looks up eleven views
 * in the inflated `source` and writes them into the fragment's fields. It also wires four
 * clickable containers to the fragment's single `onViewClicked` handler through debouncing
 * listeners. `unbind` reverses this by nulling the fragment fields and detaching the listeners.
 * The constructor must run first, and `unbind` may succeed only once. The `target` reference is
 * the shared state that marks whether the bindings are still live.
 */
package com.evrilix.smallnail.fragment.topicdeta.newest;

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

public class NewestFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, so a null value means the bindings have already been cleared.
   */
  private NewestFragment target;

  /**
   * The four container views are kept only so that `unbind` can remove their click listeners
   * later.
   */
  private View llStreetPx;

  private View llStreetFj;

  private View llStreetXb;

  private View llStreetSx;

  @UiThread
  public NewestFragment_ViewBinding(final NewestFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from `source` or the view is not of the given class;
    // the quoted text names the field in that error.
    target.tvStreetPx = Utils.findRequiredViewAsType(source, R.id.tv_street_px, "field 'tvStreetPx'", TextView.class);
    target.ivStreePx = Utils.findRequiredViewAsType(source, R.id.iv_stree_px, "field 'ivStreePx'", ImageView.class);
    target.tvStreetFj = Utils.findRequiredViewAsType(source, R.id.tv_street_fj, "field 'tvStreetFj'", TextView.class);
    target.ivStreeFj = Utils.findRequiredViewAsType(source, R.id.iv_stree_fj, "field 'ivStreeFj'", ImageView.class);
    target.tvStreetXb = Utils.findRequiredViewAsType(source, R.id.tv_street_xb, "field 'tvStreetXb'", TextView.class);
    target.ivStreeXb = Utils.findRequiredViewAsType(source, R.id.iv_stree_xb, "field 'ivStreeXb'", ImageView.class);
    target.tvStreetSx = Utils.findRequiredViewAsType(source, R.id.tv_street_sx, "field 'tvStreetSx'", TextView.class);
    target.ivStreeSx = Utils.findRequiredViewAsType(source, R.id.iv_stree_sx, "field 'ivStreeSx'", ImageView.class);
    target.newestRecycler = Utils.findRequiredViewAsType(source, R.id.newest_recycler, "field 'newestRecycler'", MyRecyclerView.class);
    // The view with id `tv_newest_no` is cast to `LinearLayout`, so the layout must declare that
    // id on a `LinearLayout` or binding fails at this point.
    target.tvNewestNo = Utils.findRequiredViewAsType(source, R.id.tv_newest_no, "field 'tvNewestNo'", LinearLayout.class);
    target.newestRefreshLayout = Utils.findRequiredViewAsType(source, R.id.newest_refreshLayout, "field 'newestRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_street_px, "method 'onViewClicked'");
    llStreetPx = view;
    // The debouncing listener drops a tap that arrives before the previous one has been re-enabled
    // on the main thread, so a quick double tap reaches `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four containers call the same handler and pass the tapped view, so the fragment can
        // tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_street_fj, "method 'onViewClicked'");
    llStreetFj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_street_xb, "method 'onViewClicked'");
    llStreetXb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_street_sx, "method 'onViewClicked'");
    llStreetSx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewestFragment target = this.target;
    // A second call to `unbind` fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the views be collected once the fragment's view is
    // destroyed, even while the fragment object lives on.
    target.tvStreetPx = null;
    target.ivStreePx = null;
    target.tvStreetFj = null;
    target.ivStreeFj = null;
    target.tvStreetXb = null;
    target.ivStreeXb = null;
    target.tvStreetSx = null;
    target.ivStreeSx = null;
    target.newestRecycler = null;
    target.tvNewestNo = null;
    target.newestRefreshLayout = null;

    // The listener is removed before the reference is dropped because each anonymous listener
    // captures the fragment, and leaving it attached would keep the fragment reachable from the
    // view.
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
