/*
 * Connects a HotActivityAdapter.MoreViewHolder to the ten views of an activity row. The
 * constructor resolves each id in the source view with findRequiredViewAsType, which throws if a
 * view is missing or has another type, and assigns it to the matching holder field. unbind
 * reverses this by clearing every field and the holder reference.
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

public class HotActivityAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private HotActivityAdapter.MoreViewHolder target;

  @UiThread
  public HotActivityAdapter$MoreViewHolder_ViewBinding(HotActivityAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.ivHotacItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_hotac_item_icon, "field 'ivHotacItemIcon'", ImageView.class);
    target.tvHotacItemType = Utils.findRequiredViewAsType(source, R.id.tv_hotac_item_type, "field 'tvHotacItemType'", TextView.class);
    target.tvHotacItemCon = Utils.findRequiredViewAsType(source, R.id.tv_hotac_item_con, "field 'tvHotacItemCon'", TextView.class);
    // This holder field keeps its snake-case name, which also appears in the quoted error text, so
    // renaming it means changing both places.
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
    HotActivityAdapter.MoreViewHolder target = this.target;
    // Once target has been cleared, a repeat call throws here, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields after the target leaves the holder with no references to the
    // unbound row.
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
