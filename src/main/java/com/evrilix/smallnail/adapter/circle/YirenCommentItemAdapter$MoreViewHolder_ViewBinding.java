/*
 * Looks up nine views in a comment row by resource id and stores each in the matching field of a
 * YirenCommentItemAdapter.MoreViewHolder, then sets those fields back to null on unbind. The
 * constructor is the only place the fields are filled. Unbind can succeed once, after which the
 * holder keeps no reference to the row's views.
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

public class YirenCommentItemAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value afterwards marks the binding as cleared.
   */
  private YirenCommentItemAdapter.MoreViewHolder target;

  @UiThread
  public YirenCommentItemAdapter$MoreViewHolder_ViewBinding(YirenCommentItemAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.ivYirenItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_yiren_item_icon, "field 'ivYirenItemIcon'", RoundImageView.class);
    target.tvYirenItemName = Utils.findRequiredViewAsType(source, R.id.tv_yiren_item_name, "field 'tvYirenItemName'", TextView.class);
    target.llYirenItemIcon = Utils.findRequiredViewAsType(source, R.id.ll_yiren_item_icon, "field 'llYirenItemIcon'", LinearLayout.class);
    target.ivYirenItemZan = Utils.findRequiredViewAsType(source, R.id.iv_yiren_item_zan, "field 'ivYirenItemZan'", ImageView.class);
    target.tvYirenItemZan = Utils.findRequiredViewAsType(source, R.id.tv_yiren_item_zan, "field 'tvYirenItemZan'", TextView.class);
    target.llYirenItemZan = Utils.findRequiredViewAsType(source, R.id.ll_yiren_item_zan, "field 'llYirenItemZan'", LinearLayout.class);
    target.tvYirenItemCon = Utils.findRequiredViewAsType(source, R.id.tv_yiren_item_con, "field 'tvYirenItemCon'", TextView.class);
    target.tvYirenItemHname = Utils.findRequiredViewAsType(source, R.id.tv_yiren_item_hname, "field 'tvYirenItemHname'", TextView.class);
    target.tvYirenItemTime = Utils.findRequiredViewAsType(source, R.id.tv_yiren_item_time, "field 'tvYirenItemTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YirenCommentItemAdapter.MoreViewHolder target = this.target;
    // A second call fails here instead of passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so they are no longer
    // reachable through the holder.
    target.ivYirenItemIcon = null;
    target.tvYirenItemName = null;
    target.llYirenItemIcon = null;
    target.ivYirenItemZan = null;
    target.tvYirenItemZan = null;
    target.llYirenItemZan = null;
    target.tvYirenItemCon = null;
    target.tvYirenItemHname = null;
    target.tvYirenItemTime = null;
  }
}
