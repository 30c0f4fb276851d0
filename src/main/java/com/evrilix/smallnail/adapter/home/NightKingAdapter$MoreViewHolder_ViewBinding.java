/*
 * Wires the eight view fields of NightKingAdapter.MoreViewHolder to the child views of a row
 * layout, and clears them again. The constructor looks each view up by its resource id under the
 * given source view and casts it to the field's type. unbind drops the holder reference and nulls
 * every field, and it may succeed only once per binding.
 */
package com.evrilix.smallnail.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class NightKingAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value here marks the bindings as already cleared.
   */
  private NightKingAdapter.MoreViewHolder target;

  @UiThread
  public NightKingAdapter$MoreViewHolder_ViewBinding(NightKingAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing under source or
    // the view has another type, so the layout and these fields must stay in step.
    target.ivKingItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_king_item_icon, "field 'ivKingItemIcon'", ImageView.class);
    target.ivKingItemXh = Utils.findRequiredViewAsType(source, R.id.iv_king_item_xh, "field 'ivKingItemXh'", ImageView.class);
    target.tvKingItemXh = Utils.findRequiredViewAsType(source, R.id.tv_king_item_xh, "field 'tvKingItemXh'", TextView.class);
    target.llKingItemXh = Utils.findRequiredViewAsType(source, R.id.ll_king_item_xh, "field 'llKingItemXh'", LinearLayout.class);
    target.ivKingItemType = Utils.findRequiredViewAsType(source, R.id.iv_king_item_type, "field 'ivKingItemType'", ImageView.class);
    target.tvKingItemName = Utils.findRequiredViewAsType(source, R.id.tv_king_item_name, "field 'tvKingItemName'", TextView.class);
    target.tvKingItemAddre = Utils.findRequiredViewAsType(source, R.id.tv_king_item_addre, "field 'tvKingItemAddre'", TextView.class);
    target.tvKingItemDz = Utils.findRequiredViewAsType(source, R.id.tv_king_item_dz, "field 'tvKingItemDz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NightKingAdapter.MoreViewHolder target = this.target;
    // A second unbind call finds null here and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivKingItemIcon = null;
    target.ivKingItemXh = null;
    target.tvKingItemXh = null;
    target.llKingItemXh = null;
    target.ivKingItemType = null;
    target.tvKingItemName = null;
    target.tvKingItemAddre = null;
    target.tvKingItemDz = null;
  }
}
