/*
 * Binds each view field of a SearchDynamicAdapter.MoreViewHolder to its view in an inflated item
 * layout, and clears those fields again on unbind. The constructor looks up every id under the
 * source view, checks its type and writes it into the holder. unbind nulls the same fields and
 * drops the holder reference. Binding has to happen before the adapter reads any holder field, and
 * unbind can succeed only once for each binding.
 */
package com.evrilix.smallnail.adapter.my;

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

public class SearchDynamicAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; a null value marks the bindings as cleared, which is
   * how a second unbind call is detected.
   */
  private SearchDynamicAdapter.MoreViewHolder target;

  /**
   * Runs on the UI thread with the item's root view as source, so every id below must exist
   * somewhere inside that layout.
   */
  @UiThread
  public SearchDynamicAdapter$MoreViewHolder_ViewBinding(SearchDynamicAdapter.MoreViewHolder target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType finds the id under source and casts it to the given
    // class. If the view is missing or has another type, it throws an IllegalStateException that
    // names the quoted field.
    target.ivSearchItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_item_icon, "field 'ivSearchItemIcon'", RoundImageView.class);
    target.tvSearchItemName = Utils.findRequiredViewAsType(source, R.id.tv_search_item_name, "field 'tvSearchItemName'", TextView.class);
    target.tvSearchItemType = Utils.findRequiredViewAsType(source, R.id.tv_search_item_type, "field 'tvSearchItemType'", TextView.class);
    target.llSearchItemPerson = Utils.findRequiredViewAsType(source, R.id.ll_search_item_person, "field 'llSearchItemPerson'", LinearLayout.class);
    target.tvSearchItemGz = Utils.findRequiredViewAsType(source, R.id.tv_search_item_gz, "field 'tvSearchItemGz'", TextView.class);
    target.tvSearchItemCon = Utils.findRequiredViewAsType(source, R.id.tv_search_item_con, "field 'tvSearchItemCon'", TextView.class);
    target.searchItemRecycler = Utils.findRequiredViewAsType(source, R.id.search_item_recycler, "field 'searchItemRecycler'", MyRecyclerView.class);
    target.tvSearchItemDizhi = Utils.findRequiredViewAsType(source, R.id.tv_search_item_dizhi, "field 'tvSearchItemDizhi'", TextView.class);
    target.ivSearchItemZan = Utils.findRequiredViewAsType(source, R.id.iv_search_item_zan, "field 'ivSearchItemZan'", ImageView.class);
    target.tvSearchItemZan = Utils.findRequiredViewAsType(source, R.id.tv_search_item_zan, "field 'tvSearchItemZan'", TextView.class);
    target.llSearchItemZan = Utils.findRequiredViewAsType(source, R.id.ll_search_item_zan, "field 'llSearchItemZan'", LinearLayout.class);
    target.tvSearchItemPj = Utils.findRequiredViewAsType(source, R.id.tv_search_item_pj, "field 'tvSearchItemPj'", TextView.class);
    target.llSearchItemPj = Utils.findRequiredViewAsType(source, R.id.ll_search_item_pj, "field 'llSearchItemPj'", LinearLayout.class);
    target.llSearchItemShare = Utils.findRequiredViewAsType(source, R.id.ll_search_item_share, "field 'llSearchItemShare'", LinearLayout.class);
    target.tvCircleItemLook = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_look, "field 'tvCircleItemLook'", TextView.class);
    target.tvCircleItemShou = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_shou, "field 'tvCircleItemShou'", TextView.class);
    target.llDynamItemDizhi = Utils.findRequiredViewAsType(source, R.id.ll_dynam_item_dizhi, "field 'llDynamItemDizhi'", LinearLayout.class);
    target.layout_nine_grid = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'layout_nine_grid'", NineGridTestLayout.class);
    target.fl_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.fl_dynam_item_video, "field 'fl_dynam_item_video'", FrameLayout.class);
    target.iv_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.iv_dynam_item_video, "field 'iv_dynam_item_video'", ImageView.class);
    // The class passed here has to match both the layout view and the holder field's declared
    // type; llDtItemZnum is declared in the holder as a TextView.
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
    // The reference is copied to a local and the field is nulled before the views are cleared. A
    // repeated call then finds null and throws instead of clearing twice.
    SearchDynamicAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null means the holder no longer references the item's views
    // once it has been unbound. The list must stay in step with the fields set in the constructor.
    target.ivSearchItemIcon = null;
    target.tvSearchItemName = null;
    target.tvSearchItemType = null;
    target.llSearchItemPerson = null;
    target.tvSearchItemGz = null;
    target.tvSearchItemCon = null;
    target.searchItemRecycler = null;
    target.tvSearchItemDizhi = null;
    target.ivSearchItemZan = null;
    target.tvSearchItemZan = null;
    target.llSearchItemZan = null;
    target.tvSearchItemPj = null;
    target.llSearchItemPj = null;
    target.llSearchItemShare = null;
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
