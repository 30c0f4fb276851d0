/*
 * Binds FeedbackActivity's views by id and routes clicks on the submit text and the back area to
 * onViewClicked; unbind undoes all of this. Each required lookup fails with the quoted field or
 * method name in its message if the layout lacks the id. Clicks pass through
 * DebouncingOnClickListener, which drops repeat clicks arriving in quick succession.
 */
package com.evrilix.smallnail.activitymy.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept only so unbind can clear this view's click listener.
   */
  private View viewTvBassContent;

  private View viewLlBassBack;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The one-argument form searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    // This view is both a field and a click source, so it is looked up once, then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_bass_content, "field 'tvBassContent' and method 'onViewClicked'");
    target.tvBassContent = Utils.castView(view, R.id.tv_bass_content, "field 'tvBassContent'", TextView.class);
    viewTvBassContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFeedContent = Utils.findRequiredViewAsType(source, R.id.et_feed_content, "field 'etFeedContent'", EditText.class);
    target.feedRecycler = Utils.findRequiredViewAsType(source, R.id.feed_recycler, "field 'feedRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    viewLlBassBack = view;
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
    FeedbackActivity target = this.target;
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.tvBassContent = null;
    target.etFeedContent = null;
    target.feedRecycler = null;

    // Clearing the listeners stops these views from holding a reference to the activity.
    viewTvBassContent.setOnClickListener(null);
    viewTvBassContent = null;
    viewLlBassBack.setOnClickListener(null);
    viewLlBassBack = null;
  }
}
