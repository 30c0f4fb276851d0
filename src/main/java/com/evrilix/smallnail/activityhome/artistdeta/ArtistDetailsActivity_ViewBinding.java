/*
 * Connects an ArtistDetailsActivity to its layout. The constructor looks up thirteen views by
 * resource id and stores them in the activity's fields. It then attaches debouncing click
 * listeners to four more views, and all four forward to the activity's onViewClicked. unbind
 * undoes both steps by nulling the fields and detaching the listeners, and it may run only once
 * per binding.
 */
package com.evrilix.smallnail.activityhome.artistdeta;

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
import com.evrilix.smallnail.view.ArcImageView;
import com.evrilix.smallnail.view.CustomScrollView;
import com.evrilix.smallnail.view.MyRecyclerView;

public class ArtistDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null and uses that null to detect a
   * repeated call.
   */
  private ArtistDetailsActivity target;

  /**
   * Each of the four view fields keeps a click target so that unbind can remove its listener
   * later.
   */
  private View view7f0a0352;

  private View view7f0a0358;

  private View view7f0a0353;

  private View view7f0a03d0;

  @UiThread
  public ArtistDetailsActivity_ViewBinding(ArtistDetailsActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtistDetailsActivity_ViewBinding(final ArtistDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tvArdName = Utils.findRequiredViewAsType(source, R.id.tv_ard_name, "field 'tvArdName'", TextView.class);
    target.ivArdXh = Utils.findRequiredViewAsType(source, R.id.iv_ard_xh, "field 'ivArdXh'", ImageView.class);
    target.tvArdXh = Utils.findRequiredViewAsType(source, R.id.tv_ard_xh, "field 'tvArdXh'", TextView.class);
    target.llArdMi = Utils.findRequiredViewAsType(source, R.id.ll_ard_mi, "field 'llArdMi'", LinearLayout.class);
    target.llArdSh = Utils.findRequiredViewAsType(source, R.id.ll_ard_sh, "field 'llArdSh'", LinearLayout.class);
    target.etArdSearch = Utils.findRequiredViewAsType(source, R.id.et_ard_search, "field 'etArdSearch'", EditText.class);
    target.csArdMain = Utils.findRequiredViewAsType(source, R.id.cs_ard_main, "field 'csArdMain'", CustomScrollView.class);
    target.llArdParent = Utils.findRequiredViewAsType(source, R.id.ll_ard_parent, "field 'llArdParent'", LinearLayout.class);
    target.ardRecycler = Utils.findRequiredViewAsType(source, R.id.ard_recycler, "field 'ardRecycler'", MyRecyclerView.class);
    target.tvArdNo = Utils.findRequiredViewAsType(source, R.id.tv_ard_no, "field 'tvArdNo'", LinearLayout.class);
    target.iv_pager_background = Utils.findRequiredViewAsType(source, R.id.iv_pager_background, "field 'iv_pager_background'", ArcImageView.class);
    target.iv_image_zan = Utils.findRequiredViewAsType(source, R.id.iv_image_zan, "field 'iv_image_zan'", ImageView.class);
    target.tv_image_zan = Utils.findRequiredViewAsType(source, R.id.tv_image_zan, "field 'tv_image_zan'", TextView.class);
    // The local view is reused for each click target, so it is copied into its own field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ll_ard_back, "method 'onViewClicked'");
    view7f0a0352 = view;
    // The debouncing listener drops further clicks until it re-enables itself on the main thread,
    // so a quick double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four targets call the same method, which must tell them apart by the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ard_zan, "method 'onViewClicked'");
    view7f0a0358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ard_dz, "method 'onViewClicked'");
    view7f0a0353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image_zan, "method 'onViewClicked'");
    view7f0a03d0 = view;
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
    ArtistDetailsActivity target = this.target;
    // A second unbind call lands here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the bound views.
    target.tvArdName = null;
    target.ivArdXh = null;
    target.tvArdXh = null;
    target.llArdMi = null;
    target.llArdSh = null;
    target.etArdSearch = null;
    target.csArdMain = null;
    target.llArdParent = null;
    target.ardRecycler = null;
    target.tvArdNo = null;
    target.iv_pager_background = null;
    target.iv_image_zan = null;
    target.tv_image_zan = null;

    // Removing each listener matters because each anonymous listener holds the activity, which
    // keeps it reachable through the view.
    view7f0a0352.setOnClickListener(null);
    view7f0a0352 = null;
    view7f0a0358.setOnClickListener(null);
    view7f0a0358 = null;
    view7f0a0353.setOnClickListener(null);
    view7f0a0353 = null;
    view7f0a03d0.setOnClickListener(null);
    view7f0a03d0 = null;
  }
}
