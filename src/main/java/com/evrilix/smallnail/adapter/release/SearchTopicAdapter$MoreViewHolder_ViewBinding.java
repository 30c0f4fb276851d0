/*
 * Assigns the marker image and topic-name views of a topic row to the holder's fields from the
 * inflated row, and nulls them on unbind. ButterKnife.bind in the holder's constructor finds this
 * class through the holder's binary name with "_ViewBinding" appended.
 */
package com.evrilix.smallnail.adapter.release;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class SearchTopicAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private SearchTopicAdapter.MoreViewHolder target;

  @UiThread
  public SearchTopicAdapter$MoreViewHolder_ViewBinding(SearchTopicAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.ivTotyItemIc = Utils.findRequiredViewAsType(source, R.id.iv_toty_item_ic, "field 'ivTotyItemIc'", ImageView.class);
    target.tvTotyItemName = Utils.findRequiredViewAsType(source, R.id.tv_toty_item_name, "field 'tvTotyItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTopicAdapter.MoreViewHolder target = this.target;
    // A second unbind sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTotyItemIc = null;
    target.tvTotyItemName = null;
  }
}
