/*
 * Looks up the nine view fields of HuodCommentItemAdapter.MoreViewHolder in a reply row by
 * resource id, including the view for the name being answered, and sets them to null on unbind.
 * Binding happens once per holder, when its constructor calls ButterKnife.bind.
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
import com.evrilix.smallnail.utils.image.RoundImageView;

public class HuodCommentItemAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null check in unbind turns a second call into an
   * IllegalStateException instead of a silent no-op.
   */
  private HuodCommentItemAdapter.MoreViewHolder target;

  @UiThread
  public HuodCommentItemAdapter$MoreViewHolder_ViewBinding(HuodCommentItemAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // type, so all nine ids are required.
    target.ivHuodItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_huod_item_icon, "field 'ivHuodItemIcon'", RoundImageView.class);
    target.tvHuodItemName = Utils.findRequiredViewAsType(source, R.id.tv_huod_item_name, "field 'tvHuodItemName'", TextView.class);
    target.llHuodItemIcon = Utils.findRequiredViewAsType(source, R.id.ll_huod_item_icon, "field 'llHuodItemIcon'", LinearLayout.class);
    target.ivHuodItemZan = Utils.findRequiredViewAsType(source, R.id.iv_huod_item_zan, "field 'ivHuodItemZan'", ImageView.class);
    target.tvHuodItemZan = Utils.findRequiredViewAsType(source, R.id.tv_huod_item_zan, "field 'tvHuodItemZan'", TextView.class);
    target.llHuodItemZan = Utils.findRequiredViewAsType(source, R.id.ll_huod_item_zan, "field 'llHuodItemZan'", LinearLayout.class);
    target.tvHuodItemCon = Utils.findRequiredViewAsType(source, R.id.tv_huod_item_con, "field 'tvHuodItemCon'", TextView.class);
    target.tvHuodItemHname = Utils.findRequiredViewAsType(source, R.id.tv_huod_item_hname, "field 'tvHuodItemHname'", TextView.class);
    target.tvHuodItemTime = Utils.findRequiredViewAsType(source, R.id.tv_huod_item_time, "field 'tvHuodItemTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuodCommentItemAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the holder's views, so the guard above already rejects any
    // repeat call.
    this.target = null;

    target.ivHuodItemIcon = null;
    target.tvHuodItemName = null;
    target.llHuodItemIcon = null;
    target.ivHuodItemZan = null;
    target.tvHuodItemZan = null;
    target.llHuodItemZan = null;
    target.tvHuodItemCon = null;
    target.tvHuodItemHname = null;
    target.tvHuodItemTime = null;
  }
}
