/*
 * Fills each view field of a WishCompleteAdapter.MoreViewHolder by looking up a fixed id under the
 * row's root view and casting it to the field's type, then later clears those same fields so the
 * holder lets go of its views. The constructor does every lookup at once, so the holder is
 * complete as soon as this object exists. unbind may run only once, because the first call wipes
 * the target reference that it checks.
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

public class WishCompleteAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The constructor sets it and unbind nulls it, which is how a second unbind
   * is detected.
   */
  private WishCompleteAdapter.MoreViewHolder target;

  /**
   * Must run on the main thread. source is the inflated row root that every id below is searched
   * under.
   */
  @UiThread
  public WishCompleteAdapter$MoreViewHolder_ViewBinding(WishCompleteAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view found is of another class,
    // and the quoted field name appears in that error. A layout edit that drops or retypes one of
    // these views therefore fails here, when the holder is created, rather than later in
    // onBindViewHolder.
    target.ivWileItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_wile_item_icon, "field 'ivWileItemIcon'", ImageView.class);
    target.tvWileItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_wile_item_title, "field 'tvWileItemTitle'", TextView.class);
    target.sbWileItemJd = Utils.findRequiredViewAsType(source, R.id.sb_wile_item_jd, "field 'sbWileItemJd'", SeekBar.class);
    target.ivWileItemTx = Utils.findRequiredViewAsType(source, R.id.iv_wile_item_tx, "field 'ivWileItemTx'", RoundImageView.class);
    target.tvWileItemName = Utils.findRequiredViewAsType(source, R.id.tv_wile_item_name, "field 'tvWileItemName'", TextView.class);
    target.tvWileItemTime = Utils.findRequiredViewAsType(source, R.id.tv_wile_item_time, "field 'tvWileItemTime'", TextView.class);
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
   * Overrides must call through, since this method holds both the clearing and the repeated-call
   * check.
   */
  @Override
  @CallSuper
  public void unbind() {
    WishCompleteAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views so that a second call finds null and throws, while
    // this call keeps working through the local copy.
    this.target = null;

    // Nulls exactly the fields the constructor assigned. A view added to the constructor needs a
    // matching line here.
    target.ivWileItemIcon = null;
    target.tvWileItemTitle = null;
    target.sbWileItemJd = null;
    target.ivWileItemTx = null;
    target.tvWileItemName = null;
    target.tvWileItemTime = null;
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
