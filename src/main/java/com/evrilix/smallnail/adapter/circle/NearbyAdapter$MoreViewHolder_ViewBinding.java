/*
 * Connects the row layout's views to the fields of NearbyAdapter.MoreViewHolder. The constructor
 * looks up each view by id inside the inflated row and stores it in the matching holder field.
 * unbind clears those fields again. ButterKnife.bind in the holder's constructor reaches this
 * class by its name, so the fields set here must match the holder's @BindView fields one for one.
 * The holder is kept in target from construction until unbind, which may run only once.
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

public class NearbyAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; it is set to null by unbind, and that null is how a second
   * unbind call is detected.
   */
  private NearbyAdapter.MoreViewHolder target;

  /**
   * Runs on the UI thread because it reads the view tree; source is the row's root view, and every
   * id below must exist beneath it.
   */
  @UiThread
  public NearbyAdapter$MoreViewHolder_ViewBinding(NearbyAdapter.MoreViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // text names the field in that error, so a layout change shows up at bind time rather than as
    // a later null.
    target.ivNearbyItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_nearby_item_icon, "field 'ivNearbyItemIcon'", RoundImageView.class);
    target.tvNearbyItemName = Utils.findRequiredViewAsType(source, R.id.tv_nearby_item_name, "field 'tvNearbyItemName'", TextView.class);
    target.tvNearbyItemType = Utils.findRequiredViewAsType(source, R.id.tv_nearby_item_type, "field 'tvNearbyItemType'", TextView.class);
    target.tvNearbyItemGz = Utils.findRequiredViewAsType(source, R.id.tv_nearby_item_gz, "field 'tvNearbyItemGz'", TextView.class);
    target.tvNearbyItemCon = Utils.findRequiredViewAsType(source, R.id.tv_nearby_item_con, "field 'tvNearbyItemCon'", TextView.class);
    target.nearbyItemRecycler = Utils.findRequiredViewAsType(source, R.id.nearby_item_recycler, "field 'nearbyItemRecycler'", MyRecyclerView.class);
    target.tvNearbyItemDizhi = Utils.findRequiredViewAsType(source, R.id.tv_nearby_item_dizhi, "field 'tvNearbyItemDizhi'", TextView.class);
    target.ivNearbyItemZan = Utils.findRequiredViewAsType(source, R.id.iv_nearby_item_zan, "field 'ivNearbyItemZan'", ImageView.class);
    target.tvNearbyItemZan = Utils.findRequiredViewAsType(source, R.id.tv_nearby_item_zan, "field 'tvNearbyItemZan'", TextView.class);
    target.llNearbyItemZan = Utils.findRequiredViewAsType(source, R.id.ll_nearby_item_zan, "field 'llNearbyItemZan'", LinearLayout.class);
    target.tvNearbyItemPj = Utils.findRequiredViewAsType(source, R.id.tv_nearby_item_pj, "field 'tvNearbyItemPj'", TextView.class);
    target.llNearbyItemPj = Utils.findRequiredViewAsType(source, R.id.ll_nearby_item_pj, "field 'llNearbyItemPj'", LinearLayout.class);
    target.llNearbyItemShare = Utils.findRequiredViewAsType(source, R.id.ll_nearby_item_share, "field 'llNearbyItemShare'", LinearLayout.class);
    target.llNearbyItemPerson = Utils.findRequiredViewAsType(source, R.id.ll_nearby_item_person, "field 'llNearbyItemPerson'", LinearLayout.class);
    target.tvCircleItemLook = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_look, "field 'tvCircleItemLook'", TextView.class);
    target.tvCircleItemShou = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_shou, "field 'tvCircleItemShou'", TextView.class);
    target.llDynamItemDizhi = Utils.findRequiredViewAsType(source, R.id.ll_dynam_item_dizhi, "field 'llDynamItemDizhi'", LinearLayout.class);
    target.layout_nine_grid = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'layout_nine_grid'", NineGridTestLayout.class);
    target.fl_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.fl_dynam_item_video, "field 'fl_dynam_item_video'", FrameLayout.class);
    target.iv_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.iv_dynam_item_video, "field 'iv_dynam_item_video'", ImageView.class);
    // This field is bound as a TextView, unlike the LinearLayout fields around it, so the view
    // under this id must stay a TextView in the layout.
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
    // Taking a local copy and nulling the field first makes any later call fail with the exception
    // below instead of clearing the holder a second time.
    NearbyAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row's views, so the holder
    // must not use them after this point.
    target.ivNearbyItemIcon = null;
    target.tvNearbyItemName = null;
    target.tvNearbyItemType = null;
    target.tvNearbyItemGz = null;
    target.tvNearbyItemCon = null;
    target.nearbyItemRecycler = null;
    target.tvNearbyItemDizhi = null;
    target.ivNearbyItemZan = null;
    target.tvNearbyItemZan = null;
    target.llNearbyItemZan = null;
    target.tvNearbyItemPj = null;
    target.llNearbyItemPj = null;
    target.llNearbyItemShare = null;
    target.llNearbyItemPerson = null;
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
