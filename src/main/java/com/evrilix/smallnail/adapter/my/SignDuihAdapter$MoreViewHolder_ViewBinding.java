/*
 * Looks up the six text views of a coupon item by id under the item root, stores them in the
 * holder's fields, and clears them again on unbind. Every lookup is required, so a layout missing
 * any of these ids fails when the holder is created, not later at bind time.
 */
package com.evrilix.smallnail.adapter.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class SignDuihAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private SignDuihAdapter.MoreViewHolder target;

  @UiThread
  public SignDuihAdapter$MoreViewHolder_ViewBinding(SignDuihAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.tvSignItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_sign_item_money, "field 'tvSignItemMoney'", TextView.class);
    target.tvSignItemType = Utils.findRequiredViewAsType(source, R.id.tv_sign_item_type, "field 'tvSignItemType'", TextView.class);
    target.tvSignItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_sign_item_title, "field 'tvSignItemTitle'", TextView.class);
    target.tvSignItemTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_item_time, "field 'tvSignItemTime'", TextView.class);
    target.tvSignItemDb = Utils.findRequiredViewAsType(source, R.id.tv_sign_item_db, "field 'tvSignItemDb'", TextView.class);
    target.tvSignItemDh = Utils.findRequiredViewAsType(source, R.id.tv_sign_item_dh, "field 'tvSignItemDh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignDuihAdapter.MoreViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignItemMoney = null;
    target.tvSignItemType = null;
    target.tvSignItemTitle = null;
    target.tvSignItemTime = null;
    target.tvSignItemDb = null;
    target.tvSignItemDh = null;
  }
}
