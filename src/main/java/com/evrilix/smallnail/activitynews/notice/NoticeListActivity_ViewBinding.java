/*
 * Binds NoticeListActivity's title, list, empty-text and refresh-layout views. Clicks on
 * ll_bass_back go to the activity's no-argument onViewClicked through a debouncing listener.
 * unbind() clears those fields and the back listener, and may be called only once.
 */
package com.evrilix.smallnail.activitynews.notice;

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

public class NoticeListActivity_ViewBinding implements Unbinder {
  private NoticeListActivity target;

  /**
   * Kept so unbind() can remove the click listener, since the back view has no field on the
   * activity.
   */
  private View llBassBackView;

  @UiThread
  public NoticeListActivity_ViewBinding(NoticeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeListActivity_ViewBinding(final NoticeListActivity target, View source) {
    this.target = target;

    View view;
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.noticeRecycler = Utils.findRequiredViewAsType(source, R.id.notice_recycler, "field 'noticeRecycler'", RecyclerView.class);
    target.tvNoticeNo = Utils.findRequiredViewAsType(source, R.id.tv_notice_no, "field 'tvNoticeNo'", TextView.class);
    target.noticeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notice_refreshLayout, "field 'noticeRefreshLayout'", SmartRefreshLayout.class);
    // findRequiredView throws if ll_bass_back is absent from the layout, rather than leaving the
    // back button without a listener.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeListActivity target = this.target;
    // Guards against a second unbind(), which would otherwise reach the already-cleared
    // llBassBackView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.noticeRecycler = null;
    target.tvNoticeNo = null;
    target.noticeRefreshLayout = null;

    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
  }
}
