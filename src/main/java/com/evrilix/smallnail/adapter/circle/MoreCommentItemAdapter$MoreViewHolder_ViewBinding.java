/*
 * Finds each of the nine row views of a MoreCommentItemAdapter.MoreViewHolder by resource id in
 * the source view and assigns it to the holder field of the same name; unbind later sets those
 * fields back to null. The constructor has to run first, normally through ButterKnife.bind in the
 * holder's constructor. After that, unbind may run at most once.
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

public class MoreCommentItemAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which is how a repeated unbind is detected.
   */
  private MoreCommentItemAdapter.MoreViewHolder target;

  @UiThread
  public MoreCommentItemAdapter$MoreViewHolder_ViewBinding(MoreCommentItemAdapter.MoreViewHolder target, View source) {
    this.target = target;

    // If any id is missing from the row, or the view's class differs from the one given,
    // findRequiredViewAsType throws with the quoted field name. The inflated layout must therefore
    // provide all nine ids.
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
    MoreCommentItemAdapter.MoreViewHolder target = this.target;
    // Calling unbind again after the bindings are cleared throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's hold on the row's views.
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
