/*
 * Connects each view field of the outer comment row holder to its view in the inflated row, then
 * clears them again on request. The constructor looks up nine views by resource id under the given
 * row root and stores them in the holder. unbind drops the holder reference first and then nulls
 * every field, so the holder no longer points at the row's views.
 */
package com.evrilix.smallnail.adapter.home.king;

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

public class HonggCommentAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets it to null, which marks this binding as released.
   */
  private HonggCommentAdapter.MoreViewHolder target;

  @UiThread
  public HonggCommentAdapter$MoreViewHolder_ViewBinding(HonggCommentAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the stated class. If the view
    // is absent or of another type, the call fails with an exception whose message uses the quoted
    // field description.
    target.ivHonggItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_hongg_item_icon, "field 'ivHonggItemIcon'", RoundImageView.class);
    target.tvHonggItemName = Utils.findRequiredViewAsType(source, R.id.tv_hongg_item_name, "field 'tvHonggItemName'", TextView.class);
    target.tvHonggItemTime = Utils.findRequiredViewAsType(source, R.id.tv_hongg_item_time, "field 'tvHonggItemTime'", TextView.class);
    target.llHonggItemIcon = Utils.findRequiredViewAsType(source, R.id.ll_hongg_item_icon, "field 'llHonggItemIcon'", LinearLayout.class);
    target.ivHonggItemZan = Utils.findRequiredViewAsType(source, R.id.iv_hongg_item_zan, "field 'ivHonggItemZan'", ImageView.class);
    target.tvHonggItemZan = Utils.findRequiredViewAsType(source, R.id.tv_hongg_item_zan, "field 'tvHonggItemZan'", TextView.class);
    target.llHonggItemZan = Utils.findRequiredViewAsType(source, R.id.ll_hongg_item_zan, "field 'llHonggItemZan'", LinearLayout.class);
    target.tvHonggItemCon = Utils.findRequiredViewAsType(source, R.id.tv_hongg_item_con, "field 'tvHonggItemCon'", TextView.class);
    target.moreRecycler = Utils.findRequiredViewAsType(source, R.id.more_recycler, "field 'moreRecycler'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HonggCommentAdapter.MoreViewHolder target = this.target;
    // A second unbind call ends here, because the first call already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHonggItemIcon = null;
    target.tvHonggItemName = null;
    target.tvHonggItemTime = null;
    target.llHonggItemIcon = null;
    target.ivHonggItemZan = null;
    target.tvHonggItemZan = null;
    target.llHonggItemZan = null;
    target.tvHonggItemCon = null;
    target.moreRecycler = null;
  }
}
