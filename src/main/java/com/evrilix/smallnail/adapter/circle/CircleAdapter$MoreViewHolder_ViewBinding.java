/*
 * Looks up the views of one circle list row by resource id and stores each in the matching field
 * of a CircleAdapter.MoreViewHolder, then clears those fields again on request. The constructor
 * runs all lookups against the row's root view, so the holder's fields are usable as soon as it
 * returns. unbind nulls the same 26 fields and drops the holder reference, and it may run only
 * once per binding.
 */
package com.evrilix.smallnail.adapter.circle;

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
 * Implements Unbinder, whose single unbind method undoes every field assignment made by the
 * constructor.
 */
public class CircleAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; set in the constructor and reset to null by unbind, which is how a
   * second unbind is detected.
   */
  private CircleAdapter.MoreViewHolder target;

  /**
   * Must run on the UI thread, and source must be the inflated row that contains every id below.
   * Each lookup runs in turn, and the first missing id or wrong view type stops construction with
   * an exception whose message names the field from the quoted string.
   */
  @UiThread
  public CircleAdapter$MoreViewHolder_ViewBinding(CircleAdapter.MoreViewHolder target, View source) {
    this.target = target;

    target.ivCircleItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_circle_item_icon, "field 'ivCircleItemIcon'", RoundImageView.class);
    target.tvCircleItemName = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_name, "field 'tvCircleItemName'", TextView.class);
    target.tvCircleItemType = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_type, "field 'tvCircleItemType'", TextView.class);
    target.llCircleItemPerson = Utils.findRequiredViewAsType(source, R.id.ll_circle_item_person, "field 'llCircleItemPerson'", LinearLayout.class);
    target.tvCircleItemGz = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_gz, "field 'tvCircleItemGz'", TextView.class);
    target.tvCircleItemCon = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_con, "field 'tvCircleItemCon'", TextView.class);
    target.tvCircleItemLook = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_look, "field 'tvCircleItemLook'", TextView.class);
    target.tvCircleItemShou = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_shou, "field 'tvCircleItemShou'", TextView.class);
    target.circleItemRecycler = Utils.findRequiredViewAsType(source, R.id.circle_item_recycler, "field 'circleItemRecycler'", MyRecyclerView.class);
    target.tvCircleItemDizhi = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_dizhi, "field 'tvCircleItemDizhi'", TextView.class);
    target.ivCircleItemZan = Utils.findRequiredViewAsType(source, R.id.iv_circle_item_zan, "field 'ivCircleItemZan'", ImageView.class);
    target.tvCircleItemZan = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_zan, "field 'tvCircleItemZan'", TextView.class);
    target.llCircleItemZan = Utils.findRequiredViewAsType(source, R.id.ll_circle_item_zan, "field 'llCircleItemZan'", LinearLayout.class);
    target.tvCircleItemPj = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_pj, "field 'tvCircleItemPj'", TextView.class);
    target.llCircleItemPj = Utils.findRequiredViewAsType(source, R.id.ll_circle_item_pj, "field 'llCircleItemPj'", LinearLayout.class);
    target.llCircleItemShare = Utils.findRequiredViewAsType(source, R.id.ll_circle_item_share, "field 'llCircleItemShare'", LinearLayout.class);
    target.llDynamItemDizhi = Utils.findRequiredViewAsType(source, R.id.ll_dynam_item_dizhi, "field 'llDynamItemDizhi'", LinearLayout.class);
    // NineGridTestLayout and MyRecyclerView are typed lookups like the rest, so the layout must
    // declare these exact widget classes under these ids.
    target.layout_nine_grid = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'layout_nine_grid'", NineGridTestLayout.class);
    target.fl_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.fl_dynam_item_video, "field 'fl_dynam_item_video'", FrameLayout.class);
    target.iv_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.iv_dynam_item_video, "field 'iv_dynam_item_video'", ImageView.class);
    // The view under this id has to be a TextView even though the field name starts like the
    // LinearLayout fields; any other widget type in the layout fails this cast.
    target.llDtItemZnum = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_znum, "field 'llDtItemZnum'", TextView.class);
    target.llDtItemWhole = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_whole, "field 'llDtItemWhole'", LinearLayout.class);
    target.tvDtItemPlname1 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname1, "field 'tvDtItemPlname1'", TextView.class);
    target.tvDtItemPlname2 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname2, "field 'tvDtItemPlname2'", TextView.class);
    target.tvDtItemPlname3 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname3, "field 'tvDtItemPlname3'", TextView.class);
    target.llDtItemZong = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_zong, "field 'llDtItemZong'", LinearLayout.class);
  }

  /**
   * CallSuper means an overriding unbind must still call this one so the fields get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local first so the shared reference can be cleared before the view
    // fields are nulled.
    CircleAdapter.MoreViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder stop referencing the row's views; any code that reads
    // these fields after this point sees null.
    target.ivCircleItemIcon = null;
    target.tvCircleItemName = null;
    target.tvCircleItemType = null;
    target.llCircleItemPerson = null;
    target.tvCircleItemGz = null;
    target.tvCircleItemCon = null;
    target.tvCircleItemLook = null;
    target.tvCircleItemShou = null;
    target.circleItemRecycler = null;
    target.tvCircleItemDizhi = null;
    target.ivCircleItemZan = null;
    target.tvCircleItemZan = null;
    target.llCircleItemZan = null;
    target.tvCircleItemPj = null;
    target.llCircleItemPj = null;
    target.llCircleItemShare = null;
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
