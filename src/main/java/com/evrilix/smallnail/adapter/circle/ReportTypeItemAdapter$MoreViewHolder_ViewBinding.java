/*
 * Binds the single name label of ReportTypeItemAdapter.MoreViewHolder from a row view and clears
 * it on unbind; ButterKnife.bind in the holder's constructor runs this constructor.
 */
package com.evrilix.smallnail.adapter.circle;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class ReportTypeItemAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private ReportTypeItemAdapter.MoreViewHolder target;

  @UiThread
  public ReportTypeItemAdapter$MoreViewHolder_ViewBinding(ReportTypeItemAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no such view or it is not a TextView, so a row always comes
    // with its label set.
    target.tvRepItemName = Utils.findRequiredViewAsType(source, R.id.tv_rep_item_name, "field 'tvRepItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportTypeItemAdapter.MoreViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRepItemName = null;
  }
}
