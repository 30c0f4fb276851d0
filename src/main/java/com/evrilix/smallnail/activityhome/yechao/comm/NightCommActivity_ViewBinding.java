/*
 * Binds the views of a NightCommActivity to its fields and connects two click areas to its
 * onViewClicked handler, using butterknife's lookup helpers. The constructor must run on the UI
 * thread after the layout is set, because each lookup is required and fails if its id is missing.
 * unbind reverses this once, clearing the fields and the listeners.
 */
package com.evrilix.smallnail.activityhome.yechao.comm;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;

public class NightCommActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. It is set to null by unbind, which marks the
   * bindings as cleared.
   */
  private NightCommActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back area.
   */
  private View view7f0a03ee;

  private View view7f0a03f2;

  @UiThread
  public NightCommActivity_ViewBinding(NightCommActivity target) {
    // Looks views up from the window's decor view, so the activity's content must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NightCommActivity_ViewBinding(final NightCommActivity target, View source) {
    this.target = target;

    target.moreRecycler = Utils.findRequiredViewAsType(source, R.id.more_recycler, "field 'moreRecycler'", MyRecyclerView.class);
    target.tvMoreNo = Utils.findRequiredViewAsType(source, R.id.tv_dele_no, "field 'tvMoreNo'", LinearLayout.class);
    target.etMoreCon = Utils.findRequiredViewAsType(source, R.id.et_more_con, "field 'etMoreCon'", EditText.class);
    target.ivMoreZan = Utils.findRequiredViewAsType(source, R.id.iv_more_zan, "field 'ivMoreZan'", ImageView.class);
    target.tvMoreZan = Utils.findRequiredViewAsType(source, R.id.tv_more_zan, "field 'tvMoreZan'", TextView.class);
    target.tvMorePl = Utils.findRequiredViewAsType(source, R.id.tv_more_pl, "field 'tvMorePl'", TextView.class);
    view7f0a03ee = Utils.findRequiredView(source, R.id.ll_more_back, "method 'onViewClicked'");
    // Both click areas share the one onViewClicked handler, which must tell them apart by the view
    // passed in.
    view7f0a03ee.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view7f0a03f2 = Utils.findRequiredView(source, R.id.ll_more_zan, "method 'onViewClicked'");
    view7f0a03f2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NightCommActivity target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreRecycler = null;
    target.tvMoreNo = null;
    target.etMoreCon = null;
    target.ivMoreZan = null;
    target.tvMoreZan = null;
    target.tvMorePl = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // activity through the anonymous listeners that capture it.
    view7f0a03ee.setOnClickListener(null);
    view7f0a03ee = null;
    view7f0a03f2.setOnClickListener(null);
    view7f0a03f2 = null;
  }
}
