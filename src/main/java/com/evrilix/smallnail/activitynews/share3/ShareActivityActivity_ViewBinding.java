/*
 * Wires ShareActivityActivity's views and clicks. The constructor looks up the four annotated
 * views by id and stores them on the activity, then attaches a click listener to each of the four
 * buttons that forwards to onViewClicked. unbind reverses this and may run only once.
 */
package com.evrilix.smallnail.activitynews.share3;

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

public class ShareActivityActivity_ViewBinding implements Unbinder {
  private ShareActivityActivity target;

  private View view2131362545;

  private View view2131362831;

  private View view2131362828;

  private View view2131362827;

  @UiThread
  public ShareActivityActivity_ViewBinding(ShareActivityActivity target) {
    // Uses the window's decor view as the root to search, so every id must be inside the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivityActivity_ViewBinding(final ShareActivityActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the given class; the quoted text only feeds
    // the error message.
    target.ivItemCzIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_cz_icon, "field 'ivItemCzIcon'", ImageView.class);
    target.ivShareCon = Utils.findRequiredViewAsType(source, R.id.iv_share_con, "field 'ivShareCon'", TextView.class);
    target.ivShareCode = Utils.findRequiredViewAsType(source, R.id.iv_share_code, "field 'ivShareCode'", ImageView.class);
    target.llShareMian = Utils.findRequiredViewAsType(source, R.id.ll_share_mian, "field 'llShareMian'", LinearLayout.class);
    // Each clicked view is kept in its own field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.iv_share_del, "method 'onViewClicked'");
    view2131362545 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled,
    // so a quick double tap does not start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news_wx, "method 'onViewClicked'");
    view2131362831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news_pyq, "method 'onViewClicked'");
    view2131362828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news_bc, "method 'onViewClicked'");
    view2131362827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivityActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemCzIcon = null;
    target.ivShareCon = null;
    target.ivShareCode = null;
    target.llShareMian = null;

    // Removing the listeners stops them from keeping the activity reachable after unbind.
    view2131362545.setOnClickListener(null);
    view2131362545 = null;
    view2131362831.setOnClickListener(null);
    view2131362831 = null;
    view2131362828.setOnClickListener(null);
    view2131362828 = null;
    view2131362827.setOnClickListener(null);
    view2131362827 = null;
  }
}
