/*
 * Binds WishTaskActivity's annotated fields to views found by id under the given root (the
 * window's decor view by default) and wires the back view to onViewClicked through a
 * DebouncingOnClickListener. Each required lookup fails, with the quoted field or method
 * description, if the layout lacks the id or the view has the wrong type. unbind reverses the
 * work: it nulls every bound field and detaches the click listener. Because target is already null
 * by then, a second call throws IllegalStateException.
 */
package com.evrilix.smallnail.activitymy.wish.task;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class WishTaskActivity_ViewBinding implements Unbinder {
  private WishTaskActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back view.
   */
  private View view2131362652;

  @UiThread
  public WishTaskActivity_ViewBinding(WishTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WishTaskActivity_ViewBinding(final WishTaskActivity target, View source) {
    this.target = target;

    View view;
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'tvTaskTitle'", TextView.class);
    target.tvTaskBfv = Utils.findRequiredViewAsType(source, R.id.tv_task_bfv, "field 'tvTaskBfv'", TextView.class);
    target.sbTaskJd = Utils.findRequiredViewAsType(source, R.id.sb_task_jd, "field 'sbTaskJd'", SeekBar.class);
    target.taskRecycler = Utils.findRequiredViewAsType(source, R.id.task_recycler, "field 'taskRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131362652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WishTaskActivity target = this.target;
    // Clearing target first is what makes a repeated unbind fail fast instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.tvTaskTitle = null;
    target.tvTaskBfv = null;
    target.sbTaskJd = null;
    target.taskRecycler = null;

    view2131362652.setOnClickListener(null);
    view2131362652 = null;
  }
}
