/*
 * Butter Knife view binding for KingDynamicFragment. The constructor looks up each bound id in the
 * source view and assigns it to the fragment's field, failing if a view is missing or of the wrong
 * type; unbind sets those fields back to null.
 */
package com.evrilix.smallnail.fragment.nighttop.kingdynamic;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KingDynamicFragment_ViewBinding implements Unbinder {
  private KingDynamicFragment target;

  @UiThread
  public KingDynamicFragment_ViewBinding(KingDynamicFragment target, View source) {
    this.target = target;

    target.kdyRecycler = Utils.findRequiredViewAsType(source, R.id.kdy_recycler, "field 'kdyRecycler'", MyRecyclerView.class);
    target.tvKdyNo = Utils.findRequiredViewAsType(source, R.id.tv_kdy_no, "field 'tvKdyNo'", LinearLayout.class);
    target.kdyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.kdy_refreshLayout, "field 'kdyRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KingDynamicFragment target = this.target;
    // A second unbind throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kdyRecycler = null;
    target.tvKdyNo = null;
    target.kdyRefreshLayout = null;
  }
}
