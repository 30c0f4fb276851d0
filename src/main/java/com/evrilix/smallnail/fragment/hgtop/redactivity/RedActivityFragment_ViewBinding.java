/*
 * Binds the fragment's three annotated view fields to views found by id in the inflated layout,
 * and clears them again on unbind. findRequiredViewAsType looks each view up and casts it to the
 * field's type. unbind works once; a second call throws.
 */
package com.evrilix.smallnail.fragment.hgtop.redactivity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedActivityFragment_ViewBinding implements Unbinder {
  private RedActivityFragment target;

  @UiThread
  public RedActivityFragment_ViewBinding(RedActivityFragment target, View source) {
    this.target = target;

    target.actRecycler = Utils.findRequiredViewAsType(source, R.id.act_recycler, "field 'actRecycler'", MyRecyclerView.class);
    target.tvActNo = Utils.findRequiredViewAsType(source, R.id.tv_act_no, "field 'tvActNo'", LinearLayout.class);
    target.kacRefreshLayout = Utils.findRequiredViewAsType(source, R.id.kac_refreshLayout, "field 'kacRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedActivityFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actRecycler = null;
    target.tvActNo = null;
    target.kacRefreshLayout = null;
  }
}
