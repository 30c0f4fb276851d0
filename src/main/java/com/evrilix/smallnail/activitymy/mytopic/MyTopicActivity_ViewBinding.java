/*
 * Connects MyTopicActivity's view fields and its back button to the inflated layout. The
 * constructor finds each required view by id and assigns it to the activity. It also attaches a
 * debounced click listener to ll_bass_back that calls onViewClicked. unbind reverses this by
 * nulling the fields and detaching the listener, and can succeed only once.
 */
package com.evrilix.smallnail.activitymy.mytopic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class MyTopicActivity_ViewBinding implements Unbinder {
  private MyTopicActivity target;

  /**
   * Kept so that unbind can remove the back button's listener.
   */
  private View view7f0a035c;

  @UiThread
  public MyTopicActivity_ViewBinding(MyTopicActivity target) {
    // This one-argument form searches the window's decor view, so it covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTopicActivity_ViewBinding(final MyTopicActivity target, View source) {
    this.target = target;

    View view;
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.topicRecycler = Utils.findRequiredViewAsType(source, R.id.topic_recycler, "field 'topicRecycler'", RecyclerView.class);
    target.tvTopicNo = Utils.findRequiredViewAsType(source, R.id.tv_topic_no, "field 'tvTopicNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view7f0a035c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTopicActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.topicRecycler = null;
    target.tvTopicNo = null;

    view7f0a035c.setOnClickListener(null);
    view7f0a035c = null;
  }
}
