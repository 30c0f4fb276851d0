/*
 * Connects a YirenCommentAdapter.MoreViewHolder to its comment row layout: the constructor looks
 * up nine views by id in the row and stores each on the matching holder field, and unbind sets all
 * nine back to null.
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

public class YirenCommentAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private YirenCommentAdapter.MoreViewHolder target;

  @UiThread
  public YirenCommentAdapter$MoreViewHolder_ViewBinding(YirenCommentAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the row or the view there is not of
    // the given class; the quoted field name is what its error message reports.
    target.ivYirenItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_yiren_item_icon, "field 'ivYirenItemIcon'", RoundImageView.class);
    target.tvYirenItemName = Utils.findRequiredViewAsType(source, R.id.tv_yiren_item_name, "field 'tvYirenItemName'", TextView.class);
    target.tvYirenItemTime = Utils.findRequiredViewAsType(source, R.id.tv_yiren_item_time, "field 'tvYirenItemTime'", TextView.class);
    target.llYirenItemIcon = Utils.findRequiredViewAsType(source, R.id.ll_yiren_item_icon, "field 'llYirenItemIcon'", LinearLayout.class);
    target.ivYirenItemZan = Utils.findRequiredViewAsType(source, R.id.iv_yiren_item_zan, "field 'ivYirenItemZan'", ImageView.class);
    target.tvYirenItemZan = Utils.findRequiredViewAsType(source, R.id.tv_yiren_item_zan, "field 'tvYirenItemZan'", TextView.class);
    target.llYirenItemZan = Utils.findRequiredViewAsType(source, R.id.ll_yiren_item_zan, "field 'llYirenItemZan'", LinearLayout.class);
    target.tvYirenItemCon = Utils.findRequiredViewAsType(source, R.id.tv_yiren_item_con, "field 'tvYirenItemCon'", TextView.class);
    // The nested list is looked up as MyRecyclerView, so the view at this id in the row layout has
    // to be of that class.
    target.moreRecycler = Utils.findRequiredViewAsType(source, R.id.more_recycler, "field 'moreRecycler'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YirenCommentAdapter.MoreViewHolder target = this.target;
    // Unbinding a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.ivYirenItemIcon = null;
    target.tvYirenItemName = null;
    target.tvYirenItemTime = null;
    target.llYirenItemIcon = null;
    target.ivYirenItemZan = null;
    target.tvYirenItemZan = null;
    target.llYirenItemZan = null;
    target.tvYirenItemCon = null;
    target.moreRecycler = null;
  }
}
