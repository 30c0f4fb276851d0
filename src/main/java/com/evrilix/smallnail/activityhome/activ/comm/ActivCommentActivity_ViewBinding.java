/*
 * Connects ActivCommentActivity to its layout. The constructor finds each annotated view, stores
 * it in the activity's fields and routes the back and like areas to onViewClicked; unbind undoes
 * all of this.
 */
package com.evrilix.smallnail.activityhome.activ.comm;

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

public class ActivCommentActivity_ViewBinding implements Unbinder {
  private ActivCommentActivity target;

  private View llMoreBack;

  private View llMoreZan;

  @UiThread
  public ActivCommentActivity_ViewBinding(ActivCommentActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivCommentActivity_ViewBinding(final ActivCommentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the message names the field.
    target.moreRecycler = Utils.findRequiredViewAsType(source, R.id.more_recycler, "field 'moreRecycler'", MyRecyclerView.class);
    target.tvMoreNo = Utils.findRequiredViewAsType(source, R.id.tv_dele_no, "field 'tvMoreNo'", LinearLayout.class);
    target.etMoreCon = Utils.findRequiredViewAsType(source, R.id.et_more_con, "field 'etMoreCon'", EditText.class);
    target.ivMoreZan = Utils.findRequiredViewAsType(source, R.id.iv_more_zan, "field 'ivMoreZan'", ImageView.class);
    target.tvMoreZan = Utils.findRequiredViewAsType(source, R.id.tv_more_zan, "field 'tvMoreZan'", TextView.class);
    target.tvMorePl = Utils.findRequiredViewAsType(source, R.id.tv_more_pl, "field 'tvMorePl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_more_back, "method 'onViewClicked'");
    llMoreBack = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been processed,
    // so a quick double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_zan, "method 'onViewClicked'");
    llMoreZan = view;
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
    ActivCommentActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreRecycler = null;
    target.tvMoreNo = null;
    target.etMoreCon = null;
    target.ivMoreZan = null;
    target.tvMoreZan = null;
    target.tvMorePl = null;

    // The two clickable views are kept in fields only so their listeners can be removed here,
    // which drops the listeners' references to the activity.
    llMoreBack.setOnClickListener(null);
    llMoreBack = null;
    llMoreZan.setOnClickListener(null);
    llMoreZan = null;
  }
}
