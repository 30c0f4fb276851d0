/*
 * Looks up the two views by id in the inflated layout and assigns them to the fragment's bound
 * fields, then clears those fields on unbind.
 */
package com.evrilix.smallnail.fragment.acttop.hotacti;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;

public class HotActivityFragment_ViewBinding implements Unbinder {
  private HotActivityFragment target;

  @UiThread
  public HotActivityFragment_ViewBinding(HotActivityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name goes into that error message.
    target.hoacRecycler = Utils.findRequiredViewAsType(source, R.id.hoac_recycler, "field 'hoacRecycler'", MyRecyclerView.class);
    target.tvHoacNo = Utils.findRequiredViewAsType(source, R.id.tv_hoac_no, "field 'tvHoacNo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotActivityFragment target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hoacRecycler = null;
    target.tvHoacNo = null;
  }
}
