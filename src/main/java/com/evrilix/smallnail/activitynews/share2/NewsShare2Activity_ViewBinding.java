/*
 * Wires NewsShare2Activity's annotated fields and click handler to its layout. The constructor
 * looks up seven widgets by id and stores them into the activity, then routes four clickable views
 * to onViewClicked through debouncing listeners. unbind clears those fields and listeners and may
 * be called only once.
 */
package com.evrilix.smallnail.activitynews.share2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundImageView;

public class NewsShare2Activity_ViewBinding implements Unbinder {
  private NewsShare2Activity target;

  private View ivShareDelView;

  private View llNewsWxView;

  private View llNewsPyqView;

  private View llNewsBcView;

  @UiThread
  public NewsShare2Activity_ViewBinding(NewsShare2Activity target) {
    // The decor view is used as the root, so ids are searched across the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsShare2Activity_ViewBinding(final NewsShare2Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing from the layout or the view is
    // not of the expected class; a layout edit that removes one of these ids therefore fails at
    // bind time.
    target.ivItemCzIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_cz_icon, "field 'ivItemCzIcon'", ImageView.class);
    target.ivShareIcon = Utils.findRequiredViewAsType(source, R.id.iv_share_icon, "field 'ivShareIcon'", RoundImageView.class);
    target.ivShareName = Utils.findRequiredViewAsType(source, R.id.iv_share_name, "field 'ivShareName'", TextView.class);
    target.ivShareTime = Utils.findRequiredViewAsType(source, R.id.iv_share_time, "field 'ivShareTime'", TextView.class);
    target.ivShareCon = Utils.findRequiredViewAsType(source, R.id.iv_share_con, "field 'ivShareCon'", TextView.class);
    target.ivShareCode = Utils.findRequiredViewAsType(source, R.id.iv_share_code, "field 'ivShareCode'", ImageView.class);
    target.llShareMian = Utils.findRequiredViewAsType(source, R.id.ll_share_mian, "field 'llShareMian'", LinearLayout.class);
    // The clickable views are kept in fields because unbind needs them to detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_share_del, "method 'onViewClicked'");
    ivShareDelView = view;
    // The debouncing listener collapses taps that arrive back to back, so a quick double tap runs
    // onViewClicked once.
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
    NewsShare2Activity target = this.target;
    // The target is nulled before any other work, so a second unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from keeping references to its views after
    // unbinding.
    target.ivItemCzIcon = null;
    target.ivShareIcon = null;
    target.ivShareName = null;
    target.ivShareTime = null;
    target.ivShareCon = null;
    target.ivShareCode = null;
    target.llShareMian = null;

    // Removing the listeners drops the anonymous callbacks, which capture the activity.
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
