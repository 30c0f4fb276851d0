/*
 * Connects InvitationRecordActivity's annotated fields to views found under a root view, and
 * routes clicks on the back container to onViewClicked. Every lookup goes through
 * Utils.findRequired..., which fails at once if an id is missing or has the wrong type; the quoted
 * field or method description names the culprit in that error. The back view is kept so unbind can
 * detach its listener. unbind clears the activity fields and the listener and can succeed only
 * once.
 */
package com.evrilix.smallnail.activitymy.invifriends;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvitationRecordActivity_ViewBinding implements Unbinder {
  private InvitationRecordActivity target;

  private View view2131362652;

  @UiThread
  public InvitationRecordActivity_ViewBinding(InvitationRecordActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationRecordActivity_ViewBinding(final InvitationRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.followRecycler = Utils.findRequiredViewAsType(source, R.id.follow_recycler, "field 'followRecycler'", RecyclerView.class);
    target.tvFollowNo = Utils.findRequiredViewAsType(source, R.id.tv_follow_no, "field 'tvFollowNo'", TextView.class);
    target.followRefreshLayout = Utils.findRequiredViewAsType(source, R.id.follow_refreshLayout, "field 'followRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131362652 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive too quickly, so a fast double
    // tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationRecordActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.followRecycler = null;
    target.tvFollowNo = null;
    target.followRefreshLayout = null;

    view2131362652.setOnClickListener(null);
    view2131362652 = null;
  }
}
