/*
 * Binds MyDimeActivity's annotated fields to views found under the window's decor view, and routes
 * clicks on the header back button and header text to onViewClicked. The constructor looks up each
 * required view by id and casts it to the field's type. unbind clears those fields and both
 * listeners, and a second call throws. The two clickable views are kept in their own fields so
 * their listeners can be removed in unbind.
 */
package com.evrilix.smallnail.activitymy.dime;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.CustomScrollView;
import com.evrilix.smallnail.view.MyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyDimeActivity_ViewBinding implements Unbinder {
  private MyDimeActivity target;

  private View tvBassContentView;
  private View llBassBackView;

  @UiThread
  public MyDimeActivity_ViewBinding(MyDimeActivity target) {
    // With only the activity given, lookups start at its window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDimeActivity_ViewBinding(final MyDimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_bass_content, "field 'tvBassContent' and method 'onViewClicked'");
    target.tvBassContent = Utils.castView(view, R.id.tv_bass_content, "field 'tvBassContent'", TextView.class);
    tvBassContentView = view;
    // DebouncingOnClickListener passes clicks to doClick and filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDimeMoney = Utils.findRequiredViewAsType(source, R.id.tv_dime_money, "field 'tvDimeMoney'", TextView.class);
    target.dimeIndicator = Utils.findRequiredViewAsType(source, R.id.dime_indicator, "field 'dimeIndicator'", MagicIndicator.class);
    target.llDimeMi = Utils.findRequiredViewAsType(source, R.id.ll_dime_mi, "field 'llDimeMi'", LinearLayout.class);
    target.llDimeSh = Utils.findRequiredViewAsType(source, R.id.ll_dime_sh, "field 'llDimeSh'", LinearLayout.class);
    target.dimeViewpager = Utils.findRequiredViewAsType(source, R.id.dime_viewpager, "field 'dimeViewpager'", MyViewPager.class);
    target.csDimeMain = Utils.findRequiredViewAsType(source, R.id.cs_dime_main, "field 'csDimeMain'", CustomScrollView.class);
    target.llDimeParent = Utils.findRequiredViewAsType(source, R.id.ll_dime_parent, "field 'llDimeParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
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
    MyDimeActivity target = this.target;
    // Clearing target first marks the binding as used, so a second unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassContent = null;
    target.tvDimeMoney = null;
    target.dimeIndicator = null;
    target.llDimeMi = null;
    target.llDimeSh = null;
    target.dimeViewpager = null;
    target.csDimeMain = null;
    target.llDimeParent = null;

    tvBassContentView.setOnClickListener(null);
    tvBassContentView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
  }
}
