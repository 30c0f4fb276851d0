/*
 * Connects MoreCommentActivity's fields and click handler to the views of its layout. The
 * constructor looks up each required view by id under the given root and assigns it to the
 * activity's field. For the seven clickable ids, it installs a DebouncingOnClickListener that
 * forwards to onViewClicked. The clickable views are kept here so unbind can detach their
 * listeners. unbind clears every bound field and may run only once per binding.
 */
package com.evrilix.smallnail.activityhome.morecomm;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.view.MyRecyclerView;

public class MoreCommentActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a second unbind sees null and throws.
   */
  private MoreCommentActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners.
   */
  private View tvComConView;

  private View llMoreBackView;

  private View llMoreFxView;

  private View llComIconView;

  private View llComZanView;

  private View llComPersonView;

  private View llComZhuzanView;

  @UiThread
  public MoreCommentActivity_ViewBinding(MoreCommentActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreCommentActivity_ViewBinding(final MoreCommentActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field in the description string if the
    // id is absent or the view has another type.
    target.ivComIcon = Utils.findRequiredViewAsType(source, R.id.iv_com_icon, "field 'ivComIcon'", RoundImageView.class);
    target.tvComName = Utils.findRequiredViewAsType(source, R.id.tv_com_name, "field 'tvComName'", TextView.class);
    target.tvComTime = Utils.findRequiredViewAsType(source, R.id.tv_com_time, "field 'tvComTime'", TextView.class);
    target.ivComZan = Utils.findRequiredViewAsType(source, R.id.iv_com_zan, "field 'ivComZan'", ImageView.class);
    target.tvComZan = Utils.findRequiredViewAsType(source, R.id.tv_com_zan, "field 'tvComZan'", TextView.class);
    // This id is both a field and a click target, so the view is found once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_com_con, "field 'tvComCon' and method 'onViewClicked'");
    target.tvComCon = Utils.castView(view, R.id.tv_com_con, "field 'tvComCon'", TextView.class);
    tvComConView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick, which
    // forwards to the activity's switch on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.comRecycler = Utils.findRequiredViewAsType(source, R.id.com_recycler, "field 'comRecycler'", MyRecyclerView.class);
    target.etComCon = Utils.findRequiredViewAsType(source, R.id.et_com_con, "field 'etComCon'", EditText.class);
    target.ivComZhuzan = Utils.findRequiredViewAsType(source, R.id.iv_com_zhuzan, "field 'ivComZhuzan'", ImageView.class);
    target.tvComZhuzan = Utils.findRequiredViewAsType(source, R.id.tv_com_zhuzan, "field 'tvComZhuzan'", TextView.class);
    target.tvComZhupl = Utils.findRequiredViewAsType(source, R.id.tv_com_zhupl, "field 'tvComZhupl'", TextView.class);
    // Views with only a click binding are stored here but not on the activity.
    view = Utils.findRequiredView(source, R.id.ll_more_back, "method 'onViewClicked'");
    llMoreBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_fx, "method 'onViewClicked'");
    llMoreFxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_com_icon, "method 'onViewClicked'");
    llComIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_com_zan, "method 'onViewClicked'");
    llComZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_com_person, "method 'onViewClicked'");
    llComPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_com_zhuzan, "method 'onViewClicked'");
    llComZhuzanView = view;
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
    MoreCommentActivity target = this.target;
    // Guards against clearing twice or using a binding that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.ivComIcon = null;
    target.tvComName = null;
    target.tvComTime = null;
    target.ivComZan = null;
    target.tvComZan = null;
    target.tvComCon = null;
    target.comRecycler = null;
    target.etComCon = null;
    target.ivComZhuzan = null;
    target.tvComZhuzan = null;
    target.tvComZhupl = null;

    // Removing listeners stops the views from keeping this binding and its target reachable.
    tvComConView.setOnClickListener(null);
    tvComConView = null;
    llMoreBackView.setOnClickListener(null);
    llMoreBackView = null;
    llMoreFxView.setOnClickListener(null);
    llMoreFxView = null;
    llComIconView.setOnClickListener(null);
    llComIconView = null;
    llComZanView.setOnClickListener(null);
    llComZanView = null;
    llComPersonView.setOnClickListener(null);
    llComPersonView = null;
    llComZhuzanView.setOnClickListener(null);
    llComZhuzanView = null;
  }
}
