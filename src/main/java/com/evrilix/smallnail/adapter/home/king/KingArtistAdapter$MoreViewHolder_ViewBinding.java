/*
 * Attaches the row views of KingArtistAdapter.MoreViewHolder to that holder's fields, and detaches
 * them again. The constructor finds each view by id in the source view and stores it, cast to the
 * field's type. unbind nulls the holder reference and every bound field, and a second call throws
 * because target is already null.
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

public class KingArtistAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in. Becoming null is what marks the binding as cleared.
   */
  private KingArtistAdapter.MoreViewHolder target;

  @UiThread
  public KingArtistAdapter$MoreViewHolder_ViewBinding(KingArtistAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view has
    // another type. recycleview_king_artist must contain all of these ids with these types.
    target.ivKarItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_kar_item_icon, "field 'ivKarItemIcon'", ImageView.class);
    target.tvKarItemName = Utils.findRequiredViewAsType(source, R.id.tv_kar_item_name, "field 'tvKarItemName'", TextView.class);
    target.ivKarItemZan = Utils.findRequiredViewAsType(source, R.id.iv_kar_item_zan, "field 'ivKarItemZan'", ImageView.class);
    target.tvKarItemZan = Utils.findRequiredViewAsType(source, R.id.tv_kar_item_zan, "field 'tvKarItemZan'", TextView.class);
    target.llKarItemZan = Utils.findRequiredViewAsType(source, R.id.ll_kar_item_zan, "field 'llKarItemZan'", LinearLayout.class);
    target.tvKarItemPl = Utils.findRequiredViewAsType(source, R.id.tv_kar_item_pl, "field 'tvKarItemPl'", TextView.class);
    target.llKarItemPl = Utils.findRequiredViewAsType(source, R.id.ll_kar_item_pl, "field 'llKarItemPl'", LinearLayout.class);
    target.tvKarItemDz = Utils.findRequiredViewAsType(source, R.id.tv_kar_item_dz, "field 'tvKarItemDz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeping a local copy lets the fields be nulled after this.target is cleared.
    KingArtistAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivKarItemIcon = null;
    target.tvKarItemName = null;
    target.ivKarItemZan = null;
    target.tvKarItemZan = null;
    target.llKarItemZan = null;
    target.tvKarItemPl = null;
    target.llKarItemPl = null;
    target.tvKarItemDz = null;
  }
}
