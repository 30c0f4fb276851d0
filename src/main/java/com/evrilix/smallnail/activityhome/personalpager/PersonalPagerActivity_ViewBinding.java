/*
 * Finds the personal page's views under a root view, stores them in the activity's fields, and
 * routes clicks on six of them to the activity's single onViewClicked handler. Construction must
 * happen on the UI thread after the activity's layout exists, because every lookup is a required
 * one. unbind reverses the work: it clears the activity's view fields and detaches every listener
 * it attached. unbind may be called only once per binding.
 */
package com.evrilix.smallnail.activityhome.personalpager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.view.ArcImageView;
import com.evrilix.smallnail.view.CustomScrollView;
import com.evrilix.smallnail.view.MyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PersonalPagerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind nulls it, and that is how a second unbind is detected and
   * rejected.
   */
  private PersonalPagerActivity target;

  /**
   * Each viewXXX field keeps a view that was given a click listener, so unbind can later remove
   * that listener.
   */
  private View view7f080487;

  private View view7f0801cd;

  private View view7f0801c6;

  private View view7f0801c8;

  private View view7f0801cc;

  private View view7f0801d5;

  @UiThread
  public PersonalPagerActivity_ViewBinding(PersonalPagerActivity target) {
    // The window's decor view is used as the search root, so any view in the activity's content
    // can be found, provided the layout was set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalPagerActivity_ViewBinding(final PersonalPagerActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string names the field or method in the error raised when the id is missing or
    // the view has the wrong type.
    target.tvPagerType = Utils.findRequiredViewAsType(source, R.id.tv_pager_type, "field 'tvPagerType'", TextView.class);
    // iv_pager_tx is both an injected field and a click source, so it is fetched untyped first,
    // then cast for the field, and the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_pager_tx, "field 'ivPagerTx' and method 'onViewClicked'");
    target.ivPagerTx = Utils.castView(view, R.id.iv_pager_tx, "field 'ivPagerTx'", RoundImageView.class);
    view7f080487 = view;
    // The debouncing listener ignores clicks that arrive too soon after an accepted one, so a
    // quick double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same handler with the clicked view, so the activity must
        // branch on v's id to tell them apart.
        target.onViewClicked(v);
      }
    });
    target.tvPagerName = Utils.findRequiredViewAsType(source, R.id.tv_pager_name, "field 'tvPagerName'", TextView.class);
    target.tvPagerZy = Utils.findRequiredViewAsType(source, R.id.tv_pager_zy, "field 'tvPagerZy'", TextView.class);
    target.tvPagerHy = Utils.findRequiredViewAsType(source, R.id.tv_pager_hy, "field 'tvPagerHy'", TextView.class);
    target.tvPagerFs = Utils.findRequiredViewAsType(source, R.id.tv_pager_fs, "field 'tvPagerFs'", TextView.class);
    target.tvPagerGz = Utils.findRequiredViewAsType(source, R.id.tv_pager_gz, "field 'tvPagerGz'", TextView.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'pagerIndicator'", MagicIndicator.class);
    target.pagerViewpager = Utils.findRequiredViewAsType(source, R.id.pager_viewpager, "field 'pagerViewpager'", MyViewPager.class);
    target.cs_pers_main = Utils.findRequiredViewAsType(source, R.id.cs_pers_main, "field 'cs_pers_main'", CustomScrollView.class);
    target.ll_pers_mi = Utils.findRequiredViewAsType(source, R.id.ll_pers_mi, "field 'll_pers_mi'", LinearLayout.class);
    target.llFixed = Utils.findRequiredViewAsType(source, R.id.ll_fixed_parent, "field 'llFixed'", LinearLayout.class);
    target.ll_pers_sh = Utils.findRequiredViewAsType(source, R.id.ll_pers_sh, "field 'll_pers_sh'", LinearLayout.class);
    target.iv_pager_background = Utils.findRequiredViewAsType(source, R.id.iv_pager_background, "field 'iv_pager_background'", ArcImageView.class);
    target.tv_paper_rz = Utils.findRequiredViewAsType(source, R.id.tv_paper_rz, "field 'tv_paper_rz'", TextView.class);
    // This view and the four after it are bound only for clicks; the activity gets no field for
    // them, and only this binding holds them.
    view = Utils.findRequiredView(source, R.id.ll_pager_back, "method 'onViewClicked'");
    view7f0801cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pager_type, "method 'onViewClicked'");
    view7f0801d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pager_gz, "method 'onViewClicked'");
    view7f0801c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pager_fs, "method 'onViewClicked'");
    view7f0801c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pager_more, "method 'onViewClicked'");
    view7f0801cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalPagerActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views after the layout is gone.
    target.tvPagerType = null;
    target.ivPagerTx = null;
    target.tvPagerName = null;
    target.tvPagerZy = null;
    target.tvPagerHy = null;
    target.tvPagerFs = null;
    target.tvPagerGz = null;
    target.pagerIndicator = null;
    target.pagerViewpager = null;
    target.cs_pers_main = null;
    target.ll_pers_mi = null;
    target.llFixed = null;
    target.ll_pers_sh = null;
    target.iv_pager_background = null;
    target.tv_paper_rz = null;

    // Removing each listener breaks the view's reference to the anonymous listener, which itself
    // captures the activity.
    view7f080487.setOnClickListener(null);
    view7f080487 = null;
    view7f0801cd.setOnClickListener(null);
    view7f0801cd = null;
    view7f0801d5.setOnClickListener(null);
    view7f0801d5 = null;
    view7f0801c6.setOnClickListener(null);
    view7f0801c6 = null;
    view7f0801c8.setOnClickListener(null);
    view7f0801c8 = null;
    view7f0801cc.setOnClickListener(null);
    view7f0801cc = null;
  }
}
