/*
 * Assigns ChangzhouFragment's fields to views in an inflated layout and sends taps on four
 * containers to the fragment's onViewClicked. The constructor looks up each view in source by id,
 * stores it in the fragment field and attaches debouncing click listeners; unbind later reverses
 * all of this. The calls must come in order: the constructor first, then unbind once. The binding
 * keeps the target and the four clicked views only so that unbind can clear them.
 */
package com.evrilix.smallnail.fragment.hometop.cz;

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
import com.evrilix.smallnail.view.CustomScrollView;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ChangzhouFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the bindings were
   * already released.
   */
  private ChangzhouFragment target;
  /**
   * The four click sources are kept as fields because unbind must remove their listeners, and
   * those listeners capture the fragment.
   */
  private View nightRxView;
  private View nightFjView;
  private View nightPlView;
  private View nightDzView;
  @UiThread
  public ChangzhouFragment_ViewBinding(final ChangzhouFragment target, View source) {
    this.target = target;
    View view;
    target.czRecycler = Utils.findRequiredViewAsType(source, R.id.cz_recycler, "field 'czRecycler'", MyRecyclerView.class);
    target.czBanner = Utils.findRequiredViewAsType(source, R.id.cz_banner, "field 'czBanner'", Banner.class);
    target.tvCzNo = Utils.findRequiredViewAsType(source, R.id.tv_cz_no, "field 'tvCzNo'", LinearLayout.class);
    target.czRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cz_refreshLayout, "field 'czRefreshLayout'", SmartRefreshLayout.class);
    target.cs_home_main = Utils.findRequiredViewAsType(source, R.id.cs_home_main, "field 'cs_home_main'", CustomScrollView.class);
    target.ll_home_sh = Utils.findRequiredViewAsType(source, R.id.ll_home_sh, "field 'll_home_sh'", LinearLayout.class);
    target.ll_night_mi = Utils.findRequiredViewAsType(source, R.id.ll_night_mi, "field 'll_night_mi'", LinearLayout.class);
    target.ll_home_parent = Utils.findRequiredViewAsType(source, R.id.ll_home_parent, "field 'll_home_parent'", LinearLayout.class);
    target.tvNightRx = Utils.findRequiredViewAsType(source, R.id.tv_night_rx, "field 'tvNightRx'", TextView.class);
    target.ivNightRx = Utils.findRequiredViewAsType(source, R.id.iv_night_rx, "field 'ivNightRx'", ImageView.class);
    target.tvNightFj = Utils.findRequiredViewAsType(source, R.id.tv_night_fj, "field 'tvNightFj'", TextView.class);
    target.ivNightFj = Utils.findRequiredViewAsType(source, R.id.iv_night_fj, "field 'ivNightFj'", ImageView.class);
    target.tvNightPl = Utils.findRequiredViewAsType(source, R.id.tv_night_pl, "field 'tvNightPl'", TextView.class);
    target.ivNightPl = Utils.findRequiredViewAsType(source, R.id.iv_night_pl, "field 'ivNightPl'", ImageView.class);
    target.tvNightDz = Utils.findRequiredViewAsType(source, R.id.tv_night_dz, "field 'tvNightDz'", TextView.class);
    target.ivNightDz = Utils.findRequiredViewAsType(source, R.id.iv_night_dz, "field 'ivNightDz'", ImageView.class);
    // onViewClicked receives the clicked container itself, not the TextView or ImageView inside
    // it, so the view it gets has one of the four ll_night ids.
    view = Utils.findRequiredView(source, R.id.ll_night_rx, "method 'onViewClicked'");
    nightRxView = view;
    // DebouncingOnClickListener ignores a tap that follows too quickly after one it has just
    // handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same pattern repeats for the other three containers, reusing the local view variable
    // each time.
    view = Utils.findRequiredView(source, R.id.ll_night_fj, "method 'onViewClicked'");
    nightFjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_night_pl, "method 'onViewClicked'");
    nightPlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_night_dz, "method 'onViewClicked'");
    nightDzView = view;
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
    ChangzhouFragment target = this.target;
    // Because target is cleared first, a second unbind call hits this check and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without holding on to them.
    target.czRecycler = null;
    target.czBanner = null;
    target.tvCzNo = null;
    target.czRefreshLayout = null;
    target.cs_home_main = null;
    target.ll_home_sh = null;
    target.ll_night_mi = null;
    target.ll_home_parent = null;
    target.tvNightRx = null;
    target.ivNightRx = null;
    target.tvNightFj = null;
    target.ivNightFj = null;
    target.tvNightPl = null;
    target.ivNightPl = null;
    target.tvNightDz = null;
    target.ivNightDz = null;

    // Listeners are removed before the view references are dropped. The anonymous listeners
    // capture target, so leaving them attached would keep the fragment reachable from the views.
    nightRxView.setOnClickListener(null);
    nightRxView = null;
    nightFjView.setOnClickListener(null);
    nightFjView = null;
    nightPlView.setOnClickListener(null);
    nightPlView = null;
    nightDzView.setOnClickListener(null);
    nightDzView = null;
  }
}
