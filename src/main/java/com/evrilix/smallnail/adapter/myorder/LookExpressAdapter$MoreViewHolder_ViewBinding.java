/*
 * Fills and clears the four TextView fields of a LookExpressAdapter.MoreViewHolder. The
 * constructor looks up each id in the row view, and unbind nulls the fields, failing if it is
 * called twice. A missing id, or a view that is not a TextView, makes the lookup throw.
 */
package com.evrilix.smallnail.adapter.myorder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class LookExpressAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private LookExpressAdapter.MoreViewHolder target;

  @UiThread
  public LookExpressAdapter$MoreViewHolder_ViewBinding(LookExpressAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.tvExTime = Utils.findRequiredViewAsType(source, R.id.tv_ex_time, "field 'tvExTime'", TextView.class);
    target.tvExDate = Utils.findRequiredViewAsType(source, R.id.tv_ex_date, "field 'tvExDate'", TextView.class);
    target.tvExContent = Utils.findRequiredViewAsType(source, R.id.tv_ex_content, "field 'tvExContent'", TextView.class);
    target.tv_ex_week = Utils.findRequiredViewAsType(source, R.id.tv_ex_week, "field 'tv_ex_week'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookExpressAdapter.MoreViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExTime = null;
    target.tvExDate = null;
    target.tvExContent = null;
    target.tv_ex_week = null;
  }
}
