/*
 * Wires NewsShareActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id, stores three widgets into the activity and routes four clickable views
 * to onViewClicked. unbind reverses all of this, and it may run only once per binding.
 */
package com.evrilix.smallnail.activitynews.share;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundImageView;

public class NewsShareActivity_ViewBinding implements Unbinder {
  private NewsShareActivity target;

  private View ivShareDelView;

  private View llNewsWxView;

  private View llNewsPyqView;

  private View llNewsBcView;

  @UiThread
  public NewsShareActivity_ViewBinding(NewsShareActivity target) {
    // Using the window's decor view as the root lets ids be found anywhere in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsShareActivity_ViewBinding(final NewsShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, when the id is missing or
    // the view has a different type, so a layout change that drops one of these ids fails at bind
    // time.
    target.ivShareIcon = Utils.findRequiredViewAsType(source, R.id.iv_share_icon, "field 'ivShareIcon'", RoundImageView.class);
    target.ivShareName = Utils.findRequiredViewAsType(source, R.id.iv_share_name, "field 'ivShareName'", TextView.class);
    target.llShareMain = Utils.findRequiredViewAsType(source, R.id.ll_share_mian, "field 'llShareMain'", LinearLayout.class);
    // Each clickable view is kept in a field so that unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_share_del, "method 'onViewClicked'");
    ivShareDelView = view;
    // The debouncing listener collapses taps that arrive back to back, so one quick double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news_wx, "method 'onViewClicked'");
    llNewsWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news_pyq, "method 'onViewClicked'");
    llNewsPyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news_bc, "method 'onViewClicked'");
    llNewsBcView = view;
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
    NewsShareActivity target = this.target;
    // The target is cleared before anything else, so a second unbind call reaches this check and
    // throws instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShareIcon = null;
    target.ivShareName = null;
    target.llShareMain = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // click callbacks.
    ivShareDelView.setOnClickListener(null);
    ivShareDelView = null;
    llNewsWxView.setOnClickListener(null);
    llNewsWxView = null;
    llNewsPyqView.setOnClickListener(null);
    llNewsPyqView = null;
    llNewsBcView.setOnClickListener(null);
    llNewsBcView = null;
  }
}
