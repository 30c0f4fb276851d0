/*
 * Connects TopicDetailsActivity's annotated fields and click handler to views in its layout. The
 * constructor finds each view by ID, casts it to the field's type and assigns it, then wires the
 * follow label and the back area to onViewClicked. A lookup fails with an exception naming the
 * field if a view is missing or has the wrong type. unbind reverses all of this and may be called
 * only once.
 */
package com.evrilix.smallnail.activitymy.topicdeta;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.ArcImageView;
import com.evrilix.smallnail.view.CustomScrollView;
import com.evrilix.smallnail.view.MyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TopicDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private TopicDetailsActivity target;

  /**
   * Views that carry listeners are kept here so that unbind can detach those listeners after the
   * activity's fields are nulled. The back area has no field in the activity, so this is its only
   * reference.
   */
  private View tvTopdeGzView;

  private View llTopdeBackView;

  @UiThread
  public TopicDetailsActivity_ViewBinding(TopicDetailsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailsActivity_ViewBinding(final TopicDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopdeBackground = Utils.findRequiredViewAsType(source, R.id.iv_topde_background, "field 'ivTopdeBackground'", ArcImageView.class);
    target.tvTopdeTitle = Utils.findRequiredViewAsType(source, R.id.tv_topde_title, "field 'tvTopdeTitle'", TextView.class);
    target.tvTopdeName = Utils.findRequiredViewAsType(source, R.id.tv_topde_name, "field 'tvTopdeName'", TextView.class);
    target.tvTopdeCy = Utils.findRequiredViewAsType(source, R.id.tv_topde_cy, "field 'tvTopdeCy'", TextView.class);
    target.tvTopdeLl = Utils.findRequiredViewAsType(source, R.id.tv_topde_ll, "field 'tvTopdeLl'", TextView.class);
    // The follow label is both a field and a click target, so it is found once as a plain View,
    // then cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_topde_gz, "field 'tvTopdeGz' and method 'onViewClicked'");
    target.tvTopdeGz = Utils.castView(view, R.id.tv_topde_gz, "field 'tvTopdeGz'", TextView.class);
    tvTopdeGzView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // dispatched, so a fast double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'pagerIndicator'", MagicIndicator.class);
    target.llPersMi = Utils.findRequiredViewAsType(source, R.id.ll_pers_mi, "field 'llPersMi'", LinearLayout.class);
    target.llTopdeSh = Utils.findRequiredViewAsType(source, R.id.ll_topde_sh, "field 'llTopdeSh'", LinearLayout.class);
    target.topdeViewpager = Utils.findRequiredViewAsType(source, R.id.topde_viewpager, "field 'topdeViewpager'", MyViewPager.class);
    target.csTopdeMain = Utils.findRequiredViewAsType(source, R.id.cs_topde_main, "field 'csTopdeMain'", CustomScrollView.class);
    target.llTopdeParent = Utils.findRequiredViewAsType(source, R.id.ll_topde_parent, "field 'llTopdeParent'", LinearLayout.class);
    // The back area is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ll_topde_back, "method 'onViewClicked'");
    llTopdeBackView = view;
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
    TopicDetailsActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopdeBackground = null;
    target.tvTopdeTitle = null;
    target.tvTopdeName = null;
    target.tvTopdeCy = null;
    target.tvTopdeLl = null;
    target.tvTopdeGz = null;
    target.pagerIndicator = null;
    target.llPersMi = null;
    target.llTopdeSh = null;
    target.topdeViewpager = null;
    target.csTopdeMain = null;
    target.llTopdeParent = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // a reference back to it.
    tvTopdeGzView.setOnClickListener(null);
    tvTopdeGzView = null;
    llTopdeBackView.setOnClickListener(null);
    llTopdeBackView = null;
  }
}
