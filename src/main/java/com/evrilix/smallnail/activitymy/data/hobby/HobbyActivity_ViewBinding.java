/*
 * Looks up HobbyActivity's recycler view and next button in a root view and assigns them to its
 * fields. Clicks on the next button and on tv_per_jump are routed to onViewClicked. unbind undoes
 * this by clearing the fields and listeners, and it may be called only once.
 */
package com.evrilix.smallnail.activitymy.data.hobby;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;

public class HobbyActivity_ViewBinding implements Unbinder {
  private HobbyActivity target;

  private View butNextView;

  private View perJumpView;

  @UiThread
  public HobbyActivity_ViewBinding(HobbyActivity target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HobbyActivity_ViewBinding(final HobbyActivity target, View source) {
    this.target = target;

    View view;
    target.ahRecyleview = Utils.findRequiredViewAsType(source, R.id.ah_recyleview, "field 'ahRecyleview'", MyRecyclerView.class);
    // findRequiredView throws if the id is absent; the description string is used in that
    // exception message.
    view = Utils.findRequiredView(source, R.id.but_next, "field 'butNext' and method 'onViewClicked'");
    target.butNext = Utils.castView(view, R.id.but_next, "field 'butNext'", Button.class);
    butNextView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_per_jump, "method 'onViewClicked'");
    perJumpView = view;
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
    HobbyActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ahRecyleview = null;
    target.butNext = null;

    butNextView.setOnClickListener(null);
    butNextView = null;
    perJumpView.setOnClickListener(null);
    perJumpView = null;
  }
}
