/*
 * Binds each view of one evaluation row to a field of a WholeEvaluateAdapter.MoreViewHolder, and
 * later clears those fields. The constructor looks up fifteen views by resource id inside the
 * given source view, checks that each has the expected type, and stores it in the holder. unbind
 * nulls the same fields and drops the holder reference. Each binding can be unbound only once,
 * because a second call finds target null and throws.
 */
package com.evrilix.smallnail.adapter.shop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundImageView;

public class WholeEvaluateAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null once unbind has run, and that is how a repeated unbind
   * is detected.
   */
  private WholeEvaluateAdapter.MoreViewHolder target;

  /**
   * Utils.findRequiredViewAsType throws if an id is absent or the view has another type, and the
   * quoted field name goes into the message. So a layout missing any of these ids stops
   * construction before the holder is fully filled.
   */
  @UiThread
  public WholeEvaluateAdapter$MoreViewHolder_ViewBinding(
      WholeEvaluateAdapter.MoreViewHolder target, View source) {
    this.target = target;

    target.ivEvaItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_eva_item_icon, "field 'ivEvaItemIcon'", RoundImageView.class);
    target.tvEvaItemName = Utils.findRequiredViewAsType(source, R.id.tv_eva_item_name, "field 'tvEvaItemName'", TextView.class);
    target.ivEvaItemXx1 = Utils.findRequiredViewAsType(source, R.id.iv_eva_item_xx1, "field 'ivEvaItemXx1'", ImageView.class);
    target.ivEvaItemXx2 = Utils.findRequiredViewAsType(source, R.id.iv_eva_item_xx2, "field 'ivEvaItemXx2'", ImageView.class);
    target.ivEvaItemXx3 = Utils.findRequiredViewAsType(source, R.id.iv_eva_item_xx3, "field 'ivEvaItemXx3'", ImageView.class);
    target.ivEvaItemXx4 = Utils.findRequiredViewAsType(source, R.id.iv_eva_item_xx4, "field 'ivEvaItemXx4'", ImageView.class);
    target.ivEvaItemXx5 = Utils.findRequiredViewAsType(source, R.id.iv_eva_item_xx5, "field 'ivEvaItemXx5'", ImageView.class);
    target.tvEvaItemTime = Utils.findRequiredViewAsType(source, R.id.tv_eva_item_time, "field 'tvEvaItemTime'", TextView.class);
    target.tvEvaItemCon = Utils.findRequiredViewAsType(source, R.id.tv_eva_item_con, "field 'tvEvaItemCon'", TextView.class);
    target.ivEvaItemPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_eva_item_photo1, "field 'ivEvaItemPhoto1'", ImageView.class);
    target.ivEvaItemPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_eva_item_photo2, "field 'ivEvaItemPhoto2'", ImageView.class);
    target.ivEvaItemPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_eva_item_photo3, "field 'ivEvaItemPhoto3'", ImageView.class);
    target.tvEvaItemPhoto3 = Utils.findRequiredViewAsType(source, R.id.tv_eva_item_photo3, "field 'tvEvaItemPhoto3'", TextView.class);
    target.flEvaItemPhoto3 = Utils.findRequiredViewAsType(source, R.id.fl_eva_item_photo3, "field 'flEvaItemPhoto3'", FrameLayout.class);
    target.llEvaItemPhoto = Utils.findRequiredViewAsType(source, R.id.ll_eva_item_photo, "field 'llEvaItemPhoto'", LinearLayout.class);
  }

  /**
   * Subclasses overriding this must call it. The local copy is taken before the field is cleared,
   * so the holder's fields can still be nulled after target becomes null.
   */
  @Override
  @CallSuper
  public void unbind() {
    WholeEvaluateAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields means any second call fails at the check
    // above rather than running again.
    this.target = null;

    target.ivEvaItemIcon = null;
    target.tvEvaItemName = null;
    target.ivEvaItemXx1 = null;
    target.ivEvaItemXx2 = null;
    target.ivEvaItemXx3 = null;
    target.ivEvaItemXx4 = null;
    target.ivEvaItemXx5 = null;
    target.tvEvaItemTime = null;
    target.tvEvaItemCon = null;
    target.ivEvaItemPhoto1 = null;
    target.ivEvaItemPhoto2 = null;
    target.ivEvaItemPhoto3 = null;
    target.tvEvaItemPhoto3 = null;
    target.flEvaItemPhoto3 = null;
    target.llEvaItemPhoto = null;
  }
}
