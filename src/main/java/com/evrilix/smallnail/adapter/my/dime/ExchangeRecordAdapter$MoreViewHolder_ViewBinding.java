/*
 * Connects an ExchangeRecordAdapter row holder to the eight views of its coupon layout. The
 * constructor looks up each view by id, and unbind sets every reference to null. The target is
 * cleared before the fields, so a second unbind call throws IllegalStateException instead of
 * running twice.
 */
package com.evrilix.smallnail.adapter.my.dime;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class ExchangeRecordAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private ExchangeRecordAdapter.MoreViewHolder target;

  @UiThread
  public ExchangeRecordAdapter$MoreViewHolder_ViewBinding(ExchangeRecordAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the row or the view has
    // another class. The six labels must be TextViews, the background must be a FrameLayout and
    // the used marker must be an ImageView.
    target.tvExreItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_exre_item_money, "field 'tvExreItemMoney'", TextView.class);
    target.tvExreItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_exre_item_title, "field 'tvExreItemTitle'", TextView.class);
    target.tvExreItemTime = Utils.findRequiredViewAsType(source, R.id.tv_exre_item_time, "field 'tvExreItemTime'", TextView.class);
    target.tvExreItemCode = Utils.findRequiredViewAsType(source, R.id.tv_exre_item_code, "field 'tvExreItemCode'", TextView.class);
    target.tvExreItemQsy = Utils.findRequiredViewAsType(source, R.id.tv_exre_item_qsy, "field 'tvExreItemQsy'", TextView.class);
    target.tv_exre_item_name = Utils.findRequiredViewAsType(source, R.id.tv_exre_item_name, "field 'tv_exre_item_name'", TextView.class);
    target.flExreItemBg = Utils.findRequiredViewAsType(source, R.id.fl_exre_item_bg, "field 'flExreItemBg'", FrameLayout.class);
    // This field is bound as an ImageView, matching its holder declaration, so the view with this
    // id in the layout must be an image.
    target.tv_couwh_item_used = Utils.findRequiredViewAsType(source, R.id.tv_couwh_item_used, "field 'tv_couwh_item_used'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeRecordAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExreItemMoney = null;
    target.tvExreItemTitle = null;
    target.tvExreItemTime = null;
    target.tvExreItemCode = null;
    target.tvExreItemQsy = null;
    target.tv_exre_item_name = null;
    target.flExreItemBg = null;
    target.tv_couwh_item_used = null;
  }
}
