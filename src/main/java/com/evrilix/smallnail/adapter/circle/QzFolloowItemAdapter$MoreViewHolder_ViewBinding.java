/*
 * Connects a QzFolloowItemAdapter row holder to its photo view, which ButterKnife.bind reaches
 * through this class's name, and later releases that view.
 */
package com.evrilix.smallnail.adapter.circle;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.SquareImageView;

public class QzFolloowItemAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private QzFolloowItemAdapter.MoreViewHolder target;

  @UiThread
  public QzFolloowItemAdapter$MoreViewHolder_ViewBinding(QzFolloowItemAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Throws with a message naming the field when the row layout lacks this id or holds a
    // different view type there.
    target.ivFollItemPhoto = Utils.findRequiredViewAsType(source, R.id.iv_foll_item_photo, "field 'ivFollItemPhoto'", SquareImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QzFolloowItemAdapter.MoreViewHolder target = this.target;
    // Calling unbind again sees the target already null and throws, so each binding is released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFollItemPhoto = null;
  }
}
