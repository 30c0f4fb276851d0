/*
 * Connects each field of a FabulousAdapter.MoreViewHolder to the view with the matching id inside
 * one inflated row, and later clears those fields again. The constructor looks up every view at
 * once and stores it on the holder it was given. unbind then nulls the same fields and forgets the
 * holder, so it can succeed only once per binding.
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
 * Acts as the Unbinder for the single holder passed to its constructor, keeping it so unbind knows
 * which fields to clear.
 */
public class FabulousAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; a null value is how unbind tells that the
   * bindings were already cleared.
   */
  private FabulousAdapter.MoreViewHolder target;

  /**
   * Must run on the UI thread because it reads the row's view tree. Each lookup searches source
   * for the id and casts the result to the field's type. A missing id or a view of another type
   * makes the lookup throw, naming the field from its description string, so a layout change shows
   * up when the row is created rather than at first use.
   */
  @UiThread
  public FabulousAdapter$MoreViewHolder_ViewBinding(FabulousAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // The requested types must match the holder's declarations, including the custom
    // RoundImageView, MyRecyclerView and NineGridTestLayout widgets.
    target.ivFabulItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_fabul_item_icon, "field 'ivFabulItemIcon'", RoundImageView.class);
    target.tvFabulItemName = Utils.findRequiredViewAsType(source, R.id.tv_fabul_item_name, "field 'tvFabulItemName'", TextView.class);
    target.tvFabulItemType = Utils.findRequiredViewAsType(source, R.id.tv_fabul_item_type, "field 'tvFabulItemType'", TextView.class);
    target.llFabulItemPerson = Utils.findRequiredViewAsType(source, R.id.ll_fabul_item_person, "field 'llFabulItemPerson'", LinearLayout.class);
    target.tvFabulItemGz = Utils.findRequiredViewAsType(source, R.id.tv_fabul_item_gz, "field 'tvFabulItemGz'", TextView.class);
    target.ivFabulItemLevel = Utils.findRequiredViewAsType(source, R.id.iv_fabul_item_level, "field 'ivFabulItemLevel'", ImageView.class);
    target.ivFabulItemLevel2 = Utils.findRequiredViewAsType(source, R.id.iv_fabul_item_level2, "field 'ivFabulItemLevel2'", ImageView.class);
    target.tvFabulItemCon = Utils.findRequiredViewAsType(source, R.id.tv_fabul_item_con, "field 'tvFabulItemCon'", TextView.class);
    target.fabulItemRecycler = Utils.findRequiredViewAsType(source, R.id.fabul_item_recycler, "field 'fabulItemRecycler'", MyRecyclerView.class);
    target.tvFabulItemDizhi = Utils.findRequiredViewAsType(source, R.id.tv_fabul_item_dizhi, "field 'tvFabulItemDizhi'", TextView.class);
    target.ivFabulItemZan = Utils.findRequiredViewAsType(source, R.id.iv_fabul_item_zan, "field 'ivFabulItemZan'", ImageView.class);
    target.tvFabulItemZan = Utils.findRequiredViewAsType(source, R.id.tv_fabul_item_zan, "field 'tvFabulItemZan'", TextView.class);
    target.llFabulItemZan = Utils.findRequiredViewAsType(source, R.id.ll_fabul_item_zan, "field 'llFabulItemZan'", LinearLayout.class);
    target.tvFabulItemPj = Utils.findRequiredViewAsType(source, R.id.tv_fabul_item_pj, "field 'tvFabulItemPj'", TextView.class);
    target.llFabulItemPj = Utils.findRequiredViewAsType(source, R.id.ll_fabul_item_pj, "field 'llFabulItemPj'", LinearLayout.class);
    target.llFabulItemShare = Utils.findRequiredViewAsType(source, R.id.ll_fabul_item_share, "field 'llFabulItemShare'", LinearLayout.class);
    target.tvCircleItemLook = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_look, "field 'tvCircleItemLook'", TextView.class);
    target.tvCircleItemShou = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_shou, "field 'tvCircleItemShou'", TextView.class);
    target.llDynamItemDizhi = Utils.findRequiredViewAsType(source, R.id.ll_dynam_item_dizhi, "field 'llDynamItemDizhi'", LinearLayout.class);
    target.layout_nine_grid = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'layout_nine_grid'", NineGridTestLayout.class);
    target.fl_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.fl_dynam_item_video, "field 'fl_dynam_item_video'", FrameLayout.class);
    target.iv_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.iv_dynam_item_video, "field 'iv_dynam_item_video'", ImageView.class);
    // Bound as a TextView even though the field name starts with ll, so the layout must hold a
    // TextView for this id.
    target.llDtItemZnum = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_znum, "field 'llDtItemZnum'", TextView.class);
    target.llDtItemWhole = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_whole, "field 'llDtItemWhole'", LinearLayout.class);
    target.tvDtItemPlname1 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname1, "field 'tvDtItemPlname1'", TextView.class);
    target.tvDtItemPlname2 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname2, "field 'tvDtItemPlname2'", TextView.class);
    target.tvDtItemPlname3 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname3, "field 'tvDtItemPlname3'", TextView.class);
    target.llDtItemZong = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_zong, "field 'llDtItemZong'", LinearLayout.class);
  }

  /**
   * CallSuper means a subclass that overrides this must still call it, so the clearing below keeps
   * running.
   */
  @Override
  @CallSuper
  public void unbind() {
    FabulousAdapter.MoreViewHolder target = this.target;
    // A second call ends here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call is caught by the guard above.
    this.target = null;

    // Nulls exactly the fields the constructor set, dropping the holder's references to the row's
    // views.
    target.ivFabulItemIcon = null;
    target.tvFabulItemName = null;
    target.tvFabulItemType = null;
    target.llFabulItemPerson = null;
    target.tvFabulItemGz = null;
    target.ivFabulItemLevel = null;
    target.ivFabulItemLevel2 = null;
    target.tvFabulItemCon = null;
    target.fabulItemRecycler = null;
    target.tvFabulItemDizhi = null;
    target.ivFabulItemZan = null;
    target.tvFabulItemZan = null;
    target.llFabulItemZan = null;
    target.tvFabulItemPj = null;
    target.llFabulItemPj = null;
    target.llFabulItemShare = null;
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
