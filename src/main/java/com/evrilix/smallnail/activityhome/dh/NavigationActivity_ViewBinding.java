/*
 * Binds NavigationActivity's annotated views and click handler to a view hierarchy and undoes that
 * binding. The constructor looks up the map view and both text views by id and stores them in the
 * activity's fields. It attaches a debouncing click listener to the back and navigate views that
 * calls onViewClicked. unbind clears those fields and listeners and may be called only once.
 */
package com.evrilix.smallnail.activityhome.dh;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.evrilix.smallnail.R;

public class NavigationActivity_ViewBinding implements Unbinder {
  private NavigationActivity target;

  private View viewLlNavBack;

  private View viewTvNavDh;

  @UiThread
  public NavigationActivity_ViewBinding(NavigationActivity target) {
    // With no source given, lookups run against the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NavigationActivity_ViewBinding(final NavigationActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is missing or the view has another type;
    // the string names the field in that message.
    target.mvMap = Utils.findRequiredViewAsType(source, R.id.nav_map, "field 'mvMap'", MapView.class);
    target.tvNavDetails = Utils.findRequiredViewAsType(source, R.id.tv_nav_details, "field 'tvNavDetails'", TextView.class);
    target.tvNavSsq = Utils.findRequiredViewAsType(source, R.id.tv_nav_ssq, "field 'tvNavSsq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "method 'onViewClicked'");
    viewLlNavBack = view;
    // Debouncing drops rapid repeat taps, so one click reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nav_dh, "method 'onViewClicked'");
    viewTvNavDh = view;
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
    NavigationActivity target = this.target;
    // A second unbind fails, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvMap = null;
    target.tvNavDetails = null;
    target.tvNavSsq = null;

    // The clicked views are kept in fields so their listeners can be removed here.
    viewLlNavBack.setOnClickListener(null);
    viewLlNavBack = null;
    viewTvNavDh.setOnClickListener(null);
    viewTvNavDh = null;
  }
}
