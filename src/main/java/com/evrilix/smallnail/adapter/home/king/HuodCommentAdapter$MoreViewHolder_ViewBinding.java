/*
 * Looks up each view field of HuodCommentAdapter.MoreViewHolder in a comment row by resource id,
 * and clears those fields again on unbind. The constructor writes every field the holder reads in
 * onBindViewHolder, so a holder can be used as soon as ButterKnife.bind returns. unbind may run
 * once; after it, the holder's view fields are null.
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

public class HuodCommentAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the holder; null marks that the bindings were cleared.
   */
  private HuodCommentAdapter.MoreViewHolder target;

  @UiThread
  public HuodCommentAdapter$MoreViewHolder_ViewBinding(HuodCommentAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from source
    // or the view has another type. A layout missing any of these nine ids therefore breaks holder
    // creation instead of failing later during binding.
    target.ivHuodItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_huod_item_icon, "field 'ivHuodItemIcon'", RoundImageView.class);
    target.tvHuodItemName = Utils.findRequiredViewAsType(source, R.id.tv_huod_item_name, "field 'tvHuodItemName'", TextView.class);
    target.tvHuodItemTime = Utils.findRequiredViewAsType(source, R.id.tv_huod_item_time, "field 'tvHuodItemTime'", TextView.class);
    target.llHuodItemIcon = Utils.findRequiredViewAsType(source, R.id.ll_huod_item_icon, "field 'llHuodItemIcon'", LinearLayout.class);
    target.ivHuodItemZan = Utils.findRequiredViewAsType(source, R.id.iv_huod_item_zan, "field 'ivHuodItemZan'", ImageView.class);
    target.tvHuodItemZan = Utils.findRequiredViewAsType(source, R.id.tv_huod_item_zan, "field 'tvHuodItemZan'", TextView.class);
    target.llHuodItemZan = Utils.findRequiredViewAsType(source, R.id.ll_huod_item_zan, "field 'llHuodItemZan'", LinearLayout.class);
    target.tvHuodItemCon = Utils.findRequiredViewAsType(source, R.id.tv_huod_item_con, "field 'tvHuodItemCon'", TextView.class);
    target.moreRecycler = Utils.findRequiredViewAsType(source, R.id.more_recycler, "field 'moreRecycler'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuodCommentAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHuodItemIcon = null;
    target.tvHuodItemName = null;
    target.tvHuodItemTime = null;
    target.llHuodItemIcon = null;
    target.ivHuodItemZan = null;
    target.tvHuodItemZan = null;
    target.llHuodItemZan = null;
    target.tvHuodItemCon = null;
    target.moreRecycler = null;
  }
}
