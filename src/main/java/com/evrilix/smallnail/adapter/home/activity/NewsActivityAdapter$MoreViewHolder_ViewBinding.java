/*
 * Binds the ten view fields of a NewsActivityAdapter.MoreViewHolder to views found by id inside
 * one item view, and clears them again on unbind. The constructor looks up each view under the
 * given source and casts it to the field's type. It fails if a view is absent. unbind then nulls
 * the stored target and every field, and it may run only once per binding.
 */
package com.evrilix.smallnail.adapter.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class NewsActivityAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and nulled by unbind, which treats that null
   * as the already-cleared marker.
   */
  private NewsActivityAdapter.MoreViewHolder target;

  @UiThread
  public NewsActivityAdapter$MoreViewHolder_ViewBinding(NewsActivityAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If source has no view with this id, or the view is not of the given
    // type, the call throws, and the quoted text names the field in the message.
    target.ivHotacItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_hotac_item_icon, "field 'ivHotacItemIcon'", ImageView.class);
    target.tvHotacItemType = Utils.findRequiredViewAsType(source, R.id.tv_hotac_item_type, "field 'tvHotacItemType'", TextView.class);
    target.tvHotacItemCon = Utils.findRequiredViewAsType(source, R.id.tv_hotac_item_con, "field 'tvHotacItemCon'", TextView.class);
    target.tv_hotac_item_name = Utils.findRequiredViewAsType(source, R.id.tv_hotac_item_name, "field 'tv_hotac_item_name'", TextView.class);
    target.ivHotacItemZan = Utils.findRequiredViewAsType(source, R.id.iv_hotac_item_zan, "field 'ivHotacItemZan'", ImageView.class);
    target.tvHotacItemZan = Utils.findRequiredViewAsType(source, R.id.tv_hotac_item_zan, "field 'tvHotacItemZan'", TextView.class);
    target.llHotacItemZan = Utils.findRequiredViewAsType(source, R.id.ll_hotac_item_zan, "field 'llHotacItemZan'", LinearLayout.class);
    target.tvHotacItemPj = Utils.findRequiredViewAsType(source, R.id.tv_hotac_item_pj, "field 'tvHotacItemPj'", TextView.class);
    target.llHotacItemPj = Utils.findRequiredViewAsType(source, R.id.ll_hotac_item_pj, "field 'llHotacItemPj'", LinearLayout.class);
    target.llHotacItemShare = Utils.findRequiredViewAsType(source, R.id.ll_hotac_item_share, "field 'llHotacItemShare'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsActivityAdapter.MoreViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the item views, so the fields must not
    // be read after unbind.
    target.ivHotacItemIcon = null;
    target.tvHotacItemType = null;
    target.tvHotacItemCon = null;
    target.tv_hotac_item_name = null;
    target.ivHotacItemZan = null;
    target.tvHotacItemZan = null;
    target.llHotacItemZan = null;
    target.tvHotacItemPj = null;
    target.llHotacItemPj = null;
    target.llHotacItemShare = null;
  }
}
