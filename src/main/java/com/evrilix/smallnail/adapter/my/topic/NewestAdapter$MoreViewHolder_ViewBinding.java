/*
 * Connects the thirteen views of one newest-list row to the fields of NewestAdapter.MoreViewHolder
 * and later detaches them. The constructor looks up each view by id inside the row and stores it
 * in the holder, and unbind clears the same fields. The two calls must come in that order and once
 * each, because a second unbind throws.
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

public class NewestAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled; unbind sets this to null to mark the bindings as cleared.
   */
  private NewestAdapter.MoreViewHolder target;

  /**
   * Each lookup needs a view under that id whose class matches the one passed. When it does not,
   * the quoted field name goes into the error.
   */
  @UiThread
  public NewestAdapter$MoreViewHolder_ViewBinding(NewestAdapter.MoreViewHolder target, View view) {
    this.target = target;

    target.ivNewsetItemIcon = Utils.findRequiredViewAsType(view, R.id.iv_newset_item_icon, "field 'ivNewsetItemIcon'", ImageView.class);
    target.tvNewsetItemQu = Utils.findRequiredViewAsType(view, R.id.tv_newset_item_qu, "field 'tvNewsetItemQu'", TextView.class);
    target.tvNewsetItemCon = Utils.findRequiredViewAsType(view, R.id.tv_newset_item_con, "field 'tvNewsetItemCon'", TextView.class);
    target.ivNewsetItemTx = Utils.findRequiredViewAsType(view, R.id.iv_newset_item_tx, "field 'ivNewsetItemTx'", RoundImageView.class);
    target.llNewsetItemPerson = Utils.findRequiredViewAsType(view, R.id.ll_newset_item_person, "field 'llNewsetItemPerson'", LinearLayout.class);
    target.ivNewsetItemZan = Utils.findRequiredViewAsType(view, R.id.iv_newset_item_zan, "field 'ivNewsetItemZan'", ImageView.class);
    target.tvNewsetItemZan = Utils.findRequiredViewAsType(view, R.id.tv_newset_item_zan, "field 'tvNewsetItemZan'", TextView.class);
    target.llNewsetItemZan = Utils.findRequiredViewAsType(view, R.id.ll_newset_item_zan, "field 'llNewsetItemZan'", LinearLayout.class);
    target.tvNewsetItemPl = Utils.findRequiredViewAsType(view, R.id.tv_newset_item_pl, "field 'tvNewsetItemPl'", TextView.class);
    target.llNewsetItemPl = Utils.findRequiredViewAsType(view, R.id.ll_newset_item_pl, "field 'llNewsetItemPl'", LinearLayout.class);
    target.llNewsetItemShare = Utils.findRequiredViewAsType(view, R.id.ll_newset_item_share, "field 'llNewsetItemShare'", LinearLayout.class);
    target.fl_dynam_item_video = Utils.findRequiredViewAsType(view, R.id.fl_dynam_item_video, "field 'fl_dynam_item_video'", FrameLayout.class);
    target.iv_dynam_item_video = Utils.findRequiredViewAsType(view, R.id.iv_dynam_item_video, "field 'iv_dynam_item_video'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the holder into a local before clearing the field, so a second call sees null and
    // throws instead of clearing again.
    NewestAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the holder's references to the row's views; the fields are the
    // same thirteen set in the constructor.
    target.ivNewsetItemIcon = null;
    target.tvNewsetItemQu = null;
    target.tvNewsetItemCon = null;
    target.ivNewsetItemTx = null;
    target.llNewsetItemPerson = null;
    target.ivNewsetItemZan = null;
    target.tvNewsetItemZan = null;
    target.llNewsetItemZan = null;
    target.tvNewsetItemPl = null;
    target.llNewsetItemPl = null;
    target.llNewsetItemShare = null;
    target.fl_dynam_item_video = null;
    target.iv_dynam_item_video = null;
  }
}
