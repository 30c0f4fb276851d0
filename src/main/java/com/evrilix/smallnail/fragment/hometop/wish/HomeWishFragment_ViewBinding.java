/*
 * Connects HomeWishFragment to its layout. It assigns the indicator, pager and refresh-layout
 * fields and routes clicks on tv_home_xuyuan to the no-argument onViewClicked. unbind nulls the
 * three fields and detaches that listener, and it may run only once.
 */
package com.evrilix.smallnail.fragment.hometop.wish;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeWishFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. Its null state makes a repeated unbind throw.
   */
  private HomeWishFragment target;

  /**
   * The fragment has no field for tv_home_xuyuan, so this reference exists only so unbind can
   * detach its listener.
   */
  private View viewTvHomeXuyuan;

  @UiThread
  public HomeWishFragment_ViewBinding(final HomeWishFragment target, View source) {
    this.target = target;

    View view;
    target.wishIndicator = Utils.findRequiredViewAsType(source, R.id.wish_indicator, "field 'wishIndicator'", MagicIndicator.class);
    // The view is bound as MyViewPager, so the layout's view with this id must be that class or
    // the cast fails.
    target.wishViewpager = Utils.findRequiredViewAsType(source, R.id.wish_viewpager, "field 'wishViewpager'", MyViewPager.class);
    target.wishRefreshLayout = Utils.findRequiredViewAsType(source, R.id.wish_refreshLayout, "field 'wishRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_home_xuyuan, "method 'onViewClicked'");
    viewTvHomeXuyuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no argument, so the clicked view is dropped. Only one view leads
        // here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWishFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wishIndicator = null;
    target.wishViewpager = null;
    target.wishRefreshLayout = null;

    // Clearing the listener drops the anonymous class's reference to the fragment.
    viewTvHomeXuyuan.setOnClickListener(null);
    viewTvHomeXuyuan = null;
  }
}
