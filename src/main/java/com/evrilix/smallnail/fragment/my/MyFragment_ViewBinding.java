/*
 * Connects MyFragment to its layout. It assigns eighteen view fields and routes clicks from twenty
 * views to the single onViewClicked(View). Two views, iv_my_icon and tv_my_qd, are both stored
 * fields and click targets. The other eighteen click targets are rows the fragment never stores.
 * The binding keeps a private reference to every click target so unbind can detach its listener
 * after nulling the fragment's fields. unbind may run only once per binding.
 */
package com.evrilix.smallnail.fragment.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. Its null state makes a repeated unbind throw.
   */
  private MyFragment target;

  /**
   * One private reference per click target. These exist even for the two views the fragment also
   * stores, because unbind nulls the fragment's field separately from detaching the listener.
   */
  private View viewIvMyIcon;

  /**
   * Refers to the same view as target.tv_my_qd, but unbind clears that field before it detaches
   * this listener.
   */
  private View viewTvMyQd;

  private View viewLlMyEdit;

  private View viewLlMyHy;

  private View viewLlMyGz;

  private View viewLlMyFs;

  private View viewLlMyZg;

  private View viewLlMyZw;

  private View viewLlMyDt;

  private View viewLlMyXy;

  private View viewLlMyDb;

  private View viewLlMyYhj;

  private View viewLlMyQb;

  private View viewLlMyDfk;

  private View viewLlMyDsh;

  private View viewLlMyDpj;

  private View viewLlMyLg;

  private View viewLlMyYqhy;

  private View viewLlMyWddz;

  private View viewLlMySet;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // A scratch reference, reassigned to each click target in turn.
    View view;
    // For a view that is both a field and a click target, the view is fetched untyped first and
    // then type-checked by castView. The untyped reference gets the listener. The description
    // names both uses, so a missing id reports the field and the method together.
    view = Utils.findRequiredView(source, R.id.iv_my_icon, "field 'ivMyIcon' and method 'onViewClicked'");
    target.ivMyIcon = Utils.castView(view, R.id.iv_my_icon, "field 'ivMyIcon'", ImageView.class);
    viewIvMyIcon = view;
    // All twenty listeners call the same onViewClicked(View) with the clicked view, so the
    // fragment must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain display fields are looked up and cast in one step. A missing id or a view of another
    // type throws, naming the field.
    target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvMyName'", TextView.class);
    target.tvMyZy = Utils.findRequiredViewAsType(source, R.id.tv_my_zy, "field 'tvMyZy'", TextView.class);
    target.tvMyPhone = Utils.findRequiredViewAsType(source, R.id.tv_my_phone, "field 'tvMyPhone'", TextView.class);
    target.tvMyHy = Utils.findRequiredViewAsType(source, R.id.tv_my_hy, "field 'tvMyHy'", TextView.class);
    target.tvMyGz = Utils.findRequiredViewAsType(source, R.id.tv_my_gz, "field 'tvMyGz'", TextView.class);
    target.tvMyFs = Utils.findRequiredViewAsType(source, R.id.tv_my_fs, "field 'tvMyFs'", TextView.class);
    target.tvMyDt = Utils.findRequiredViewAsType(source, R.id.tv_my_dt, "field 'tvMyDt'", TextView.class);
    target.tvMyDb = Utils.findRequiredViewAsType(source, R.id.tv_my_db, "field 'tvMyDb'", TextView.class);
    target.tvMyYhj = Utils.findRequiredViewAsType(source, R.id.tv_my_yhj, "field 'tvMyYhj'", TextView.class);
    // These four are bound as TextView like the fields above, so the layout views with these ids
    // must be TextViews.
    target.yv_my_dfk = Utils.findRequiredViewAsType(source, R.id.yv_my_dfk, "field 'yv_my_dfk'", TextView.class);
    target.yv_my_dsh = Utils.findRequiredViewAsType(source, R.id.yv_my_dsh, "field 'yv_my_dsh'", TextView.class);
    target.yv_my_dpj = Utils.findRequiredViewAsType(source, R.id.yv_my_dpj, "field 'yv_my_dpj'", TextView.class);
    target.yv_my_qb = Utils.findRequiredViewAsType(source, R.id.yv_my_qb, "field 'yv_my_qb'", TextView.class);
    target.tv_my_rz = Utils.findRequiredViewAsType(source, R.id.tv_my_rz, "field 'tv_my_rz'", TextView.class);
    // The same two-step pattern as the icon: an untyped lookup, a cast for the field, and the
    // listener on the untyped reference.
    view = Utils.findRequiredView(source, R.id.tv_my_qd, "field 'tv_my_qd' and method 'onViewClicked'");
    target.tv_my_qd = Utils.castView(view, R.id.tv_my_qd, "field 'tv_my_qd'", TextView.class);
    viewTvMyQd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyXb = Utils.findRequiredViewAsType(source, R.id.tv_my_xb, "field 'tvMyXb'", TextView.class);
    // The refresh layout is bound as a field only. No listener is attached here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // From here on, every click target is a row the fragment never stores. An untyped
    // findRequiredView is used, and only the private field keeps a reference.
    view = Utils.findRequiredView(source, R.id.ll_my_edit, "method 'onViewClicked'");
    viewLlMyEdit = view;
    // ButterKnife's debouncing flag is shared by all its listeners. A click on one row also
    // ignores a click on another row until the main thread re-enables clicks, so a fast second tap
    // elsewhere is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_hy, "method 'onViewClicked'");
    viewLlMyHy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_gz, "method 'onViewClicked'");
    viewLlMyGz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_fs, "method 'onViewClicked'");
    viewLlMyFs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like every row here, this one still throws at bind time if its id is missing, even though
    // the fragment never reads it.
    view = Utils.findRequiredView(source, R.id.ll_my_zg, "method 'onViewClicked'");
    viewLlMyZg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_zw, "method 'onViewClicked'");
    viewLlMyZw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_dt, "method 'onViewClicked'");
    viewLlMyDt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_xy, "method 'onViewClicked'");
    viewLlMyXy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_db, "method 'onViewClicked'");
    viewLlMyDb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_yhj, "method 'onViewClicked'");
    viewLlMyYhj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_qb, "method 'onViewClicked'");
    viewLlMyQb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order rows (dfk, dsh, dpj) are wired here. Their counts are shown in the separately
    // bound yv_my_* TextViews.
    view = Utils.findRequiredView(source, R.id.ll_my_dfk, "method 'onViewClicked'");
    viewLlMyDfk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_dsh, "method 'onViewClicked'");
    viewLlMyDsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_dpj, "method 'onViewClicked'");
    viewLlMyDpj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_lg, "method 'onViewClicked'");
    viewLlMyLg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_yqhy, "method 'onViewClicked'");
    viewLlMyYqhy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_wddz, "method 'onViewClicked'");
    viewLlMyWddz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the twenty click targets. The constructor finishes only after all of them are
    // found, so one missing id aborts the whole binding.
    view = Utils.findRequiredView(source, R.id.ll_my_set, "method 'onViewClicked'");
    viewLlMySet = view;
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
    MyFragment target = this.target;
    // A second unbind on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled first, so it no longer holds views from a destroyed layout.
    target.ivMyIcon = null;
    target.tvMyName = null;
    target.tvMyZy = null;
    target.tvMyPhone = null;
    target.tvMyHy = null;
    target.tvMyGz = null;
    target.tvMyFs = null;
    target.tvMyDt = null;
    target.tvMyDb = null;
    target.tvMyYhj = null;
    target.yv_my_dfk = null;
    target.yv_my_dsh = null;
    target.yv_my_dpj = null;
    target.yv_my_qb = null;
    target.tv_my_rz = null;
    target.tv_my_qd = null;
    target.tvMyXb = null;
    target.refreshLayout = null;

    // Each anonymous listener captures target. Clearing the listeners stops the views from keeping
    // the fragment reachable after unbind.
    viewIvMyIcon.setOnClickListener(null);
    viewIvMyIcon = null;
    viewTvMyQd.setOnClickListener(null);
    viewTvMyQd = null;
    viewLlMyEdit.setOnClickListener(null);
    viewLlMyEdit = null;
    viewLlMyHy.setOnClickListener(null);
    viewLlMyHy = null;
    viewLlMyGz.setOnClickListener(null);
    viewLlMyGz = null;
    viewLlMyFs.setOnClickListener(null);
    viewLlMyFs = null;
    viewLlMyZg.setOnClickListener(null);
    viewLlMyZg = null;
    viewLlMyZw.setOnClickListener(null);
    viewLlMyZw = null;
    viewLlMyDt.setOnClickListener(null);
    viewLlMyDt = null;
    viewLlMyXy.setOnClickListener(null);
    viewLlMyXy = null;
    viewLlMyDb.setOnClickListener(null);
    viewLlMyDb = null;
    viewLlMyYhj.setOnClickListener(null);
    viewLlMyYhj = null;
    viewLlMyQb.setOnClickListener(null);
    viewLlMyQb = null;
    viewLlMyDfk.setOnClickListener(null);
    viewLlMyDfk = null;
    viewLlMyDsh.setOnClickListener(null);
    viewLlMyDsh = null;
    viewLlMyDpj.setOnClickListener(null);
    viewLlMyDpj = null;
    viewLlMyLg.setOnClickListener(null);
    viewLlMyLg = null;
    viewLlMyYqhy.setOnClickListener(null);
    viewLlMyYqhy = null;
    viewLlMyWddz.setOnClickListener(null);
    viewLlMyWddz = null;
    // After this line the binding holds no view or fragment references.
    viewLlMySet.setOnClickListener(null);
    viewLlMySet = null;
  }
}
