/*
 * Connects each view field of a PagerDynamcinAdapter.MoreViewHolder to a view in its item layout,
 * then clears those fields again. The constructor runs once for each holder: for each field it
 * looks up a resource id inside source, checks the view against the field's type and assigns it,
 * and throws with the quoted field name if the view is missing. unbind reverses this and also
 * drops the stored target. Because of that, a second call to unbind throws instead of clearing
 * twice.
 */
package com.evrilix.smallnail.adapter.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.imageUtils.NineGridTestLayout;
import com.evrilix.smallnail.view.MyRecyclerView;

public class PagerDynamcinAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; it stays set from construction until unbind, and null
   * marks the bindings as already cleared.
   */
  private PagerDynamcinAdapter.MoreViewHolder target;

  /**
   * Looks up every view by id under source and assigns it to the matching holder field; all 25
   * lookups are required, so a layout without any one of these ids fails here rather than when the
   * view is first used.
   */
  @UiThread
  public PagerDynamcinAdapter$MoreViewHolder_ViewBinding(PagerDynamcinAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.ivPagerItemmIcon = Utils.findRequiredViewAsType(source, R.id.iv_pager_itemm_icon, "field 'ivPagerItemmIcon'", RoundImageView.class);
    target.tvPagerItemmName = Utils.findRequiredViewAsType(source, R.id.tv_pager_itemm_name, "field 'tvPagerItemmName'", TextView.class);
    target.tvPagerItemmType = Utils.findRequiredViewAsType(source, R.id.tv_pager_itemm_type, "field 'tvPagerItemmType'", TextView.class);
    target.tvPagerItemmCon = Utils.findRequiredViewAsType(source, R.id.tv_pager_itemm_con, "field 'tvPagerItemmCon'", TextView.class);
    target.pagerItemmRecycler = Utils.findRequiredViewAsType(source, R.id.pager_itemm_recycler, "field 'pagerItemmRecycler'", MyRecyclerView.class);
    target.tvPagerItemmDizhi = Utils.findRequiredViewAsType(source, R.id.tv_pager_itemm_dizhi, "field 'tvPagerItemmDizhi'", TextView.class);
    target.ivPagerItemmZan = Utils.findRequiredViewAsType(source, R.id.iv_pager_itemm_zan, "field 'ivPagerItemmZan'", ImageView.class);
    target.tvPagerItemmZan = Utils.findRequiredViewAsType(source, R.id.tv_pager_itemm_zan, "field 'tvPagerItemmZan'", TextView.class);
    target.llPagerItemmZan = Utils.findRequiredViewAsType(source, R.id.ll_pager_itemm_zan, "field 'llPagerItemmZan'", LinearLayout.class);
    target.tvPagerItemmPj = Utils.findRequiredViewAsType(source, R.id.tv_pager_itemm_pj, "field 'tvPagerItemmPj'", TextView.class);
    target.llPagerItemmPj = Utils.findRequiredViewAsType(source, R.id.ll_pager_itemm_pj, "field 'llPagerItemmPj'", LinearLayout.class);
    target.llPagerItemmShare = Utils.findRequiredViewAsType(source, R.id.ll_pager_itemm_share, "field 'llPagerItemmShare'", LinearLayout.class);
    target.tvCircleItemLook = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_look, "field 'tvCircleItemLook'", TextView.class);
    target.tvCircleItemShou = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_shou, "field 'tvCircleItemShou'", TextView.class);
    target.llDynamItemDizhi = Utils.findRequiredViewAsType(source, R.id.ll_dynam_item_dizhi, "field 'llDynamItemDizhi'", LinearLayout.class);
    target.layout_nine_grid = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'layout_nine_grid'", NineGridTestLayout.class);
    target.fl_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.fl_dynam_item_video, "field 'fl_dynam_item_video'", FrameLayout.class);
    target.iv_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.iv_dynam_item_video, "field 'iv_dynam_item_video'", ImageView.class);
    // This id must resolve to a TextView even though the field name begins with ll, because the
    // lookup checks the view against TextView.class.
    target.llDtItemZnum = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_znum, "field 'llDtItemZnum'", TextView.class);
    target.llDtItemWhole = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_whole, "field 'llDtItemWhole'", LinearLayout.class);
    target.tvDtItemPlname1 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname1, "field 'tvDtItemPlname1'", TextView.class);
    target.tvDtItemPlname2 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname2, "field 'tvDtItemPlname2'", TextView.class);
    target.tvDtItemPlname3 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname3, "field 'tvDtItemPlname3'", TextView.class);
    target.llDtItemZong = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_zong, "field 'llDtItemZong'", LinearLayout.class);
    target.ll_pager_itemm_zd = Utils.findRequiredViewAsType(source, R.id.ll_pager_itemm_zd, "field 'll_pager_itemm_zd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so the field can be nulled before the holder's fields are
    // cleared.
    PagerDynamcinAdapter.MoreViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released once
    // only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this binding no longer holds the holder, whatever happens
    // while the fields are being nulled.
    this.target = null;

    // Nulls each view field in the same order the constructor assigned them, so the holder keeps
    // no references to the inflated views.
    target.ivPagerItemmIcon = null;
    target.tvPagerItemmName = null;
    target.tvPagerItemmType = null;
    target.tvPagerItemmCon = null;
    target.pagerItemmRecycler = null;
    target.tvPagerItemmDizhi = null;
    target.ivPagerItemmZan = null;
    target.tvPagerItemmZan = null;
    target.llPagerItemmZan = null;
    target.tvPagerItemmPj = null;
    target.llPagerItemmPj = null;
    target.llPagerItemmShare = null;
    target.tvCircleItemLook = null;
    target.tvCircleItemShou = null;
    target.llDynamItemDizhi = null;
    target.layout_nine_grid = null;
    target.fl_dynam_item_video = null;
    target.iv_dynam_item_video = null;
    target.llDtItemZnum = null;
    target.llDtItemWhole = null;
    target.tvDtItemPlname1 = null;
    target.tvDtItemPlname2 = null;
    target.tvDtItemPlname3 = null;
    target.llDtItemZong = null;
    target.ll_pager_itemm_zd = null;
  }
}
