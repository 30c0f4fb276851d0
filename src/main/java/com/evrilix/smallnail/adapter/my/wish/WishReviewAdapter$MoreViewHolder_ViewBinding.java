/*
 * Connects the seven view fields of WishReviewAdapter.MoreViewHolder to the views of one inflated
 * review row, and clears them again on unbind. The constructor fills every field by id under the
 * row root. unbind nulls its own target first, so it can run at most once.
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
public class WishReviewAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; its null state is what makes a repeated unbind throw.
   */
  private WishReviewAdapter.MoreViewHolder target;

  /**
   * Each required lookup throws if its id is missing under source or the view has another class,
   * and the error names the field from the quoted text. llWiwoItemJd uses a wiwo id, unlike the
   * wire ids around it, matching the holder's annotation.
   */
  @UiThread
  public WishReviewAdapter$MoreViewHolder_ViewBinding(WishReviewAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.ivWireItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_wire_item_icon, "field 'ivWireItemIcon'", ImageView.class);
    target.tvWireItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_wire_item_title, "field 'tvWireItemTitle'", TextView.class);
    target.sbWireItemJd = Utils.findRequiredViewAsType(source, R.id.sb_wire_item_jd, "field 'sbWireItemJd'", SeekBar.class);
    target.ivWireItemTx = Utils.findRequiredViewAsType(source, R.id.iv_wire_item_tx, "field 'ivWireItemTx'", RoundImageView.class);
    target.tvWireItemName = Utils.findRequiredViewAsType(source, R.id.tv_wire_item_name, "field 'tvWireItemName'", TextView.class);
    target.tvWireItemTime = Utils.findRequiredViewAsType(source, R.id.tv_wire_item_time, "field 'tvWireItemTime'", TextView.class);
    target.llWiwoItemJd = Utils.findRequiredViewAsType(source, R.id.ll_wiwo_item_jd, "field 'llWiwoItemJd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishReviewAdapter.MoreViewHolder target = this.target;
    // A second call lands here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWireItemIcon = null;
    target.tvWireItemTitle = null;
    target.sbWireItemJd = null;
    target.ivWireItemTx = null;
    target.tvWireItemName = null;
    target.tvWireItemTime = null;
    target.llWiwoItemJd = null;
  }
}
