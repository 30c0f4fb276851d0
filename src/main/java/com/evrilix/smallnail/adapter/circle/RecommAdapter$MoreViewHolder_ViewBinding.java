/*
 * Wires each view field of a RecommAdapter.MoreViewHolder to a child of its inflated row layout,
 * and later clears those fields. The constructor looks up every id in the source view and casts it
 * to the field's declared type, so it must be given a layout that contains every listed id. unbind
 * then nulls the same fields and drops the holder reference. It may be called only once per
 * binding.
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
 * ButterKnife pairs a target class with its binding class by name, so the holder's
 * ButterKnife.bind call creates this object, passing the holder and its item view.
 */
public class RecommAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind. unbind treats null here as the marker that the bindings
   * are already cleared.
   */
  private RecommAdapter.MoreViewHolder target;

  /**
   * Must run on the UI thread. Each findRequiredViewAsType call throws an exception naming the
   * quoted field if the id is missing or the view is not of the given class. Removing an id from
   * the layout, or changing a field's type, therefore breaks binding for the whole holder.
   */
  @UiThread
  public RecommAdapter$MoreViewHolder_ViewBinding(RecommAdapter.MoreViewHolder target,
      View source) {
    // The holder is stored first so that unbind can reach the same fields later.
    this.target = target;

    target.ivRecommItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_recomm_item_icon, "field 'ivRecommItemIcon'", RoundImageView.class);
    target.tvRecommItemName = Utils.findRequiredViewAsType(source, R.id.tv_recomm_item_name, "field 'tvRecommItemName'", TextView.class);
    target.tvRecommItemType = Utils.findRequiredViewAsType(source, R.id.tv_recomm_item_type, "field 'tvRecommItemType'", TextView.class);
    target.llRecommItemPerson = Utils.findRequiredViewAsType(source, R.id.ll_recomm_item_person, "field 'llRecommItemPerson'", LinearLayout.class);
    target.tvRecommItemGz = Utils.findRequiredViewAsType(source, R.id.tv_recomm_item_gz, "field 'tvRecommItemGz'", TextView.class);
    target.tvRecommItemCon = Utils.findRequiredViewAsType(source, R.id.tv_recomm_item_con, "field 'tvRecommItemCon'", TextView.class);
    target.recommItemRecycler = Utils.findRequiredViewAsType(source, R.id.recomm_item_recycler, "field 'recommItemRecycler'", MyRecyclerView.class);
    target.tvRecommItemDizhi = Utils.findRequiredViewAsType(source, R.id.tv_recomm_item_dizhi, "field 'tvRecommItemDizhi'", TextView.class);
    target.ivRecommItemZan = Utils.findRequiredViewAsType(source, R.id.iv_recomm_item_zan, "field 'ivRecommItemZan'", ImageView.class);
    target.tvRecommItemZan = Utils.findRequiredViewAsType(source, R.id.tv_recomm_item_zan, "field 'tvRecommItemZan'", TextView.class);
    target.llRecommItemZan = Utils.findRequiredViewAsType(source, R.id.ll_recomm_item_zan, "field 'llRecommItemZan'", LinearLayout.class);
    target.tvRecommItemPj = Utils.findRequiredViewAsType(source, R.id.tv_recomm_item_pj, "field 'tvRecommItemPj'", TextView.class);
    target.llRecommItemPj = Utils.findRequiredViewAsType(source, R.id.ll_recomm_item_pj, "field 'llRecommItemPj'", LinearLayout.class);
    target.llRecommItemShare = Utils.findRequiredViewAsType(source, R.id.ll_recomm_item_share, "field 'llRecommItemShare'", LinearLayout.class);
    target.tvCircleItemLook = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_look, "field 'tvCircleItemLook'", TextView.class);
    target.tvCircleItemShou = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_shou, "field 'tvCircleItemShou'", TextView.class);
    target.llDynamItemDizhi = Utils.findRequiredViewAsType(source, R.id.ll_dynam_item_dizhi, "field 'llDynamItemDizhi'", LinearLayout.class);
    target.layout_nine_grid = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'layout_nine_grid'", NineGridTestLayout.class);
    target.fl_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.fl_dynam_item_video, "field 'fl_dynam_item_video'", FrameLayout.class);
    target.iv_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.iv_dynam_item_video, "field 'iv_dynam_item_video'", ImageView.class);
    // Bound as a TextView despite its ll prefix, so the view with this id in the layout must be a
    // TextView for the cast to succeed.
    target.llDtItemZnum = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_znum, "field 'llDtItemZnum'", TextView.class);
    target.llDtItemWhole = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_whole, "field 'llDtItemWhole'", LinearLayout.class);
    target.tvDtItemPlname1 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname1, "field 'tvDtItemPlname1'", TextView.class);
    target.tvDtItemPlname2 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname2, "field 'tvDtItemPlname2'", TextView.class);
    target.tvDtItemPlname3 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname3, "field 'tvDtItemPlname3'", TextView.class);
    target.llDtItemZong = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_zong, "field 'llDtItemZong'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied into a local so its fields can still be nulled after this.target is
    // cleared below.
    RecommAdapter.MoreViewHolder target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the holder no longer references the views of the
    // inflated row.
    target.ivRecommItemIcon = null;
    target.tvRecommItemName = null;
    target.tvRecommItemType = null;
    target.llRecommItemPerson = null;
    target.tvRecommItemGz = null;
    target.tvRecommItemCon = null;
    target.recommItemRecycler = null;
    target.tvRecommItemDizhi = null;
    target.ivRecommItemZan = null;
    target.tvRecommItemZan = null;
    target.llRecommItemZan = null;
    target.tvRecommItemPj = null;
    target.llRecommItemPj = null;
    target.llRecommItemShare = null;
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
