/*
 * Binds the nine views of WholeCommentAdapter.MoreViewHolder from a comment row by resource ID and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor runs this constructor,
 * so every field is set before onBindViewHolder reads it. The unbind method can run once; later
 * calls throw.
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
import com.evrilix.smallnail.view.MyRecyclerView;

public class WholeCommentAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private WholeCommentAdapter.MoreViewHolder target;

  @UiThread
  public WholeCommentAdapter$MoreViewHolder_ViewBinding(WholeCommentAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is absent or of another type, naming the field in the
    // message. A layout edit that drops or retypes one of these IDs therefore fails when the
    // holder is created, not later on bind.
    target.ivMoreItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_more_item_icon, "field 'ivMoreItemIcon'", RoundImageView.class);
    target.tvMoreItemName = Utils.findRequiredViewAsType(source, R.id.tv_more_item_name, "field 'tvMoreItemName'", TextView.class);
    target.tvMoreItemTime = Utils.findRequiredViewAsType(source, R.id.tv_more_item_time, "field 'tvMoreItemTime'", TextView.class);
    target.llMoreItemIcon = Utils.findRequiredViewAsType(source, R.id.ll_more_item_icon, "field 'llMoreItemIcon'", LinearLayout.class);
    target.ivMoreItemZan = Utils.findRequiredViewAsType(source, R.id.iv_more_item_zan, "field 'ivMoreItemZan'", ImageView.class);
    target.tvMoreItemZan = Utils.findRequiredViewAsType(source, R.id.tv_more_item_zan, "field 'tvMoreItemZan'", TextView.class);
    target.llMoreItemZan = Utils.findRequiredViewAsType(source, R.id.ll_more_item_zan, "field 'llMoreItemZan'", LinearLayout.class);
    target.tvMoreItemCon = Utils.findRequiredViewAsType(source, R.id.tv_more_item_con, "field 'tvMoreItemCon'", TextView.class);
    // The reply list must be this custom MyRecyclerView type, not a plain RecyclerView.
    target.moreRecycler = Utils.findRequiredViewAsType(source, R.id.more_recycler, "field 'moreRecycler'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WholeCommentAdapter.MoreViewHolder target = this.target;
    // Clearing target first makes any repeat call hit this check rather than null the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the row's views from the holder.
    target.ivMoreItemIcon = null;
    target.tvMoreItemName = null;
    target.tvMoreItemTime = null;
    target.llMoreItemIcon = null;
    target.ivMoreItemZan = null;
    target.tvMoreItemZan = null;
    target.llMoreItemZan = null;
    target.tvMoreItemCon = null;
    target.moreRecycler = null;
  }
}
