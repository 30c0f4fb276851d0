/*
 * Looks up each view of one dynamic-list row by resource id and stores it in the matching field of
 * a MyDynamicAdapter.MoreViewHolder, then clears those fields again on unbind. The constructor
 * runs on the UI thread and takes the row's inflated root as source. unbind may run once, after
 * which this binding no longer refers to the holder. Every field the constructor assigns is set
 * back to null in unbind, so the two lists must stay in step when a view is added to or removed
 * from the holder.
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

public class MyDynamicAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private MyDynamicAdapter.MoreViewHolder target;

  @UiThread
  public MyDynamicAdapter$MoreViewHolder_ViewBinding(MyDynamicAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.ivDynamItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_dynam_item_icon, "field 'ivDynamItemIcon'", RoundImageView.class);
    target.tvDynamItemName = Utils.findRequiredViewAsType(source, R.id.tv_dynam_item_name, "field 'tvDynamItemName'", TextView.class);
    target.tvDynamItemTime = Utils.findRequiredViewAsType(source, R.id.tv_dynam_item_time, "field 'tvDynamItemTime'", TextView.class);
    target.tvDynamItemCon = Utils.findRequiredViewAsType(source, R.id.tv_dynam_item_con, "field 'tvDynamItemCon'", TextView.class);
    // Multi-image list; the adapter shows it only for moments with no video and other than exactly
    // one image.
    target.dynamItemRecycler = Utils.findRequiredViewAsType(source, R.id.dynam_item_recycler, "field 'dynamItemRecycler'", MyRecyclerView.class);
    target.tvDynamItemZan = Utils.findRequiredViewAsType(source, R.id.tv_dynam_item_zan, "field 'tvDynamItemZan'", TextView.class);
    target.llDynamItemZan = Utils.findRequiredViewAsType(source, R.id.ll_dynam_item_zan, "field 'llDynamItemZan'", LinearLayout.class);
    target.ivDynamItemZan = Utils.findRequiredViewAsType(source, R.id.iv_dynam_item_zan, "field 'ivDynamItemZan'", ImageView.class);
    target.tvDynamItemPj = Utils.findRequiredViewAsType(source, R.id.tv_dynam_item_pj, "field 'tvDynamItemPj'", TextView.class);
    target.tvDynamItemDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dynam_item_dizhi, "field 'tvDynamItemDizhi'", TextView.class);
    target.llDynamItemPj = Utils.findRequiredViewAsType(source, R.id.ll_dynam_item_pj, "field 'llDynamItemPj'", LinearLayout.class);
    target.llDynamItemShare = Utils.findRequiredViewAsType(source, R.id.ll_dynam_item_share, "field 'llDynamItemShare'", LinearLayout.class);
    target.tvCircleItemLook = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_look, "field 'tvCircleItemLook'", TextView.class);
    target.tvCircleItemShou = Utils.findRequiredViewAsType(source, R.id.tv_circle_item_shou, "field 'tvCircleItemShou'", TextView.class);
    target.llDynamItemDizhi = Utils.findRequiredViewAsType(source, R.id.ll_dynam_item_dizhi, "field 'llDynamItemDizhi'", LinearLayout.class);
    // Single-image container; the adapter shows either this or dynamItemRecycler and hides both
    // for video moments.
    target.layout_nine_grid = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'layout_nine_grid'", NineGridTestLayout.class);
    target.fl_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.fl_dynam_item_video, "field 'fl_dynam_item_video'", FrameLayout.class);
    target.iv_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.iv_dynam_item_video, "field 'iv_dynam_item_video'", ImageView.class);
    // The class passed here must match both the view in the layout and the field's declared type
    // on the holder, otherwise the lookup fails at bind time.
    target.llDtItemZnum = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_znum, "field 'llDtItemZnum'", TextView.class);
    target.llDtItemWhole = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_whole, "field 'llDtItemWhole'", LinearLayout.class);
    target.tvDtItemPlname1 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname1, "field 'tvDtItemPlname1'", TextView.class);
    target.tvDtItemPlname2 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname2, "field 'tvDtItemPlname2'", TextView.class);
    target.tvDtItemPlname3 = Utils.findRequiredViewAsType(source, R.id.tv_dt_item_plname3, "field 'tvDtItemPlname3'", TextView.class);
    // Bound as a LinearLayout; the adapter only sets a click listener on it.
    target.tv_dynam_item_del = Utils.findRequiredViewAsType(source, R.id.tv_dynam_item_del, "field 'tv_dynam_item_del'", LinearLayout.class);
    target.llDtItemZong = Utils.findRequiredViewAsType(source, R.id.ll_dt_item_zong, "field 'llDtItemZong'", LinearLayout.class);
    target.ll_dynam_itemm_zd = Utils.findRequiredViewAsType(source, R.id.ll_dynam_itemm_zd, "field 'll_dynam_itemm_zd'", LinearLayout.class);
    target.tv_dynam_item_type = Utils.findRequiredViewAsType(source, R.id.tv_dynam_item_type, "field 'tv_dynam_item_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy so the holder's fields can still be cleared after this.target is dropped.
    MyDynamicAdapter.MoreViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding holds no reference to the holder from here on.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views; a field left out here
    // would keep its view reachable through the holder.
    target.ivDynamItemIcon = null;
    target.tvDynamItemName = null;
    target.tvDynamItemTime = null;
    target.tvDynamItemCon = null;
    target.dynamItemRecycler = null;
    target.tvDynamItemZan = null;
    target.llDynamItemZan = null;
    target.ivDynamItemZan = null;
    target.tvDynamItemPj = null;
    target.tvDynamItemDizhi = null;
    target.llDynamItemPj = null;
    target.llDynamItemShare = null;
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
    target.tv_dynam_item_del = null;
    target.llDtItemZong = null;
    target.ll_dynam_itemm_zd = null;
    target.tv_dynam_item_type = null;
  }
}
