/*
 * Connects the three text views of a wish-task row to the holder's fields and disconnects them
 * again. The constructor looks up each view under the row root by resource ID and stores it in the
 * matching field, and unbind drops them; unbind can run only once per binding.
 */
package com.evrilix.smallnail.adapter.my.wish;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class WishTaskAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private WishTaskAdapter.MoreViewHolder target;

  @UiThread
  public WishTaskAdapter$MoreViewHolder_ViewBinding(WishTaskAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the ID or the view
    // there is not a TextView.
    target.tvTaskItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_item_title, "field 'tvTaskItemTitle'", TextView.class);
    target.tvTaskItemCon = Utils.findRequiredViewAsType(source, R.id.tv_task_item_con, "field 'tvTaskItemCon'", TextView.class);
    target.tvTaskItemType = Utils.findRequiredViewAsType(source, R.id.tv_task_item_type, "field 'tvTaskItemType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishTaskAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call throws instead of working on an
    // already cleared holder.
    this.target = null;

    target.tvTaskItemTitle = null;
    target.tvTaskItemCon = null;
    target.tvTaskItemType = null;
  }
}
