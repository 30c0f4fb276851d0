/*
 * Wires the fragment's four layout views into its fields and clears them again. The constructor
 * looks up each view by id in source, casts it to the field's type and assigns it; a view that is
 * missing or of the wrong type throws at this point. unbind nulls the same fields. Because target
 * is set to null on the first call, a second call throws IllegalStateException.
 */
package com.evrilix.smallnail.fragment.hometop.hg;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class RedMansionsFragment_ViewBinding implements Unbinder {
  private RedMansionsFragment target;

  @UiThread
  public RedMansionsFragment_ViewBinding(RedMansionsFragment target, View source) {
    this.target = target;

    target.redBanner = Utils.findRequiredViewAsType(source, R.id.red_banner, "field 'redBanner'", Banner.class);
    target.redRecycler = Utils.findRequiredViewAsType(source, R.id.red_recycler, "field 'redRecycler'", MyRecyclerView.class);
    target.tvRedNo = Utils.findRequiredViewAsType(source, R.id.tv_red_no, "field 'tvRedNo'", LinearLayout.class);
    target.hgRefreshLayout = Utils.findRequiredViewAsType(source, R.id.hg_refreshLayout, "field 'hgRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedMansionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redBanner = null;
    target.redRecycler = null;
    target.tvRedNo = null;
    target.hgRefreshLayout = null;
  }
}
