/*
 * Connects the settings activity's layout views to its fields and click handler. The constructor
 * looks up four display views by id and assigns them to the activity's fields, then looks up
 * twelve clickable views and gives each one a debouncing listener that forwards the tapped view to
 * onViewClicked. It keeps the clickable views so that unbind can remove their listeners, and
 * unbind clears the target's fields, so it may be called only once.
 */
package com.evrilix.smallnail.activitymy.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; when it is null, the bindings are already
     * gone.
     */
    private SettingActivity target;

    /**
     * The twelve views below are kept only so that unbind can detach their listeners.
     */
    private View llBassBackView;
    private View llSetHcView;
    private View llSetAboutView;
    private View llSetTzView;
    private View butSetOutView;
    private View butSetZxView;
    private View llSetYsView;
    private View llSetYhxyView;
    private View llSetYszcView;
    private View llSetZlgyView;
    private View llSetYjfkView;
    private  View llSetLxkfView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Searches the window's decor view, so the layout must already be set on the activity
        // before this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view has the
        // wrong type, and the quoted field name goes into that error.
        target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
        target.tvSetHc = Utils.findRequiredViewAsType(source, R.id.tv_set_hc, "field 'tvSetHc'", TextView.class);
        target.ivSetTz = Utils.findRequiredViewAsType(source, R.id.iv_set_tz, "field 'ivSetTz'", ImageView.class);
        target.tv_set_bb = Utils.findRequiredViewAsType(source, R.id.tv_set_bb, "field 'tv_set_bb'", TextView.class);
        // One local is reused for every clickable view; it is copied into its own field before the
        // next lookup replaces it.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
        llBassBackView = view;
        // The debouncing listener skips repeat taps that come before the previous click has been
        // handled, which keeps a double tap from, for example, opening two web pages.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view itself, so onViewClicked can choose its action with
                // getId.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_set_hc, "method 'onViewClicked'");
        llSetHcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_set_about, "method 'onViewClicked'");
        llSetAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_set_tz, "method 'onViewClicked'");
        llSetTzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.but_set_out, "method 'onViewClicked'");
        butSetOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.but_set_zx, "method 'onViewClicked'");
        butSetZxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_set_ys, "method 'onViewClicked'");
        llSetYsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_set_yhxy, "method 'onViewClicked'");
        llSetYhxyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_set_yszc, "method 'onViewClicked'");
        llSetYszcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_set_zlgy, "method 'onViewClicked'");
        llSetZlgyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_set_yjfk, "method 'onViewClicked'");
        llSetYjfkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_set_lxkf, "method 'onViewClicked'");
        llSetLxkfView = view;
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
        SettingActivity target = this.target;
        // A second unbind fails here before it touches any field, because the first call set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The four display fields are set back to null on the activity so it no longer holds the
        // views.
        target.tvBassTitle = null;
        target.tvSetHc = null;
        target.ivSetTz = null;
        target.tv_set_bb = null;

        // Each listener is detached before its field is cleared; these fields are set only by the
        // constructor, so unbind must not run on a binding that failed partway.
        llBassBackView.setOnClickListener(null);
        llBassBackView = null;
        llSetHcView.setOnClickListener(null);
        llSetHcView = null;
        llSetAboutView.setOnClickListener(null);
        llSetAboutView = null;
        llSetTzView.setOnClickListener(null);
        llSetTzView = null;
        butSetOutView.setOnClickListener(null);
        butSetOutView = null;
        butSetZxView.setOnClickListener(null);
        butSetZxView = null;
        llSetYsView.setOnClickListener(null);
        llSetYsView = null;
        llSetYhxyView.setOnClickListener(null);
        llSetYhxyView = null;
        llSetYszcView.setOnClickListener(null);
        llSetYszcView = null;
        llSetZlgyView.setOnClickListener(null);
        llSetZlgyView = null;
        llSetYjfkView.setOnClickListener(null);
        llSetYjfkView = null;
        llSetLxkfView.setOnClickListener(null);
        llSetLxkfView = null;
    }
}
