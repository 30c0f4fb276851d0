/*
 * Connects the fragment's three view fields to views looked up by id in the inflated layout, and
 * clears them on unbind. The constructor fills the fields, so it must run before they are used.
 * unbind can succeed once; a second call finds target null and throws IllegalStateException.
 */
package com.evrilix.smallnail.fragment.mydime.dimerecord;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DimeRecordFragment_ViewBinding implements Unbinder {
  private DimeRecordFragment target;

  @UiThread
  public DimeRecordFragment_ViewBinding(DimeRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // or the view has another type.
    target.direRecycler = Utils.findRequiredViewAsType(source, R.id.dire_recycler, "field 'direRecycler'", MyRecyclerView.class);
    target.tvDireNo = Utils.findRequiredViewAsType(source, R.id.tv_dire_no, "field 'tvDireNo'", TextView.class);
    target.direRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dire_refreshLayout, "field 'direRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DimeRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.direRecycler = null;
    target.tvDireNo = null;
    target.direRefreshLayout = null;
  }
}
