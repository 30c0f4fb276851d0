/*
 * Looks up the avatar and name views of a mail-search row by id and stores them in the holder's
 * fields; unbind later nulls them. ButterKnife.bind in the holder's constructor locates this class
 * by the holder's binary name with "_ViewBinding" appended.
 */
package com.evrilix.smallnail.adapter.news;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundImageView;

public class SearchMailAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private SearchMailAdapter.MoreViewHolder target;

  @UiThread
  public SearchMailAdapter$MoreViewHolder_ViewBinding(SearchMailAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.ivMailItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_mail_item_icon, "field 'ivMailItemIcon'", RoundImageView.class);
    target.tvMailItemName = Utils.findRequiredViewAsType(source, R.id.tv_mail_item_name, "field 'tvMailItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMailAdapter.MoreViewHolder target = this.target;
    // Clearing target first makes any second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMailItemIcon = null;
    target.tvMailItemName = null;
  }
}
