/*
 * Links the fragment's list and empty-state fields to the views with the matching ids in the given
 * root, failing at once if either id is missing or has the wrong type. unbind nulls both fields
 * and the target; a second call throws IllegalStateException because the target is already null.
 */
package com.evrilix.smallnail.fragment.acttop.newsacti;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;

public class NewsActivityFragment_ViewBinding implements Unbinder {
  private NewsActivityFragment target;

  @UiThread
  public NewsActivityFragment_ViewBinding(NewsActivityFragment target, View source) {
    this.target = target;

    target.neacRecycler = Utils.findRequiredViewAsType(source, R.id.neac_recycler, "field 'neacRecycler'", MyRecyclerView.class);
    target.tvNeacNo = Utils.findRequiredViewAsType(source, R.id.tv_neac_no, "field 'tvNeacNo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.neacRecycler = null;
    target.tvNeacNo = null;
  }
}
