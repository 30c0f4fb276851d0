/*
 * Wires ReportActivity's annotated fields and its onViewClicked handler to the views of a layout,
 * and undoes that wiring in unbind. The constructor finds each view by id and assigns it into the
 * activity's fields. It attaches debouncing click listeners to the back, reason and submit views,
 * and all three call the same handler. It keeps its own references to those three views so unbind
 * can remove their listeners after nulling the activity fields.
 */
package com.evrilix.smallnail.activityhome.report;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private ReportActivity target;

  private View view7f0a035c;

  private View view7f0a0657;

  private View view7f0a0457;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content has to be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    // tvBassContent is both a bound field and a click source, so it is fetched as a plain View
    // first and then cast.
    view = Utils.findRequiredView(source, R.id.tv_bass_content, "field 'tvBassContent' and method 'onViewClicked'");
    target.tvBassContent = Utils.castView(view, R.id.tv_bass_content, "field 'tvBassContent'", TextView.class);
    view7f0a0657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etReportType = Utils.findRequiredViewAsType(source, R.id.et_report_type, "field 'etReportType'", TextView.class);
    target.etReportContent = Utils.findRequiredViewAsType(source, R.id.et_report_content, "field 'etReportContent'", EditText.class);
    target.reportRecycler = Utils.findRequiredViewAsType(source, R.id.report_recycler, "field 'reportRecycler'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view7f0a035c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report_type, "method 'onViewClicked'");
    view7f0a0457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.tvBassContent = null;
    target.etReportType = null;
    target.etReportContent = null;
    target.reportRecycler = null;

    // Listeners are cleared from the held views so they no longer call into the activity.
    view7f0a0657.setOnClickListener(null);
    view7f0a0657 = null;
    view7f0a035c.setOnClickListener(null);
    view7f0a035c = null;
    view7f0a0457.setOnClickListener(null);
    view7f0a0457 = null;
  }
}
