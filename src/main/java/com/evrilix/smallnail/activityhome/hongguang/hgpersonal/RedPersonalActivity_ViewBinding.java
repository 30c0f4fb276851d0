/*
 * Binds RedPersonalActivity's view fields and click handlers to the views of a layout, and
 * releases them again, under ButterKnife's Unbinder contract. The one-argument constructor
 * searches the activity's window decor view. The two-argument constructor fills sixteen typed view
 * fields on the activity and puts debouncing click listeners on five more views, each forwarding
 * to the activity's onViewClicked. The binder keeps its own references to those five clickable
 * views so that unbind can detach their listeners. unbind clears the activity's fields and
 * listeners, and it throws if called a second time.
 */
package com.evrilix.smallnail.activityhome.hongguang.hgpersonal;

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
import com.evrilix.smallnail.view.CustomScrollView;
import com.evrilix.smallnail.view.MyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RedPersonalActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeat unbind call is detected.
   */
  private RedPersonalActivity target;

  /**
   * This and the four fields below hold the clickable views only so unbind can remove their
   * listeners; the activity gets no field for them.
   */
  private View llRespBack;

  private View llRespXh;

  private View ivRespFenx;

  private View llImageZan;

  private View llImagePl;

  @UiThread
  public RedPersonalActivity_ViewBinding(RedPersonalActivity target) {
    // The decor view covers the whole window, so the activity's content view must already be set
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPersonalActivity_ViewBinding(final RedPersonalActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class; the quoted field name only labels that error.
    target.ivRespIcon = Utils.findRequiredViewAsType(source, R.id.iv_resp_icon, "field 'ivRespIcon'", ImageView.class);
    target.tvRespName = Utils.findRequiredViewAsType(source, R.id.tv_resp_name, "field 'tvRespName'", TextView.class);
    target.tvRespAddre = Utils.findRequiredViewAsType(source, R.id.tv_resp_addre, "field 'tvRespAddre'", TextView.class);
    target.ivRespXh = Utils.findRequiredViewAsType(source, R.id.iv_resp_xh, "field 'ivRespXh'", ImageView.class);
    target.tvRespXh = Utils.findRequiredViewAsType(source, R.id.tv_resp_xh, "field 'tvRespXh'", TextView.class);
    target.respIndicator = Utils.findRequiredViewAsType(source, R.id.resp_indicator, "field 'respIndicator'", MagicIndicator.class);
    target.llRespMi = Utils.findRequiredViewAsType(source, R.id.ll_resp_mi, "field 'llRespMi'", LinearLayout.class);
    target.llRespSh = Utils.findRequiredViewAsType(source, R.id.ll_resp_sh, "field 'llRespSh'", LinearLayout.class);
    target.respViewpager = Utils.findRequiredViewAsType(source, R.id.resp_viewpager, "field 'respViewpager'", MyViewPager.class);
    target.csRespMain = Utils.findRequiredViewAsType(source, R.id.cs_resp_main, "field 'csRespMain'", CustomScrollView.class);
    target.llRespParent = Utils.findRequiredViewAsType(source, R.id.ll_resp_parent, "field 'llRespParent'", LinearLayout.class);
    target.iv_image_zan = Utils.findRequiredViewAsType(source, R.id.iv_image_zan, "field 'iv_image_zan'", ImageView.class);
    target.tv_image_zan = Utils.findRequiredViewAsType(source, R.id.tv_image_zan, "field 'tv_image_zan'", TextView.class);
    target.tv_image_pl = Utils.findRequiredViewAsType(source, R.id.tv_image_pl, "field 'tv_image_pl'", TextView.class);
    target.ll_yc_con = Utils.findRequiredViewAsType(source, R.id.ll_yc_con, "field 'll_yc_con'", LinearLayout.class);
    target.et_intro_pl = Utils.findRequiredViewAsType(source, R.id.et_intro_pl, "field 'et_intro_pl'", EditText.class);
    // view is reused as a scratch variable for each clickable view; copying it into a field first
    // keeps it reachable for unbind.
    view = Utils.findRequiredView(source, R.id.ll_resp_back, "method 'onViewClicked'");
    llRespBack = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled. All five views call the same onViewClicked, which must tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_resp_xh, "method 'onViewClicked'");
    llRespXh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_resp_fenx, "method 'onViewClicked'");
    ivRespFenx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image_zan, "method 'onViewClicked'");
    llImageZan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image_pl, "method 'onViewClicked'");
    llImagePl = view;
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
    RedPersonalActivity target = this.target;
    // A second unbind, or one after the target is cleared, fails here instead of dereferencing
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above trips on any later call.
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views once unbind has run.
    target.ivRespIcon = null;
    target.tvRespName = null;
    target.tvRespAddre = null;
    target.ivRespXh = null;
    target.tvRespXh = null;
    target.respIndicator = null;
    target.llRespMi = null;
    target.llRespSh = null;
    target.respViewpager = null;
    target.csRespMain = null;
    target.llRespParent = null;
    target.iv_image_zan = null;
    target.tv_image_zan = null;
    target.tv_image_pl = null;
    target.ll_yc_con = null;
    target.et_intro_pl = null;

    // Removing each listener also drops the anonymous listener's captured reference to the
    // activity.
    llRespBack.setOnClickListener(null);
    llRespBack = null;
    llRespXh.setOnClickListener(null);
    llRespXh = null;
    ivRespFenx.setOnClickListener(null);
    ivRespFenx = null;
    llImageZan.setOnClickListener(null);
    llImageZan = null;
    llImagePl.setOnClickListener(null);
    llImagePl = null;
  }
}
