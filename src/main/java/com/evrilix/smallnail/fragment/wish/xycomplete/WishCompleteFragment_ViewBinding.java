/*
 * Binds the completed-wishes fragment's recycler, empty-state text and refresh layout from the
 * inflated `source` into the fragment's fields. `unbind` nulls them again. There are no click
 * bindings, so the fragment is the only reference kept, and a second `unbind` throws.
 */
package com.evrilix.smallnail.fragment.wish.xycomplete;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WishCompleteFragment_ViewBinding implements Unbinder {
  private WishCompleteFragment target;

  @UiThread
  public WishCompleteFragment_ViewBinding(WishCompleteFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from `source` or the view is not of the stated
    // class.
    target.wileRecycler = Utils.findRequiredViewAsType(source, R.id.wile_recycler, "field 'wileRecycler'", RecyclerView.class);
    target.tvWileNo = Utils.findRequiredViewAsType(source, R.id.tv_wile_no, "field 'tvWileNo'", TextView.class);
    target.wileRefreshLayout = Utils.findRequiredViewAsType(source, R.id.wile_refreshLayout, "field 'wileRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishCompleteFragment target = this.target;
    // Guards against a second `unbind`; `target` is cleared before the fields so the guard holds
    // even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wileRecycler = null;
    target.tvWileNo = null;
    target.wileRefreshLayout = null;
  }
}
