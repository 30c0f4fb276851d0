/*
 * Binds and releases the two views of one ChoiseAddressAdapter row holder. The constructor looks
 * up the province text and the nested list by id and stores them in the holder. unbind clears the
 * holder reference and both fields, and throws if called again.
 */
package com.evrilix.smallnail.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;

public class ChoiseAddressAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private ChoiseAddressAdapter.MoreViewHolder target;

  @UiThread
  public ChoiseAddressAdapter$MoreViewHolder_ViewBinding(ChoiseAddressAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.tvChoiseItemmSheng = Utils.findRequiredViewAsType(source, R.id.tv_choise_itemm_sheng, "field 'tvChoiseItemmSheng'", TextView.class);
    // The nested list is bound as MyRecyclerView, so the layout must declare that type at this id.
    target.choiseItemmRecycler = Utils.findRequiredViewAsType(source, R.id.choise_itemm_recycler, "field 'choiseItemmRecycler'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiseAddressAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChoiseItemmSheng = null;
    target.choiseItemmRecycler = null;
  }
}
