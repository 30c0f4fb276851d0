/*
 * Looks up the nine row views of a MoreCommAdapter.MoreViewHolder by resource id in the given
 * source view and stores each one in the matching holder field, then clears those fields again in
 * unbind. The constructor has to run first, normally through ButterKnife.bind in the holder's
 * constructor. After that, unbind may be called at most once.
 */
package com.evrilix.smallnail.adapter.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundImageView;

public class MoreCommAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills. unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private MoreCommAdapter.MoreViewHolder target;

  @UiThread
  public MoreCommAdapter$MoreViewHolder_ViewBinding(MoreCommAdapter.MoreViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from the row or
    // the view is not of the given class. So the row layout must contain all nine ids with
    // matching view types.
    target.ivMoreItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_more_item_icon, "field 'ivMoreItemIcon'", RoundImageView.class);
    target.tvMoreItemName = Utils.findRequiredViewAsType(source, R.id.tv_more_item_name, "field 'tvMoreItemName'", TextView.class);
    target.llMoreItemIcon = Utils.findRequiredViewAsType(source, R.id.ll_more_item_icon, "field 'llMoreItemIcon'", LinearLayout.class);
    target.ivMoreItemZan = Utils.findRequiredViewAsType(source, R.id.iv_more_item_zan, "field 'ivMoreItemZan'", ImageView.class);
    target.tvMoreItemZan = Utils.findRequiredViewAsType(source, R.id.tv_more_item_zan, "field 'tvMoreItemZan'", TextView.class);
    target.llMoreItemZan = Utils.findRequiredViewAsType(source, R.id.ll_more_item_zan, "field 'llMoreItemZan'", LinearLayout.class);
    target.tvMoreItemHname = Utils.findRequiredViewAsType(source, R.id.tv_more_item_hname, "field 'tvMoreItemHname'", TextView.class);
    target.tvMoreItemCon = Utils.findRequiredViewAsType(source, R.id.tv_more_item_con, "field 'tvMoreItemCon'", TextView.class);
    target.tvMoreItemTime = Utils.findRequiredViewAsType(source, R.id.tv_more_item_time, "field 'tvMoreItemTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreCommAdapter.MoreViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views so they are no longer
    // reachable through it.
    target.ivMoreItemIcon = null;
    target.tvMoreItemName = null;
    target.llMoreItemIcon = null;
    target.ivMoreItemZan = null;
    target.tvMoreItemZan = null;
    target.llMoreItemZan = null;
    target.tvMoreItemHname = null;
    target.tvMoreItemCon = null;
    target.tvMoreItemTime = null;
  }
}
