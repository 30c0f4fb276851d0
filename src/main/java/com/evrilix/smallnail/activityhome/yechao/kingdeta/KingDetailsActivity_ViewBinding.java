/*
 * Connects KingDetailsActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up every view by id, assigns it to the matching field, and gives six views
 * a debounced click listener that forwards to onViewClicked. unbind undoes all of this in one
 * call, clearing each field and listener so the activity's views can be released.
 */
package com.evrilix.smallnail.activityhome.yechao.kingdeta;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class KingDetailsActivity_ViewBinding implements Unbinder {
  private KingDetailsActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View tvKdeDzView;
  private View llKdeBackView;
  private View llKdeXhView;
  private View ivKdeShareView;
  private View llImageZanView;
  private View llImagePlView;

  @UiThread
  public KingDetailsActivity_ViewBinding(KingDetailsActivity target) {
    // Without a given root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KingDetailsActivity_ViewBinding(final KingDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or the view has the wrong type, so every
    // field is non-null once the constructor returns.
    target.ivKdeLevel = Utils.findRequiredViewAsType(source, R.id.iv_kde_level, "field 'ivKdeLevel'", ImageView.class);
    target.tvKdeName = Utils.findRequiredViewAsType(source, R.id.tv_kde_name, "field 'tvKdeName'", TextView.class);
    target.ivKdeXh = Utils.findRequiredViewAsType(source, R.id.iv_kde_xh, "field 'ivKdeXh'", ImageView.class);
    target.tvKdeXh = Utils.findRequiredViewAsType(source, R.id.tv_kde_xh, "field 'tvKdeXh'", TextView.class);
    target.respIndicator = Utils.findRequiredViewAsType(source, R.id.resp_indicator, "field 'respIndicator'", MagicIndicator.class);
    target.llRespMi = Utils.findRequiredViewAsType(source, R.id.ll_resp_mi, "field 'llRespMi'", LinearLayout.class);
    target.llKdeSh = Utils.findRequiredViewAsType(source, R.id.ll_kde_sh, "field 'llKdeSh'", LinearLayout.class);
    target.respViewpager = Utils.findRequiredViewAsType(source, R.id.resp_viewpager, "field 'respViewpager'", MyViewPager.class);
    target.csRespMain = Utils.findRequiredViewAsType(source, R.id.cs_resp_main, "field 'csRespMain'", CustomScrollView.class);
    target.llKdeParent = Utils.findRequiredViewAsType(source, R.id.ll_kde_parent, "field 'llKdeParent'", LinearLayout.class);
    // tv_kde_dz serves as both a field and a click target, so it is found once, cast for the
    // field, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_kde_dz, "field 'tv_kde_dz' and method 'onViewClicked'");
    target.tv_kde_dz = Utils.castView(view, R.id.tv_kde_dz, "field 'tv_kde_dz'", TextView.class);
    tvKdeDzView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap on
    // like or booking triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_king_background = Utils.findRequiredViewAsType(source, R.id.iv_king_background, "field 'iv_king_background'", ArcImageView.class);
    target.iv_image_zan = Utils.findRequiredViewAsType(source, R.id.iv_image_zan, "field 'iv_image_zan'", ImageView.class);
    target.tv_image_zan = Utils.findRequiredViewAsType(source, R.id.tv_image_zan, "field 'tv_image_zan'", TextView.class);
    target.tv_image_pl = Utils.findRequiredViewAsType(source, R.id.tv_image_pl, "field 'tv_image_pl'", TextView.class);
    target.ll_yc_con = Utils.findRequiredViewAsType(source, R.id.ll_yc_con, "field 'll_yc_con'", LinearLayout.class);
    target.et_intro_pl = Utils.findRequiredViewAsType(source, R.id.et_intro_pl, "field 'et_intro_pl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_kde_back, "method 'onViewClicked'");
    llKdeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kde_xh, "method 'onViewClicked'");
    llKdeXhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kde_share, "method 'onViewClicked'");
    ivKdeShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image_zan, "method 'onViewClicked'");
    llImageZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image_pl, "method 'onViewClicked'");
    llImagePlView = view;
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
    KingDetailsActivity target = this.target;
    // A second unbind throws, because target is set to null right after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivKdeLevel = null;
    target.tvKdeName = null;
    target.ivKdeXh = null;
    target.tvKdeXh = null;
    target.respIndicator = null;
    target.llRespMi = null;
    target.llKdeSh = null;
    target.respViewpager = null;
    target.csRespMain = null;
    target.llKdeParent = null;
    target.tv_kde_dz = null;
    target.iv_king_background = null;
    target.iv_image_zan = null;
    target.tv_image_zan = null;
    target.tv_image_pl = null;
    target.ll_yc_con = null;
    target.et_intro_pl = null;

    // Listeners are removed before the references are dropped, so a detached view no longer calls
    // back into the activity.
    tvKdeDzView.setOnClickListener(null);
    tvKdeDzView = null;
    llKdeBackView.setOnClickListener(null);
    llKdeBackView = null;
    llKdeXhView.setOnClickListener(null);
    llKdeXhView = null;
    ivKdeShareView.setOnClickListener(null);
    ivKdeShareView = null;
    llImageZanView.setOnClickListener(null);
    llImageZanView = null;
    llImagePlView.setOnClickListener(null);
    llImagePlView = null;
  }
}
