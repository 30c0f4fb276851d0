/*
 * Fills a MoreViewHolder's view fields from one inflated row and clears them again. The
 * constructor looks up each id under the given source view and casts the result to the field's
 * type. Utils.findRequiredViewAsType fails if a view is missing or has another type, and the
 * quoted field name identifies the culprit in that error. unbind drops the holder and nulls every
 * field it set. It can succeed only once: a second call finds target already null and throws
 * IllegalStateException.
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

public class PopulartyAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in. It is set in the constructor and becomes null in
   * unbind, and that null is how a cleared binding is detected.
   */
  private PopulartyAdapter.MoreViewHolder target;

  /**
   * Must run on the UI thread, and source must be the root of the row layout that holds every id
   * below. One absent or mistyped view stops the whole binding with an exception, so the layout
   * and the holder's fields have to change together.
   */
  @UiThread
  public PopulartyAdapter$MoreViewHolder_ViewBinding(PopulartyAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // The quoted text is used only to name the field in the error raised when the lookup fails. It
    // does not affect which view is found.
    target.ivPopulItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_popul_item_icon, "field 'ivPopulItemIcon'", RoundImageView.class);
    target.tvPopulItemName = Utils.findRequiredViewAsType(source, R.id.tv_popul_item_name, "field 'tvPopulItemName'", TextView.class);
    target.tvPopulItemType = Utils.findRequiredViewAsType(source, R.id.tv_popul_item_type, "field 'tvPopulItemType'", TextView.class);
    target.llPopulItemPerson = Utils.findRequiredViewAsType(source, R.id.ll_popul_item_person, "field 'llPopulItemPerson'", LinearLayout.class);
    target.tvPopulItemGz = Utils.findRequiredViewAsType(source, R.id.tv_popul_item_gz, "field 'tvPopulItemGz'", TextView.class);
    target.ivPopulItemLevel = Utils.findRequiredViewAsType(source, R.id.iv_popul_item_level, "field 'ivPopulItemLevel'", ImageView.class);
    target.ivPopulItemLevel2 = Utils.findRequiredViewAsType(source, R.id.iv_popul_item_level2, "field 'ivPopulItemLevel2'", ImageView.class);
    target.tvPopulItemCon = Utils.findRequiredViewAsType(source, R.id.tv_popul_item_con, "field 'tvPopulItemCon'", TextView.class);
    target.populItemRecycler = Utils.findRequiredViewAsType(source, R.id.popul_item_recycler, "field 'populItemRecycler'", MyRecyclerView.class);
    target.tvPopulItemDizhi = Utils.findRequiredViewAsType(source, R.id.tv_popul_item_dizhi, "field 'tvPopulItemDizhi'", TextView.class);
    target.ivPopulItemZan = Utils.findRequiredViewAsType(source, R.id.iv_popul_item_zan, "field 'ivPopulItemZan'", ImageView.class);
    target.tvPopulItemZan = Utils.findRequiredViewAsType(source, R.id.tv_popul_item_zan, "field 'tvPopulItemZan'", TextView.class);
    target.llPopulItemZan = Utils.findRequiredViewAsType(source, R.id.ll_popul_item_zan, "field 'llPopulItemZan'", LinearLayout.class);
    target.tvPopulItemPj = Utils.findRequiredViewAsType(source, R.id.tv_popul_item_pj, "field 'tvPopulItemPj'", TextView.class);
    target.llPopulItemPj = Utils.findRequiredViewAsType(source, R.id.ll_popul_item_pj, "field 'llPopulItemPj'", LinearLayout.class);
    target.llPopulItemShare = Utils.findRequiredViewAsType(source, R.id.ll_popul_item_share, "field 'llPopulItemShare'", LinearLayout.class);
    target.tvCircleItemLook = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_look, "field 'tvCircleItemLook'", TextView.class);
    target.tvCircleItemShou = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_shou, "field 'tvCircleItemShou'", TextView.class);
    target.llDynamItemDizhi = Utils.findRequiredViewAsType(source, R.id.ll_dynam_item_dizhi, "field 'llDynamItemDizhi'", LinearLayout.class);
    // The view under this id is cast to the custom grid layout class, so the layout must declare
    // that exact class (or a subclass) here.
    target.layout_nine_grid = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'layout_nine_grid'", NineGridTestLayout.class);
    target.fl_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.fl_dynam_item_video, "field 'fl_dynam_item_video'", FrameLayout.class);
    target.iv_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.iv_dynam_item_video, "field 'iv_dynam_item_video'", ImageView.class);
    // This id is cast to TextView to match the field's declared type, so the layout must place a
    // TextView under it whatever the name prefix suggests.
    target.llDtItemZnum = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_znum, "field 'llDtItemZnum'", TextView.class);
    target.llDtItemWhole = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_whole, "field 'llDtItemWhole'", LinearLayout.class);
    target.tvDtItemPlname1 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname1, "field 'tvDtItemPlname1'", TextView.class);
    target.tvDtItemPlname2 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname2, "field 'tvDtItemPlname2'", TextView.class);
    target.tvDtItemPlname3 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname3, "field 'tvDtItemPlname3'", TextView.class);
    target.llDtItemZong = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_zong, "field 'llDtItemZong'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call super so the holder's fields are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are nulled. A
    // repeated call then hits the guard instead of working on a holder that is already released.
    PopulartyAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder stop referencing the row's views once the binding is
    // released. Any later use of these fields by the holder will see null.
    target.ivPopulItemIcon = null;
    target.tvPopulItemName = null;
    target.tvPopulItemType = null;
    target.llPopulItemPerson = null;
    target.tvPopulItemGz = null;
    target.ivPopulItemLevel = null;
    target.ivPopulItemLevel2 = null;
    target.tvPopulItemCon = null;
    target.populItemRecycler = null;
    target.tvPopulItemDizhi = null;
    target.ivPopulItemZan = null;
    target.tvPopulItemZan = null;
    target.llPopulItemZan = null;
    target.tvPopulItemPj = null;
    target.llPopulItemPj = null;
    target.llPopulItemShare = null;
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
