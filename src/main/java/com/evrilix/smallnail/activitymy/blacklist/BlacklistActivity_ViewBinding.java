/*
 * Binds BlacklistActivity's title, list and empty hint to its fields and routes the back row's
 * clicks to onViewClicked. The constructor looks up each view by id on the given root and stores
 * it on the target. It keeps only the back row itself. unbind() clears the three fields and that
 * listener, and throws when it is called again.
 */
package com.evrilix.smallnail.activitymy.blacklist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class BlacklistActivity_ViewBinding implements Unbinder {
  private BlacklistActivity target;

  private View viewLlBassBack;

  @UiThread
  public BlacklistActivity_ViewBinding(BlacklistActivity target) {
    // The decor view root lets the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlacklistActivity_ViewBinding(final BlacklistActivity target, View source) {
    this.target = target;

    View view;
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    // Like the other lookups, this throws at bind time if the id is missing or the view is not a
    // RecyclerView.
    target.blackRecycler = Utils.findRequiredViewAsType(source, R.id.black_recycler, "field 'blackRecycler'", RecyclerView.class);
    target.tvBlackNo = Utils.findRequiredViewAsType(source, R.id.tv_black_no, "field 'tvBlackNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    // Kept only so unbind() can detach the listener.
    viewLlBassBack = view;
    // The debouncing listener ignores a repeat click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlacklistActivity target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.blackRecycler = null;
    target.tvBlackNo = null;

    // Detaching the listener breaks the view's link back to the target.
    viewLlBassBack.setOnClickListener(null);
    viewLlBassBack = null;
  }
}
