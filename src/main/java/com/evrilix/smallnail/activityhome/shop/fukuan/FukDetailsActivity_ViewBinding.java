/*
 * Binds the activity's view fields to views found under a root view and routes clicks on eight
 * views to the activity's single onViewClicked handler; unbind reverses both. The one-argument
 * constructor uses the activity window's decor view as that root. Each lookup is required: a
 * missing id or a view of the wrong class makes the constructor throw, and the quoted string names
 * the field or method in that error. Views that get a listener are also kept in fields of this
 * class, because unbind needs them to detach the listeners. unbind may run only once, since a
 * second call throws.
 */
package com.evrilix.smallnail.activityhome.shop.fukuan;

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

public class FukDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null here is how unbind tells that the
   * bindings were already cleared.
   */
  private FukDetailsActivity target;

  /**
   * This and the seven fields below keep each view that got a click listener, whether or not the
   * activity also has a field for it, so unbind can reach them after the activity's own fields are
   * nulled.
   */
  private View view7f0a03aa;

  private View view7f0a03a7;

  private View view7f0a03a6;

  private View view7f0a03a8;

  private View view7f0a03ab;

  private View view7f0a0095;

  private View view7f0a0736;

  private View view7f0a0735;

  @UiThread
  public FukDetailsActivity_ViewBinding(FukDetailsActivity target) {
    // The decor view holds the activity's content only after the layout is set, so this must run
    // after that point; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FukDetailsActivity_ViewBinding(final FukDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step and puts the quoted field
    // name into the exception if either fails.
    target.tvFukName = Utils.findRequiredViewAsType(source, R.id.tv_fuk_name, "field 'tvFukName'", TextView.class);
    target.tvFukPhone = Utils.findRequiredViewAsType(source, R.id.tv_fuk_phone, "field 'tvFukPhone'", TextView.class);
    target.tvFukAddress = Utils.findRequiredViewAsType(source, R.id.tv_fuk_address, "field 'tvFukAddress'", TextView.class);
    target.ivFukIcon = Utils.findRequiredViewAsType(source, R.id.iv_fuk_icon, "field 'ivFukIcon'", ImageView.class);
    target.tvFukTitle = Utils.findRequiredViewAsType(source, R.id.tv_fuk_title, "field 'tvFukTitle'", TextView.class);
    target.tvFukContent = Utils.findRequiredViewAsType(source, R.id.tv_fuk_content, "field 'tvFukContent'", TextView.class);
    target.tvFukMoney = Utils.findRequiredViewAsType(source, R.id.tv_fuk_money, "field 'tvFukMoney'", TextView.class);
    target.tvFukOldmoney = Utils.findRequiredViewAsType(source, R.id.tv_fuk_oldmoney, "field 'tvFukOldmoney'", TextView.class);
    target.tvFukNumber = Utils.findRequiredViewAsType(source, R.id.tv_fuk_number, "field 'tvFukNumber'", TextView.class);
    target.etFukRemarks = Utils.findRequiredViewAsType(source, R.id.et_fuk_remarks, "field 'etFukRemarks'", EditText.class);
    target.tvFukJianshu = Utils.findRequiredViewAsType(source, R.id.tv_fuk_jianshu, "field 'tvFukJianshu'", TextView.class);
    target.tvFukHemoney = Utils.findRequiredViewAsType(source, R.id.tv_fuk_hemoney, "field 'tvFukHemoney'", TextView.class);
    target.tvFukYh = Utils.findRequiredViewAsType(source, R.id.tv_fuk_yh, "field 'tvFukYh'", TextView.class);
    target.ivFukWx = Utils.findRequiredViewAsType(source, R.id.iv_fuk_wx, "field 'ivFukWx'", ImageView.class);
    // A view that is both a field and a click target is looked up once, cast for the field, stored
    // for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.ll_fuk_wx, "field 'llFukWx' and method 'onViewClicked'");
    target.llFukWx = Utils.castView(view, R.id.ll_fuk_wx, "field 'llFukWx'", LinearLayout.class);
    view7f0a03aa = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double tap
    // reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked, so the activity must
        // tell the sources apart by the view passed in, usually by its id.
        target.onViewClicked(p0);
      }
    });
    target.ivFukAli = Utils.findRequiredViewAsType(source, R.id.iv_fuk_ali, "field 'ivFukAli'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_fuk_ali, "field 'llFukAli' and method 'onViewClicked'");
    target.llFukAli = Utils.castView(view, R.id.ll_fuk_ali, "field 'llFukAli'", LinearLayout.class);
    view7f0a03a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFukZongmoney = Utils.findRequiredViewAsType(source, R.id.tv_fuk_zongmoney, "field 'tvFukZongmoney'", TextView.class);
    target.tv_fuk_moren = Utils.findRequiredViewAsType(source, R.id.tv_fuk_moren, "field 'tv_fuk_moren'", TextView.class);
    target.tv_fuk_seleadd = Utils.findRequiredViewAsType(source, R.id.tv_fuk_seleadd, "field 'tv_fuk_seleadd'", TextView.class);
    target.tv_fuk_yhmoney = Utils.findRequiredViewAsType(source, R.id.tv_fuk_yhmoney, "field 'tv_fuk_yhmoney'", TextView.class);
    target.ll_fuk_seleadd = Utils.findRequiredViewAsType(source, R.id.ll_fuk_seleadd, "field 'll_fuk_seleadd'", LinearLayout.class);
    // The layout id ll_fuk_address fills the activity field named ll_order_address, so a search
    // for either name finds only half of this binding.
    view = Utils.findRequiredView(source, R.id.ll_fuk_address, "field 'll_order_address' and method 'onViewClicked'");
    target.ll_order_address = Utils.castView(view, R.id.ll_fuk_address, "field 'll_order_address'", LinearLayout.class);
    view7f0a03a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the views have no activity field; the reference kept in this class is used
    // only for removing the listener in unbind.
    view = Utils.findRequiredView(source, R.id.ll_fuk_back, "method 'onViewClicked'");
    view7f0a03a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fuk_yh, "method 'onViewClicked'");
    view7f0a03ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_fk, "method 'onViewClicked'");
    view7f0a0095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuk_jian, "method 'onViewClicked'");
    view7f0a0736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuk_jia, "method 'onViewClicked'");
    view7f0a0735 = view;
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
    FukDetailsActivity target = this.target;
    // A second unbind, or an unbind after a failed construction, ends here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated call hits the check above even if a later step in
    // this method throws.
    this.target = null;

    // After this point the activity's view fields are null, so activity code that runs after
    // unbind must not use them.
    target.tvFukName = null;
    target.tvFukPhone = null;
    target.tvFukAddress = null;
    target.ivFukIcon = null;
    target.tvFukTitle = null;
    target.tvFukContent = null;
    target.tvFukMoney = null;
    target.tvFukOldmoney = null;
    target.tvFukNumber = null;
    target.etFukRemarks = null;
    target.tvFukJianshu = null;
    target.tvFukHemoney = null;
    target.tvFukYh = null;
    target.ivFukWx = null;
    target.llFukWx = null;
    target.ivFukAli = null;
    target.llFukAli = null;
    target.tvFukZongmoney = null;
    target.tv_fuk_moren = null;
    target.tv_fuk_seleadd = null;
    target.tv_fuk_yhmoney = null;
    target.ll_fuk_seleadd = null;
    target.ll_order_address = null;

    // Each listener captures target, so removing it stops the view from keeping the activity
    // reachable; the stored reference is then dropped.
    view7f0a03aa.setOnClickListener(null);
    view7f0a03aa = null;
    view7f0a03a7.setOnClickListener(null);
    view7f0a03a7 = null;
    view7f0a03a6.setOnClickListener(null);
    view7f0a03a6 = null;
    view7f0a03a8.setOnClickListener(null);
    view7f0a03a8 = null;
    view7f0a03ab.setOnClickListener(null);
    view7f0a03ab = null;
    view7f0a0095.setOnClickListener(null);
    view7f0a0095 = null;
    view7f0a0736.setOnClickListener(null);
    view7f0a0736 = null;
    view7f0a0735.setOnClickListener(null);
    view7f0a0735 = null;
  }
}
