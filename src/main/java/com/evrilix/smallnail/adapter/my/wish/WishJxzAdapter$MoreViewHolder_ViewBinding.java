/*
 * Attaches the fifteen views of a WishJxzAdapter.MoreViewHolder from its item layout, and unbind
 * clears the same fifteen fields. The constructor does all lookups at once against the given
 * source view, so a layout missing any of these ids fails at binding time rather than on first
 * use. unbind must be called at most once. It nulls the target reference before clearing fields,
 * so a repeat call throws instead of silently passing.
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

public class WishJxzAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it holds null after unbind.
   */
  private WishJxzAdapter.MoreViewHolder target;

  @UiThread
  public WishJxzAdapter$MoreViewHolder_ViewBinding(WishJxzAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts to the declared class, so the layout must supply these exact view types,
    // for example a RoundImageView for ivJxzItemTx and a SeekBar for sbJxzItemJd.
    target.ivJxzItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_jxz_item_icon, "field 'ivJxzItemIcon'", ImageView.class);
    target.tvJxzItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_jxz_item_title, "field 'tvJxzItemTitle'", TextView.class);
    target.tvJxzItemBfv = Utils.findRequiredViewAsType(source, R.id.tv_jxz_item_bfv, "field 'tvJxzItemBfv'", TextView.class);
    target.sbJxzItemJd = Utils.findRequiredViewAsType(source, R.id.sb_jxz_item_jd, "field 'sbJxzItemJd'", SeekBar.class);
    target.llJxzItemJd = Utils.findRequiredViewAsType(source, R.id.ll_jxz_item_jd, "field 'llJxzItemJd'", LinearLayout.class);
    target.ivJxzItemTx = Utils.findRequiredViewAsType(source, R.id.iv_jxz_item_tx, "field 'ivJxzItemTx'", RoundImageView.class);
    target.tvJxzItemName = Utils.findRequiredViewAsType(source, R.id.tv_jxz_item_name, "field 'tvJxzItemName'", TextView.class);
    target.tvJxzItemTime = Utils.findRequiredViewAsType(source, R.id.tv_jxz_item_time, "field 'tvJxzItemTime'", TextView.class);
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
    WishJxzAdapter.MoreViewHolder target = this.target;
    // Copying target into a local before nulling the field lets the resets below still reach the
    // holder after the guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so the holder keeps no reference to the
    // inflated views.
    target.ivJxzItemIcon = null;
    target.tvJxzItemTitle = null;
    target.tvJxzItemBfv = null;
    target.sbJxzItemJd = null;
    target.llJxzItemJd = null;
    target.ivJxzItemTx = null;
    target.tvJxzItemName = null;
    target.tvJxzItemTime = null;
    target.tv_stree_item_zan = null;
    target.tv_stree_item_pj = null;
    target.iv_wiwo_item_zan = null;
    target.llWiwoItemZan = null;
    target.llWiwoItemPj = null;
    target.llWiwoItemShare = null;
    target.llWiwoItemZpf = null;
  }
}
