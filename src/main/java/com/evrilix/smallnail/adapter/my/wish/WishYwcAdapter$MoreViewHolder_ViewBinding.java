/*
 * Connects each view field of the wish row holder to its view inside the inflated row, and later
 * clears those fields. The constructor looks up fifteen views by resource id inside the source
 * view, each required and cast to the field's declared type. unbind nulls the same fifteen fields.
 * unbind may run only once per binding, because a second call throws.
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

public class WishYwcAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private WishYwcAdapter.MoreViewHolder target;

  /**
   * Runs on the UI thread. findRequiredViewAsType throws when an id is absent from source or its
   * view has an incompatible type, so the row layout must contain all fifteen ids.
   */
  @UiThread
  public WishYwcAdapter$MoreViewHolder_ViewBinding(WishYwcAdapter.MoreViewHolder target, View source) {
    // Stored before the lookups so that unbind can later reach the same holder and clear its
    // fields.
    this.target = target;

    target.ivYwcItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_ywc_item_icon, "field 'ivYwcItemIcon'", ImageView.class);
    target.tvYwcItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_ywc_item_title, "field 'tvYwcItemTitle'", TextView.class);
    target.tvYwcItemBfv = Utils.findRequiredViewAsType(source, R.id.tv_ywc_item_bfv, "field 'tvYwcItemBfv'", TextView.class);
    target.sbYwcItemJd = Utils.findRequiredViewAsType(source, R.id.sb_ywc_item_jd, "field 'sbYwcItemJd'", SeekBar.class);
    target.llYwcItemJd = Utils.findRequiredViewAsType(source, R.id.ll_ywc_item_jd, "field 'llYwcItemJd'", LinearLayout.class);
    target.ivYwcItemTx = Utils.findRequiredViewAsType(source, R.id.iv_ywc_item_tx, "field 'ivYwcItemTx'", RoundImageView.class);
    target.tvYwcItemName = Utils.findRequiredViewAsType(source, R.id.tv_ywc_item_name, "field 'tvYwcItemName'", TextView.class);
    target.tvYwcItemTime = Utils.findRequiredViewAsType(source, R.id.tv_ywc_item_time, "field 'tvYwcItemTime'", TextView.class);
    // The snake_case fields are bound the same way as the others. The quoted string only names the
    // field in the error message when a lookup fails.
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
    // Copies the holder to a local variable first, so the stored reference can be cleared before
    // the fields are nulled.
    WishYwcAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the holder with no references to the row's views.
    target.ivYwcItemIcon = null;
    target.tvYwcItemTitle = null;
    target.tvYwcItemBfv = null;
    target.sbYwcItemJd = null;
    target.llYwcItemJd = null;
    target.ivYwcItemTx = null;
    target.tvYwcItemName = null;
    target.tvYwcItemTime = null;
    target.tv_stree_item_zan = null;
    target.tv_stree_item_pj = null;
    target.iv_wiwo_item_zan = null;
    target.llWiwoItemZan = null;
    target.llWiwoItemPj = null;
    target.llWiwoItemShare = null;
    target.llWiwoItemZpf = null;
  }
}
