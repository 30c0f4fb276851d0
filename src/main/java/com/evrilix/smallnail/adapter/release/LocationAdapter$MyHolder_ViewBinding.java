/*
 * Fills the title, detail and marker-icon fields of a location row holder from the inflated row,
 * and clears them on unbind. ButterKnife.bind, called from the holder's constructor, finds this
 * class by the holder's binary name plus "_ViewBinding"; a missing or mistyped view fails there
 * with a message naming the field.
 */
package com.evrilix.smallnail.adapter.release;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class LocationAdapter$MyHolder_ViewBinding implements Unbinder {
  private LocationAdapter.MyHolder target;

  @UiThread
  public LocationAdapter$MyHolder_ViewBinding(LocationAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvReleItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_rele_item_title, "field 'tvReleItemTitle'", TextView.class);
    target.tvReleItemDeta = Utils.findRequiredViewAsType(source, R.id.tv_rele_item_deta, "field 'tvReleItemDeta'", TextView.class);
    target.ivReleItemType = Utils.findRequiredViewAsType(source, R.id.iv_rele_item_type, "field 'ivReleItemType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationAdapter.MyHolder target = this.target;
    // Nulling target before the fields means a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReleItemTitle = null;
    target.tvReleItemDeta = null;
    target.ivReleItemType = null;
  }
}
