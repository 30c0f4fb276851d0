/*
 * Binds the fragment's three view fields by looking up their ids in the inflated layout, and
 * unbind clears them again. findRequiredViewAsType throws an error naming the field when a view is
 * missing or has another type.
 */
package com.evrilix.smallnail.fragment.marketpager.recomm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommFragment_ViewBinding implements Unbinder {
  private RecommFragment target;

  @UiThread
  public RecommFragment_ViewBinding(RecommFragment target, View source) {
    this.target = target;

    target.recommRecycler = Utils.findRequiredViewAsType(source, R.id.recomm_recycler, "field 'recommRecycler'", MyRecyclerView.class);
    target.tvRecommNo = Utils.findRequiredViewAsType(source, R.id.tv_recomm_no, "field 'tvRecommNo'", LinearLayout.class);
    target.recommRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recomm_refreshLayout, "field 'recommRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws. Nulling the fields leaves the
    // fragment holding no views afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommRecycler = null;
    target.tvRecommNo = null;
    target.recommRefreshLayout = null;
  }
}
