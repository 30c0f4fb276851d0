/*
 * Connects LocationActivity's fields and click handler to its layout. The constructor finds each
 * required view by id and stores it in the activity. For ll_bass_wc, ll_bass_back and ll_rele_type
 * it also sets a debouncing listener that calls onViewClicked. ll_bass_wc is both a field and a
 * click target, so it is found once and then cast. unbind may run only once: it nulls target
 * first, clears the five view fields, and detaches and drops the three listener views.
 */
package com.evrilix.smallnail.activityrelease.location;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class LocationActivity_ViewBinding implements Unbinder {

  private LocationActivity target;

  private View llBassWcView;

  private View llBassBackView;

  private View llReleTypeView;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    // Uses the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_bass_wc, "field 'llBassWc' and method 'onViewClicked'");
    // castView checks that the view already found is a LinearLayout, so one lookup serves both the
    // field and the listener.
    target.llBassWc = Utils.castView(view, R.id.ll_bass_wc, "field 'llBassWc'", LinearLayout.class);
    llBassWcView = view;
    // Debouncing drops a second tap that arrives before the first is handled, so a fast double tap
    // on ll_bass_wc does not set the result and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mapRecyclerview = Utils.findRequiredViewAsType(source, R.id.loca_recycler, "field 'mapRecyclerview'", RecyclerView.class);
    target.etLocaSearch = Utils.findRequiredViewAsType(source, R.id.et_loca_search, "field 'etLocaSearch'", EditText.class);
    target.ivReleType = Utils.findRequiredViewAsType(source, R.id.iv_rele_type, "field 'ivReleType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rele_type, "method 'onViewClicked'");
    llReleTypeView = view;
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
    LocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.llBassWc = null;
    target.mapRecyclerview = null;
    target.etLocaSearch = null;
    target.ivReleType = null;

    // Detaching the listeners stops the rows from referring to the activity through the anonymous
    // listeners.
    llBassWcView.setOnClickListener(null);
    llBassWcView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    llReleTypeView.setOnClickListener(null);
    llReleTypeView = null;
  }
}
