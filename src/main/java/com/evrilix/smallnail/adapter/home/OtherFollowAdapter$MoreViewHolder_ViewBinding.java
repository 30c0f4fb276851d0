/*
 * Fills the five view fields of an OtherFollowAdapter row holder from its inflated row and clears
 * them again. The constructor runs when the holder's constructor calls ButterKnife.bind, and it
 * looks up each view by id and casts it to the field's type. unbind first drops the holder
 * reference and then nulls each field, so it can run only once per binding.
 */
package com.evrilix.smallnail.adapter.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundImageView;

public class OtherFollowAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private OtherFollowAdapter.MoreViewHolder target;

  @UiThread
  public OtherFollowAdapter$MoreViewHolder_ViewBinding(OtherFollowAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Throws with the quoted field name in its message if the row has no view with this id or the
    // view is of another type. A layout change that breaks a field therefore fails as soon as a
    // row is created.
    target.ivOthfoItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_othfo_item_icon, "field 'ivOthfoItemIcon'", RoundImageView.class);
    target.tvOthfoItemName = Utils.findRequiredViewAsType(source, R.id.tv_othfo_item_name, "field 'tvOthfoItemName'", TextView.class);
    target.tvOthfoItemJl = Utils.findRequiredViewAsType(source, R.id.tv_othfo_item_jl, "field 'tvOthfoItemJl'", TextView.class);
    target.tvOthfoItemGz = Utils.findRequiredViewAsType(source, R.id.tv_othfo_item_gz, "field 'tvOthfoItemGz'", TextView.class);
    target.llOthfoItemGz = Utils.findRequiredViewAsType(source, R.id.ll_othfo_item_gz, "field 'llOthfoItemGz'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFollowAdapter.MoreViewHolder target = this.target;
    // A second call finds the reference already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOthfoItemIcon = null;
    target.tvOthfoItemName = null;
    target.tvOthfoItemJl = null;
    target.tvOthfoItemGz = null;
    target.llOthfoItemGz = null;
  }
}
