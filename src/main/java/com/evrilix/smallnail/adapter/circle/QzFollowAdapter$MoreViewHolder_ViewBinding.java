/*
 * Connects each field of the follow-feed row holder to its view in an inflated row, and later
 * detaches them again. The constructor looks up every required id in the row view, casts it to the
 * field's declared type and stores it directly on the holder. unbind clears the same fields so the
 * holder no longer keeps those views reachable. Construction must happen before the holder's
 * fields are read, and unbind may run only once per binding.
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

public class QzFollowAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. The constructor sets it and unbind clears it, so a null
   * value marks the binding as already released.
   */
  private QzFollowAdapter.MoreViewHolder target;

  /**
   * Runs on the UI thread with source as the row root. Each lookup searches that view tree, so
   * every id listed here must exist in the row layout.
   */
  @UiThread
  public QzFollowAdapter$MoreViewHolder_ViewBinding(QzFollowAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent or
    // the view is not of the requested class. A layout edit that drops or retypes a view therefore
    // fails here at binding time rather than at first use.
    target.ivFollItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_foll_item_icon, "field 'ivFollItemIcon'", RoundImageView.class);
    target.tvFollItemName = Utils.findRequiredViewAsType(source, R.id.tv_foll_item_name, "field 'tvFollItemName'", TextView.class);
    target.tvFollItemType = Utils.findRequiredViewAsType(source, R.id.tv_foll_item_type, "field 'tvFollItemType'", TextView.class);
    target.llFollItemPerson = Utils.findRequiredViewAsType(source, R.id.ll_foll_item_person, "field 'llFollItemPerson'", LinearLayout.class);
    target.tvFollItemGz = Utils.findRequiredViewAsType(source, R.id.tv_foll_item_gz, "field 'tvFollItemGz'", TextView.class);
    target.tvFollItemCon = Utils.findRequiredViewAsType(source, R.id.tv_foll_item_con, "field 'tvFollItemCon'", TextView.class);
    target.follItemRecycler = Utils.findRequiredViewAsType(source, R.id.foll_item_recycler, "field 'follItemRecycler'", MyRecyclerView.class);
    target.tvFollItemDizhi = Utils.findRequiredViewAsType(source, R.id.tv_foll_item_dizhi, "field 'tvFollItemDizhi'", TextView.class);
    target.ivFollItemZan = Utils.findRequiredViewAsType(source, R.id.iv_foll_item_zan, "field 'ivFollItemZan'", ImageView.class);
    target.tvFollItemZan = Utils.findRequiredViewAsType(source, R.id.tv_foll_item_zan, "field 'tvFollItemZan'", TextView.class);
    target.llFollItemZan = Utils.findRequiredViewAsType(source, R.id.ll_foll_item_zan, "field 'llFollItemZan'", LinearLayout.class);
    target.tvFollItemPj = Utils.findRequiredViewAsType(source, R.id.tv_foll_item_pj, "field 'tvFollItemPj'", TextView.class);
    target.llFollItemPj = Utils.findRequiredViewAsType(source, R.id.ll_foll_item_pj, "field 'llFollItemPj'", LinearLayout.class);
    target.llFollItemShare = Utils.findRequiredViewAsType(source, R.id.ll_foll_item_share, "field 'llFollItemShare'", LinearLayout.class);
    target.tvCircleItemLook = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_look, "field 'tvCircleItemLook'", TextView.class);
    target.tvCircleItemShou = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_shou, "field 'tvCircleItemShou'", TextView.class);
    target.llDynamItemDizhi = Utils.findRequiredViewAsType(source, R.id.ll_dynam_item_dizhi, "field 'llDynamItemDizhi'", LinearLayout.class);
    target.layout_nine_grid = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'layout_nine_grid'", NineGridTestLayout.class);
    target.fl_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.fl_dynam_item_video, "field 'fl_dynam_item_video'", FrameLayout.class);
    target.iv_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.iv_dynam_item_video, "field 'iv_dynam_item_video'", ImageView.class);
    // This field is bound as a TextView, matching its declared type in the holder, so the view
    // with this id has to be a TextView in the layout.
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
    // Reads the holder into a local before clearing the field, so the remaining lines can still
    // null out its views.
    QzFollowAdapter.MoreViewHolder target = this.target;
    // A second call finds target already null and throws, which makes double unbinding an error
    // instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field mirrors the constructor list one for one. A field added there but
    // not here would keep its view referenced after unbinding.
    target.ivFollItemIcon = null;
    target.tvFollItemName = null;
    target.tvFollItemType = null;
    target.llFollItemPerson = null;
    target.tvFollItemGz = null;
    target.tvFollItemCon = null;
    target.follItemRecycler = null;
    target.tvFollItemDizhi = null;
    target.ivFollItemZan = null;
    target.tvFollItemZan = null;
    target.llFollItemZan = null;
    target.tvFollItemPj = null;
    target.llFollItemPj = null;
    target.llFollItemShare = null;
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
