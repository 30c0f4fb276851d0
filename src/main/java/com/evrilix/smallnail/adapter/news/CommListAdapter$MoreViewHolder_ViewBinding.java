/*
 * Binds and releases the seven views of a comment-list row. The constructor looks up each id in
 * the row view, checks its class and stores it in the matching holder field, and unbind clears
 * those same fields. The holder is kept in target between the two calls, so unbind must come after
 * construction and can succeed only once.
 */
package com.evrilix.smallnail.adapter.news;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.NiceImageView;
import com.evrilix.smallnail.utils.image.RoundImageView;

public class CommListAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private CommListAdapter.MoreViewHolder target;

  @UiThread
  public CommListAdapter$MoreViewHolder_ViewBinding(CommListAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the layout
    // or the view has another class, so a renamed id or changed widget type fails here when the
    // row is bound.
    target.ivCommItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_comm_item_icon, "field 'ivCommItemIcon'", RoundImageView.class);
    target.tvCommItemName = Utils.findRequiredViewAsType(source, R.id.tv_comm_item_name, "field 'tvCommItemName'", TextView.class);
    target.tvCommItemType = Utils.findRequiredViewAsType(source, R.id.tv_comm_item_type, "field 'tvCommItemType'", TextView.class);
    target.tvCommItemTime = Utils.findRequiredViewAsType(source, R.id.tv_comm_item_time, "field 'tvCommItemTime'", TextView.class);
    target.llCommItemPer = Utils.findRequiredViewAsType(source, R.id.ll_comm_item_per, "field 'llCommItemPer'", LinearLayout.class);
    target.tvCommItemOther = Utils.findRequiredViewAsType(source, R.id.tv_comm_item_other, "field 'tvCommItemOther'", TextView.class);
    target.ivCommItemOther = Utils.findRequiredViewAsType(source, R.id.iv_comm_item_other, "field 'ivCommItemOther'", NiceImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommListAdapter.MoreViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the holder reference is dropped even though the
    // fields are cleared next.
    this.target = null;

    target.ivCommItemIcon = null;
    target.tvCommItemName = null;
    target.tvCommItemType = null;
    target.tvCommItemTime = null;
    target.llCommItemPer = null;
    target.tvCommItemOther = null;
    target.ivCommItemOther = null;
  }
}
