/*
 * Connects StreetPhotoFragment to its layout. It assigns sixteen view fields and routes clicks on
 * four rows (ll_night_dz, ll_night_pl, ll_night_fj, ll_night_rx) to the single
 * onViewClicked(View). The constructor does all lookups at once. unbind reverses them: it nulls
 * the fields and then detaches the four click listeners. The rows have no field on the fragment,
 * so this binding keeps its own reference to each row for unbind.
 */
package com.evrilix.smallnail.fragment.hometop.street;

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
import com.evrilix.smallnail.view.CustomScrollView;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class StreetPhotoFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. Its null state is what stops a second unbind.
   */
  private StreetPhotoFragment target;

  /**
   * The fragment holds no field for this row. The reference exists only so unbind can remove the
   * row's listener.
   */
  private View viewLlNightDz;

  private View viewLlNightPl;

  private View viewLlNightFj;

  private View viewLlNightRx;

  @UiThread
  public StreetPhotoFragment_ViewBinding(final StreetPhotoFragment target, View source) {
    this.target = target;

    // A scratch reference, reassigned to each clickable row in turn below.
    View view;
    // Each findRequiredViewAsType call looks up and casts in one step. It throws, naming the
    // field, if the id is missing from the layout or the view has a different type.
    target.cs_home_main = Utils.findRequiredViewAsType(source, R.id.cs_home_main, "field 'cs_home_main'", CustomScrollView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.ll_home_parent = Utils.findRequiredViewAsType(source, R.id.ll_home_parent, "field 'll_home_parent'", LinearLayout.class);
    target.ll_home_sh = Utils.findRequiredViewAsType(source, R.id.ll_home_sh, "field 'll_home_sh'", LinearLayout.class);
    target.ll_night_mi = Utils.findRequiredViewAsType(source, R.id.ll_night_mi, "field 'll_night_mi'", LinearLayout.class);
    target.tvNightRx = Utils.findRequiredViewAsType(source, R.id.tv_night_rx, "field 'tvNightRx'", TextView.class);
    target.ivNightRx = Utils.findRequiredViewAsType(source, R.id.iv_night_rx, "field 'ivNightRx'", ImageView.class);
    target.tvNightFj = Utils.findRequiredViewAsType(source, R.id.tv_night_fj, "field 'tvNightFj'", TextView.class);
    target.ivNightFj = Utils.findRequiredViewAsType(source, R.id.iv_night_fj, "field 'ivNightFj'", ImageView.class);
    target.tvNightPl = Utils.findRequiredViewAsType(source, R.id.tv_night_pl, "field 'tvNightPl'", TextView.class);
    target.ivNightPl = Utils.findRequiredViewAsType(source, R.id.iv_night_pl, "field 'ivNightPl'", ImageView.class);
    target.tvNightDz = Utils.findRequiredViewAsType(source, R.id.tv_night_dz, "field 'tvNightDz'", TextView.class);
    target.ivNightDz = Utils.findRequiredViewAsType(source, R.id.iv_night_dz, "field 'ivNightDz'", ImageView.class);
    target.streeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.stree_refreshLayout, "field 'streeRefreshLayout'", SmartRefreshLayout.class);
    target.streetRecycler = Utils.findRequiredViewAsType(source, R.id.street_recycler, "field 'streetRecycler'", MyRecyclerView.class);
    // tvStreeNo is bound as a LinearLayout, so the view with this id in the layout must be a
    // LinearLayout or the cast fails.
    target.tvStreeNo = Utils.findRequiredViewAsType(source, R.id.tv_stree_no, "field 'tvStreeNo'", LinearLayout.class);
    // An untyped findRequiredView is enough here, because only the click is wired and nothing is
    // stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_night_dz, "method 'onViewClicked'");
    viewLlNightDz = view;
    // ButterKnife's DebouncingOnClickListener suppresses a repeat click that arrives before its
    // re-enable is posted to the main thread, so a fast double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked must tell the four rows apart by their
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_night_pl, "method 'onViewClicked'");
    viewLlNightPl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_night_fj, "method 'onViewClicked'");
    viewLlNightFj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_night_rx, "method 'onViewClicked'");
    viewLlNightRx = view;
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
    StreetPhotoFragment target = this.target;
    // A second unbind on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled first, so it no longer holds views from a destroyed layout.
    target.cs_home_main = null;
    target.homeBanner = null;
    target.ll_home_parent = null;
    target.ll_home_sh = null;
    target.ll_night_mi = null;
    target.tvNightRx = null;
    target.ivNightRx = null;
    target.tvNightFj = null;
    target.ivNightFj = null;
    target.tvNightPl = null;
    target.ivNightPl = null;
    target.tvNightDz = null;
    target.ivNightDz = null;
    target.streeRefreshLayout = null;
    target.streetRecycler = null;
    target.tvStreeNo = null;

    // Each anonymous listener captures target. Clearing the listener stops the row views from
    // keeping the fragment reachable after unbind.
    viewLlNightDz.setOnClickListener(null);
    viewLlNightDz = null;
    viewLlNightPl.setOnClickListener(null);
    viewLlNightPl = null;
    viewLlNightFj.setOnClickListener(null);
    viewLlNightFj = null;
    viewLlNightRx.setOnClickListener(null);
    // After this line the binding holds no view or fragment references.
    viewLlNightRx = null;
  }
}
