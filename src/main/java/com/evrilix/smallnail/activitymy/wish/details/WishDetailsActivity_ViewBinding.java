/*
 * Wires the wish-details screen's views to the fields of a WishDetailsActivity and routes taps on
 * eight containers to that activity's onViewClicked. The constructor looks up every view by
 * resource id inside a source view and casts each one to the widget type of its field. It also
 * keeps its own references to the clickable views so their listeners can be detached later. unbind
 * reverses this: it nulls the activity's view fields, removes each stored listener and drops the
 * references, and it may run only once per binding.
 */
package com.evrilix.smallnail.activitymy.wish.details;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.imageUtils.NineGridTestLayout;
import com.evrilix.smallnail.view.MyRecyclerView;

/**
 * Holds the binding between one activity instance and its views from construction until unbind is
 * called.
 */
public class WishDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private WishDetailsActivity target;

  /**
   * Views that received click listeners, kept so unbind can clear those listeners; six of them
   * (back, fx, per, redu, zan, pl) are stored nowhere else.
   */
  private View llWishJdView;
  private View llWishGzView;
  private View llWishBackView;
  private View llWishFxView;
  private View llWishPerView;
  private View llWishReduView;
  private View llWishZanView;
  private View llWishPlView;

  @UiThread
  public WishDetailsActivity_ViewBinding(WishDetailsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WishDetailsActivity_ViewBinding(final WishDetailsActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or only a listener.
    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that exception's message.
    target.layoutNineGrid = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'layoutNineGrid'", NineGridTestLayout.class);
    target.ivWishIcon = Utils.findRequiredViewAsType(source, R.id.iv_wish_icon, "field 'ivWishIcon'", RoundImageView.class);
    target.tvWishName = Utils.findRequiredViewAsType(source, R.id.tv_wish_name, "field 'tvWishName'", TextView.class);
    target.tvWishTime = Utils.findRequiredViewAsType(source, R.id.tv_wish_time, "field 'tvWishTime'", TextView.class);
    target.tvWishGz = Utils.findRequiredViewAsType(source, R.id.tv_wish_gz, "field 'tvWishGz'", TextView.class);
    target.llWishPerpl = Utils.findRequiredViewAsType(source, R.id.ll_wish_perpl, "field 'llWishPerpl'", LinearLayout.class);
    target.tvWishTitle = Utils.findRequiredViewAsType(source, R.id.tv_wish_title, "field 'tvWishTitle'", TextView.class);
    target.tvWishBfv = Utils.findRequiredViewAsType(source, R.id.tv_wish_bfv, "field 'tvWishBfv'", TextView.class);
    target.sbWishJd = Utils.findRequiredViewAsType(source, R.id.sb_wish_jd, "field 'sbWishJd'", SeekBar.class);
    // Looked up as a plain View first because the same view also gets a listener; castView then
    // checks its type for the field.
    view = Utils.findRequiredView(source, R.id.ll_wish_jd, "field 'llWishJd' and method 'onViewClicked'");
    target.llWishJd = Utils.castView(view, R.id.ll_wish_jd, "field 'llWishJd'", LinearLayout.class);
    llWishJdView = view;
    // The debouncing listener ignores further taps until the main thread has moved past the
    // current one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All containers share one handler, so the activity must tell them apart by the id of the
        // tapped view.
        target.onViewClicked(p0);
      }
    });
    target.tvWishNum = Utils.findRequiredViewAsType(source, R.id.tv_wish_num, "field 'tvWishNum'", TextView.class);
    target.tvWishRedu = Utils.findRequiredViewAsType(source, R.id.tv_wish_redu, "field 'tvWishRedu'", TextView.class);
    target.tvWishRdcon = Utils.findRequiredViewAsType(source, R.id.tv_wish_rdcon, "field 'tvWishRdcon'", TextView.class);
    target.wishRecycler = Utils.findRequiredViewAsType(source, R.id.wish_recycler, "field 'wishRecycler'", MyRecyclerView.class);
    // tv_wish_no is cast to LinearLayout, so the layout must declare that id on a LinearLayout or
    // binding throws.
    target.tvWishNo = Utils.findRequiredViewAsType(source, R.id.tv_wish_no, "field 'tvWishNo'", LinearLayout.class);
    target.etWishCon = Utils.findRequiredViewAsType(source, R.id.et_wish_con, "field 'etWishCon'", EditText.class);
    target.ivWishZan = Utils.findRequiredViewAsType(source, R.id.iv_wish_zan, "field 'ivWishZan'", ImageView.class);
    target.tvWishZan = Utils.findRequiredViewAsType(source, R.id.tv_wish_zan, "field 'tvWishZan'", TextView.class);
    target.tvWishPl = Utils.findRequiredViewAsType(source, R.id.tv_wish_pl, "field 'tvWishPl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wish_gz, "field 'llWishGz' and method 'onViewClicked'");
    target.llWishGz = Utils.castView(view, R.id.ll_wish_gz, "field 'llWishGz'", LinearLayout.class);
    llWishGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views get only a listener and are never assigned to an activity field.
    view = Utils.findRequiredView(source, R.id.ll_wish_back, "method 'onViewClicked'");
    llWishBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wish_fx, "method 'onViewClicked'");
    llWishFxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wish_per, "method 'onViewClicked'");
    llWishPerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wish_redu, "method 'onViewClicked'");
    llWishReduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wish_zan, "method 'onViewClicked'");
    llWishZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wish_pl, "method 'onViewClicked'");
    llWishPlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once; a second call throws IllegalStateException because target is
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    WishDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer refers to the activity.
    this.target = null;

    // After this the activity's view fields read as null, so any later use of them in the activity
    // must expect null.
    target.layoutNineGrid = null;
    target.ivWishIcon = null;
    target.tvWishName = null;
    target.tvWishTime = null;
    target.tvWishGz = null;
    target.llWishPerpl = null;
    target.tvWishTitle = null;
    target.tvWishBfv = null;
    target.sbWishJd = null;
    target.llWishJd = null;
    target.tvWishNum = null;
    target.tvWishRedu = null;
    target.tvWishRdcon = null;
    target.wishRecycler = null;
    target.tvWishNo = null;
    target.etWishCon = null;
    target.ivWishZan = null;
    target.tvWishZan = null;
    target.tvWishPl = null;
    target.llWishGz = null;

    // The anonymous listeners capture the activity, so they are removed from each view before its
    // reference is dropped; otherwise a view that outlives the activity would still reach it.
    llWishJdView.setOnClickListener(null);
    llWishJdView = null;
    llWishGzView.setOnClickListener(null);
    llWishGzView = null;
    llWishBackView.setOnClickListener(null);
    llWishBackView = null;
    llWishFxView.setOnClickListener(null);
    llWishFxView = null;
    llWishPerView.setOnClickListener(null);
    llWishPerView = null;
    llWishReduView.setOnClickListener(null);
    llWishReduView = null;
    llWishZanView.setOnClickListener(null);
    llWishZanView = null;
    llWishPlView.setOnClickListener(null);
    llWishPlView = null;
  }
}
