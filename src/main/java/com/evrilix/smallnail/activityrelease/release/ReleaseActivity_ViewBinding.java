/*
 * Connects ReleaseActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each required view, stores seven of them into the activity's fields and
 * attaches click listeners to five. Every listener forwards to the same onViewClicked, which
 * switches on the view id. unbind clears the activity fields and detaches every listener, and it
 * may run only once per binding.
 */
package com.evrilix.smallnail.activityrelease.release;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.video.SampleCoverVideo;
import com.evrilix.smallnail.view.MyRecyclerView;

/**
 * 发布动态
 */
public class ReleaseActivity_ViewBinding implements Unbinder {
  private ReleaseActivity target;

  /**
   * These five views are kept so unbind can remove the click listeners it attached.
   */
  private View viewTvReleFb;
  private View viewLlReleBack;
  private View viewLlReleAddress2;
  private View viewLlReleHt;
  private View viewLlReleKjfw;

  @UiThread
  public ReleaseActivity_ViewBinding(ReleaseActivity target) {
    // With no root view given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseActivity_ViewBinding(final ReleaseActivity target, View source) {
    this.target = target;

    View view;
    // tv_rele_fb is both a bound field and a click source, so one lookup serves both and the
    // description names the field and the method. The other clickable views are looked up only for
    // their listener.
    target.tvReleFb = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_rele_fb, "field 'tvReleFb' and method 'onViewClicked'")
        , R.id.tv_rele_fb, "field 'tvReleFb'", TextView.class);
    viewTvReleFb = view;
    // Butter Knife's debouncing listener drops a click that arrives right after another, which
    // limits repeated publish or navigation taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_rele_ht = Utils.findRequiredViewAsType(source, R.id.tv_rele_ht, "field 'tv_rele_ht'", TextView.class);
    target.tv_rele_kjfw = Utils.findRequiredViewAsType(source, R.id.tv_rele_kjfw, "field 'tv_rele_kjfw'", TextView.class);
    target.etReleContent = Utils.findRequiredViewAsType(source, R.id.et_rele_content, "field 'etReleContent'", EditText.class);
    target.tvReleAddress = Utils.findRequiredViewAsType(source, R.id.tv_rele_address, "field 'tvReleAddress'", TextView.class);
    target.releRecycler = Utils.findRequiredViewAsType(source, R.id.rele_recycler, "field 'releRecycler'", MyRecyclerView.class);
    target.video_item_player = Utils.findRequiredViewAsType(source, R.id.video_item_player, "field 'video_item_player'", SampleCoverVideo.class);
    view = Utils.findRequiredView(source, R.id.ll_rele_back, "method 'onViewClicked'");
    viewLlReleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rele_address2, "method 'onViewClicked'");
    viewLlReleAddress2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rele_ht, "method 'onViewClicked'");
    viewLlReleHt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rele_kjfw, "method 'onViewClicked'");
    viewLlReleKjfw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseActivity target = this.target;
    // A null target means unbind already ran; a second call throws rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReleFb = null;
    target.tv_rele_ht = null;
    target.tv_rele_kjfw = null;
    target.etReleContent = null;
    target.tvReleAddress = null;
    target.releRecycler = null;
    target.video_item_player = null;

    // Listeners are detached before the references are dropped so the views no longer point back
    // to the activity.
    viewTvReleFb.setOnClickListener(null);
    viewTvReleFb = null;
    viewLlReleBack.setOnClickListener(null);
    viewLlReleBack = null;
    viewLlReleAddress2.setOnClickListener(null);
    viewLlReleAddress2 = null;
    viewLlReleHt.setOnClickListener(null);
    viewLlReleHt = null;
    viewLlReleKjfw.setOnClickListener(null);
    viewLlReleKjfw = null;
  }
}
