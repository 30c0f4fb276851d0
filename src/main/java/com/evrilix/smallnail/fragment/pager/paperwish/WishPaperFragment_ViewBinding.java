/*
 * Binds the fragment's three annotated view fields to views found by id in the inflated layout,
 * and sets them back to null on unbind. findRequiredViewAsType fails when a view is missing or has
 * another type, naming the field in its message.
 */
package com.evrilix.smallnail.fragment.pager.paperwish;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WishPaperFragment_ViewBinding implements Unbinder {
  private WishPaperFragment target;

  @UiThread
  public WishPaperFragment_ViewBinding(WishPaperFragment target, View source) {
    this.target = target;

    target.pawiRecycler = Utils.findRequiredViewAsType(source, R.id.pawi_recycler, "field 'pawiRecycler'", MyRecyclerView.class);
    target.tvPawiNo = Utils.findRequiredViewAsType(source, R.id.tv_pawi_no, "field 'tvPawiNo'", LinearLayout.class);
    target.pawiRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pawi_refreshLayout, "field 'pawiRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishPaperFragment target = this.target;
    // The target is nulled below, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pawiRecycler = null;
    target.tvPawiNo = null;
    target.pawiRefreshLayout = null;
  }
}
