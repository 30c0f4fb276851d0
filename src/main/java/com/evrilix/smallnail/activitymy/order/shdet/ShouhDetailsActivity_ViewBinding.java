/*
 * Connects ShouhDetailsActivity to its layout: each annotated field receives the view with the
 * matching id from the source view, and five ids get click listeners that forward to
 * onViewClicked. Every view that received a listener is kept in a field, so unbind can detach the
 * listener later. The constructor sets up the bindings, and unbind, called once at teardown,
 * clears them.
 */
package com.evrilix.smallnail.activitymy.order.shdet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class ShouhDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private ShouhDetailsActivity target;

  /**
   * Each of these view fields holds a view that was given a click listener and is kept only so
   * unbind can detach it.
   */
  private View view7f0a00a3;

  private View view7f0a03a8;

  private View view7f0a008f;

  private View view7f0a0098;

  private View view7f0a00a0;

  /**
   * Binds against the window's decor view, so every required id must exist somewhere in the
   * activity's content.
   */
  @UiThread
  public ShouhDetailsActivity_ViewBinding(ShouhDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouhDetailsActivity_ViewBinding(final ShouhDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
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
    // but_sqtk is both a field and a click target, so it is found once, cast and stored, and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.but_sqtk, "field 'but_sqtk' and method 'onViewClicked'");
    target.but_sqtk = Utils.castView(view, R.id.but_sqtk, "field 'but_sqtk'", TextView.class);
    view7f0a00a3 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, which stops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The other four views only take clicks, and each forwards to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_fuk_back, "method 'onViewClicked'");
    view7f0a03a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_copy, "method 'onViewClicked'");
    view7f0a008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_look, "method 'onViewClicked'");
    view7f0a0098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_qrsh, "method 'onViewClicked'");
    view7f0a00a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws if called a second time. Clears the activity's view fields so the views are not held
   * after teardown, then removes every listener set in the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShouhDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    view7f0a00a3.setOnClickListener(null);
    view7f0a00a3 = null;
    view7f0a03a8.setOnClickListener(null);
    view7f0a03a8 = null;
    view7f0a008f.setOnClickListener(null);
    view7f0a008f = null;
    view7f0a0098.setOnClickListener(null);
    view7f0a0098 = null;
    view7f0a00a0.setOnClickListener(null);
    view7f0a00a0 = null;
  }
}
