/*
 * Connects the seventeen views of a wish row to the holder's fields and later disconnects them.
 * The constructor finds each view under the row root by resource ID, checks its class and stores
 * it. unbind first removes the holder from this binding and then nulls the same fields, so the
 * holder no longer references the views. A binding serves one holder and can be unbound once.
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

public class WishWholeAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this null state is what makes a second unbind throw.
   */
  private WishWholeAdapter.MoreViewHolder target;

  @UiThread
  public WishWholeAdapter$MoreViewHolder_ViewBinding(WishWholeAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the field name in the message, when the ID is missing from the row
    // layout or names a view of another class, so the layout and the holder must change together.
    target.ivWiwoItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_wiwo_item_icon, "field 'ivWiwoItemIcon'", ImageView.class);
    target.tvWiwoItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_wiwo_item_title, "field 'tvWiwoItemTitle'", TextView.class);
    target.tvWiwoItemBfv = Utils.findRequiredViewAsType(source, R.id.tv_wiwo_item_bfv, "field 'tvWiwoItemBfv'", TextView.class);
    target.tvWiwoItemFen = Utils.findRequiredViewAsType(source, R.id.tv_wiwo_item_fen, "field 'tvWiwoItemFen'", TextView.class);
    // The progress view must be a SeekBar in the layout to match the holder's field type.
    target.sbWiwoItemJd = Utils.findRequiredViewAsType(source, R.id.sb_wiwo_item_jd, "field 'sbWiwoItemJd'", SeekBar.class);
    // The avatar must be a RoundImageView in the layout, not just any ImageView, for this type
    // check to pass.
    target.ivWiwoItemTx = Utils.findRequiredViewAsType(source, R.id.iv_wiwo_item_tx, "field 'ivWiwoItemTx'", RoundImageView.class);
    target.tvWiwoItemName = Utils.findRequiredViewAsType(source, R.id.tv_wiwo_item_name, "field 'tvWiwoItemName'", TextView.class);
    target.tvWiwoItemTime = Utils.findRequiredViewAsType(source, R.id.tv_wiwo_item_time, "field 'tvWiwoItemTime'", TextView.class);
    target.tvWiwoItemType = Utils.findRequiredViewAsType(source, R.id.tv_wiwo_item_type, "field 'tvWiwoItemType'", TextView.class);
    target.llWiwoItemJd = Utils.findRequiredViewAsType(source, R.id.ll_wiwo_item_jd, "field 'llWiwoItemJd'", LinearLayout.class);
    // The quoted text appears only in error messages; here it repeats the holder's underscore
    // field names as written.
    target.tv_stree_item_zan = Utils.findRequiredViewAsType(source, R.id.tv_stree_item_zan, "field 'tv_stree_item_zan'", TextView.class);
    target.tv_stree_item_pj = Utils.findRequiredViewAsType(source, R.id.tv_stree_item_pj, "field 'tv_stree_item_pj'", TextView.class);
    target.iv_wiwo_item_zan = Utils.findRequiredViewAsType(source, R.id.iv_wiwo_item_zan, "field 'iv_wiwo_item_zan'", ImageView.class);
    target.llWiwoItemZan = Utils.findRequiredViewAsType(source, R.id.ll_wiwo_item_zan, "field 'llWiwoItemZan'", LinearLayout.class);
    target.llWiwoItemPj = Utils.findRequiredViewAsType(source, R.id.ll_wiwo_item_pj, "field 'llWiwoItemPj'", LinearLayout.class);
    target.llWiwoItemShare = Utils.findRequiredViewAsType(source, R.id.ll_wiwo_item_share, "field 'llWiwoItemShare'", LinearLayout.class);
    target.llWiwoItemZpf = Utils.findRequiredViewAsType(source, R.id.ll_wiwo_item_zpf, "field 'llWiwoItemZpf'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishWholeAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Removing the target before clearing makes a repeated call fail at once instead of silently
    // succeeding.
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added there must also be added
    // here.
    target.ivWiwoItemIcon = null;
    target.tvWiwoItemTitle = null;
    target.tvWiwoItemBfv = null;
    target.tvWiwoItemFen = null;
    target.sbWiwoItemJd = null;
    target.ivWiwoItemTx = null;
    target.tvWiwoItemName = null;
    target.tvWiwoItemTime = null;
    target.tvWiwoItemType = null;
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
