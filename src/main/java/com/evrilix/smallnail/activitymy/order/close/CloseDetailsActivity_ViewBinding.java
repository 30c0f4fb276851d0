/*
 * Connects CloseDetailsActivity's view fields and its click method to the inflated layout. The
 * one-argument constructor uses the window's decor view as the root. The two-argument one looks up
 * each id, failing if a required view is missing or has the wrong type, and sends clicks on back,
 * copy and delete to onViewClicked. unbind undoes all of this and may run only once.
 */
package com.evrilix.smallnail.activitymy.order.close;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class CloseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private CloseDetailsActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View llFukBackView;

  private View butCopyView;

  private View butDelView;

  @UiThread
  public CloseDetailsActivity_ViewBinding(CloseDetailsActivity target) {
    // Uses the whole window as the search root, so every id must exist somewhere in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloseDetailsActivity_ViewBinding(final CloseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.tvFukName = Utils.findRequiredViewAsType(source, R.id.tv_fuk_name, "field 'tvFukName'", TextView.class);
    target.tvFukPhone = Utils.findRequiredViewAsType(source, R.id.tv_fuk_phone, "field 'tvFukPhone'", TextView.class);
    target.tvFukAddress = Utils.findRequiredViewAsType(source, R.id.tv_fuk_address, "field 'tvFukAddress'", TextView.class);
    target.llFukAddress = Utils.findRequiredViewAsType(source, R.id.ll_fuk_address, "field 'llFukAddress'", TextView.class);
    target.tvFukType = Utils.findRequiredViewAsType(source, R.id.tv_fuk_type, "field 'tvFukType'", TextView.class);
    target.tvFukPeimoney = Utils.findRequiredViewAsType(source, R.id.tv_fuk_peimoney, "field 'tvFukPeimoney'", TextView.class);
    target.tvFukSjmoney = Utils.findRequiredViewAsType(source, R.id.tv_fuk_sjmoney, "field 'tvFukSjmoney'", TextView.class);
    target.tvFukBh = Utils.findRequiredViewAsType(source, R.id.tv_fuk_bh, "field 'tvFukBh'", TextView.class);
    target.tvFukJyh = Utils.findRequiredViewAsType(source, R.id.tv_fuk_jyh, "field 'tvFukJyh'", TextView.class);
    target.tvFukCjtime = Utils.findRequiredViewAsType(source, R.id.tv_fuk_cjtime, "field 'tvFukCjtime'", TextView.class);
    target.dfk_recycle = Utils.findRequiredViewAsType(source, R.id.dfk_recycle, "field 'dfk_recycle'", RecyclerView.class);
    target.etFukRemarks = Utils.findRequiredViewAsType(source, R.id.et_fuk_remarks, "field 'etFukRemarks'", TextView.class);
    target.tv_fuk_closetime = Utils.findRequiredViewAsType(source, R.id.tv_fuk_closetime, "field 'tv_fuk_closetime'", TextView.class);
    // One local variable is reused for each clickable view, and the quoted text names the method
    // in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_fuk_back, "method 'onViewClicked'");
    llFukBackView = view;
    // A debouncing listener ignores clicks that come too close together before it calls
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_copy, "method 'onViewClicked'");
    butCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_del, "method 'onViewClicked'");
    butDelView = view;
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
    CloseDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared first, and the local copy is used for the rest of the
    // teardown.
    this.target = null;

    target.tvFukName = null;
    target.tvFukPhone = null;
    target.tvFukAddress = null;
    target.llFukAddress = null;
    target.tvFukType = null;
    target.tvFukPeimoney = null;
    target.tvFukSjmoney = null;
    target.tvFukBh = null;
    target.tvFukJyh = null;
    target.tvFukCjtime = null;
    target.dfk_recycle = null;
    target.etFukRemarks = null;
    target.tv_fuk_closetime = null;

    // Removing the listeners means the views no longer refer to the activity through these
    // callbacks.
    llFukBackView.setOnClickListener(null);
    llFukBackView = null;
    butCopyView.setOnClickListener(null);
    butCopyView = null;
    butDelView.setOnClickListener(null);
    butDelView = null;
  }
}
