/*
 * Wires a NightTideFragment to its inflated layout. The constructor looks up seventeen views by id
 * and assigns them to the fragment's fields. It then attaches a debouncing click listener to five
 * more views, all forwarding to the fragment's single onViewClicked handler. unbind reverses this,
 * clearing every field and listener so the fragment stops holding the views. The two calls pair
 * up: one construction, then one unbind, and a second unbind throws.
 */
package com.evrilix.smallnail.fragment.hometop.yc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.CustomScrollView;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds the fragment and the five clickable views so that unbind can reach them again after the
 * constructor returns.
 */
public class NightTideFragment_ViewBinding implements Unbinder {
  private NightTideFragment target;

  /**
   * Kept only so unbind can detach each view's listener; the seventeen other bound views are
   * referenced solely through the fragment's fields.
   */
  private View view7f0a041b;

  private View view7f0a041e;

  private View view7f0a0419;

  private View view7f0a041d;

  private View view7f0a0418;

  /**
   * source must contain every id listed below. findRequiredView and findRequiredViewAsType throw
   * if a view is missing or has another type, naming the field or method from the description
   * string. A layout change that drops or retypes a view therefore fails here, at bind time.
   */
  @UiThread
  public NightTideFragment_ViewBinding(final NightTideFragment target, View source) {
    this.target = target;

    View view;
    target.nightBanner = Utils.findRequiredViewAsType(source, R.id.night_banner, "field 'nightBanner'", Banner.class);
    target.nightRecyc = Utils.findRequiredViewAsType(source, R.id.night_recyc, "field 'nightRecyc'", RecyclerView.class);
    target.tvNightRx = Utils.findRequiredViewAsType(source, R.id.tv_night_rx, "field 'tvNightRx'", TextView.class);
    target.ivNightRx = Utils.findRequiredViewAsType(source, R.id.iv_night_rx, "field 'ivNightRx'", ImageView.class);
    target.tvNightFj = Utils.findRequiredViewAsType(source, R.id.tv_night_fj, "field 'tvNightFj'", TextView.class);
    target.ivNightFj = Utils.findRequiredViewAsType(source, R.id.iv_night_fj, "field 'ivNightFj'", ImageView.class);
    target.tvNightPl = Utils.findRequiredViewAsType(source, R.id.tv_night_pl, "field 'tvNightPl'", TextView.class);
    target.ivNightPl = Utils.findRequiredViewAsType(source, R.id.iv_night_pl, "field 'ivNightPl'", ImageView.class);
    target.tvNightDz = Utils.findRequiredViewAsType(source, R.id.tv_night_dz, "field 'tvNightDz'", TextView.class);
    target.ivNightDz = Utils.findRequiredViewAsType(source, R.id.iv_night_dz, "field 'ivNightDz'", ImageView.class);
    target.llNightMi = Utils.findRequiredViewAsType(source, R.id.ll_night_mi, "field 'llNightMi'", LinearLayout.class);
    target.llNightSh = Utils.findRequiredViewAsType(source, R.id.ll_night_sh, "field 'llNightSh'", LinearLayout.class);
    target.nightRecycler2 = Utils.findRequiredViewAsType(source, R.id.night_recycler2, "field 'nightRecycler2'", MyRecyclerView.class);
    // Bound as a LinearLayout, so the layout element with this id must be one, and the fragment
    // field must accept that type.
    target.tvNightNo = Utils.findRequiredViewAsType(source, R.id.tv_night_no, "field 'tvNightNo'", LinearLayout.class);
    target.csNightMain = Utils.findRequiredViewAsType(source, R.id.cs_night_main, "field 'csNightMain'", CustomScrollView.class);
    target.nightRefreshLayout = Utils.findRequiredViewAsType(source, R.id.night_refreshLayout, "field 'nightRefreshLayout'", SmartRefreshLayout.class);
    target.llNightParent = Utils.findRequiredViewAsType(source, R.id.ll_night_parent, "field 'llNightParent'", LinearLayout.class);
    // The local view is reused for each clickable element, so each one is copied into its own
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ll_night_more, "method 'onViewClicked'");
    view7f0a041b = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession. All five
    // listeners call the same onViewClicked, which has to tell them apart by clickedView's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_night_rx, "method 'onViewClicked'");
    view7f0a041e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_night_fj, "method 'onViewClicked'");
    view7f0a0419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_night_pl, "method 'onViewClicked'");
    view7f0a041d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_night_dz, "method 'onViewClicked'");
    view7f0a0418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Must run after the constructor, and only once.
   */
  @Override
  @CallSuper
  public void unbind() {
    NightTideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before resetting the fields means any later unbind call fails at the check
    // above instead of touching cleared state.
    this.target = null;

    target.nightBanner = null;
    target.nightRecyc = null;
    target.tvNightRx = null;
    target.ivNightRx = null;
    target.tvNightFj = null;
    target.ivNightFj = null;
    target.tvNightPl = null;
    target.ivNightPl = null;
    target.tvNightDz = null;
    target.ivNightDz = null;
    target.llNightMi = null;
    target.llNightSh = null;
    target.nightRecycler2 = null;
    target.tvNightNo = null;
    target.csNightMain = null;
    target.nightRefreshLayout = null;
    target.llNightParent = null;

    // Listeners are removed as well as the references, because each anonymous listener captures
    // the fragment and would keep it reachable from the views.
    view7f0a041b.setOnClickListener(null);
    view7f0a041b = null;
    view7f0a041e.setOnClickListener(null);
    view7f0a041e = null;
    view7f0a0419.setOnClickListener(null);
    view7f0a0419 = null;
    view7f0a041d.setOnClickListener(null);
    view7f0a041d = null;
    view7f0a0418.setOnClickListener(null);
    view7f0a0418 = null;
  }
}
