/*
 * Connects UseCouponActivity's annotated fields and click handler to the views in its layout, and
 * later disconnects them. The constructor looks up each required view by id, stores it in the
 * matching activity field, and wires the back row and tv_use_lxsh to onViewClicked through
 * debouncing listeners. unbind reverses this by nulling every field and removing both listeners,
 * and it may run only once per instance.
 */
package com.evrilix.smallnail.activitymy.usecoupon;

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

public class UseCouponActivity_ViewBinding implements Unbinder {
  private UseCouponActivity target;

  private View view7f0a035c;

  private View view7f0a08cd;

  @UiThread
  public UseCouponActivity_ViewBinding(UseCouponActivity target) {
    // The one-argument form searches the activity's whole window by using its decor view as the
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseCouponActivity_ViewBinding(final UseCouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted string names the field in that error message.
    target.tvUseJm = Utils.findRequiredViewAsType(source, R.id.tv_use_jm, "field 'tvUseJm'", TextView.class);
    target.tv_use_name = Utils.findRequiredViewAsType(source, R.id.tv_use_name, "field 'tv_use_name'", TextView.class);
    target.tvUseMoney = Utils.findRequiredViewAsType(source, R.id.tv_use_money, "field 'tvUseMoney'", TextView.class);
    target.tvUseDbmoney = Utils.findRequiredViewAsType(source, R.id.tv_use_dbmoney, "field 'tvUseDbmoney'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvUseShop = Utils.findRequiredViewAsType(source, R.id.tv_use_shop, "field 'tvUseShop'", TextView.class);
    target.tvUseAddre = Utils.findRequiredViewAsType(source, R.id.tv_use_addre, "field 'tvUseAddre'", TextView.class);
    target.ivUseIcon = Utils.findRequiredViewAsType(source, R.id.iv_use_icon, "field 'ivUseIcon'", ImageView.class);
    target.ivUseXh = Utils.findRequiredViewAsType(source, R.id.iv_use_xh, "field 'ivUseXh'", ImageView.class);
    target.tvUseXh = Utils.findRequiredViewAsType(source, R.id.tv_use_xh, "field 'tvUseXh'", TextView.class);
    target.tvUseCon = Utils.findRequiredViewAsType(source, R.id.tv_use_con, "field 'tvUseCon'", TextView.class);
    target.ll_use_dz = Utils.findRequiredViewAsType(source, R.id.ll_use_dz, "field 'll_use_dz'", LinearLayout.class);
    // The two clickable views are kept in fields only so that unbind can clear their listeners
    // later.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view7f0a035c = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, then forwards the
    // clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_lxsh, "method 'onViewClicked'");
    view7f0a08cd = view;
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
    UseCouponActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used before the activity's fields are reset.
    this.target = null;

    target.tvUseJm = null;
    target.tv_use_name = null;
    target.tvUseMoney = null;
    target.tvUseDbmoney = null;
    target.tvUseTime = null;
    target.tvUseShop = null;
    target.tvUseAddre = null;
    target.ivUseIcon = null;
    target.ivUseXh = null;
    target.tvUseXh = null;
    target.tvUseCon = null;
    target.ll_use_dz = null;

    // Removing the listeners stops the anonymous listener classes, which hold target, from keeping
    // the activity reachable through the views.
    view7f0a035c.setOnClickListener(null);
    view7f0a035c = null;
    view7f0a08cd.setOnClickListener(null);
    view7f0a08cd = null;
  }
}
