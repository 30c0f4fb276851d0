/*
 * Looks up the list and its empty-state layout by id and stores them in a NewsDesignFragment's
 * fields; unbind sets them to null again and may run only once.
 */
package com.evrilix.smallnail.fragment.sjtop.newsdesign;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;

public class NewsDesignFragment_ViewBinding implements Unbinder {
  private NewsDesignFragment target;

  @UiThread
  public NewsDesignFragment_ViewBinding(NewsDesignFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException naming the quoted field.
    target.nedeRecycler = Utils.findRequiredViewAsType(source, R.id.nede_recycler, "field 'nedeRecycler'", MyRecyclerView.class);
    target.tvNedeNo = Utils.findRequiredViewAsType(source, R.id.tv_nede_no, "field 'tvNedeNo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDesignFragment target = this.target;
    // Because target is cleared first, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nedeRecycler = null;
    target.tvNedeNo = null;
  }
}
