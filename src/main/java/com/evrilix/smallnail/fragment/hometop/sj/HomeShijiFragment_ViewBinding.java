/*
 * Binds HomeShijiFragment's indicator and pager fields to views found in the inflated layout.
 * unbind clears both fields, and it may run only once per binding.
 */
package com.evrilix.smallnail.fragment.hometop.sj;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeShijiFragment_ViewBinding implements Unbinder {
  private HomeShijiFragment target;

  @UiThread
  public HomeShijiFragment_ViewBinding(HomeShijiFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // field name appears in the error message.
    target.shijiIndicator = Utils.findRequiredViewAsType(source, R.id.shiji_indicator, "field 'shijiIndicator'", MagicIndicator.class);
    target.shijiViewpager = Utils.findRequiredViewAsType(source, R.id.shiji_viewpager, "field 'shijiViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeShijiFragment target = this.target;
    // target is nulled on the first unbind, so any second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shijiIndicator = null;
    target.shijiViewpager = null;
  }
}
