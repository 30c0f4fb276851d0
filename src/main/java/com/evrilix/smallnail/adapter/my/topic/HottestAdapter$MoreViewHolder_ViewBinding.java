/*
 * Connects each view field of a HottestAdapter.MoreViewHolder to the matching child of one row
 * view, and later clears those fields again. The constructor looks up thirteen ids in the source
 * view with Utils.findRequiredViewAsType, which fails when a view is absent or of another type.
 * unbind forgets the holder first and then nulls the same thirteen fields, so it can succeed only
 * once per binding.
 */
package com.evrilix.smallnail.adapter.my.topic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundImageView;

public class HottestAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null after unbind, and that null is what marks the
   * bindings as cleared.
   */
  private HottestAdapter.MoreViewHolder target;

  @UiThread
  public HottestAdapter$MoreViewHolder_ViewBinding(HottestAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is missing from the row
    // layout or its view is not the requested class.
    target.ivHotItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_hot_item_icon, "field 'ivHotItemIcon'", ImageView.class);
    target.tvHotItemQu = Utils.findRequiredViewAsType(source, R.id.tv_hot_item_qu, "field 'tvHotItemQu'", TextView.class);
    target.tvHotItemCon = Utils.findRequiredViewAsType(source, R.id.tv_hot_item_con, "field 'tvHotItemCon'", TextView.class);
    target.ivHotItemTx = Utils.findRequiredViewAsType(source, R.id.iv_hot_item_tx, "field 'ivHotItemTx'", RoundImageView.class);
    target.llHotItemPerson = Utils.findRequiredViewAsType(source, R.id.ll_hot_item_person, "field 'llHotItemPerson'", LinearLayout.class);
    target.ivHotItemZan = Utils.findRequiredViewAsType(source, R.id.iv_hot_item_zan, "field 'ivHotItemZan'", ImageView.class);
    target.tvHotItemZan = Utils.findRequiredViewAsType(source, R.id.tv_hot_item_zan, "field 'tvHotItemZan'", TextView.class);
    target.llHotItemZan = Utils.findRequiredViewAsType(source, R.id.ll_hot_item_zan, "field 'llHotItemZan'", LinearLayout.class);
    target.tvHotItemPl = Utils.findRequiredViewAsType(source, R.id.tv_hot_item_pl, "field 'tvHotItemPl'", TextView.class);
    target.llHotItemPl = Utils.findRequiredViewAsType(source, R.id.ll_hot_item_pl, "field 'llHotItemPl'", LinearLayout.class);
    target.llHotItemShare = Utils.findRequiredViewAsType(source, R.id.ll_hot_item_share, "field 'llHotItemShare'", LinearLayout.class);
    target.fl_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.fl_dynam_item_video, "field 'fl_dynam_item_video'", FrameLayout.class);
    target.iv_dynam_item_video = Utils.findRequiredViewAsType(source, R.id.iv_dynam_item_video, "field 'iv_dynam_item_video'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local first, because the field itself is set to null before the
    // holder's views are cleared.
    HottestAdapter.MoreViewHolder target = this.target;
    // A second call to unbind finds a null target and throws instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the row's views from the holder. After this, any access to these
    // fields from the adapter sees null.
    target.ivHotItemIcon = null;
    target.tvHotItemQu = null;
    target.tvHotItemCon = null;
    target.ivHotItemTx = null;
    target.llHotItemPerson = null;
    target.ivHotItemZan = null;
    target.tvHotItemZan = null;
    target.llHotItemZan = null;
    target.tvHotItemPl = null;
    target.llHotItemPl = null;
    target.llHotItemShare = null;
    target.fl_dynam_item_video = null;
    target.iv_dynam_item_video = null;
  }
}
