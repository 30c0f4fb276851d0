/*
 * Connects DingbDetailsActivity to the views of a layout. The constructor finds each required view
 * by id and stores the bound ones in the activity's fields. Every clickable id gets a listener
 * that forwards to onViewClicked, and those clickable views are also kept in fields of this class.
 * unbind undoes all of it: it clears the activity's fields, detaches each listener and drops the
 * stored views, so it works once and throws if called again.
 */
package com.evrilix.smallnail.activityhome.shop.dbdeta;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyScrollViewTitle;
import com.evrilix.smallnail.x5webview.X5WebView2;
import com.youth.banner.Banner;

public class DingbDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private DingbDetailsActivity target;

  /**
   * Each of these holds one clickable view so unbind can remove its listener later.
   */
  private View view7f0a03ac;

  private View view7f0a035c;

  private View view7f0a037a;

  private View view7f0a037d;

  private View view7f0a037c;

  private View view7f0a0092;

  private View view7f0a037f;

  private View view7f0a037e;

  @UiThread
  public DingbDetailsActivity_ViewBinding(DingbDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingbDetailsActivity_ViewBinding(final DingbDetailsActivity target, View source) {
    this.target = target;

    // Temporary holder reused for each clickable view found below.
    View view;
    // The description strings only appear in the error raised when a view is missing or has
    // another type.
    target.tvDeliMoney = Utils.findRequiredViewAsType(source, R.id.tv_deli_money, "field 'tvDeliMoney'", TextView.class);
    target.tvDeliOldmoney = Utils.findRequiredViewAsType(source, R.id.tv_deli_oldmoney, "field 'tvDeliOldmoney'", TextView.class);
    target.tvDeliTitle = Utils.findRequiredViewAsType(source, R.id.tv_deli_title, "field 'tvDeliTitle'", TextView.class);
    target.tv_deli_con = Utils.findRequiredViewAsType(source, R.id.tv_deli_con, "field 'tv_deli_con'", TextView.class);
    target.shopBanner = Utils.findRequiredViewAsType(source, R.id.shop_banner, "field 'shopBanner'", Banner.class);
    target.slTz = Utils.findRequiredViewAsType(source, R.id.sl_tz, "field 'slTz'", MyScrollViewTitle.class);
    target.rlTzTltle = Utils.findRequiredViewAsType(source, R.id.rl_tz_tltle, "field 'rlTzTltle'", RelativeLayout.class);
    target.x5Webview = Utils.findRequiredViewAsType(source, R.id.x5_webview, "field 'x5Webview'", X5WebView2.class);
    // ll_hide is both a bound field and a click source, so it is found once as a plain View and
    // then cast to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.ll_hide, "field 'll_hide' and method 'onViewClicked'");
    target.ll_hide = Utils.castView(view, R.id.ll_hide, "field 'll_hide'", LinearLayout.class);
    view7f0a03ac = view;
    // Butterknife's DebouncingOnClickListener drops clicks until a reset posted on the view runs,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views used only for clicks are not stored in the activity, hence the description names just
    // the method.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view7f0a035c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deli_back, "method 'onViewClicked'");
    view7f0a037a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deli_select, "method 'onViewClicked'");
    view7f0a037d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deli_kefu, "method 'onViewClicked'");
    view7f0a037c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_deli_gm, "method 'onViewClicked'");
    view7f0a0092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deli_sppj, "method 'onViewClicked'");
    view7f0a037f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deli_share, "method 'onViewClicked'");
    view7f0a037e = view;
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
    DingbDetailsActivity target = this.target;
    // Checking and clearing target first makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer holds the layout's views.
    target.tvDeliMoney = null;
    target.tvDeliOldmoney = null;
    target.tvDeliTitle = null;
    target.tv_deli_con = null;
    target.shopBanner = null;
    target.slTz = null;
    target.rlTzTltle = null;
    target.x5Webview = null;
    target.ll_hide = null;

    // Each listener captured target, so removing it breaks the link from the view back to the
    // activity.
    view7f0a03ac.setOnClickListener(null);
    view7f0a03ac = null;
    view7f0a035c.setOnClickListener(null);
    view7f0a035c = null;
    view7f0a037a.setOnClickListener(null);
    view7f0a037a = null;
    view7f0a037d.setOnClickListener(null);
    view7f0a037d = null;
    view7f0a037c.setOnClickListener(null);
    view7f0a037c = null;
    view7f0a0092.setOnClickListener(null);
    view7f0a0092 = null;
    view7f0a037f.setOnClickListener(null);
    view7f0a037f = null;
    view7f0a037e.setOnClickListener(null);
    view7f0a037e = null;
  }
}
