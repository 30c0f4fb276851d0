/*
 * Binds the name TextView of a RenzhTypeAdapter row holder by looking up its id in the row view,
 * and sets that field back to null on unbind.
 */
package com.evrilix.smallnail.adapter.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class RenzhTypeAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private RenzhTypeAdapter.MoreViewHolder target;

  @UiThread
  public RenzhTypeAdapter$MoreViewHolder_ViewBinding(RenzhTypeAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.tvRzItemName = Utils.findRequiredViewAsType(source, R.id.tv_rz_item_name, "field 'tvRzItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenzhTypeAdapter.MoreViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRzItemName = null;
  }
}
