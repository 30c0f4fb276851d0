/*
 * Binds the fragment's recycler and empty-state text fields to views looked up by id in the given
 * root. unbind nulls them again. Because unbind also drops the target reference, calling it a
 * second time throws.
 */
package com.evrilix.smallnail.fragment.wishtop.jxz;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;

public class WishJxzFragment_ViewBinding implements Unbinder {
  private WishJxzFragment target;

  @UiThread
  public WishJxzFragment_ViewBinding(WishJxzFragment target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // is not of the given class.
    target.jxzRecycler = Utils.findRequiredViewAsType(source, R.id.jxz_recycler, "field 'jxzRecycler'", MyRecyclerView.class);
    target.tvJxzNo = Utils.findRequiredViewAsType(source, R.id.tv_jxz_no, "field 'tvJxzNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishJxzFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jxzRecycler = null;
    target.tvJxzNo = null;
  }
}
