/*
 * Fills the five view fields of an OtherFansAdapter row holder from its inflated row and clears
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

public class OtherFansAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private OtherFansAdapter.MoreViewHolder target;

  @UiThread
  public OtherFansAdapter$MoreViewHolder_ViewBinding(OtherFansAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Throws with the quoted field name in its message if the row has no view with this id or the
    // view is of another type. A layout change that breaks a field therefore fails as soon as a
    // row is created.
    target.ivOthfanItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_othfan_item_icon, "field 'ivOthfanItemIcon'", RoundImageView.class);
    target.tvOthfanItemName = Utils.findRequiredViewAsType(source, R.id.tv_othfan_item_name, "field 'tvOthfanItemName'", TextView.class);
    target.tvOthfanItemJl = Utils.findRequiredViewAsType(source, R.id.tv_othfan_item_jl, "field 'tvOthfanItemJl'", TextView.class);
    target.tvOthfanItemGz = Utils.findRequiredViewAsType(source, R.id.tv_othfan_item_gz, "field 'tvOthfanItemGz'", TextView.class);
    target.llOthfanItemGz = Utils.findRequiredViewAsType(source, R.id.ll_othfan_item_gz, "field 'llOthfanItemGz'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFansAdapter.MoreViewHolder target = this.target;
    // A second call finds the reference already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOthfanItemIcon = null;
    target.tvOthfanItemName = null;
    target.tvOthfanItemJl = null;
    target.tvOthfanItemGz = null;
    target.llOthfanItemGz = null;
  }
}
