/*
 * Binds MailListActivity's views and click handlers. The constructor looks up each required view
 * under a root view and stores it in the activity's fields. It also wires three clickable views to
 * the activity's single onViewClicked(View) handler through debouncing listeners. The class keeps
 * its own references to those three views so unbind() can detach their listeners later. unbind()
 * may run only once; it clears the activity's fields and removes the listeners.
 */
package com.evrilix.smallnail.activitynews.mail;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MailListActivity_ViewBinding implements Unbinder {
  private MailListActivity target;

  /**
   * Held only so unbind() can remove the click listener; the other two View fields exist for the
   * same reason.
   */
  private View llMailDelView;

  private View llSmallBackView;

  private View llSmallAddView;

  @UiThread
  public MailListActivity_ViewBinding(MailListActivity target) {
    // Searches from the window's decor view, so every bound id must be somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MailListActivity_ViewBinding(final MailListActivity target, View source) {
    this.target = target;

    View view;
    target.smallIndicator = Utils.findRequiredViewAsType(source, R.id.small_indicator, "field 'smallIndicator'", MagicIndicator.class);
    target.smallViewpager = Utils.findRequiredViewAsType(source, R.id.small_viewpager, "field 'smallViewpager'", ViewPager.class);
    target.mailRecycler = Utils.findRequiredViewAsType(source, R.id.mail_recycler, "field 'mailRecycler'", RecyclerView.class);
    target.tvMailNo = Utils.findRequiredViewAsType(source, R.id.tv_mail_no, "field 'tvMailNo'", TextView.class);
    target.llMailHide = Utils.findRequiredViewAsType(source, R.id.ll_mail_hide, "field 'llMailHide'", LinearLayout.class);
    target.etMailSearch = Utils.findRequiredViewAsType(source, R.id.et_mail_search, "field 'etMailSearch'", EditText.class);
    // ll_mail_del is both stored in a field and given a click handler, so it is looked up as a
    // plain View first and then cast.
    view = Utils.findRequiredView(source, R.id.ll_mail_del, "field 'llMailDel' and method 'onViewClicked'");
    target.llMailDel = Utils.castView(view, R.id.ll_mail_del, "field 'llMailDel'", LinearLayout.class);
    llMailDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the one handler can tell the three click sources apart.
        target.onViewClicked(p0);
      }
    });
    // ll_small_back and ll_small_add only get handlers and no activity field, so this class holds
    // the only reference used to unhook them.
    view = Utils.findRequiredView(source, R.id.ll_small_back, "method 'onViewClicked'");
    llSmallBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_small_add, "method 'onViewClicked'");
    llSmallAddView = view;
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
    MailListActivity target = this.target;
    // A second unbind() fails here instead of dereferencing the view fields that the first call
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smallIndicator = null;
    target.smallViewpager = null;
    target.mailRecycler = null;
    target.tvMailNo = null;
    target.llMailHide = null;
    target.etMailSearch = null;
    target.llMailDel = null;

    llMailDelView.setOnClickListener(null);
    llMailDelView = null;
    llSmallBackView.setOnClickListener(null);
    llSmallBackView = null;
    llSmallAddView.setOnClickListener(null);
    llSmallAddView = null;
  }
}
