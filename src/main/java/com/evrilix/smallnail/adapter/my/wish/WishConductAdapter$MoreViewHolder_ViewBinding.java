/*
 * Binds the views of a WishConductAdapter.MoreViewHolder: the constructor finds each view by id
 * under the row root, casts it to the field's type and stores it in the holder, and unbind later
 * nulls the same fields. Compared with the completed-wish binding, it adds a percentage text view
 * and uses wico ids for the item's own views. The shared ll_wiwo and tv_stree ids must also exist
 * in this row's layout. Call unbind at most once.
 */
package com.evrilix.smallnail.adapter.my.wish;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundImageView;

public class WishConductAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. The second unbind uses the null value to
   * detect that it was already called.
   */
  private WishConductAdapter.MoreViewHolder target;

  /**
   * Main-thread only. source is the row root that the lookups search.
   */
  @UiThread
  public WishConductAdapter$MoreViewHolder_ViewBinding(WishConductAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Throws at holder creation if the id is absent or the view is not of the named class, and
    // names the field in the message. Layout and field types must therefore stay in step.
    target.ivWicoItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_wico_item_icon, "field 'ivWicoItemIcon'", ImageView.class);
    target.tvWicoItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_wico_item_title, "field 'tvWicoItemTitle'", TextView.class);
    target.tvWicoItemBfv = Utils.findRequiredViewAsType(source, R.id.tv_wico_item_bfv, "field 'tvWicoItemBfv'", TextView.class);
    target.sbWicoItemJd = Utils.findRequiredViewAsType(source, R.id.sb_wico_item_jd, "field 'sbWicoItemJd'", SeekBar.class);
    target.ivWicoItemTx = Utils.findRequiredViewAsType(source, R.id.iv_wico_item_tx, "field 'ivWicoItemTx'", RoundImageView.class);
    target.tvWicoItemName = Utils.findRequiredViewAsType(source, R.id.tv_wico_item_name, "field 'tvWicoItemName'", TextView.class);
    target.tvWicoItemTime = Utils.findRequiredViewAsType(source, R.id.tv_wico_item_time, "field 'tvWicoItemTime'", TextView.class);
    // These ids are shared with the completed-wish row, so both layouts need views with these ids
    // and matching classes.
    target.llWiwoItemJd = Utils.findRequiredViewAsType(source, R.id.ll_wiwo_item_jd, "field 'llWiwoItemJd'", LinearLayout.class);
    target.tv_stree_item_zan = Utils.findRequiredViewAsType(source, R.id.tv_stree_item_zan, "field 'tv_stree_item_zan'", TextView.class);
    target.tv_stree_item_pj = Utils.findRequiredViewAsType(source, R.id.tv_stree_item_pj, "field 'tv_stree_item_pj'", TextView.class);
    target.iv_wiwo_item_zan = Utils.findRequiredViewAsType(source, R.id.iv_wiwo_item_zan, "field 'iv_wiwo_item_zan'", ImageView.class);
    target.llWiwoItemZan = Utils.findRequiredViewAsType(source, R.id.ll_wiwo_item_zan, "field 'llWiwoItemZan'", LinearLayout.class);
    target.llWiwoItemPj = Utils.findRequiredViewAsType(source, R.id.ll_wiwo_item_pj, "field 'llWiwoItemPj'", LinearLayout.class);
    target.llWiwoItemShare = Utils.findRequiredViewAsType(source, R.id.ll_wiwo_item_share, "field 'llWiwoItemShare'", LinearLayout.class);
    target.llWiwoItemZpf = Utils.findRequiredViewAsType(source, R.id.ll_wiwo_item_zpf, "field 'llWiwoItemZpf'", LinearLayout.class);
  }

  /**
   * Overrides must call through, because the target clearing and the repeated-call check live
   * here.
   */
  @Override
  @CallSuper
  public void unbind() {
    WishConductAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any second call throw, while the local copy still lets
    // this call null the fields.
    this.target = null;

    // Must mirror the constructor's list. A field set there but missing here keeps its view after
    // unbind.
    target.ivWicoItemIcon = null;
    target.tvWicoItemTitle = null;
    target.tvWicoItemBfv = null;
    target.sbWicoItemJd = null;
    target.ivWicoItemTx = null;
    target.tvWicoItemName = null;
    target.tvWicoItemTime = null;
    target.llWiwoItemJd = null;
    target.tv_stree_item_zan = null;
    target.tv_stree_item_pj = null;
    target.iv_wiwo_item_zan = null;
    target.llWiwoItemZan = null;
    target.llWiwoItemPj = null;
    target.llWiwoItemShare = null;
    target.llWiwoItemZpf = null;
  }
}
