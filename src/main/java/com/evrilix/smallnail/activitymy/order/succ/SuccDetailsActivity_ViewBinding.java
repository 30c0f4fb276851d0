/*
 * Connects SuccDetailsActivity to its layout. The one-argument constructor searches the window's
 * decor view. The two-argument constructor finds each required view by id, assigns it to the
 * matching activity field, and wires three clickable views to onViewClicked through debouncing
 * listeners. unbind undoes all of this and may run only once per binding.
 */
package com.evrilix.smallnail.activitymy.order.succ;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class SuccDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null value is how a second unbind is detected.
   */
  private SuccDetailsActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View viewLlFukBack;

  private View viewButCopy;

  private View viewButDel;

  @UiThread
  public SuccDetailsActivity_ViewBinding(SuccDetailsActivity target) {
    // The lookups search the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccDetailsActivity_ViewBinding(final SuccDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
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
    target.tv_fuk_closetime = Utils.findRequiredViewAsType(source, R.id.tv_fuk_closetime, "field 'tv_fuk_closetime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fuk_back, "method 'onViewClicked'");
    viewLlFukBack = view;
    // The debouncing listener ignores a click that arrives while the previous one is still being
    // handled, so a quick double tap cannot delete twice or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_copy, "method 'onViewClicked'");
    viewButCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_del, "method 'onViewClicked'");
    viewButDel = view;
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
    SuccDetailsActivity target = this.target;
    // A second unbind fails here because the first call cleared target.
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
    target.tv_fuk_closetime = null;

    // Removing the listeners stops these views from holding a reference back to the activity
    // through the anonymous callbacks.
    viewLlFukBack.setOnClickListener(null);
    viewLlFukBack = null;
    viewButCopy.setOnClickListener(null);
    viewButCopy = null;
    viewButDel.setOnClickListener(null);
    viewButDel = null;
  }
}
