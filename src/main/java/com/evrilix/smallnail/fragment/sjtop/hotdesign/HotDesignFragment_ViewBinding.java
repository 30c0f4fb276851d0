/*
 * Connects a HotDesignFragment to its inflated layout. The constructor looks up the list, the
 * empty-state layout and four text/icon pairs by id and stores them in the fragment's fields. It
 * then gives four clickable rows click handlers that each pass the tapped view to the fragment's
 * onViewClicked, so that one method tells the rows apart. unbind undoes all of this, may run only
 * once, and leaves the fragment's view fields null.
 */
package com.evrilix.smallnail.fragment.sjtop.hotdesign;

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

public class HotDesignFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; it is set to null on unbind, which also marks
   * the binding as used up.
   */
  private HotDesignFragment target;

  /**
   * The four clickable rows are held here, not in the fragment, only so unbind can detach their
   * listeners.
   */
  private View llNightRxView;
  private View llNightFjView;
  private View llNightPlView;
  private View llNightDzView;

  @UiThread
  public HotDesignFragment_ViewBinding(final HotDesignFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // the layout or the view has another type, so a layout change fails at bind time instead of
    // later.
    target.hodyRecycler = Utils.findRequiredViewAsType(source, R.id.hody_recycler, "field 'hodyRecycler'", MyRecyclerView.class);
    target.tvHodyNo = Utils.findRequiredViewAsType(source, R.id.tv_hody_no, "field 'tvHodyNo'", LinearLayout.class);
    target.tvNightRx = Utils.findRequiredViewAsType(source, R.id.tv_night_rx, "field 'tvNightRx'", TextView.class);
    target.ivNightRx = Utils.findRequiredViewAsType(source, R.id.iv_night_rx, "field 'ivNightRx'", ImageView.class);
    target.tvNightFj = Utils.findRequiredViewAsType(source, R.id.tv_night_fj, "field 'tvNightFj'", TextView.class);
    target.ivNightFj = Utils.findRequiredViewAsType(source, R.id.iv_night_fj, "field 'ivNightFj'", ImageView.class);
    target.tvNightPl = Utils.findRequiredViewAsType(source, R.id.tv_night_pl, "field 'tvNightPl'", TextView.class);
    target.ivNightPl = Utils.findRequiredViewAsType(source, R.id.iv_night_pl, "field 'ivNightPl'", ImageView.class);
    target.tvNightDz = Utils.findRequiredViewAsType(source, R.id.tv_night_dz, "field 'tvNightDz'", TextView.class);
    target.ivNightDz = Utils.findRequiredViewAsType(source, R.id.iv_night_dz, "field 'ivNightDz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_night_rx, "method 'onViewClicked'");
    llNightRxView = view;
    // The debouncing listener drops taps that arrive before the previous tap has been handled on
    // the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_night_fj, "method 'onViewClicked'");
    llNightFjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_night_pl, "method 'onViewClicked'");
    llNightPlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_night_dz, "method 'onViewClicked'");
    llNightDzView = view;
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
    HotDesignFragment target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hodyRecycler = null;
    target.tvHodyNo = null;
    target.tvNightRx = null;
    target.ivNightRx = null;
    target.tvNightFj = null;
    target.ivNightFj = null;
    target.tvNightPl = null;
    target.ivNightPl = null;
    target.tvNightDz = null;
    target.ivNightDz = null;

    // Each listener is removed before its reference is dropped, so the row view no longer holds a
    // callback into the fragment.
    llNightRxView.setOnClickListener(null);
    llNightRxView = null;
    llNightFjView.setOnClickListener(null);
    llNightFjView = null;
    llNightPlView.setOnClickListener(null);
    llNightPlView = null;
    llNightDzView.setOnClickListener(null);
    llNightDzView = null;
  }
}
