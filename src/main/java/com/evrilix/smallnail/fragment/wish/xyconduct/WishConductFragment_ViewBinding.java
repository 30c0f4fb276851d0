/*
 * Attaches the fragment's three views from its inflated layout and releases them later, in the
 * ButterKnife binding pattern. The constructor looks up each id in the source view and assigns it
 * to the matching field. unbind nulls those fields and its own target reference.
 */
package com.evrilix.smallnail.fragment.wish.xyconduct;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WishConductFragment_ViewBinding implements Unbinder {
  private WishConductFragment target;

  @UiThread
  public WishConductFragment_ViewBinding(WishConductFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name goes into that error message.
    target.wicoRecycler = Utils.findRequiredViewAsType(source, R.id.wico_recycler, "field 'wicoRecycler'", RecyclerView.class);
    target.tvWicoNo = Utils.findRequiredViewAsType(source, R.id.tv_wico_no, "field 'tvWicoNo'", TextView.class);
    target.wicoRefreshLayout = Utils.findRequiredViewAsType(source, R.id.wico_refreshLayout, "field 'wicoRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishConductFragment target = this.target;
    // A second unbind call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wicoRecycler = null;
    target.tvWicoNo = null;
    target.wicoRefreshLayout = null;
  }
}
