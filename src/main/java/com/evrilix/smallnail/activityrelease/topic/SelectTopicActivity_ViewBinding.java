/*
 * Connects a SelectTopicActivity to its layout: the constructor finds each required view under a
 * root view and stores it in the activity's fields. It also gives five clickable views a listener
 * that forwards to the activity's onViewClicked, and unbind reverses all of it. The one-argument
 * constructor uses the window's decor view as that root. The five view fields keep the clicked
 * views so that unbind can detach their listeners, and unbind may run only once per binding.
 */
package com.evrilix.smallnail.activityrelease.topic;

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

public class SelectTopicActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a second call.
   */
  private SelectTopicActivity target;

  private View view7f0a0460;

  private View view7f0a0474;

  private View view7f0a0874;

  private View view7f0a0476;

  private View view7f0a0473;

  @UiThread
  public SelectTopicActivity_ViewBinding(SelectTopicActivity target) {
    // Lookup covers the whole window content, so the activity's layout must already be set before
    // this runs, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTopicActivity_ViewBinding(final SelectTopicActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
    // class; the quoted string names the field in that message.
    target.setopRecyc = Utils.findRequiredViewAsType(source, R.id.setop_recyc, "field 'setopRecyc'", MyRecyclerView.class);
    target.ivSetopXjht = Utils.findRequiredViewAsType(source, R.id.iv_setop_xjht, "field 'ivSetopXjht'", ImageView.class);
    target.etSetopXjht = Utils.findRequiredViewAsType(source, R.id.et_setop_xjht, "field 'etSetopXjht'", EditText.class);
    target.et_setop_search = Utils.findRequiredViewAsType(source, R.id.et_setop_search, "field 'et_setop_search'", EditText.class);
    target.ivSetopBdht = Utils.findRequiredViewAsType(source, R.id.iv_setop_bdht, "field 'ivSetopBdht'", ImageView.class);
    target.tvReleHt = Utils.findRequiredViewAsType(source, R.id.tv_rele_ht, "field 'tvReleHt'", TextView.class);
    target.setopRecyc2 = Utils.findRequiredViewAsType(source, R.id.setop_recyc2, "field 'setopRecyc2'", MyRecyclerView.class);
    target.setopRecyc3 = Utils.findRequiredViewAsType(source, R.id.setop_recyc3, "field 'setopRecyc3'", MyRecyclerView.class);
    target.ll_setop_search = Utils.findRequiredViewAsType(source, R.id.ll_setop_search, "field 'll_setop_search'", LinearLayout.class);
    // ll_search_del2 is both a bound field and a click target, so it is found once, cast for the
    // field, and the same view then receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_search_del2, "field 'll_search_del2' and method 'onViewClicked'");
    target.ll_search_del2 = Utils.castView(view, R.id.ll_search_del2, "field 'll_search_del2'", LinearLayout.class);
    view7f0a0460 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // run, so rapid repeated taps reach onViewClicked once; the clicked view is passed on so the
    // activity can tell the five sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    // These four views are only click targets, not activity fields; they are kept here so that
    // unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.ll_setop_left, "method 'onViewClicked'");
    view7f0a0474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setop_qd, "method 'onViewClicked'");
    view7f0a0874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setop_xjht, "method 'onViewClicked'");
    view7f0a0476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setop_bdht, "method 'onViewClicked'");
    view7f0a0473 = view;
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
    SelectTopicActivity target = this.target;
    // A second unbind throws instead of repeating the nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so any later use of them
    // fails as a null reference.
    target.setopRecyc = null;
    target.ivSetopXjht = null;
    target.etSetopXjht = null;
    target.et_setop_search = null;
    target.ivSetopBdht = null;
    target.tvReleHt = null;
    target.setopRecyc2 = null;
    target.setopRecyc3 = null;
    target.ll_setop_search = null;
    target.ll_search_del2 = null;
    target.tv_nodata = null;

    // Removing each listener drops the anonymous listener objects, which hold the target activity,
    // from the views.
    view7f0a0460.setOnClickListener(null);
    view7f0a0460 = null;
    view7f0a0474.setOnClickListener(null);
    view7f0a0474 = null;
    view7f0a0874.setOnClickListener(null);
    view7f0a0874 = null;
    view7f0a0476.setOnClickListener(null);
    view7f0a0476 = null;
    view7f0a0473.setOnClickListener(null);
    view7f0a0473 = null;
  }
}
