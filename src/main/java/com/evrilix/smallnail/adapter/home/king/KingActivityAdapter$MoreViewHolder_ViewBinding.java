/*
 * Attaches the row views of KingActivityAdapter.MoreViewHolder to that holder's fields, and
 * detaches them again. The constructor looks up each view by id inside the source view and stores
 * it in the holder, cast to the field's type. unbind drops the holder reference and sets every one
 * of those fields back to null. unbind may run only once per binding object.
 */
package com.evrilix.smallnail.adapter.home.king;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class KingActivityAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. unbind sets this to null, and that is how a second unbind
   * call is detected and rejected.
   */
  private KingActivityAdapter.MoreViewHolder target;

  @UiThread
  public KingActivityAdapter$MoreViewHolder_ViewBinding(KingActivityAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type. The row layout must therefore contain every id below, with matching types.
    target.ivKacItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_kac_item_icon, "field 'ivKacItemIcon'", ImageView.class);
    target.ivKacItemZan = Utils.findRequiredViewAsType(source, R.id.iv_kac_item_zan, "field 'ivKacItemZan'", ImageView.class);
    target.tvKacItemZan = Utils.findRequiredViewAsType(source, R.id.tv_kac_item_zan, "field 'tvKacItemZan'", TextView.class);
    target.llKacItemZan = Utils.findRequiredViewAsType(source, R.id.ll_kac_item_zan, "field 'llKacItemZan'", LinearLayout.class);
    target.tvKacItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_kac_item_title, "field 'tvKacItemTitle'", TextView.class);
    target.tvKacItemCon = Utils.findRequiredViewAsType(source, R.id.tv_kac_item_con, "field 'tvKacItemCon'", TextView.class);
    target.tvKacItemTime = Utils.findRequiredViewAsType(source, R.id.tv_kac_item_time, "field 'tvKacItemTime'", TextView.class);
    target.tvKacItemBm = Utils.findRequiredViewAsType(source, R.id.tv_kac_item_bm, "field 'tvKacItemBm'", TextView.class);
    // This field is read as a LinearLayout, so its id must name a LinearLayout in the layout.
    target.tvKacItemShare = Utils.findRequiredViewAsType(source, R.id.tv_kac_item_share, "field 'tvKacItemShare'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeping a local copy lets the fields below be cleared after this.target is already null.
    KingActivityAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivKacItemIcon = null;
    target.ivKacItemZan = null;
    target.tvKacItemZan = null;
    target.llKacItemZan = null;
    target.tvKacItemTitle = null;
    target.tvKacItemCon = null;
    target.tvKacItemTime = null;
    target.tvKacItemBm = null;
    target.tvKacItemShare = null;
  }
}
