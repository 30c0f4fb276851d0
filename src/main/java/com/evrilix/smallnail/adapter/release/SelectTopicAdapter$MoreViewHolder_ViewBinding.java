/*
 * Attaches a SelectTopicAdapter.MoreViewHolder to its row view. The constructor looks up three
 * TextViews by id inside the given root and stores them on the holder, and unbind clears them
 * again. Utils.findRequiredViewAsType throws if an id is missing or the view has another type, and
 * the quoted field name appears in that error.
 */
package com.evrilix.smallnail.adapter.release;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class SelectTopicAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private SelectTopicAdapter.MoreViewHolder target;

  @UiThread
  public SelectTopicAdapter$MoreViewHolder_ViewBinding(SelectTopicAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.tvSetopItemHide = Utils.findRequiredViewAsType(source, R.id.tv_setop_item_hide, "field 'tvSetopItemHide'", TextView.class);
    target.tvSetopItemName = Utils.findRequiredViewAsType(source, R.id.tv_setop_item_name, "field 'tvSetopItemName'", TextView.class);
    target.tvSetopItemHide2 = Utils.findRequiredViewAsType(source, R.id.tv_setop_item_hide2, "field 'tvSetopItemHide2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTopicAdapter.MoreViewHolder target = this.target;
    // unbind may run only once per binder: a second call finds target already null and throws
    // instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSetopItemHide = null;
    target.tvSetopItemName = null;
    target.tvSetopItemHide2 = null;
  }
}
