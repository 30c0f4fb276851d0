/*
 * Binds MyCouponActivity's title, tab indicator and pager to its fields and routes the back row's
 * clicks to onViewClicked. The constructor finds each view by id and stores it on the target,
 * keeping only the back row for itself. unbind() clears the three fields and the listener, and
 * throws if it is called a second time.
 */
package com.evrilix.smallnail.activitymy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyCouponActivity_ViewBinding implements Unbinder {
  private MyCouponActivity target;

  private View viewLlBassBack;

  @UiThread
  public MyCouponActivity_ViewBinding(MyCouponActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponActivity_ViewBinding(final MyCouponActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is missing or the view is of another type.
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.couponIndicator = Utils.findRequiredViewAsType(source, R.id.coupon_indicator, "field 'couponIndicator'", MagicIndicator.class);
    target.couponViewpager = Utils.findRequiredViewAsType(source, R.id.coupon_viewpager, "field 'couponViewpager'", ViewPager.class);
    // The back row is kept so unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    viewLlBassBack = view;
    // The debouncing listener drops a repeat click that arrives before the first has been handled.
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
    MyCouponActivity target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.couponIndicator = null;
    target.couponViewpager = null;

    // Removing the listener breaks the link from the view back to the target.
    viewLlBassBack.setOnClickListener(null);
    viewLlBassBack = null;
  }
}
