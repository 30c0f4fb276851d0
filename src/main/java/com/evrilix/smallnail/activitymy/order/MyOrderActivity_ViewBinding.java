/*
 * Connects MyOrderActivity's title, indicator and pager fields to the inflated layout by id,
 * failing if any of them is missing. It also gives the ll_bass_back view a debounced click
 * listener that calls onViewClicked. unbind nulls the three fields, removes that listener and
 * clears the stored target, so any later call throws.
 */
package com.evrilix.smallnail.activitymy.order;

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

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * Kept so that unbind can detach the back button's click listener.
   */
  private View view7f0a035c;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // This one-argument form searches the window's decor view, which holds the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.myorIndicator = Utils.findRequiredViewAsType(source, R.id.myor_indicator, "field 'myorIndicator'", MagicIndicator.class);
    target.myorViewpager = Utils.findRequiredViewAsType(source, R.id.myor_viewpager, "field 'myorViewpager'", ViewPager.class);
    // The description string is used in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view7f0a035c = view;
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
    MyOrderActivity target = this.target;
    // Guards against unbinding twice; the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.myorIndicator = null;
    target.myorViewpager = null;

    view7f0a035c.setOnClickListener(null);
    view7f0a035c = null;
  }
}
