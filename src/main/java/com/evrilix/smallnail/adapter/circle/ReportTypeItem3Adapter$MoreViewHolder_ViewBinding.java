/*
 * Connects a ReportTypeItem3Adapter.MoreViewHolder to its row. The constructor finds the name
 * TextView by id, throwing if it is missing or not a TextView, and unbind clears the reference.
 */
package com.evrilix.smallnail.adapter.circle;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class ReportTypeItem3Adapter$MoreViewHolder_ViewBinding implements Unbinder {
  private ReportTypeItem3Adapter.MoreViewHolder target;

  @UiThread
  public ReportTypeItem3Adapter$MoreViewHolder_ViewBinding(
      ReportTypeItem3Adapter.MoreViewHolder target, View source) {
    this.target = target;

    target.tvRepItemName = Utils.findRequiredViewAsType(source, R.id.tv_rep_item_name, "field 'tvRepItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportTypeItem3Adapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail at the check above.
    this.target = null;

    target.tvRepItemName = null;
  }
}
