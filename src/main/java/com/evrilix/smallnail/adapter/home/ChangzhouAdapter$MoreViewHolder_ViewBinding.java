/*
 * Wires the views of one ChangzhouAdapter row holder to its fields and later releases them. The
 * constructor looks up each of eleven views in the row by id, casts it to the field's type and
 * stores it in the holder. unbind drops the holder reference and nulls those same eleven fields.
 * The constructor must run first, and unbind may run only once.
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
import com.evrilix.smallnail.utils.image.RoundImageView;

public class ChangzhouAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. The constructor sets it and unbind clears it, so unbind can use null here
   * to detect a second call.
   */
  private ChangzhouAdapter.MoreViewHolder target;

  @UiThread
  public ChangzhouAdapter$MoreViewHolder_ViewBinding(ChangzhouAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires a view of the given type at that id in source. A missing or mistyped
    // view makes the lookup fail, and the quoted field name is used in its message.
    target.ivItemCzIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_cz_icon, "field 'ivItemCzIcon'", ImageView.class);
    target.tvItemCzQu = Utils.findRequiredViewAsType(source, R.id.tv_item_cz_qu, "field 'tvItemCzQu'", TextView.class);
    target.tvItemCzCon = Utils.findRequiredViewAsType(source, R.id.tv_item_cz_con, "field 'tvItemCzCon'", TextView.class);
    // The avatar is bound as RoundImageView, so the row layout must declare that type at this id.
    target.ivItemCzTx = Utils.findRequiredViewAsType(source, R.id.iv_item_cz_tx, "field 'ivItemCzTx'", RoundImageView.class);
    target.ivItemCzZan = Utils.findRequiredViewAsType(source, R.id.iv_item_cz_zan, "field 'ivItemCzZan'", ImageView.class);
    target.tvItemCzZan = Utils.findRequiredViewAsType(source, R.id.tv_item_cz_zan, "field 'tvItemCzZan'", TextView.class);
    target.llItemCzZan = Utils.findRequiredViewAsType(source, R.id.ll_item_cz_zan, "field 'llItemCzZan'", LinearLayout.class);
    target.tvItemCzPl = Utils.findRequiredViewAsType(source, R.id.tv_item_cz_pl, "field 'tvItemCzPl'", TextView.class);
    target.llItemCzPl = Utils.findRequiredViewAsType(source, R.id.ll_item_cz_pl, "field 'llItemCzPl'", LinearLayout.class);
    target.llItemCzShare = Utils.findRequiredViewAsType(source, R.id.ll_item_cz_share, "field 'llItemCzShare'", LinearLayout.class);
    target.llItemCzPerson = Utils.findRequiredViewAsType(source, R.id.ll_item_cz_person, "field 'llItemCzPerson'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangzhouAdapter.MoreViewHolder target = this.target;
    // A second call to unbind throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any later call hits the check above.
    this.target = null;

    target.ivItemCzIcon = null;
    target.tvItemCzQu = null;
    target.tvItemCzCon = null;
    target.ivItemCzTx = null;
    target.ivItemCzZan = null;
    target.tvItemCzZan = null;
    target.llItemCzZan = null;
    target.tvItemCzPl = null;
    target.llItemCzPl = null;
    target.llItemCzShare = null;
    target.llItemCzPerson = null;
  }
}
