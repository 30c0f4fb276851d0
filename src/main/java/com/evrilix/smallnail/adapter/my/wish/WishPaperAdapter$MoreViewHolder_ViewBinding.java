/*
 * Connects each field of WishPaperAdapter.MoreViewHolder to its view in one inflated wish row, and
 * later cuts those links. The constructor runs once per holder. It looks up every id under the
 * given root and casts each view to the field's declared type. unbind undoes this by first
 * clearing its own target reference and then setting every field to null. Calls must come in that
 * order: construct, then unbind at most once, because the cleared target is how a repeated unbind
 * is detected.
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

/**
 * butterknife 框架 ViewBinding
 */
public class WishPaperAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null from construction until unbind, and a null value marks the
   * binding as already released.
   */
  private WishPaperAdapter.MoreViewHolder target;

  /**
   * Must run on the main thread, with source being the root of the row layout. Lookups only search
   * under that root, so a view outside it is not found.
   */
  @UiThread
  public WishPaperAdapter$MoreViewHolder_ViewBinding(WishPaperAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, and the
    // quoted field text is what that error reports. A layout edit that drops or retypes one of
    // these views therefore fails here, when the holder is created, instead of later during
    // binding.
    target.ivPawiItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_pawi_item_icon, "field 'ivPawiItemIcon'", ImageView.class);
    target.tvPawiItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_pawi_item_title, "field 'tvPawiItemTitle'", TextView.class);
    target.tvPawiItemBfv = Utils.findRequiredViewAsType(source, R.id.tv_pawi_item_bfv, "field 'tvPawiItemBfv'", TextView.class);
    target.tvPawiItemFen = Utils.findRequiredViewAsType(source, R.id.tv_pawi_item_fen, "field 'tvPawiItemFen'", TextView.class);
    target.tvPawiItemType = Utils.findRequiredViewAsType(source, R.id.tv_pawi_item_type, "field 'tvPawiItemType'", TextView.class);
    target.sbPawiItemJd = Utils.findRequiredViewAsType(source, R.id.sb_pawi_item_jd, "field 'sbPawiItemJd'", SeekBar.class);
    target.llPawiItemJd = Utils.findRequiredViewAsType(source, R.id.ll_pawi_item_jd, "field 'llPawiItemJd'", LinearLayout.class);
    target.ivPawiItemTx = Utils.findRequiredViewAsType(source, R.id.iv_pawi_item_tx, "field 'ivPawiItemTx'", RoundImageView.class);
    target.tvPawiItemName = Utils.findRequiredViewAsType(source, R.id.tv_pawi_item_name, "field 'tvPawiItemName'", TextView.class);
    target.tvPawiItemTime = Utils.findRequiredViewAsType(source, R.id.tv_pawi_item_time, "field 'tvPawiItemTime'", TextView.class);
    target.ivPawiItemZan = Utils.findRequiredViewAsType(source, R.id.iv_pawi_item_zan, "field 'ivPawiItemZan'", ImageView.class);
    target.llPawiItemZan = Utils.findRequiredViewAsType(source, R.id.ll_pawi_item_zan, "field 'llPawiItemZan'", LinearLayout.class);
    target.llPawiItemPj = Utils.findRequiredViewAsType(source, R.id.ll_pawi_item_pj, "field 'llPawiItemPj'", LinearLayout.class);
    target.llPawiItemShare = Utils.findRequiredViewAsType(source, R.id.ll_pawi_item_share, "field 'llPawiItemShare'", LinearLayout.class);
    target.llPawiItemZpf = Utils.findRequiredViewAsType(source, R.id.ll_pawi_item_zpf, "field 'llPawiItemZpf'", LinearLayout.class);
    // These two fields keep the underscore names declared on the holder, and the assignments go by
    // field name, so renaming them there means renaming them here too.
    target.tv_stree_item_zan = Utils.findRequiredViewAsType(source, R.id.tv_stree_item_zan, "field 'tv_stree_item_zan'", TextView.class);
    target.tv_stree_item_pj = Utils.findRequiredViewAsType(source, R.id.tv_stree_item_pj, "field 'tv_stree_item_pj'", TextView.class);
  }

  /**
   * Overriding classes must call this through super.
   */
  @Override
  @CallSuper
  public void unbind() {
    WishPaperAdapter.MoreViewHolder target = this.target;
    // The member is nulled before the fields are cleared, so a second call throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPawiItemIcon = null;
    target.tvPawiItemTitle = null;
    target.tvPawiItemBfv = null;
    target.tvPawiItemFen = null;
    target.tvPawiItemType = null;
    target.sbPawiItemJd = null;
    target.llPawiItemJd = null;
    target.ivPawiItemTx = null;
    target.tvPawiItemName = null;
    target.tvPawiItemTime = null;
    target.ivPawiItemZan = null;
    target.llPawiItemZan = null;
    target.llPawiItemPj = null;
    target.llPawiItemShare = null;
    target.llPawiItemZpf = null;
    target.tv_stree_item_zan = null;
    target.tv_stree_item_pj = null;
  }
}
