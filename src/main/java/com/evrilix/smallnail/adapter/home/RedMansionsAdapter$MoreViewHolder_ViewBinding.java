/*
 * Attaches the six view fields of RedMansionsAdapter.MoreViewHolder to the children with matching
 * ids in a list item view, and releases them in unbind. It is created when ButterKnife.bind runs
 * in the holder's constructor.
 */
package com.evrilix.smallnail.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class RedMansionsAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind.
   */
  private RedMansionsAdapter.MoreViewHolder target;

  @UiThread
  public RedMansionsAdapter$MoreViewHolder_ViewBinding(RedMansionsAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: an absent id, or a view of the wrong class, throws an exception
    // naming the field.
    target.tvRedItemName = Utils.findRequiredViewAsType(source, R.id.tv_red_item_name, "field 'tvRedItemName'", TextView.class);
    target.tvRedItemAddre = Utils.findRequiredViewAsType(source, R.id.tv_red_item_addre, "field 'tvRedItemAddre'", TextView.class);
    target.ivRedItemXh = Utils.findRequiredViewAsType(source, R.id.iv_red_item_xh, "field 'ivRedItemXh'", ImageView.class);
    target.tvRedItemXh = Utils.findRequiredViewAsType(source, R.id.tv_red_item_xh, "field 'tvRedItemXh'", TextView.class);
    target.llRedItemXh = Utils.findRequiredViewAsType(source, R.id.ll_red_item_xh, "field 'llRedItemXh'", LinearLayout.class);
    target.ivRedItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_red_item_icon, "field 'ivRedItemIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedMansionsAdapter.MoreViewHolder target = this.target;
    // unbind works only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so that the holder stops referring to the item's views.
    target.tvRedItemName = null;
    target.tvRedItemAddre = null;
    target.ivRedItemXh = null;
    target.tvRedItemXh = null;
    target.llRedItemXh = null;
    target.ivRedItemIcon = null;
  }
}
