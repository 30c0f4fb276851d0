/*
 * Wires each view field of RedActivityAdapter.MoreViewHolder to the child view with the matching
 * id in an inflated item view, and later clears those references. It is created when
 * ButterKnife.bind runs in the holder's constructor, and unbind may be called once after that.
 */
package com.evrilix.smallnail.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class RedActivityAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled here. unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private RedActivityAdapter.MoreViewHolder target;

  @UiThread
  public RedActivityAdapter$MoreViewHolder_ViewBinding(RedActivityAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from source, or the view is of another type,
    // it throws with the quoted field name in the message, so the item layout must contain all
    // nine ids.
    target.ivActItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_act_item_icon, "field 'ivActItemIcon'", ImageView.class);
    target.ivActItemZan = Utils.findRequiredViewAsType(source, R.id.iv_act_item_zan, "field 'ivActItemZan'", ImageView.class);
    target.tvActItemZan = Utils.findRequiredViewAsType(source, R.id.tv_act_item_zan, "field 'tvActItemZan'", TextView.class);
    target.llActItemZan = Utils.findRequiredViewAsType(source, R.id.ll_act_item_zan, "field 'llActItemZan'", LinearLayout.class);
    target.tvActItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_act_item_title, "field 'tvActItemTitle'", TextView.class);
    target.tvActItemCon = Utils.findRequiredViewAsType(source, R.id.tv_act_item_con, "field 'tvActItemCon'", TextView.class);
    target.tvActItemTime = Utils.findRequiredViewAsType(source, R.id.tv_act_item_time, "field 'tvActItemTime'", TextView.class);
    target.tvActItemBm = Utils.findRequiredViewAsType(source, R.id.tv_act_item_bm, "field 'tvActItemBm'", TextView.class);
    target.tvActItemShare = Utils.findRequiredViewAsType(source, R.id.tv_act_item_share, "field 'tvActItemShare'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedActivityAdapter.MoreViewHolder target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the holder no longer keeps the item's views alive through
    // these fields.
    target.ivActItemIcon = null;
    target.ivActItemZan = null;
    target.tvActItemZan = null;
    target.llActItemZan = null;
    target.tvActItemTitle = null;
    target.tvActItemCon = null;
    target.tvActItemTime = null;
    target.tvActItemBm = null;
    target.tvActItemShare = null;
  }
}
