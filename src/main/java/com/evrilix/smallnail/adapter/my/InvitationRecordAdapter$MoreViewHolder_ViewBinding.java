/*
 * Binds the invitation row's avatar, name, distance text, follow label and follow area by id into
 * the holder's fields, and clears them on unbind. Each binding can be unbound only once.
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

public class InvitationRecordAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private InvitationRecordAdapter.MoreViewHolder target;

  @UiThread
  public InvitationRecordAdapter$MoreViewHolder_ViewBinding(InvitationRecordAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view has a different class, and
    // the quoted field name appears in that message.
    target.ivInviItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_invi_item_icon, "field 'ivInviItemIcon'", RoundImageView.class);
    target.tvInviItemName = Utils.findRequiredViewAsType(source, R.id.tv_invi_item_name, "field 'tvInviItemName'", TextView.class);
    target.tvInviItemJl = Utils.findRequiredViewAsType(source, R.id.tv_invi_item_jl, "field 'tvInviItemJl'", TextView.class);
    target.tvInviItemGz = Utils.findRequiredViewAsType(source, R.id.tv_invi_item_gz, "field 'tvInviItemGz'", TextView.class);
    target.llInviItemGz = Utils.findRequiredViewAsType(source, R.id.ll_invi_item_gz, "field 'llInviItemGz'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationRecordAdapter.MoreViewHolder target = this.target;
    // Reading target and nulling it before clearing the fields makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInviItemIcon = null;
    target.tvInviItemName = null;
    target.tvInviItemJl = null;
    target.tvInviItemGz = null;
    target.llInviItemGz = null;
  }
}
