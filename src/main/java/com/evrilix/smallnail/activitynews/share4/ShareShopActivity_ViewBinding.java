/*
 * Connects ShareShopActivity to its layout. The constructor looks up nine views by id and stores
 * them in the activity's fields. It also attaches a click listener to four ids, each of which
 * forwards to onViewClicked. The clickable views are kept in fields so that unbind can remove
 * their listeners after it has nulled the activity's view fields.
 */
package com.evrilix.smallnail.activitynews.share4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class ShareShopActivity_ViewBinding implements Unbinder {
  private ShareShopActivity target;

  /**
   * References to the four clickable views, kept only so that unbind can detach their listeners.
   */
  private View ivShareDelView;
  private View llNewsWxView;
  private View llNewsPyqView;
  private View llNewsBcView;

  @UiThread
  public ShareShopActivity_ViewBinding(ShareShopActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareShopActivity_ViewBinding(final ShareShopActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is missing or the
    // view has the wrong type.
    target.ivItemCzIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_cz_icon, "field 'ivItemCzIcon'", ImageView.class);
    target.ivShareCode = Utils.findRequiredViewAsType(source, R.id.iv_share_code, "field 'ivShareCode'", ImageView.class);
    target.llShareMian = Utils.findRequiredViewAsType(source, R.id.ll_share_mian, "field 'llShareMian'", LinearLayout.class);
    target.tvShareJefh = Utils.findRequiredViewAsType(source, R.id.tv_share_jefh, "field 'tvShareJefh'", TextView.class);
    target.tvShareMoney = Utils.findRequiredViewAsType(source, R.id.tv_share_money, "field 'tvShareMoney'", TextView.class);
    target.tvShareOldmoney = Utils.findRequiredViewAsType(source, R.id.tv_share_oldmoney, "field 'tvShareOldmoney'", TextView.class);
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
    target.iv_deli_money = Utils.findRequiredViewAsType(source, R.id.iv_deli_money, "field 'iv_deli_money'", ImageView.class);
    target.tv_deli_money = Utils.findRequiredViewAsType(source, R.id.tv_deli_money, "field 'tv_deli_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share_del, "method 'onViewClicked'");
    ivShareDelView = view;
    // A DebouncingOnClickListener suppresses a rapid repeated tap, so one quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news_wx, "method 'onViewClicked'");
    llNewsWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news_pyq, "method 'onViewClicked'");
    llNewsPyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news_bc, "method 'onViewClicked'");
    llNewsBcView = view;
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
    ShareShopActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemCzIcon = null;
    target.ivShareCode = null;
    target.llShareMian = null;
    target.tvShareJefh = null;
    target.tvShareMoney = null;
    target.tvShareOldmoney = null;
    target.tvShareTitle = null;
    target.iv_deli_money = null;
    target.tv_deli_money = null;

    // Removing the listeners stops these views from holding their anonymous classes, which refer
    // to the activity.
    ivShareDelView.setOnClickListener(null);
    ivShareDelView = null;
    llNewsWxView.setOnClickListener(null);
    llNewsWxView = null;
    llNewsPyqView.setOnClickListener(null);
    llNewsPyqView = null;
    llNewsBcView.setOnClickListener(null);
    llNewsBcView = null;
  }
}
