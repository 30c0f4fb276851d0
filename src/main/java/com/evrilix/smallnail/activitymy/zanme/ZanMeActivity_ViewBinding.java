/*
 * Connects ZanMeActivity to its layout. It looks up the title, list, empty text and refresh
 * layout, and wires the back button to onViewClicked. unbind clears all of these once.
 */
package com.evrilix.smallnail.activitymy.zanme;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZanMeActivity_ViewBinding implements Unbinder {
  private ZanMeActivity target;

  /**
   * Only the back button gets a listener, so it is the one view unbind must detach.
   */
  private View view7f0a035c;

  @UiThread
  public ZanMeActivity_ViewBinding(ZanMeActivity target) {
    // Binds against the window's decor view, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZanMeActivity_ViewBinding(final ZanMeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong view type.
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.meRecycler = Utils.findRequiredViewAsType(source, R.id.me_recycler, "field 'meRecycler'", RecyclerView.class);
    target.tvMeNo = Utils.findRequiredViewAsType(source, R.id.tv_me_no, "field 'tvMeNo'", TextView.class);
    target.meRefreshLayout = Utils.findRequiredViewAsType(source, R.id.me_refreshLayout, "field 'meRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view7f0a035c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, because that handler does not take the clicked
        // view.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZanMeActivity target = this.target;
    // Calling unbind twice throws, and target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.meRecycler = null;
    target.tvMeNo = null;
    target.meRefreshLayout = null;

    view7f0a035c.setOnClickListener(null);
    view7f0a035c = null;
  }
}
