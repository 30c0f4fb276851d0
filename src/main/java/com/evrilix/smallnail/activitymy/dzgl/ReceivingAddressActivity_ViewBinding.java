/*
 * Binds ReceivingAddressActivity's views and click handlers with ButterKnife, and undoes that
 * binding. The constructor looks up each required view under the given root and stores it in the
 * activity's fields. Clicks on the add and back views are forwarded to onViewClicked. unbind
 * clears those fields, removes both listeners and marks the binding as spent.
 */
package com.evrilix.smallnail.activitymy.dzgl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class ReceivingAddressActivity_ViewBinding implements Unbinder {
  private ReceivingAddressActivity target;

  /**
   * Kept so unbind can remove the click listeners. The back view has no field on the activity, so
   * this is the only reference to it.
   */
  private View llBassAddView;

  private View llBassBackView;

  @UiThread
  public ReceivingAddressActivity_ViewBinding(ReceivingAddressActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivingAddressActivity_ViewBinding(final ReceivingAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    // findRequiredView throws with the given description if the id is not in the layout, so a
    // missing view fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ll_bass_add, "field 'llBassAdd' and method 'onViewClicked'");
    target.llBassAdd = Utils.castView(view, R.id.ll_bass_add, "field 'llBassAdd'", LinearLayout.class);
    llBassAddView = view;
    // The debouncing listener ignores clicks that come too close together, which helps keep a
    // double tap from opening the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.receRecycle = Utils.findRequiredViewAsType(source, R.id.rece_recycle, "field 'receRecycle'", RecyclerView.class);
    target.tv_rece_nodata = Utils.findRequiredViewAsType(source, R.id.tv_rece_nodata, "field 'tv_rece_nodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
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
    ReceivingAddressActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.llBassAdd = null;
    target.receRecycle = null;
    target.tv_rece_nodata = null;

    llBassAddView.setOnClickListener(null);
    llBassAddView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
  }
}
