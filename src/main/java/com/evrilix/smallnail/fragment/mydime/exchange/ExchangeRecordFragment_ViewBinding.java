/*
 * Connects the fragment's three view fields to views looked up by id in the inflated layout, and
 * clears them on unbind. The constructor fills the fields, so it must run before they are used.
 * unbind can succeed once; a second call finds target null and throws IllegalStateException.
 */
package com.evrilix.smallnail.fragment.mydime.exchange;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeRecordFragment_ViewBinding implements Unbinder {
  private ExchangeRecordFragment target;

  @UiThread
  public ExchangeRecordFragment_ViewBinding(ExchangeRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // or the view has another type.
    target.exreRecycler = Utils.findRequiredViewAsType(source, R.id.exre_recycler, "field 'exreRecycler'", MyRecyclerView.class);
    target.tvExreNo = Utils.findRequiredViewAsType(source, R.id.tv_exre_no, "field 'tvExreNo'", TextView.class);
    target.exreRefreshLayout = Utils.findRequiredViewAsType(source, R.id.exre_refreshLayout, "field 'exreRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exreRecycler = null;
    target.tvExreNo = null;
    target.exreRefreshLayout = null;
  }
}
