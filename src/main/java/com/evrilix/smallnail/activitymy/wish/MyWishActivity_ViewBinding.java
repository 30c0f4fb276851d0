/*
 * Binds MyWishActivity's title, indicator and pager fields to views by id and wires the back row
 * to onViewClicked, then undoes all of it in unbind, which throws if it runs a second time.
 */
package com.evrilix.smallnail.activitymy.wish;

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

public class MyWishActivity_ViewBinding implements Unbinder {
  private MyWishActivity target;

  private View view7f0a035c;

  @UiThread
  public MyWishActivity_ViewBinding(MyWishActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWishActivity_ViewBinding(final MyWishActivity target, View source) {
    this.target = target;

    View view;
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.xyIndicator = Utils.findRequiredViewAsType(source, R.id.xy_indicator, "field 'xyIndicator'", MagicIndicator.class);
    target.xyViewpager = Utils.findRequiredViewAsType(source, R.id.xy_viewpager, "field 'xyViewpager'", ViewPager.class);
    // The quoted text names the target method in the error thrown if the back row is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view7f0a035c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onViewClicked, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.xyIndicator = null;
    target.xyViewpager = null;

    // The listener is removed before the field is dropped, so the view no longer refers back to
    // the activity.
    view7f0a035c.setOnClickListener(null);
    view7f0a035c = null;
  }
}
