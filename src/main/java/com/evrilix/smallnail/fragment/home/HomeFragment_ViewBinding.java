/*
 * Connects HomeFragment to its layout. The constructor finds each view in source by id, stores it
 * in the fragment's fields, and attaches debounced click listeners to four containers that all
 * forward to onViewClicked. Those four views are kept in fields so unbind can detach their
 * listeners and clear every fragment reference. unbind works once per binding.
 */
package com.evrilix.smallnail.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.ParentViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view7f0a03b5;

  private View view7f0a03b1;

  private View view7f0a03b7;

  private View view7f0a03b3;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is absent from source or has the
   * wrong type, so the layout must contain every listed id.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.homeIndicator = Utils.findRequiredViewAsType(source, R.id.home_indicator, "field 'homeIndicator'", MagicIndicator.class);
    target.homeViewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'homeViewpager'", ParentViewPager.class);
    target.llMainBg = Utils.findRequiredViewAsType(source, R.id.ll_main_bg, "field 'llMainBg'", LinearLayout.class);
    // ll_home_search is both a field and a click target, so one lookup serves both: castView types
    // it for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_home_search, "field 'llHomeSearch' and method 'onViewClicked'");
    target.llHomeSearch = Utils.castView(view, R.id.ll_home_search, "field 'llHomeSearch'", LinearLayout.class);
    view7f0a03b5 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHomeCz = Utils.findRequiredViewAsType(source, R.id.tv_home_cz, "field 'tvHomeCz'", TextView.class);
    target.ivHomeMore = Utils.findRequiredViewAsType(source, R.id.iv_home_more, "field 'ivHomeMore'", ImageView.class);
    target.iv_home_share = Utils.findRequiredViewAsType(source, R.id.iv_home_share, "field 'iv_home_share'", ImageView.class);
    target.iv_pop_search = Utils.findRequiredViewAsType(source, R.id.iv_pop_search, "field 'iv_pop_search'", ImageView.class);
    target.homeFlipper = Utils.findRequiredViewAsType(source, R.id.home_flipper, "field 'homeFlipper'", ViewFlipper.class);
    // ll_home_cz, ll_home_share and ll_home_more are click targets only and get no fragment field.
    view = Utils.findRequiredView(source, R.id.ll_home_cz, "method 'onViewClicked'");
    view7f0a03b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_share, "method 'onViewClicked'");
    view7f0a03b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_more, "method 'onViewClicked'");
    view7f0a03b3 = view;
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
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeIndicator = null;
    target.homeViewpager = null;
    target.llMainBg = null;
    target.llHomeSearch = null;
    target.tvHomeCz = null;
    target.ivHomeMore = null;
    target.iv_home_share = null;
    target.iv_pop_search = null;
    target.homeFlipper = null;

    // Clearing the listeners stops these views from keeping the fragment reachable through the
    // anonymous listeners after unbind.
    view7f0a03b5.setOnClickListener(null);
    view7f0a03b5 = null;
    view7f0a03b1.setOnClickListener(null);
    view7f0a03b1 = null;
    view7f0a03b7.setOnClickListener(null);
    view7f0a03b7 = null;
    view7f0a03b3.setOnClickListener(null);
    view7f0a03b3 = null;
  }
}
