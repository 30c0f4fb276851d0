/*
 * Looks up the fragment's list and empty-state views by id when constructed, and unbind sets both
 * fields and the stored fragment reference to null.
 */
package com.evrilix.smallnail.fragment.hometop.fabulous;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;

public class FabulousFragment_ViewBinding implements Unbinder {
  private FabulousFragment target;

  @UiThread
  public FabulousFragment_ViewBinding(FabulousFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type.
    target.fabuRecycler = Utils.findRequiredViewAsType(source, R.id.fabu_recycler, "field 'fabuRecycler'", MyRecyclerView.class);
    target.tvFabuNo = Utils.findRequiredViewAsType(source, R.id.tv_fabu_no, "field 'tvFabuNo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FabulousFragment target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabuRecycler = null;
    target.tvFabuNo = null;
  }
}
