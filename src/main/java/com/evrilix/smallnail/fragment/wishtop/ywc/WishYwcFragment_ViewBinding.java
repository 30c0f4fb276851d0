/*
 * Binds the fragment's list and empty-state text views by id, and later releases them.
 */
package com.evrilix.smallnail.fragment.wishtop.ywc;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;

public class WishYwcFragment_ViewBinding implements Unbinder {
  private WishYwcFragment target;

  @UiThread
  public WishYwcFragment_ViewBinding(WishYwcFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // requested type, so a layout mismatch surfaces at bind time.
    target.ywcRecycler = Utils.findRequiredViewAsType(source, R.id.ywc_recycler, "field 'ywcRecycler'", MyRecyclerView.class);
    target.tvYwcNo = Utils.findRequiredViewAsType(source, R.id.tv_ywc_no, "field 'tvYwcNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishYwcFragment target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ywcRecycler = null;
    target.tvYwcNo = null;
  }
}
