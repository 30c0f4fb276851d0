package com.evrilix.smallnail.activitynews.system;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class SystemNewsActivity_ViewBinding implements Unbinder {
  private SystemNewsActivity target;

  private View view2131362652;

  private View view2131362957;

  private View view2131362965;

  private View view2131362953;

  private View view2131362961;

  private View viewLlSystemSearch;

  @UiThread
  public SystemNewsActivity_ViewBinding(SystemNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemNewsActivity_ViewBinding(final SystemNewsActivity target, View source) {
    this.target = target;

    View view;
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.llSystemGgTime = Utils.findRequiredViewAsType(source, R.id.ll_system_gg_time, "field 'llSystemGgTime'", TextView.class);
    target.llSystemGgCon = Utils.findRequiredViewAsType(source, R.id.ll_system_gg_con, "field 'llSystemGgCon'", TextView.class);
    target.llSystemGgDian = Utils.findRequiredViewAsType(source, R.id.ll_system_gg_dian, "field 'llSystemGgDian'", TextView.class);
    target.llSystemPlTime = Utils.findRequiredViewAsType(source, R.id.ll_system_pl_time, "field 'llSystemPlTime'", TextView.class);
    target.llSystemPlCon = Utils.findRequiredViewAsType(source, R.id.ll_system_pl_con, "field 'llSystemPlCon'", TextView.class);
    target.llSystemPlDian = Utils.findRequiredViewAsType(source, R.id.ll_system_pl_dian, "field 'llSystemPlDian'", TextView.class);
    target.llSystemDzTime = Utils.findRequiredViewAsType(source, R.id.ll_system_dz_time, "field 'llSystemDzTime'", TextView.class);
    target.llSystemDzCon = Utils.findRequiredViewAsType(source, R.id.ll_system_dz_con, "field 'llSystemDzCon'", TextView.class);
    target.llSystemDzDian = Utils.findRequiredViewAsType(source, R.id.ll_system_dz_dian, "field 'llSystemDzDian'", TextView.class);
    target.llSystemGzTime = Utils.findRequiredViewAsType(source, R.id.ll_system_gz_time, "field 'llSystemGzTime'", TextView.class);
    target.llSystemGzCon = Utils.findRequiredViewAsType(source, R.id.ll_system_gz_con, "field 'llSystemGzCon'", TextView.class);
    target.llSystemGzDian = Utils.findRequiredViewAsType(source, R.id.ll_system_gz_dian, "field 'llSystemGzDian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131362652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_system_gg, "method 'onViewClicked'");
    view2131362957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_system_pl, "method 'onViewClicked'");
    view2131362965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_system_dz, "method 'onViewClicked'");
    view2131362953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_system_gz, "method 'onViewClicked'");
    view2131362961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_system_search, "method 'onViewClicked'");
    viewLlSystemSearch = view;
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
    SystemNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.llSystemGgTime = null;
    target.llSystemGgCon = null;
    target.llSystemGgDian = null;
    target.llSystemPlTime = null;
    target.llSystemPlCon = null;
    target.llSystemPlDian = null;
    target.llSystemDzTime = null;
    target.llSystemDzCon = null;
    target.llSystemDzDian = null;
    target.llSystemGzTime = null;
    target.llSystemGzCon = null;
    target.llSystemGzDian = null;

    view2131362652.setOnClickListener(null);
    view2131362652 = null;
    view2131362957.setOnClickListener(null);
    view2131362957 = null;
    view2131362965.setOnClickListener(null);
    view2131362965 = null;
    view2131362953.setOnClickListener(null);
    view2131362953 = null;
    view2131362961.setOnClickListener(null);
    view2131362961 = null;
    viewLlSystemSearch.setOnClickListener(null);
    viewLlSystemSearch = null;
  }
}
