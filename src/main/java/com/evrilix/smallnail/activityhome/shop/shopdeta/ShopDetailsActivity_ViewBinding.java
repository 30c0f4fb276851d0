/*
 * Connects ShopDetailsActivity's bound fields and its onViewClicked handler to the views found
 * under a root view. The one-argument constructor uses the activity window's decor view as that
 * root. The two-argument constructor looks up each id, casts the view to the field's type and
 * gives eleven clickable views a DebouncingOnClickListener that forwards to target.onViewClicked.
 * Each of those clickable views is also kept in a view7f… field so that unbind can later remove
 * its listener. unbind clears every bound field on the activity and every listener, and may run
 * only once.
 */
package com.evrilix.smallnail.activityhome.shop.shopdeta;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyScrollViewTitle;
import com.evrilix.smallnail.x5webview.X5WebView2;
import com.youth.banner.Banner;

/**
 * @Desc 商品详情
 */
public class ShopDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set back to null by unbind; unbind uses the null value to detect
     * a second call.
     */
    private ShopDetailsActivity target;

    /**
     * Each of these eleven fields holds one clickable view and is kept only so unbind can detach
     * its listener.
     */
    private View view7f090699;
    private View view7f09025c;
    private View view7f09059d;
    private View view7f090094;
    private View view7f0902e3;
    private View view7f0902e2;
    private View view7f090092;
    private View view7f090093;
    private View view7f090096;
    private View view7f090095;
    private View view7f090097;

    @UiThread
    public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
        // The layout must already be set. Each required lookup throws when its id is missing, and
        // the quoted text names the field or method in the error message.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, or a listener alone.
        View view;
        target.tvDeliMoney = Utils.findRequiredViewAsType(source, R.id.tv_deli_money, "field 'tvDeliMoney'", TextView.class);
        target.tvDeliOldmoney = Utils.findRequiredViewAsType(source, R.id.tv_deli_oldmoney, "field 'tvDeliOldmoney'", TextView.class);
        // The view is looked up and cast in two steps because the same view also receives a click
        // listener below.
        view = Utils.findRequiredView(source, R.id.tv_deli_youh, "field 'tvDeliYouh' and method 'onViewClicked'");
        target.tvDeliYouh = Utils.castView(view, R.id.tv_deli_youh, "field 'tvDeliYouh'", TextView.class);
        view7f09059d = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view; onViewClicked chooses its action from p0's id.
                target.onViewClicked(p0);
            }
        });

        target.tvDeliTitle = Utils.findRequiredViewAsType(source, R.id.tv_deli_title, "field 'tvDeliTitle'", TextView.class);
        target.tv_deli_con = Utils.findRequiredViewAsType(source, R.id.tv_deli_con, "field 'tv_deli_con'", TextView.class);
        target.shopBanner = Utils.findRequiredViewAsType(source, R.id.shop_banner, "field 'shopBanner'", Banner.class);
        target.slTz = Utils.findRequiredViewAsType(source, R.id.sl_tz, "field 'slTz'", MyScrollViewTitle.class);
        target.rlTzTltle = Utils.findRequiredViewAsType(source, R.id.rl_tz_tltle, "field 'rlTzTltle'", RelativeLayout.class);
        target.x5Webview = Utils.findRequiredViewAsType(source, R.id.x5_webview, "field 'x5Webview'", X5WebView2.class);
        view = Utils.findRequiredView(source, R.id.ll_hide, "field 'll_hide' and method 'onViewClicked'");
        target.ll_hide = Utils.castView(view, R.id.ll_hide, "field 'll_hide'", LinearLayout.class);
        view7f090699 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // This and the following views have no field on the activity; they are bound only for
        // their click listener.
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
        view7f09025c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_deli_back, "method 'onViewClicked'");
        view7f090093 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_deli_select, "method 'onViewClicked'");
        view7f090096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_deli_kefu, "method 'onViewClicked'");
        view7f090095 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_deli_gwc, "method 'onViewClicked'");
        view7f090092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.but_deli_add, "method 'onViewClicked'");
        view7f0902e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.but_deli_gm, "method 'onViewClicked'");
        view7f0902e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_deli_sppj, "method 'onViewClicked'");
        view7f090094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_deli_share, "method 'onViewClicked'");
        view7f090097 = view;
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
        ShopDetailsActivity target = this.target;
        // A second call fails here because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields is why the activity checks x5Webview for null in onKeyDown and
        // onDestroy.
        target.tvDeliMoney = null;
        target.tvDeliOldmoney = null;
        target.tvDeliYouh = null;
        target.tvDeliTitle = null;
        target.tv_deli_con = null;
        target.shopBanner = null;
        target.slTz = null;
        target.rlTzTltle = null;
        target.x5Webview = null;
        target.ll_hide = null;

        // Each listener is removed before its reference is dropped. The constructor assigns all
        // eleven views, so none of them is null here.
        view7f09059d.setOnClickListener(null);
        view7f09059d = null;
        view7f090699.setOnClickListener(null);
        view7f090699 = null;
        view7f09025c.setOnClickListener(null);
        view7f09025c = null;
        view7f090093.setOnClickListener(null);
        view7f090093 = null;
        view7f090096.setOnClickListener(null);
        view7f090096 = null;
        view7f090095.setOnClickListener(null);
        view7f090095 = null;
        view7f090092.setOnClickListener(null);
        view7f090092 = null;
        view7f0902e3.setOnClickListener(null);
        view7f0902e3 = null;
        view7f0902e2.setOnClickListener(null);
        view7f0902e2 = null;
        view7f090094.setOnClickListener(null);
        view7f090094 = null;
        view7f090097.setOnClickListener(null);
        view7f090097 = null;
    }
}
