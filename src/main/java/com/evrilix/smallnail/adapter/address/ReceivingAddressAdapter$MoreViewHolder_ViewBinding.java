/*
 * Fills the five text fields of an address row holder by finding each view by id in the row view,
 * and clears them again on unbind. findRequiredViewAsType fails at bind time if a view is missing
 * or has another type, naming the field in its message.
 */
package com.evrilix.smallnail.adapter.address;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class ReceivingAddressAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private ReceivingAddressAdapter.MoreViewHolder target;

  @UiThread
  public ReceivingAddressAdapter$MoreViewHolder_ViewBinding(ReceivingAddressAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.tvReceItemName = Utils.findRequiredViewAsType(source, R.id.tv_rece_item_name, "field 'tvReceItemName'", TextView.class);
    target.tvReceItemPhone = Utils.findRequiredViewAsType(source, R.id.tv_rece_item_phone, "field 'tvReceItemPhone'", TextView.class);
    target.tvReceItemType = Utils.findRequiredViewAsType(source, R.id.tv_rece_item_type, "field 'tvReceItemType'", TextView.class);
    target.tvReceItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_rece_item_address, "field 'tvReceItemAddress'", TextView.class);
    target.tvReceItemEdit = Utils.findRequiredViewAsType(source, R.id.tv_rece_item_edit, "field 'tvReceItemEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivingAddressAdapter.MoreViewHolder target = this.target;
    // Unbind may run only once per binding; a second call throws because the target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the holder from holding the row's views after unbinding.
    target.tvReceItemName = null;
    target.tvReceItemPhone = null;
    target.tvReceItemType = null;
    target.tvReceItemAddress = null;
    target.tvReceItemEdit = null;
  }
}
