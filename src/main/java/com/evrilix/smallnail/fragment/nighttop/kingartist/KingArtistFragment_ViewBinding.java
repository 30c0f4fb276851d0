/*
 * Binds the fragment's two view fields by id from the inflated layout in the constructor and sets
 * them back to null in unbind. A second unbind call throws IllegalStateException, because the
 * first call clears the target reference.
 */
package com.evrilix.smallnail.fragment.nighttop.kingartist;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;

public class KingArtistFragment_ViewBinding implements Unbinder {
  private KingArtistFragment target;

  @UiThread
  public KingArtistFragment_ViewBinding(KingArtistFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view is not of
    // the expected type.
    target.karRecycler = Utils.findRequiredViewAsType(source, R.id.kar_recycler, "field 'karRecycler'", MyRecyclerView.class);
    target.tvKarNo = Utils.findRequiredViewAsType(source, R.id.tv_kar_no, "field 'tvKarNo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KingArtistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.karRecycler = null;
    target.tvKarNo = null;
  }
}
