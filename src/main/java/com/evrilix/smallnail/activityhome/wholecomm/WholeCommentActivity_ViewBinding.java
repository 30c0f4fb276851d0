/*
 * Connects WholeCommentActivity to its layout. The constructor finds six required views by id from
 * the given root, which is the window's decor view when only the activity is passed, and assigns
 * them to the activity's fields. Debounced clicks on the back, share and like containers all go to
 * the one onViewClicked(View), which switches on the view id. The three clickable views are kept
 * so unbind can remove their listeners; unbind also nulls every field and throws if called twice.
 */
package com.evrilix.smallnail.activityhome.wholecomm;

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

public class WholeCommentActivity_ViewBinding implements Unbinder {
  private WholeCommentActivity target;

  private View view7f0a03ee;

  private View view7f0a03ef;

  private View view7f0a03f2;

  @UiThread
  public WholeCommentActivity_ViewBinding(WholeCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WholeCommentActivity_ViewBinding(final WholeCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or the view has another type, so layout
    // changes must keep these ids and classes.
    target.moreRecycler = Utils.findRequiredViewAsType(source, R.id.more_recycler, "field 'moreRecycler'", MyRecyclerView.class);
    target.tvMoreNo = Utils.findRequiredViewAsType(source, R.id.tv_dele_no, "field 'tvMoreNo'", LinearLayout.class);
    target.etMoreCon = Utils.findRequiredViewAsType(source, R.id.et_more_con, "field 'etMoreCon'", EditText.class);
    target.ivMoreZan = Utils.findRequiredViewAsType(source, R.id.iv_more_zan, "field 'ivMoreZan'", ImageView.class);
    target.tvMoreZan = Utils.findRequiredViewAsType(source, R.id.tv_more_zan, "field 'tvMoreZan'", TextView.class);
    target.tvMorePl = Utils.findRequiredViewAsType(source, R.id.tv_more_pl, "field 'tvMorePl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_more_back, "method 'onViewClicked'");
    view7f0a03ee = view;
    // Debounced: a repeat tap that comes before the listener re-arms is dropped, so a quick double
    // tap on like sends one clickZan request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_fx, "method 'onViewClicked'");
    view7f0a03ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_zan, "method 'onViewClicked'");
    view7f0a03f2 = view;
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
    WholeCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails the check above.
    this.target = null;

    target.moreRecycler = null;
    target.tvMoreNo = null;
    target.etMoreCon = null;
    target.ivMoreZan = null;
    target.tvMoreZan = null;
    target.tvMorePl = null;

    view7f0a03ee.setOnClickListener(null);
    view7f0a03ee = null;
    view7f0a03ef.setOnClickListener(null);
    view7f0a03ef = null;
    view7f0a03f2.setOnClickListener(null);
    view7f0a03f2 = null;
  }
}
