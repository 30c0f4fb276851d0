/*
 * Binds the fragment's recycler, empty-state layout and refresh layout fields to their view ids
 * when constructed and nulls all three in unbind. The target is cleared on the first unbind, so a
 * second call throws IllegalStateException.
 */
package com.evrilix.smallnail.fragment.nighttop.kingactivity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KingActivityFragment_ViewBinding implements Unbinder {
  private KingActivityFragment target;

  @UiThread
  public KingActivityFragment_ViewBinding(KingActivityFragment target, View source) {
    this.target = target;

    // Each lookup fails if the layout lacks the id or the view has a different type.
    target.kacRecycler = Utils.findRequiredViewAsType(source, R.id.kac_recycler, "field 'kacRecycler'", MyRecyclerView.class);
    target.tvKacNo = Utils.findRequiredViewAsType(source, R.id.tv_kac_no, "field 'tvKacNo'", LinearLayout.class);
    target.kacRefreshLayout = Utils.findRequiredViewAsType(source, R.id.kac_refreshLayout, "field 'kacRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KingActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kacRecycler = null;
    target.tvKacNo = null;
    target.kacRefreshLayout = null;
  }
}
