/*
 * Connects PagerDataFragment's five TextView fields to views in the inflated layout and clears
 * them again. The constructor looks each id up in source and casts it to TextView, failing with
 * the quoted field name if a view is missing or has another type. unbind clears the target
 * reference first and then nulls every field, so a second unbind call throws IllegalStateException
 * instead of running twice.
 */
package com.evrilix.smallnail.fragment.pager.pagerdata;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class PagerDataFragment_ViewBinding implements Unbinder {
  private PagerDataFragment target;

  @UiThread
  public PagerDataFragment_ViewBinding(PagerDataFragment target, View source) {
    this.target = target;

    target.tvPadaSr = Utils.findRequiredViewAsType(source, R.id.tv_pada_sr, "field 'tvPadaSr'", TextView.class);
    target.tvPadaXb = Utils.findRequiredViewAsType(source, R.id.tv_pada_xb, "field 'tvPadaXb'", TextView.class);
    target.tvPadaDz = Utils.findRequiredViewAsType(source, R.id.tv_pada_dz, "field 'tvPadaDz'", TextView.class);
    target.tvPadaZy = Utils.findRequiredViewAsType(source, R.id.tv_pada_zy, "field 'tvPadaZy'", TextView.class);
    target.tvPadaAh = Utils.findRequiredViewAsType(source, R.id.tv_pada_ah, "field 'tvPadaAh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PagerDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPadaSr = null;
    target.tvPadaXb = null;
    target.tvPadaDz = null;
    target.tvPadaZy = null;
    target.tvPadaAh = null;
  }
}
