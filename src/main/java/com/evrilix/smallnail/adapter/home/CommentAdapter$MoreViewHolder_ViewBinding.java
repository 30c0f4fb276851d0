/*
 * Fills each view field of a CommentAdapter.MoreViewHolder from its row view, and can later clear
 * those fields again. The constructor looks up every id in the source view, casts the result to
 * the field's declared type and assigns it. unbind sets the same fields back to null.
 * ButterKnife.bind in the holder's constructor reaches this class, so all lookups run once per
 * holder, right after the row is inflated. The only state is the target reference, which unbind
 * clears so that a second unbind call fails instead of quietly repeating.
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
 * Implements Unbinder, so whoever calls ButterKnife.bind gets back an object whose unbind releases
 * the holder's view references.
 */
public class CommentAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is non-null from construction until unbind, and a null value here
   * is how unbind detects a repeated call.
   */
  private CommentAdapter.MoreViewHolder target;

  /**
   * Touches views, so it must run on the UI thread. source is the row view the holder wraps, and
   * every id below must exist somewhere in its hierarchy.
   */
  @UiThread
  public CommentAdapter$MoreViewHolder_ViewBinding(CommentAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class. The quoted field text only names the field in that error message.
    target.ivCommsItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_comms_item_icon, "field 'ivCommsItemIcon'", RoundImageView.class);
    target.tvCommsItemName = Utils.findRequiredViewAsType(source, R.id.tv_comms_item_name, "field 'tvCommsItemName'", TextView.class);
    target.tvCommsItemType = Utils.findRequiredViewAsType(source, R.id.tv_comms_item_type, "field 'tvCommsItemType'", TextView.class);
    target.llCommsItemPerson = Utils.findRequiredViewAsType(source, R.id.ll_comms_item_person, "field 'llCommsItemPerson'", LinearLayout.class);
    target.tvCommsItemGz = Utils.findRequiredViewAsType(source, R.id.tv_comms_item_gz, "field 'tvCommsItemGz'", TextView.class);
    target.ivCommsItemLevel = Utils.findRequiredViewAsType(source, R.id.iv_comms_item_level, "field 'ivCommsItemLevel'", ImageView.class);
    target.ivCommsItemLevel2 = Utils.findRequiredViewAsType(source, R.id.iv_comms_item_level2, "field 'ivCommsItemLevel2'", ImageView.class);
    target.tvCommsItemCon = Utils.findRequiredViewAsType(source, R.id.tv_comms_item_con, "field 'tvCommsItemCon'", TextView.class);
    target.commsItemRecycler = Utils.findRequiredViewAsType(source, R.id.comms_item_recycler, "field 'commsItemRecycler'", MyRecyclerView.class);
    target.tvCommsItemDizhi = Utils.findRequiredViewAsType(source, R.id.tv_comms_item_dizhi, "field 'tvCommsItemDizhi'", TextView.class);
    target.ivCommsItemZan = Utils.findRequiredViewAsType(source, R.id.iv_comms_item_zan, "field 'ivCommsItemZan'", ImageView.class);
    target.tvCommsItemZan = Utils.findRequiredViewAsType(source, R.id.tv_comms_item_zan, "field 'tvCommsItemZan'", TextView.class);
    target.llCommsItemZan = Utils.findRequiredViewAsType(source, R.id.ll_comms_item_zan, "field 'llCommsItemZan'", LinearLayout.class);
    target.tvCommsItemPj = Utils.findRequiredViewAsType(source, R.id.tv_comms_item_pj, "field 'tvCommsItemPj'", TextView.class);
    target.llCommsItemPj = Utils.findRequiredViewAsType(source, R.id.ll_comms_item_pj, "field 'llCommsItemPj'", LinearLayout.class);
    target.llCommsItemShare = Utils.findRequiredViewAsType(source, R.id.ll_comms_item_share, "field 'llCommsItemShare'", LinearLayout.class);
    target.tvCircleItemLook = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_look, "field 'tvCircleItemLook'", TextView.class);
    target.tvCircleItemShou = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_shou, "field 'tvCircleItemShou'", TextView.class);
    target.llDynamItemDizhi = Utils.findRequiredViewAsType(source, R.id.ll_dynam_item_dizhi, "field 'llDynamItemDizhi'", LinearLayout.class);
    target.layout_nine_grid = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'layout_nine_grid'", NineGridTestLayout.class);
    target.fl_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.fl_dynam_item_video, "field 'fl_dynam_item_video'", FrameLayout.class);
    target.iv_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.iv_dynam_item_video, "field 'iv_dynam_item_video'", ImageView.class);
    // The holder declares this field as a TextView, so the layout must put a TextView under
    // ll_dt_item_znum or this lookup throws.
    target.llDtItemZnum = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_znum, "field 'llDtItemZnum'", TextView.class);
    target.llDtItemWhole = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_whole, "field 'llDtItemWhole'", LinearLayout.class);
    target.tvDtItemPlname1 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname1, "field 'tvDtItemPlname1'", TextView.class);
    target.tvDtItemPlname2 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname2, "field 'tvDtItemPlname2'", TextView.class);
    target.tvDtItemPlname3 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname3, "field 'tvDtItemPlname3'", TextView.class);
    target.llDtItemZong = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_zong, "field 'llDtItemZong'", LinearLayout.class);
  }

  /**
   * CallSuper obliges any overriding subclass to call this method, so the fields are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.MoreViewHolder target = this.target;
    // A second call finds target already null and throws, so unbind can succeed at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields is what makes the check above fail on every
    // later call.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views. Any code that reads
    // these fields after unbind gets null rather than a stale view.
    target.ivCommsItemIcon = null;
    target.tvCommsItemName = null;
    target.tvCommsItemType = null;
    target.llCommsItemPerson = null;
    target.tvCommsItemGz = null;
    target.ivCommsItemLevel = null;
    target.ivCommsItemLevel2 = null;
    target.tvCommsItemCon = null;
    target.commsItemRecycler = null;
    target.tvCommsItemDizhi = null;
    target.ivCommsItemZan = null;
    target.tvCommsItemZan = null;
    target.llCommsItemZan = null;
    target.tvCommsItemPj = null;
    target.llCommsItemPj = null;
    target.llCommsItemShare = null;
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
