/*
 * Wires ReportTypeActivity's annotated fields and back-button click to views found in a given root
 * view, and undoes that wiring in unbind. The constructor fills tvBassTitle and retpRecycler and
 * attaches a listener to ll_bass_back that calls onViewClicked. unbind clears those fields and the
 * listener, and may only run once per binding.
 */
package com.evrilix.smallnail.activityhome.reporttype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class ReportTypeActivity_ViewBinding implements Unbinder {
  private ReportTypeActivity target;

  /**
   * Kept so unbind can detach the click listener from the back view later.
   */
  private View view2131362652;

  @UiThread
  public ReportTypeActivity_ViewBinding(ReportTypeActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportTypeActivity_ViewBinding(final ReportTypeActivity target, View source) {
    this.target = target;

    View view;
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.retpRecycler = Utils.findRequiredViewAsType(source, R.id.retp_recycler, "field 'retpRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131362652 = view;
    // The debouncing listener drops repeat clicks that come too fast, so a double tap on back
    // calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportTypeActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.retpRecycler = null;

    // Detaching the listener drops its reference to the activity through the captured target.
    view2131362652.setOnClickListener(null);
    view2131362652 = null;
  }
}
