/*
 * Connects PingjDetailsActivity to its layout. The constructor looks up each view by id, stores it
 * in the matching activity field and routes clicks on the five action views to onViewClicked.
 * Every lookup is required, so a layout missing one of these ids fails at binding time rather than
 * later. unbind reverses this work by nulling the activity's fields and detaching each click
 * listener, and it can run only once.
 */
package com.evrilix.smallnail.activitymy.order.pjdet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class PingjDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind clears it, and that is how a second unbind call is detected.
   */
  private PingjDetailsActivity target;

  /**
   * Each clickable view is kept in a field like this only so that unbind can remove its listener.
   */
  private View view7f0a00a3;

  private View view7f0a03a8;

  private View view7f0a008f;

  private View view7f0a0098;

  private View view7f0a009c;

  @UiThread
  public PingjDetailsActivity_ViewBinding(PingjDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingjDetailsActivity_ViewBinding(final PingjDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error message.
    target.tvFukName = Utils.findRequiredViewAsType(source, R.id.tv_fuk_name, "field 'tvFukName'", TextView.class);
    target.tvFukPhone = Utils.findRequiredViewAsType(source, R.id.tv_fuk_phone, "field 'tvFukPhone'", TextView.class);
    target.tvFukAddress = Utils.findRequiredViewAsType(source, R.id.tv_fuk_address, "field 'tvFukAddress'", TextView.class);
    target.tvFukType = Utils.findRequiredViewAsType(source, R.id.tv_fuk_type, "field 'tvFukType'", TextView.class);
    target.tvFukPeimoney = Utils.findRequiredViewAsType(source, R.id.tv_fuk_peimoney, "field 'tvFukPeimoney'", TextView.class);
    target.tvFukSjmoney = Utils.findRequiredViewAsType(source, R.id.tv_fuk_sjmoney, "field 'tvFukSjmoney'", TextView.class);
    target.tvFukBh = Utils.findRequiredViewAsType(source, R.id.tv_fuk_bh, "field 'tvFukBh'", TextView.class);
    target.tvFukJyh = Utils.findRequiredViewAsType(source, R.id.tv_fuk_jyh, "field 'tvFukJyh'", TextView.class);
    target.tvFukCjtime = Utils.findRequiredViewAsType(source, R.id.tv_fuk_cjtime, "field 'tvFukCjtime'", TextView.class);
    target.tv_fuk_addtype = Utils.findRequiredViewAsType(source, R.id.tv_fuk_addtype, "field 'tv_fuk_addtype'", TextView.class);
    target.dfk_recycle = Utils.findRequiredViewAsType(source, R.id.dfk_recycle, "field 'dfk_recycle'", RecyclerView.class);
    target.etFukRemarks = Utils.findRequiredViewAsType(source, R.id.et_fuk_remarks, "field 'etFukRemarks'", TextView.class);
    // but_sqtk is both a stored field and a click source, so it is found once, cast for the field
    // and kept for the listener.
    view = Utils.findRequiredView(source, R.id.but_sqtk, "field 'but_sqtk' and method 'onViewClicked'");
    target.but_sqtk = Utils.castView(view, R.id.but_sqtk, "field 'but_sqtk'", TextView.class);
    view7f0a00a3 = view;
    // The debouncing listener drops a rapid repeat click, so a double tap does not open two
    // dialogs or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining four views are only click sources, so no activity field receives them.
    view = Utils.findRequiredView(source, R.id.ll_fuk_back, "method 'onViewClicked'");
    view7f0a03a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_copy, "method 'onViewClicked'");
    view7f0a008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_look, "method 'onViewClicked'");
    view7f0a0098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_pj, "method 'onViewClicked'");
    view7f0a009c = view;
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
    PingjDetailsActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbinding.
    target.tvFukName = null;
    target.tvFukPhone = null;
    target.tvFukAddress = null;
    target.tvFukType = null;
    target.tvFukPeimoney = null;
    target.tvFukSjmoney = null;
    target.tvFukBh = null;
    target.tvFukJyh = null;
    target.tvFukCjtime = null;
    target.tv_fuk_addtype = null;
    target.dfk_recycle = null;
    target.etFukRemarks = null;
    target.but_sqtk = null;

    // Each anonymous listener holds the activity, so the listeners are removed to keep the views
    // from keeping the activity reachable.
    view7f0a00a3.setOnClickListener(null);
    view7f0a00a3 = null;
    view7f0a03a8.setOnClickListener(null);
    view7f0a03a8 = null;
    view7f0a008f.setOnClickListener(null);
    view7f0a008f = null;
    view7f0a0098.setOnClickListener(null);
    view7f0a0098 = null;
    view7f0a009c.setOnClickListener(null);
    view7f0a009c = null;
  }
}
