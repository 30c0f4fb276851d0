/*
 * Binds the five views of a PassByAdapter row holder: an avatar image, name, time and follow-state
 * text views, and a LinearLayout. Each one is looked up by id in the row view and cast to its
 * field type. unbind releases all five fields.
 */
package com.evrilix.smallnail.adapter.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundImageView;

public class PassByAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private PassByAdapter.MoreViewHolder target;

  @UiThread
  public PassByAdapter$MoreViewHolder_ViewBinding(PassByAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // A required lookup fails right away if the id is missing from the layout or the view has
    // another type, naming the field in the error.
    target.ivPassItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_pass_item_icon, "field 'ivPassItemIcon'", RoundImageView.class);
    target.tvPassItemName = Utils.findRequiredViewAsType(source, R.id.tv_pass_item_name, "field 'tvPassItemName'", TextView.class);
    target.tvPassItemTime = Utils.findRequiredViewAsType(source, R.id.tv_pass_item_time, "field 'tvPassItemTime'", TextView.class);
    target.tvPassItemType = Utils.findRequiredViewAsType(source, R.id.tv_pass_item_type, "field 'tvPassItemType'", TextView.class);
    target.llPassItemType = Utils.findRequiredViewAsType(source, R.id.ll_pass_item_type, "field 'llPassItemType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassByAdapter.MoreViewHolder target = this.target;
    // The cleared target is the guard: unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPassItemIcon = null;
    target.tvPassItemName = null;
    target.tvPassItemTime = null;
    target.tvPassItemType = null;
    target.llPassItemType = null;
  }
}
