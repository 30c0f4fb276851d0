/*
 * Connects the activity's annotated fields to views in its layout, sends clicks on four views to
 * onViewClicked, and undoes all of it in unbind. The two-argument constructor does the lookups
 * inside a given source view. The one-argument form uses the activity window's decor view. Each
 * clickable view is also kept in a field here, so that unbind can remove its listener.
 */
package com.evrilix.smallnail.activitymy.data.perfect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;

public class PerfectDataActivity_ViewBinding implements Unbinder {
  private PerfectDataActivity target;

  private View llPerNanView;

  private View llPerNvView;

  private View butNextView;

  private View tvPerJumpView;

  @UiThread
  public PerfectDataActivity_ViewBinding(PerfectDataActivity target) {
    // Lookups start from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectDataActivity_ViewBinding(final PerfectDataActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has a different type, and the
    // message names the field.
    target.ivPerNan = Utils.findRequiredViewAsType(source, R.id.iv_per_nan, "field 'ivPerNan'", ImageView.class);
    target.tvPerNan = Utils.findRequiredViewAsType(source, R.id.tv_per_nan, "field 'tvPerNan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_per_nan, "field 'llPerNan' and method 'onViewClicked'");
    target.llPerNan = Utils.castView(view, R.id.ll_per_nan, "field 'llPerNan'", LinearLayout.class);
    llPerNanView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after an accepted one, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPerNv = Utils.findRequiredViewAsType(source, R.id.iv_per_nv, "field 'ivPerNv'", ImageView.class);
    target.tvPerNv = Utils.findRequiredViewAsType(source, R.id.tv_per_nv, "field 'tvPerNv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_per_nv, "field 'llPerNv' and method 'onViewClicked'");
    target.llPerNv = Utils.castView(view, R.id.ll_per_nv, "field 'llPerNv'", LinearLayout.class);
    llPerNvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zyRecyleview = Utils.findRequiredViewAsType(source, R.id.zy_recyleview, "field 'zyRecyleview'", MyRecyclerView.class);
    // but_next and tv_per_jump have no field in the activity, only the click method, so they are
    // held only here.
    view = Utils.findRequiredView(source, R.id.but_next, "method 'onViewClicked'");
    butNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_per_jump, "method 'onViewClicked'");
    tvPerJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectDataActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPerNan = null;
    target.tvPerNan = null;
    target.llPerNan = null;
    target.ivPerNv = null;
    target.tvPerNv = null;
    target.llPerNv = null;
    target.zyRecyleview = null;

    // Clearing the listeners drops the references to the activity captured by the anonymous
    // listeners.
    llPerNanView.setOnClickListener(null);
    llPerNanView = null;
    llPerNvView.setOnClickListener(null);
    llPerNvView = null;
    butNextView.setOnClickListener(null);
    butNextView = null;
    tvPerJumpView.setOnClickListener(null);
    tvPerJumpView = null;
  }
}
