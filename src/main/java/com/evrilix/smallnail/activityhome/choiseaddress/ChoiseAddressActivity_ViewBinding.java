/*
 * Wires ChoiseAddressActivity's annotated fields and its back-click handler to views found in a
 * layout, and undoes that wiring in unbind.
 */
package com.evrilix.smallnail.activityhome.choiseaddress;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;

public class ChoiseAddressActivity_ViewBinding implements Unbinder {
  private ChoiseAddressActivity target;

  private View llBassBackView;

  /**
   * Uses the activity's window decor view as the search root, so setContentView must already have
   * run.
   */
  @UiThread
  public ChoiseAddressActivity_ViewBinding(ChoiseAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiseAddressActivity_ViewBinding(final ChoiseAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in its message, if the id is missing or the view has
    // another type.
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.choiseRecycler = Utils.findRequiredViewAsType(source, R.id.choise_recycler, "field 'choiseRecycler'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    // The debouncing listener drops taps that arrive in quick succession before it calls
    // onViewClicked.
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
    ChoiseAddressActivity target = this.target;
    // A second unbind throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.choiseRecycler = null;

    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
  }
}
