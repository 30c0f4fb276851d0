/*
 * Fills a notice-row holder's three text views from the row layout and clears them on unbind.
 */
package com.evrilix.smallnail.adapter.news;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class NoticeListAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a repeated unbind throws.
   */
  private NoticeListAdapter.MoreViewHolder target;

  @UiThread
  public NoticeListAdapter$MoreViewHolder_ViewBinding(NoticeListAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view is not a TextView; the quoted name
    // identifies the field in that message.
    target.tvNoticeItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_item_title, "field 'tvNoticeItemTitle'", TextView.class);
    target.tvNoticeItemCon = Utils.findRequiredViewAsType(source, R.id.tv_notice_item_con, "field 'tvNoticeItemCon'", TextView.class);
    // The ll_notice_item_time ID is bound as a TextView, so the layout must declare it as one.
    target.ll_notice_item_time = Utils.findRequiredViewAsType(source, R.id.ll_notice_item_time, "field 'll_notice_item_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeListAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoticeItemTitle = null;
    target.tvNoticeItemCon = null;
    target.ll_notice_item_time = null;
  }
}
