/*
 * Connects the views of a DynamicDetailsActivity2 layout to the activity's fields and sends clicks
 * on sixteen views to its onViewClicked method. The constructor finds each view by resource id
 * under a root view and casts it to the field's type. Sixteen of those views also get a debouncing
 * click listener, and the binding keeps them in its own fields. unbind reverses the work by
 * nulling the activity's view fields and detaching every listener. Binding happens once, in the
 * constructor, and unbind may run only once afterward because a second call throws.
 */
package com.evrilix.smallnail.activityhome.detailsfan;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.view.HackyViewPager;
import com.evrilix.smallnail.view.MyRecyclerView;

/**
 * 动态详情
 */
public class DynamicDetailsActivity2_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how it detects a repeated
   * call.
   */
  private DynamicDetailsActivity2 target;

  /**
   * Holds a clickable view only so unbind can remove its listener. This view and the next four
   * also fill an activity field. The remaining eleven are click targets that no activity field
   * holds.
   */
  private View llImageRedu2Clickable;
  private View llImageGz2Clickable;
  private View llImageGzClickable;
  private View llImageJubao2Clickable;
  private View llImageJubaoClickable;
  private View llImageBackClickable;
  private View llImageZanClickable;
  private View llImagePlClickable;
  private View llImageFxClickable;
  private View llImageBack2Clickable;
  private View llImageFx2Clickable;
  private View llImageZan2Clickable;
  private View llImagePl2Clickable;
  private View llImagePerplClickable;
  private View llDetaPerClickable;
  private View llDetaPer2Clickable;

  @UiThread
  public DynamicDetailsActivity2_ViewBinding(DynamicDetailsActivity2 target) {
    // Searches from the window's decor view, so each id may sit anywhere in the activity window.
    // It should run after the content view is set, because a required id that is not yet in the
    // tree makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailsActivity2_ViewBinding(final DynamicDetailsActivity2 target, View source) {
    this.target = target;

    // Reused for every clickable view, so the one found instance both fills a field, when there is
    // one, and receives the listener.
    View view;
    // A required lookup throws if the id is absent or the view is not of the given class. The
    // quoted description only feeds that error message, so a failure names the field involved.
    target.llMain2 = Utils.findRequiredViewAsType(source, R.id.ll_main2, "field 'llMain2'", LinearLayout.class);
    target.flIamgeWhole1 = Utils.findRequiredViewAsType(source, R.id.fl_iamge_whole1, "field 'flIamgeWhole1'", FrameLayout.class);
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    target.ivImageVp = Utils.findRequiredViewAsType(source, R.id.iv_image_vp, "field 'ivImageVp'", HackyViewPager.class);
    target.rlImageTitle = Utils.findRequiredViewAsType(source, R.id.rl_image_title, "field 'rlImageTitle'", LinearLayout.class);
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
    target.ivImageIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_image_icon2, "field 'ivImageIcon2'", RoundImageView.class);
    target.tvImageName2 = Utils.findRequiredViewAsType(source, R.id.tv_image_name2, "field 'tvImageName2'", TextView.class);
    target.tvImageTime2 = Utils.findRequiredViewAsType(source, R.id.tv_image_time2, "field 'tvImageTime2'", TextView.class);
    target.tvImageGz2 = Utils.findRequiredViewAsType(source, R.id.tv_image_gz2, "field 'tvImageGz2'", TextView.class);
    target.tvImageCon2 = Utils.findRequiredViewAsType(source, R.id.tv_image_con2, "field 'tvImageCon2'", TextView.class);
    target.ivImageType2 = Utils.findRequiredViewAsType(source, R.id.iv_image_type2, "field 'ivImageType2'", RoundImageView.class);
    target.tvImageTypename2 = Utils.findRequiredViewAsType(source, R.id.tv_image_typename2, "field 'tvImageTypename2'", TextView.class);
    target.tvImageNum2 = Utils.findRequiredViewAsType(source, R.id.tv_image_num2, "field 'tvImageNum2'", TextView.class);
    target.tvImageRdcon2 = Utils.findRequiredViewAsType(source, R.id.tv_image_rdcon2, "field 'tvImageRdcon2'", TextView.class);
    // Found as a plain View first and cast afterward, because this same instance must also be kept
    // and given a listener. The description names both the field and the handler for the error
    // message.
    view = Utils.findRequiredView(source, R.id.ll_image_redu2, "field 'llImageRedu2' and method 'onViewClicked'");
    target.llImageRedu2 = Utils.castView(view, R.id.ll_image_redu2, "field 'llImageRedu2'", LinearLayout.class);
    // Kept so unbind can later clear the listener on exactly this view.
    llImageRedu2Clickable = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes too soon after the
    // previous one, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler and passes itself as p0, so onViewClicked
        // has to tell the sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.itemRecycler2 = Utils.findRequiredViewAsType(source, R.id.item_recycler2, "field 'itemRecycler2'", MyRecyclerView.class);
    target.etImageCon2 = Utils.findRequiredViewAsType(source, R.id.et_image_con2, "field 'etImageCon2'", EditText.class);
    target.ivImageZan2 = Utils.findRequiredViewAsType(source, R.id.iv_image_zan2, "field 'ivImageZan2'", ImageView.class);
    target.tvImageZan2 = Utils.findRequiredViewAsType(source, R.id.tv_image_zan2, "field 'tvImageZan2'", TextView.class);
    target.tvImagePl2 = Utils.findRequiredViewAsType(source, R.id.tv_image_pl2, "field 'tvImagePl2'", TextView.class);
    // Cast to LinearLayout because that is the field's type, whatever the id's prefix suggests.
    // The layout element with this id has to be a LinearLayout, or the cast throws.
    target.tv_dele_no = Utils.findRequiredViewAsType(source, R.id.tv_dele_no, "field 'tv_dele_no'", LinearLayout.class);
    target.ll_dynam_item_dizhi = Utils.findRequiredViewAsType(source, R.id.ll_dynam_item_dizhi, "field 'll_dynam_item_dizhi'", LinearLayout.class);
    target.ll_dynam_item_dizhi2 = Utils.findRequiredViewAsType(source, R.id.ll_dynam_item_dizhi2, "field 'll_dynam_item_dizhi2'", LinearLayout.class);
    target.tv_stree_item_dizhi = Utils.findRequiredViewAsType(source, R.id.tv_stree_item_dizhi, "field 'tv_stree_item_dizhi'", TextView.class);
    target.tv_stree_item_dizhi2 = Utils.findRequiredViewAsType(source, R.id.tv_stree_item_dizhi2, "field 'tv_stree_item_dizhi2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_image_gz2, "field 'll_image_gz2' and method 'onViewClicked'");
    target.ll_image_gz2 = Utils.castView(view, R.id.ll_image_gz2, "field 'll_image_gz2'", LinearLayout.class);
    llImageGz2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image_gz, "field 'll_image_gz' and method 'onViewClicked'");
    target.ll_image_gz = Utils.castView(view, R.id.ll_image_gz, "field 'll_image_gz'", LinearLayout.class);
    llImageGzClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image_jubao2, "field 'll_image_jubao2' and method 'onViewClicked'");
    target.ll_image_jubao2 = Utils.castView(view, R.id.ll_image_jubao2, "field 'll_image_jubao2'", LinearLayout.class);
    llImageJubao2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image_jubao, "field 'll_image_jubao' and method 'onViewClicked'");
    target.ll_image_jubao = Utils.castView(view, R.id.ll_image_jubao, "field 'll_image_jubao'", LinearLayout.class);
    llImageJubaoClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are looked up only for their listener. No activity field holds them, so
    // the description mentions just the method, and afterward the view is reachable only through
    // this binding's field.
    view = Utils.findRequiredView(source, R.id.ll_image_back, "method 'onViewClicked'");
    llImageBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image_zan, "method 'onViewClicked'");
    llImageZanClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image_pl, "method 'onViewClicked'");
    llImagePlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image_fx, "method 'onViewClicked'");
    llImageFxClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image_back2, "method 'onViewClicked'");
    llImageBack2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image_fx2, "method 'onViewClicked'");
    llImageFx2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image_zan2, "method 'onViewClicked'");
    llImageZan2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image_pl2, "method 'onViewClicked'");
    llImagePl2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_image_perpl, ll_deta_per and ll_deta_per2 follow the same click-only pattern as the views
    // above.
    view = Utils.findRequiredView(source, R.id.ll_image_perpl, "method 'onViewClicked'");
    llImagePerplClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deta_per, "method 'onViewClicked'");
    llDetaPerClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable view. The sixteen listeners set in this constructor are removed in unbind in
    // the same order.
    view = Utils.findRequiredView(source, R.id.ll_deta_per2, "method 'onViewClicked'");
    llDetaPer2Clickable = view;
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
    // Read into a local before clearing the field, because the rest of the method still needs the
    // activity after this.target is nulled.
    DynamicDetailsActivity2 target = this.target;
    // A second call finds target already null and throws, so the owner must call unbind at most
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound view field drops the activity's references to the old view tree. Code
    // that reads these fields after unbind gets null.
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

    // Each listener is an inner class that captures the final target. Detaching it stops the view
    // from calling into, or holding, the activity after unbinding, and the binding's own reference
    // is cleared right after.
    llImageRedu2Clickable.setOnClickListener(null);
    llImageRedu2Clickable = null;
    llImageGz2Clickable.setOnClickListener(null);
    llImageGz2Clickable = null;
    llImageGzClickable.setOnClickListener(null);
    llImageGzClickable = null;
    llImageJubao2Clickable.setOnClickListener(null);
    llImageJubao2Clickable = null;
    llImageJubaoClickable.setOnClickListener(null);
    llImageJubaoClickable = null;
    llImageBackClickable.setOnClickListener(null);
    llImageBackClickable = null;
    llImageZanClickable.setOnClickListener(null);
    llImageZanClickable = null;
    llImagePlClickable.setOnClickListener(null);
    llImagePlClickable = null;
    llImageFxClickable.setOnClickListener(null);
    llImageFxClickable = null;
    llImageBack2Clickable.setOnClickListener(null);
    llImageBack2Clickable = null;
    llImageFx2Clickable.setOnClickListener(null);
    llImageFx2Clickable = null;
    llImageZan2Clickable.setOnClickListener(null);
    llImageZan2Clickable = null;
    llImagePl2Clickable.setOnClickListener(null);
    llImagePl2Clickable = null;
    llImagePerplClickable.setOnClickListener(null);
    llImagePerplClickable = null;
    llDetaPerClickable.setOnClickListener(null);
    llDetaPerClickable = null;
    llDetaPer2Clickable.setOnClickListener(null);
    llDetaPer2Clickable = null;
  }
}
