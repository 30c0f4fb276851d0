/*
 * Fills a StreetPhotoAdapter.MoreViewHolder's view fields from an inflated row and clears them
 * again later. The constructor runs when the holder binds itself. It looks up each id under the
 * source view and assigns the result to the matching holder field, so every field is set before
 * the adapter first binds data. unbind reverses this exactly once: it drops the holder reference
 * and nulls the same fields, and a second call fails.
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

/**
 * Implements Unbinder so the code that bound the holder can release its views through unbind.
 */
public class StreetPhotoAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private StreetPhotoAdapter.MoreViewHolder target;

  /**
   * Must run on the UI thread; source is the row root, and every id below has to exist beneath it.
   */
  @UiThread
  public StreetPhotoAdapter$MoreViewHolder_ViewBinding(StreetPhotoAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing or the view is not of the given class, so a layout lacking any of these views fails
    // here rather than later in onBindViewHolder.
    target.ivStreeItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_stree_item_icon, "field 'ivStreeItemIcon'", RoundImageView.class);
    target.tvStreeItemName = Utils.findRequiredViewAsType(source, R.id.tv_stree_item_name, "field 'tvStreeItemName'", TextView.class);
    target.tvStreeItemType = Utils.findRequiredViewAsType(source, R.id.tv_stree_item_type, "field 'tvStreeItemType'", TextView.class);
    target.llStreeItemPerson = Utils.findRequiredViewAsType(source, R.id.ll_stree_item_person, "field 'llStreeItemPerson'", LinearLayout.class);
    target.tvStreeItemGz = Utils.findRequiredViewAsType(source, R.id.tv_stree_item_gz, "field 'tvStreeItemGz'", TextView.class);
    target.tvStreeItemCon = Utils.findRequiredViewAsType(source, R.id.tv_stree_item_con, "field 'tvStreeItemCon'", TextView.class);
    target.streeItemRecycler = Utils.findRequiredViewAsType(source, R.id.stree_item_recycler, "field 'streeItemRecycler'", MyRecyclerView.class);
    target.tvStreeItemDizhi = Utils.findRequiredViewAsType(source, R.id.tv_stree_item_dizhi, "field 'tvStreeItemDizhi'", TextView.class);
    target.ivStreeItemZan = Utils.findRequiredViewAsType(source, R.id.iv_stree_item_zan, "field 'ivStreeItemZan'", ImageView.class);
    target.tvStreeItemZan = Utils.findRequiredViewAsType(source, R.id.tv_stree_item_zan, "field 'tvStreeItemZan'", TextView.class);
    target.llStreeItemZan = Utils.findRequiredViewAsType(source, R.id.ll_stree_item_zan, "field 'llStreeItemZan'", LinearLayout.class);
    target.tvStreeItemPj = Utils.findRequiredViewAsType(source, R.id.tv_stree_item_pj, "field 'tvStreeItemPj'", TextView.class);
    target.llStreeItemPj = Utils.findRequiredViewAsType(source, R.id.ll_stree_item_pj, "field 'llStreeItemPj'", LinearLayout.class);
    target.llStreeItemShare = Utils.findRequiredViewAsType(source, R.id.ll_stree_item_share, "field 'llStreeItemShare'", LinearLayout.class);
    target.tvCircleItemLook = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_look, "field 'tvCircleItemLook'", TextView.class);
    target.tvCircleItemShou = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_shou, "field 'tvCircleItemShou'", TextView.class);
    target.llDynamItemDizhi = Utils.findRequiredViewAsType(source, R.id.ll_dynam_item_dizhi, "field 'llDynamItemDizhi'", LinearLayout.class);
    // The nine-grid, video frame and video cover views are all bound even though a row shows only
    // one media mode; the adapter switches between them by visibility.
    target.layout_nine_grid = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'layout_nine_grid'", NineGridTestLayout.class);
    target.fl_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.fl_dynam_item_video, "field 'fl_dynam_item_video'", FrameLayout.class);
    target.iv_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.iv_dynam_item_video, "field 'iv_dynam_item_video'", ImageView.class);
    // Looked up as a TextView despite the ll prefix, matching the type the holder declares for
    // this field.
    target.llDtItemZnum = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_znum, "field 'llDtItemZnum'", TextView.class);
    target.llDtItemWhole = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_whole, "field 'llDtItemWhole'", LinearLayout.class);
    target.tvDtItemPlname1 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname1, "field 'tvDtItemPlname1'", TextView.class);
    target.tvDtItemPlname2 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname2, "field 'tvDtItemPlname2'", TextView.class);
    target.tvDtItemPlname3 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname3, "field 'tvDtItemPlname3'", TextView.class);
    target.llDtItemZong = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_zong, "field 'llDtItemZong'", LinearLayout.class);
  }

  /**
   * CallSuper obliges any overriding subclass to call this, so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    StreetPhotoAdapter.MoreViewHolder target = this.target;
    // Only the first call passes; the next one finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the holder.
    this.target = null;

    // Nulls each field set in the constructor so the holder keeps no references to the row's
    // views.
    target.ivStreeItemIcon = null;
    target.tvStreeItemName = null;
    target.tvStreeItemType = null;
    target.llStreeItemPerson = null;
    target.tvStreeItemGz = null;
    target.tvStreeItemCon = null;
    target.streeItemRecycler = null;
    target.tvStreeItemDizhi = null;
    target.ivStreeItemZan = null;
    target.tvStreeItemZan = null;
    target.llStreeItemZan = null;
    target.tvStreeItemPj = null;
    target.llStreeItemPj = null;
    target.llStreeItemShare = null;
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
  }
}
