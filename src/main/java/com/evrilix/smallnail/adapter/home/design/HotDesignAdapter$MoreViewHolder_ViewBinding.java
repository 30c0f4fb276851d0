/*
 * Connects each view field of HotDesignAdapter.MoreViewHolder to the matching view inside a row
 * layout, and later releases those references. The constructor receives the holder and the row's
 * root view, looks up each id under that root and stores the cast result in the holder's field;
 * ButterKnife.bind in the holder's constructor reaches this class. unbind reverses the work by
 * dropping the stored holder and setting every bound field back to null. The order is fixed:
 * construction first, then at most one unbind, because a second unbind finds no holder and throws.
 */
package com.evrilix.smallnail.adapter.home.design;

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
 * Implements Unbinder, so whoever holds the result of ButterKnife.bind can drop the row's view
 * references through unbind.
 */
public class HotDesignAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is non-null from construction until unbind, and its null value is how
   * unbind detects a repeat call.
   */
  private HotDesignAdapter.MoreViewHolder target;

  @UiThread
  public HotDesignAdapter$MoreViewHolder_ViewBinding(HotDesignAdapter.MoreViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the field's type. It throws
    // IllegalStateException naming the quoted field if the view is missing or of another class, so
    // every id here must exist in the row layout with this view class.
    target.ivHodeItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_hode_item_icon, "field 'ivHodeItemIcon'", RoundImageView.class);
    target.tvHodeItemName = Utils.findRequiredViewAsType(source, R.id.tv_hode_item_name, "field 'tvHodeItemName'", TextView.class);
    target.tvHodeItemType = Utils.findRequiredViewAsType(source, R.id.tv_hode_item_type, "field 'tvHodeItemType'", TextView.class);
    target.llHodeItemPerson = Utils.findRequiredViewAsType(source, R.id.ll_hode_item_person, "field 'llHodeItemPerson'", LinearLayout.class);
    target.tvHodeItemGz = Utils.findRequiredViewAsType(source, R.id.tv_hode_item_gz, "field 'tvHodeItemGz'", TextView.class);
    target.tvHodeItemCon = Utils.findRequiredViewAsType(source, R.id.tv_hode_item_con, "field 'tvHodeItemCon'", TextView.class);
    target.tvCircleItemLook = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_look, "field 'tvCircleItemLook'", TextView.class);
    target.tvCircleItemShou = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_shou, "field 'tvCircleItemShou'", TextView.class);
    target.layoutNineGrid = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'layoutNineGrid'", NineGridTestLayout.class);
    target.hode_item_recycler = Utils.findRequiredViewAsType(source, R.id.hode_item_recycler, "field 'hode_item_recycler'", MyRecyclerView.class);
    target.tvHodeItemDizhi = Utils.findRequiredViewAsType(source, R.id.tv_hode_item_dizhi, "field 'tvHodeItemDizhi'", TextView.class);
    target.llDynamItemDizhi = Utils.findRequiredViewAsType(source, R.id.ll_dynam_item_dizhi, "field 'llDynamItemDizhi'", LinearLayout.class);
    target.ivHodeItemZan = Utils.findRequiredViewAsType(source, R.id.iv_hode_item_zan, "field 'ivHodeItemZan'", ImageView.class);
    target.tvHodeItemZan = Utils.findRequiredViewAsType(source, R.id.tv_hode_item_zan, "field 'tvHodeItemZan'", TextView.class);
    target.llHodeItemZan = Utils.findRequiredViewAsType(source, R.id.ll_hode_item_zan, "field 'llHodeItemZan'", LinearLayout.class);
    target.tvHodeItemPj = Utils.findRequiredViewAsType(source, R.id.tv_hode_item_pj, "field 'tvHodeItemPj'", TextView.class);
    target.llHodeItemPj = Utils.findRequiredViewAsType(source, R.id.ll_hode_item_pj, "field 'llHodeItemPj'", LinearLayout.class);
    target.llHodeItemShare = Utils.findRequiredViewAsType(source, R.id.ll_hode_item_share, "field 'llHodeItemShare'", LinearLayout.class);
    // llDtItemZnum is bound as a TextView despite its prefix, matching the field type in the
    // holder, so the layout view must be a TextView for the cast to pass.
    target.llDtItemZnum = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_znum, "field 'llDtItemZnum'", TextView.class);
    target.llDtItemWhole = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_whole, "field 'llDtItemWhole'", LinearLayout.class);
    target.tvDtItemPlname1 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname1, "field 'tvDtItemPlname1'", TextView.class);
    target.tvDtItemPlname2 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname2, "field 'tvDtItemPlname2'", TextView.class);
    target.tvDtItemPlname3 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname3, "field 'tvDtItemPlname3'", TextView.class);
    target.llDtItemZong = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_zong, "field 'llDtItemZong'", LinearLayout.class);
    target.fl_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.fl_dynam_item_video, "field 'fl_dynam_item_video'", FrameLayout.class);
    target.iv_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.iv_dynam_item_video, "field 'iv_dynam_item_video'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HotDesignAdapter.MoreViewHolder target = this.target;
    // Guards against a double unbind: the first call nulls this.target, so a second call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference means this binding no longer keeps the holder alive, and any
    // later unbind fails at the check above.
    this.target = null;

    // Nulling each field releases the holder's references to the row views. The fields follow the
    // same order as in the constructor, so a field added there needs a matching line here.
    target.ivHodeItemIcon = null;
    target.tvHodeItemName = null;
    target.tvHodeItemType = null;
    target.llHodeItemPerson = null;
    target.tvHodeItemGz = null;
    target.tvHodeItemCon = null;
    target.tvCircleItemLook = null;
    target.tvCircleItemShou = null;
    target.layoutNineGrid = null;
    target.hode_item_recycler = null;
    target.tvHodeItemDizhi = null;
    target.llDynamItemDizhi = null;
    target.ivHodeItemZan = null;
    target.tvHodeItemZan = null;
    target.llHodeItemZan = null;
    target.tvHodeItemPj = null;
    target.llHodeItemPj = null;
    target.llHodeItemShare = null;
    target.llDtItemZnum = null;
    target.llDtItemWhole = null;
    target.tvDtItemPlname1 = null;
    target.tvDtItemPlname2 = null;
    target.tvDtItemPlname3 = null;
    target.llDtItemZong = null;
    target.fl_dynam_item_video = null;
    target.iv_dynam_item_video = null;
  }
}
