/*
 * Connects SearchFriendsActivity's annotated view fields and its click method to views in the
 * layout. The constructor finds each view by id and assigns it to the activity's fields. Three
 * clickable views get debouncing listeners that all forward to onViewClicked, and those views are
 * kept in fields so unbind can detach the listeners. unbind clears every field and may be called
 * only once.
 */
package com.evrilix.smallnail.activitynews.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.FlowLayout;

public class SearchFriendsActivity_ViewBinding implements Unbinder {
  private SearchFriendsActivity target;

  private View view7f0a086e;

  private View view7f0a0469;

  private View view7f0a045f;

  @UiThread
  public SearchFriendsActivity_ViewBinding(SearchFriendsActivity target) {
    // Searches the activity's whole window, so the layout must already be set; findRequiredView
    // throws if an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFriendsActivity_ViewBinding(final SearchFriendsActivity target, View source) {
    this.target = target;

    View view;
    target.etSefriSearch = Utils.findRequiredViewAsType(source, R.id.et_sefri_search, "field 'etSefriSearch'", EditText.class);
    // This view is both a field and a click target, so it is found as a plain View, then cast, and
    // also kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_sefri_del, "field 'llSefriDel' and method 'onViewClicked'");
    target.llSefriDel = Utils.castView(view, R.id.ll_sefri_del, "field 'llSefriDel'", LinearLayout.class);
    view7f0a0469 = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives right after the
    // first, so double taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sefriRecycler = Utils.findRequiredViewAsType(source, R.id.sefri_recycler, "field 'sefriRecycler'", RecyclerView.class);
    target.tvSefriNo = Utils.findRequiredViewAsType(source, R.id.tv_sefri_no, "field 'tvSefriNo'", TextView.class);
    target.ll_pop_show = Utils.findRequiredViewAsType(source, R.id.ll_pop_show, "field 'll_pop_show'", LinearLayout.class);
    target.flHistory = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistory'", FlowLayout.class);
    target.llSearchShow = Utils.findRequiredViewAsType(source, R.id.ll_search_show, "field 'llSearchShow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sefri_qx, "method 'onViewClicked'");
    view7f0a086e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sear_del, "method 'onViewClicked'");
    view7f0a045f = view;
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
    SearchFriendsActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSefriSearch = null;
    target.llSefriDel = null;
    target.sefriRecycler = null;
    target.tvSefriNo = null;
    target.ll_pop_show = null;
    target.flHistory = null;
    target.llSearchShow = null;

    // Detaching the listeners stops these views from referring to the activity after unbinding.
    view7f0a0469.setOnClickListener(null);
    view7f0a0469 = null;
    view7f0a086e.setOnClickListener(null);
    view7f0a086e = null;
    view7f0a045f.setOnClickListener(null);
    view7f0a045f = null;
  }
}
