/*
 * Binds and releases the single city text view of a ChoiseAddressItenAdapter row holder. The
 * constructor looks it up by id and stores it in the holder. unbind nulls the holder reference and
 * the field, and throws if called again.
 */
package com.evrilix.smallnail.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class ChoiseAddressItenAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private ChoiseAddressItenAdapter.MoreViewHolder target;

  @UiThread
  public ChoiseAddressItenAdapter$MoreViewHolder_ViewBinding(
      ChoiseAddressItenAdapter.MoreViewHolder target, View source) {
    this.target = target;

    target.tvChoiseItemmShi = Utils.findRequiredViewAsType(source, R.id.tv_choise_itemm_shi, "field 'tvChoiseItemmShi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiseAddressItenAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChoiseItemmShi = null;
  }
}
