/*
 * Connects each view field of a MyTopicAdapter.MoreViewHolder to the matching child of one row
 * view, and later clears those fields again. The constructor looks up six ids with
 * Utils.findRequiredViewAsType, which fails when a view is absent or of another type. unbind
 * forgets the holder and nulls the same six fields, and a second call throws.
 */
package com.evrilix.smallnail.adapter.my.topic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundImageView;

public class MyTopicAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private MyTopicAdapter.MoreViewHolder target;

  @UiThread
  public MyTopicAdapter$MoreViewHolder_ViewBinding(MyTopicAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.ivTopicItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_topic_item_icon, "field 'ivTopicItemIcon'", RoundImageView.class);
    target.tvTopicItemName = Utils.findRequiredViewAsType(source, R.id.tv_topic_item_name, "field 'tvTopicItemName'", TextView.class);
    target.tvTopicItemCy = Utils.findRequiredViewAsType(source, R.id.tv_topic_item_cy, "field 'tvTopicItemCy'", TextView.class);
    target.tvTopicItemLl = Utils.findRequiredViewAsType(source, R.id.tv_topic_item_ll, "field 'tvTopicItemLl'", TextView.class);
    target.tvTopicItemGz = Utils.findRequiredViewAsType(source, R.id.tv_topic_item_gz, "field 'tvTopicItemGz'", TextView.class);
    target.llTopicItemGz = Utils.findRequiredViewAsType(source, R.id.ll_topic_item_gz, "field 'llTopicItemGz'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTopicAdapter.MoreViewHolder target = this.target;
    // The holder is copied to a local first, so the field can be nulled before the views are
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopicItemIcon = null;
    target.tvTopicItemName = null;
    target.tvTopicItemCy = null;
    target.tvTopicItemLl = null;
    target.tvTopicItemGz = null;
    target.llTopicItemGz = null;
  }
}
