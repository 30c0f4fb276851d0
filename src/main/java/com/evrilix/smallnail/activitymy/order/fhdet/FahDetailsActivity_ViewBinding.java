/*
 * Connects FahDetailsActivity's thirteen view fields to the views in its layout and sends clicks
 * on three of those views to its onViewClicked. The three clickable views are kept in fields so
 * that unbind can remove their listeners. Binding runs on the UI thread once the content view is
 * set. unbind nulls every field and listener and throws if it is called a second time.
 */
package com.evrilix.smallnail.activitymy.order.fhdet;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class FahDetailsActivity_ViewBinding implements Unbinder {
  private FahDetailsActivity target;

  private View view7f09010d;

  private View view7f0901fd;

  private View view7f09038a;

  @UiThread
  public FahDetailsActivity_ViewBinding(FahDetailsActivity target) {
    // Binding from the window's decor view means the whole content layout is searched, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FahDetailsActivity_ViewBinding(final FahDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another type, so the
    // layout must contain every id listed here. The quoted field name appears in that error.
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
    // but_sqtk is both a field and a click target. It is found once as a plain View, castView
    // checks that it is a Button before storing it on the activity, and then that same View
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.but_sqtk, "field 'but_sqtk' and method 'onViewClicked'");
    target.but_sqtk = Utils.castView(view, R.id.but_sqtk, "field 'but_sqtk'", Button.class);
    view7f09010d = view;
    // Every listener passes the clicked view through, and onViewClicked switches on its id.
    // Debouncing drops a click that comes while an earlier one is pending, so a double tap does
    // not open two refund dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fuk_back, "method 'onViewClicked'");
    view7f0901fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_copy, "method 'onViewClicked'");
    view7f09038a = view;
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
    FahDetailsActivity target = this.target;
    // target is cleared first, so a second call fails here instead of reaching views that are
    // already nulled.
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

    // Removing the listeners stops the views from holding the anonymous listeners that point back
    // at the activity.
    view7f09010d.setOnClickListener(null);
    view7f09010d = null;
    view7f0901fd.setOnClickListener(null);
    view7f0901fd = null;
    view7f09038a.setOnClickListener(null);
    view7f09038a = null;
  }
}
