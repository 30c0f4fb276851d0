/*
 * Looks up the ten views of a MoreViewHolder row in a source view by resource id, casts each one
 * to its field's type and stores it on the holder. unbind later sets those same fields back to
 * null. The binding keeps its holder until unbind runs, and unbind works only once: a second call
 * throws IllegalStateException because the holder reference is already null.
 */
package com.evrilix.smallnail.adapter.home.design;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundImageView;

public class NewsDesignAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is null after unbind, and that null is how a repeated unbind is
   * detected.
   */
  private NewsDesignAdapter.MoreViewHolder target;

  @UiThread
  public NewsDesignAdapter$MoreViewHolder_ViewBinding(NewsDesignAdapter.MoreViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field if the id is missing from the
    // source view tree or the view is of another type. A layout change therefore fails here at
    // bind time, not later as a null view.
    target.ivNedeItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_nede_item_icon, "field 'ivNedeItemIcon'", RoundImageView.class);
    target.tvNedeItemName = Utils.findRequiredViewAsType(source, R.id.tv_nede_item_name, "field 'tvNedeItemName'", TextView.class);
    target.tvNedeItemRq = Utils.findRequiredViewAsType(source, R.id.tv_nede_item_rq, "field 'tvNedeItemRq'", TextView.class);
    target.llHodeItemPerson = Utils.findRequiredViewAsType(source, R.id.ll_hode_item_person, "field 'llHodeItemPerson'", LinearLayout.class);
    target.tvNedeItemGz = Utils.findRequiredViewAsType(source, R.id.tv_nede_item_gz, "field 'tvNedeItemGz'", TextView.class);
    target.ivNedeItemLevel = Utils.findRequiredViewAsType(source, R.id.iv_nede_item_level, "field 'ivNedeItemLevel'", ImageView.class);
    target.ivNedeItemIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_nede_item_icon1, "field 'ivNedeItemIcon1'", ImageView.class);
    target.ivNedeItemIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_nede_item_icon2, "field 'ivNedeItemIcon2'", ImageView.class);
    target.ivNedeItemIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_nede_item_icon3, "field 'ivNedeItemIcon3'", ImageView.class);
    target.llNedeItemIcon = Utils.findRequiredViewAsType(source, R.id.ll_nede_item_icon, "field 'llNedeItemIcon'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDesignAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails the check above instead of
    // touching the holder again.
    this.target = null;

    // Nulling every bound field drops the holder's references to the row's views once the binding
    // is released.
    target.ivNedeItemIcon = null;
    target.tvNedeItemName = null;
    target.tvNedeItemRq = null;
    target.llHodeItemPerson = null;
    target.tvNedeItemGz = null;
    target.ivNedeItemLevel = null;
    target.ivNedeItemIcon1 = null;
    target.ivNedeItemIcon2 = null;
    target.ivNedeItemIcon3 = null;
    target.llNedeItemIcon = null;
  }
}
