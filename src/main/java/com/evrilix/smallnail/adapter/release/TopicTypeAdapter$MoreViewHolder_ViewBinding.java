/*
 * Attaches a TopicTypeAdapter.MoreViewHolder to its row view. The constructor finds the icon
 * ImageView and the name TextView by id and assigns them to the holder, failing if either is
 * absent or of another type. unbind nulls both fields and drops the holder reference.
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

public class TopicTypeAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private TopicTypeAdapter.MoreViewHolder target;

  @UiThread
  public TopicTypeAdapter$MoreViewHolder_ViewBinding(TopicTypeAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.ivTotyItemIc = Utils.findRequiredViewAsType(source, R.id.iv_toty_item_ic, "field 'ivTotyItemIc'", ImageView.class);
    target.tvTotyItemName = Utils.findRequiredViewAsType(source, R.id.tv_toty_item_name, "field 'tvTotyItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicTypeAdapter.MoreViewHolder target = this.target;
    // A second unbind call throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTotyItemIc = null;
    target.tvTotyItemName = null;
  }
}
