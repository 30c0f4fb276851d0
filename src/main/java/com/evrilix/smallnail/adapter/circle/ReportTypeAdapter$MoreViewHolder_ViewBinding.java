/*
 * Connects a ReportTypeAdapter.MoreViewHolder to its row layout. The constructor finds the
 * category title and the nested list by id and stores them in the holder, and unbind drops both
 * references.
 */
package com.evrilix.smallnail.adapter.circle;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;

public class ReportTypeAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private ReportTypeAdapter.MoreViewHolder target;

  @UiThread
  public ReportTypeAdapter$MoreViewHolder_ViewBinding(ReportTypeAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks a view with that id or the view is of another type. The
    // quoted field name appears in that error.
    target.tvReportItemName = Utils.findRequiredViewAsType(source, R.id.tv_report_item_name, "field 'tvReportItemName'", TextView.class);
    target.reportItemRecycler = Utils.findRequiredViewAsType(source, R.id.report_item_recycler, "field 'reportItemRecycler'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportTypeAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.tvReportItemName = null;
    target.reportItemRecycler = null;
  }
}
