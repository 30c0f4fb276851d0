/*
 * Connects InvitationFriendsActivity to its layout. It looks up the four annotated views and
 * stores them in the activity's fields. It also attaches listeners to the three clickable views,
 * and each listener forwards to onViewClicked with the clicked view. unbind reverses all of this
 * exactly once.
 */
package com.evrilix.smallnail.activitymy.yqhy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundImageView;

public class InvitationFriendsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; it is set to null by unbind and marks whether bindings are still
   * live.
   */
  private InvitationFriendsActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners later.
   */
  private View view7f0a035c;

  private View view7f0a03d3;

  private View view7f0a0781;

  @UiThread
  public InvitationFriendsActivity_ViewBinding(InvitationFriendsActivity target) {
    // Without an explicit root, lookups run against the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationFriendsActivity_ViewBinding(final InvitationFriendsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    target.tvInviYq = Utils.findRequiredViewAsType(source, R.id.tv_invi_yq, "field 'tvInviYq'", TextView.class);
    target.ivInviIcon = Utils.findRequiredViewAsType(source, R.id.iv_invi_icon, "field 'ivInviIcon'", RoundImageView.class);
    target.ivInviName = Utils.findRequiredViewAsType(source, R.id.iv_invi_name, "field 'ivInviName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view7f0a035c = view;
    // DebouncingOnClickListener drops clicks that arrive right after a previous one, so a double
    // tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invi_yq, "method 'onViewClicked'");
    view7f0a03d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invi_share, "method 'onViewClicked'");
    view7f0a0781 = view;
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
    InvitationFriendsActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a failure later in this method still leaves the binding
    // marked as cleared.
    this.target = null;

    target.tvBassTitle = null;
    target.tvInviYq = null;
    target.ivInviIcon = null;
    target.ivInviName = null;

    // The listeners are removed so the views no longer reference the activity through the
    // anonymous classes.
    view7f0a035c.setOnClickListener(null);
    view7f0a035c = null;
    view7f0a03d3.setOnClickListener(null);
    view7f0a03d3 = null;
    view7f0a0781.setOnClickListener(null);
    view7f0a0781 = null;
  }
}
