/*
 * Connects LookExpressActivity's three view fields to the views in its layout and sends clicks on
 * four views to its onViewClicked. It keeps those four views in fields so that unbind can remove
 * their listeners. Construction runs on the UI thread after the content view exists. unbind clears
 * the activity's fields and the listeners, and it can succeed only once.
 */
package com.evrilix.smallnail.activitymy.order.express;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class LookExpressActivity_ViewBinding implements Unbinder {
  private LookExpressActivity target;

  private View view7f090380;

  private View view7f090375;

  private View view7f09037e;

  private View view7f0903c7;

  /**
   * This constructor searches the window's decor view, so the activity's layout must already be
   * set before binding.
   */
  @UiThread
  public LookExpressActivity_ViewBinding(LookExpressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookExpressActivity_ViewBinding(final LookExpressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type, and the
    // quoted field name appears in that error.
    target.ivExIcon = Utils.findRequiredViewAsType(source, R.id.iv_ex_icon, "field 'ivExIcon'", ImageView.class);
    target.tvExType = Utils.findRequiredViewAsType(source, R.id.tv_ex_type, "field 'tvExType'", TextView.class);
    target.exRecycle = Utils.findRequiredViewAsType(source, R.id.ex_recycle, "field 'exRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_finishs, "method 'onViewClicked'");
    view7f0903c7 = view;
    // All four listeners forward the clicked view itself, so onViewClicked tells the buttons apart
    // by id. DebouncingOnClickListener drops a click that arrives while an earlier one is still
    // pending, which keeps a fast double tap from running finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ex_del, "method 'onViewClicked'");
    view7f090380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
    view7f090375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show, "method 'onViewClicked'");
    view7f09037e = view;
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
    LookExpressActivity target = this.target;
    // target is cleared before anything else, so a second unbind hits this check and throws
    // instead of dereferencing the fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExIcon = null;
    target.tvExType = null;
    target.exRecycle = null;

    // Removing each listener stops the views from holding the anonymous listeners that point back
    // at the activity.
    view7f0903c7.setOnClickListener(null);
    view7f0903c7 = null;
    view7f090380.setOnClickListener(null);
    view7f090380 = null;
    view7f090375.setOnClickListener(null);
    view7f090375 = null;
    view7f09037e.setOnClickListener(null);
    view7f09037e = null;
  }
}
