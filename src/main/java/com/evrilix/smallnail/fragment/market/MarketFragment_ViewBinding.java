/*
 * Connects MarketFragment's tab indicator and pager fields to the views in its layout and later
 * releases them. The constructor looks up both views by id, and findRequiredViewAsType fails if
 * either is missing or has a different type. unbind sets both fields to null.
 */
package com.evrilix.smallnail.fragment.market;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MarketFragment_ViewBinding implements Unbinder {
  private MarketFragment target;

  @UiThread
  public MarketFragment_ViewBinding(MarketFragment target, View source) {
    this.target = target;

    target.markIndicator = Utils.findRequiredViewAsType(source, R.id.mark_indicator, "field 'markIndicator'", MagicIndicator.class);
    target.markViewpager = Utils.findRequiredViewAsType(source, R.id.mark_viewpager, "field 'markViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketFragment target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.markIndicator = null;
    target.markViewpager = null;
  }
}
