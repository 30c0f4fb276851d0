/*
 * Finds the one TextView of a DetailsDianAdapter row holder in its layout and stores it, then
 * clears it on unbind(); a second unbind() throws IllegalStateException because the target was
 * already nulled.
 */
package com.evrilix.smallnail.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class DetailsDianAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private DetailsDianAdapter.MoreViewHolder target;

  @UiThread
  public DetailsDianAdapter$MoreViewHolder_ViewBinding(DetailsDianAdapter.MoreViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks tv_dian_yuan or that view is not a TextView.
    target.tv_dian_yuan = Utils.findRequiredViewAsType(source, R.id.tv_dian_yuan, "field 'tv_dian_yuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsDianAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dian_yuan = null;
  }
}
