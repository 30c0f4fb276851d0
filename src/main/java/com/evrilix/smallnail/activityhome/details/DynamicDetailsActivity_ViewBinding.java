/*
 * Binds the views of DynamicDetailsActivity's layout to its fields and routes sixteen clickable
 * views to the activity's single onViewClicked(View). The constructor looks each view up by id
 * under one root, casts it and stores it on the activity. For each clickable view it also keeps a
 * reference here, so that unbind can later detach the listener. Some views are both a field and a
 * click target, and others are click targets only. unbind reverses all of this and can run only
 * once.
 */
package com.evrilix.smallnail.activityhome.details;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.imageUtils.NineGridTestLayout;
import com.evrilix.smallnail.view.HackyViewPager;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class DynamicDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private DynamicDetailsActivity target;

  /**
   * Each of these holds a clicked view so that unbind can remove its listener. There is one per
   * clickable id, sixteen in all, matching the listeners set in the constructor.
   */
  private View llImageRedu2View;

  private View llImageGz2View;

  private View llImageGzView;

  private View llImageJubao2View;

  private View llImageJubaoView;

  private View llImageBackView;

  private View llImageZanView;

  private View llImagePlView;

  private View llImageFxView;

  private View llImageBack2View;

  private View llImageFx2View;

  private View llImageZan2View;

  private View llImagePl2View;

  private View llImagePerplView;

  private View llDetaPerView;

  private View llDetaPer2View;

  /**
   * Searches the activity's window decor view, so the content view must already be set, or the
   * required lookups below fail.
   */
  @UiThread
  public DynamicDetailsActivity_ViewBinding(DynamicDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and stop at the first missing or mistyped view, because each
   * required lookup throws. Fields assigned before that point stay set on the activity.
   */
  @UiThread
  public DynamicDetailsActivity_ViewBinding(final DynamicDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string passed to each lookup appears only in the exception message. For
    // example, a layout missing ll_main2 reports "field 'llMain2'".
    target.llMain2 = Utils.findRequiredViewAsType(source, R.id.ll_main2, "field 'llMain2'", LinearLayout.class);
    target.flIamgeWhole1 = Utils.findRequiredViewAsType(source, R.id.fl_iamge_whole1, "field 'flIamgeWhole1'", FrameLayout.class);
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    // The image pager is bound as HackyViewPager, so the layout must declare that class or a
    // subclass for the cast to succeed.
    target.ivImageVp = Utils.findRequiredViewAsType(source, R.id.iv_image_vp, "field 'ivImageVp'", HackyViewPager.class);
    target.rlImageTitle = Utils.findRequiredViewAsType(source, R.id.rl_image_title, "field 'rlImageTitle'", LinearLayout.class);
    // Icon and type images are RoundImageView, so a plain ImageView at these ids would fail the
    // type check.
    target.ivImageIcon = Utils.findRequiredViewAsType(source, R.id.iv_image_icon, "field 'ivImageIcon'", RoundImageView.class);
    target.ivImageType = Utils.findRequiredViewAsType(source, R.id.iv_image_type, "field 'ivImageType'", RoundImageView.class);
    target.tvImageTypename = Utils.findRequiredViewAsType(source, R.id.tv_image_typename, "field 'tvImageTypename'", TextView.class);
    target.tvImageName = Utils.findRequiredViewAsType(source, R.id.tv_image_name, "field 'tvImageName'", TextView.class);
    target.tvImageTime = Utils.findRequiredViewAsType(source, R.id.tv_image_time, "field 'tvImageTime'", TextView.class);
    target.tvImageGz = Utils.findRequiredViewAsType(source, R.id.tv_image_gz, "field 'tvImageGz'", TextView.class);
    target.etImageCon = Utils.findRequiredViewAsType(source, R.id.et_image_con, "field 'etImageCon'", EditText.class);
    target.ivImageZan = Utils.findRequiredViewAsType(source, R.id.iv_image_zan, "field 'ivImageZan'", ImageView.class);
    target.tvImageZan = Utils.findRequiredViewAsType(source, R.id.tv_image_zan, "field 'tvImageZan'", TextView.class);
    target.tvImagePl = Utils.findRequiredViewAsType(source, R.id.tv_image_pl, "field 'tvImagePl'", TextView.class);
    target.llImageBottom = Utils.findRequiredViewAsType(source, R.id.ll_image_bottom, "field 'llImageBottom'", LinearLayout.class);
    // Ids ending in 2 form a second, parallel set of views. Both sets are bound here and must both
    // exist in the layout, because this class does not choose between them.
    target.ivImageIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_image_icon2, "field 'ivImageIcon2'", RoundImageView.class);
    target.tvImageName2 = Utils.findRequiredViewAsType(source, R.id.tv_image_name2, "field 'tvImageName2'", TextView.class);
    target.tvImageTime2 = Utils.findRequiredViewAsType(source, R.id.tv_image_time2, "field 'tvImageTime2'", TextView.class);
    target.tvImageGz2 = Utils.findRequiredViewAsType(source, R.id.tv_image_gz2, "field 'tvImageGz2'", TextView.class);
    target.tvImageCon2 = Utils.findRequiredViewAsType(source, R.id.tv_image_con2, "field 'tvImageCon2'", TextView.class);
    target.ivImageType2 = Utils.findRequiredViewAsType(source, R.id.iv_image_type2, "field 'ivImageType2'", RoundImageView.class);
    target.tvImageTypename2 = Utils.findRequiredViewAsType(source, R.id.tv_image_typename2, "field 'tvImageTypename2'", TextView.class);
    target.tvImageNum2 = Utils.findRequiredViewAsType(source, R.id.tv_image_num2, "field 'tvImageNum2'", TextView.class);
    target.tvImageRdcon2 = Utils.findRequiredViewAsType(source, R.id.tv_image_rdcon2, "field 'tvImageRdcon2'", TextView.class);
    // Views that are both fields and click targets are first fetched untyped and then cast
    // separately. The click wiring uses the raw View, while the activity field gets the typed
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_image_redu2, "field 'llImageRedu2' and method 'onViewClicked'");
    target.llImageRedu2 = Utils.castView(view, R.id.ll_image_redu2, "field 'llImageRedu2'", LinearLayout.class);
    // A separate reference is kept here because unbind nulls the activity field before it removes
    // listeners, so unbind needs its own handle.
    llImageRedu2View = view;
    // Every listener passes on the clicked view itself, so onViewClicked must tell the targets
    // apart by the view's id. Debouncing drops taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // itemRecycler2 must be a MyRecyclerView, while recycle, bound further down, accepts any
    // RecyclerView.
    target.itemRecycler2 = Utils.findRequiredViewAsType(source, R.id.item_recycler2, "field 'itemRecycler2'", MyRecyclerView.class);
    target.etImageCon2 = Utils.findRequiredViewAsType(source, R.id.et_image_con2, "field 'etImageCon2'", EditText.class);
    target.ivImageZan2 = Utils.findRequiredViewAsType(source, R.id.iv_image_zan2, "field 'ivImageZan2'", ImageView.class);
    target.tvImageZan2 = Utils.findRequiredViewAsType(source, R.id.tv_image_zan2, "field 'tvImageZan2'", TextView.class);
    target.tvImagePl2 = Utils.findRequiredViewAsType(source, R.id.tv_image_pl2, "field 'tvImagePl2'", TextView.class);
    // Bound as a LinearLayout, so the element with id tv_dele_no must be a LinearLayout or a
    // subclass of it.
    target.tv_dele_no = Utils.findRequiredViewAsType(source, R.id.tv_dele_no, "field 'tv_dele_no'", LinearLayout.class);
    // These four views come in pairs, one for each view set, following the same trailing-2 rule.
    target.ll_dynam_item_dizhi = Utils.findRequiredViewAsType(source, R.id.ll_dynam_item_dizhi, "field 'll_dynam_item_dizhi'", LinearLayout.class);
    target.ll_dynam_item_dizhi2 = Utils.findRequiredViewAsType(source, R.id.ll_dynam_item_dizhi2, "field 'll_dynam_item_dizhi2'", LinearLayout.class);
    target.tv_stree_item_dizhi = Utils.findRequiredViewAsType(source, R.id.tv_stree_item_dizhi, "field 'tv_stree_item_dizhi'", TextView.class);
    target.tv_stree_item_dizhi2 = Utils.findRequiredViewAsType(source, R.id.tv_stree_item_dizhi2, "field 'tv_stree_item_dizhi2'", TextView.class);
    // Same field-plus-click pattern as above. The gz and jubao views below repeat it, each with
    // its own saved view for unbind.
    view = Utils.findRequiredView(source, R.id.ll_image_gz2, "field 'll_image_gz2' and method 'onViewClicked'");
    target.ll_image_gz2 = Utils.castView(view, R.id.ll_image_gz2, "field 'll_image_gz2'", LinearLayout.class);
    llImageGz2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image_gz, "field 'll_image_gz' and method 'onViewClicked'");
    target.ll_image_gz = Utils.castView(view, R.id.ll_image_gz, "field 'll_image_gz'", LinearLayout.class);
    llImageGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image_jubao2, "field 'll_image_jubao2' and method 'onViewClicked'");
    target.ll_image_jubao2 = Utils.castView(view, R.id.ll_image_jubao2, "field 'll_image_jubao2'", LinearLayout.class);
    llImageJubao2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image_jubao, "field 'll_image_jubao' and method 'onViewClicked'");
    target.ll_image_jubao = Utils.castView(view, R.id.ll_image_jubao, "field 'll_image_jubao'", LinearLayout.class);
    llImageJubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next four are plain bindings with no click handling. Each must exist in the layout with
    // a compatible type.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.layout_nine_grid = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'layout_nine_grid'", NineGridTestLayout.class);
    target.fl_dynam_item_image = Utils.findRequiredViewAsType(source, R.id.fl_dynam_item_image, "field 'fl_dynam_item_image'", FrameLayout.class);
    // StandardGSYVideoPlayer comes from the GSYVideoPlayer library, so the layout must declare
    // that player class at video_player.
    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", StandardGSYVideoPlayer.class);
    // From here on, clickable views have no activity field. They are found untyped, and only their
    // listener and a saved reference are kept.
    view = Utils.findRequiredView(source, R.id.ll_image_back, "method 'onViewClicked'");
    llImageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both view sets contribute clickable controls, so the same handler serves ll_image_zan and,
    // later, ll_image_zan2. The activity sees them as different views.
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
    view = Utils.findRequiredView(source, R.id.ll_image_fx, "method 'onViewClicked'");
    llImageFxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image_back2, "method 'onViewClicked'");
    llImageBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image_fx2, "method 'onViewClicked'");
    llImageFx2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image_zan2, "method 'onViewClicked'");
    llImageZan2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image_pl2, "method 'onViewClicked'");
    llImagePl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_image_perpl has no counterpart with a trailing 2 in this class.
    view = Utils.findRequiredView(source, R.id.ll_image_perpl, "method 'onViewClicked'");
    llImagePerplView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_deta_per and ll_deta_per2 close the list, again one for each view set.
    view = Utils.findRequiredView(source, R.id.ll_deta_per, "method 'onViewClicked'");
    llDetaPerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deta_per2, "method 'onViewClicked'");
    llDetaPer2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's fields, then detaches each saved listener, so the activity holds no
   * views and clicks no longer reach it.
   */
  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second call hits the check above even if a
    // later step throws.
    this.target = null;

    // Every field assigned in the constructor is nulled here, including the ones also wired for
    // clicks, such as llImageRedu2 and the gz and jubao views. Any new field bound above needs a
    // matching line here.
    target.llMain2 = null;
    target.flIamgeWhole1 = null;
    target.flMain = null;
    target.ivImageVp = null;
    target.rlImageTitle = null;
    target.ivImageIcon = null;
    target.ivImageType = null;
    target.tvImageTypename = null;
    target.tvImageName = null;
    target.tvImageTime = null;
    target.tvImageGz = null;
    target.etImageCon = null;
    target.ivImageZan = null;
    target.tvImageZan = null;
    target.tvImagePl = null;
    target.llImageBottom = null;
    target.ivImageIcon2 = null;
    target.tvImageName2 = null;
    target.tvImageTime2 = null;
    target.tvImageGz2 = null;
    target.tvImageCon2 = null;
    target.ivImageType2 = null;
    target.tvImageTypename2 = null;
    target.tvImageNum2 = null;
    target.tvImageRdcon2 = null;
    target.llImageRedu2 = null;
    target.itemRecycler2 = null;
    target.etImageCon2 = null;
    target.ivImageZan2 = null;
    target.tvImageZan2 = null;
    target.tvImagePl2 = null;
    target.tv_dele_no = null;
    target.ll_dynam_item_dizhi = null;
    target.ll_dynam_item_dizhi2 = null;
    target.tv_stree_item_dizhi = null;
    target.tv_stree_item_dizhi2 = null;
    target.ll_image_gz2 = null;
    target.ll_image_gz = null;
    target.ll_image_jubao2 = null;
    target.ll_image_jubao = null;
    target.recycle = null;
    target.layout_nine_grid = null;
    target.fl_dynam_item_image = null;
    target.video_player = null;

    // Each saved view first loses its listener and then its reference. A new clickable view needs
    // both lines here.
    llImageRedu2View.setOnClickListener(null);
    llImageRedu2View = null;
    llImageGz2View.setOnClickListener(null);
    llImageGz2View = null;
    llImageGzView.setOnClickListener(null);
    llImageGzView = null;
    llImageJubao2View.setOnClickListener(null);
    llImageJubao2View = null;
    llImageJubaoView.setOnClickListener(null);
    llImageJubaoView = null;
    llImageBackView.setOnClickListener(null);
    llImageBackView = null;
    llImageZanView.setOnClickListener(null);
    llImageZanView = null;
    llImagePlView.setOnClickListener(null);
    llImagePlView = null;
    llImageFxView.setOnClickListener(null);
    llImageFxView = null;
    llImageBack2View.setOnClickListener(null);
    llImageBack2View = null;
    llImageFx2View.setOnClickListener(null);
    llImageFx2View = null;
    llImageZan2View.setOnClickListener(null);
    llImageZan2View = null;
    llImagePl2View.setOnClickListener(null);
    llImagePl2View = null;
    llImagePerplView.setOnClickListener(null);
    llImagePerplView = null;
    llDetaPerView.setOnClickListener(null);
    llDetaPerView = null;
    llDetaPer2View.setOnClickListener(null);
    llDetaPer2View = null;
  }
}
