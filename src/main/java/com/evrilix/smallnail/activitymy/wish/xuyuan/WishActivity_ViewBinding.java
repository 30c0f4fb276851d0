/*
 * Binds WishActivity's text field and image grid by id under the given root (the window's decor
 * view by default). Clicks on both the back view and the submit view go to onViewClicked, which
 * receives the clicked view so its id selects the branch. Both listeners are
 * DebouncingOnClickListener instances. unbind nulls the two fields and detaches both listeners,
 * and a second call throws IllegalStateException because target is already cleared.
 */
package com.evrilix.smallnail.activitymy.wish.xuyuan;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;

public class WishActivity_ViewBinding implements Unbinder {
  private WishActivity target;

  /**
   * Both clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131362652;

  private View view2131364096;

  @UiThread
  public WishActivity_ViewBinding(WishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WishActivity_ViewBinding(final WishActivity target, View source) {
    this.target = target;

    View view;
    target.etXyContent = Utils.findRequiredViewAsType(source, R.id.et_xy_content, "field 'etXyContent'", EditText.class);
    target.xyRecycler = Utils.findRequiredViewAsType(source, R.id.xy_recycler, "field 'xyRecycler'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131362652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xuyuan, "method 'onViewClicked'");
    view2131364096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WishActivity target = this.target;
    // Clearing target first is what makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etXyContent = null;
    target.xyRecycler = null;

    view2131362652.setOnClickListener(null);
    view2131362652 = null;
    view2131364096.setOnClickListener(null);
    view2131364096 = null;
  }
}
