/*
 * Binds the views of a PopularSearchActivity layout to its fields and wires three clickable views
 * to its single onViewClicked handler. The constructor looks up each id under a root view and
 * stores it on the target. It also keeps private references to the clickable views so unbind can
 * detach their listeners. unbind is meant to run once: afterwards the target's bound fields are
 * null, and a second call throws.
 */
package com.evrilix.smallnail.activityhome.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.FlowLayout;

public class PopularSearchActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private PopularSearchActivity target;

    /**
     * Kept so unbind can remove the listener set on this view, since the activity may later drop
     * or replace its own field.
     */
    private View llSearDelClickView;
    private View llSearchDel2ClickView;
    /**
     * tv_pop_qx has no field on the target, so this is the only reference to it and the only way
     * unbind can reach its listener.
     */
    private View tvPopQxClickView;

    @UiThread
    public PopularSearchActivity_ViewBinding(PopularSearchActivity target) {
        // Uses the window's decor view as root, so every bound id must already be in the
        // activity's view hierarchy when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PopularSearchActivity_ViewBinding(final PopularSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field in its message, if the id is missing or
        // the view has another type, so the layout and the fields must stay in step.
        target.etPopSearch = Utils.findRequiredViewAsType(source, R.id.et_pop_search, "field 'etPopSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_sear_del, "field 'llSearDel' and method 'onViewClicked'");
        target.llSearDel = Utils.castView(view, R.id.ll_sear_del, "field 'llSearDel'", LinearLayout.class);
        llSearDelClickView = view;
        // A debouncing listener drops a click that comes too soon after another. All three
        // clickable views forward to the same onViewClicked, which must tell them apart by the
        // view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flHistory = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistory'", FlowLayout.class);
        target.flHot = Utils.findRequiredViewAsType(source, R.id.fl_hot, "field 'flHot'", FlowLayout.class);
        target.flHuod = Utils.findRequiredViewAsType(source, R.id.fl_huod, "field 'flHuod'", FlowLayout.class);
        target.llSearchShow = Utils.findRequiredViewAsType(source, R.id.ll_search_show, "field 'llSearchShow'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_search_del2, "field 'llSearchDel2' and method 'onViewClicked'");
        target.llSearchDel2 = Utils.castView(view, R.id.ll_search_del2, "field 'llSearchDel2'", LinearLayout.class);
        llSearchDel2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_pop_show = Utils.findRequiredViewAsType(source, R.id.ll_pop_show, "field 'll_pop_show'", LinearLayout.class);
        // tv_hide is bound to the id tv_stree_no and typed as a LinearLayout.
        target.tv_hide = Utils.findRequiredViewAsType(source, R.id.tv_stree_no, "field 'tv_hide'", LinearLayout.class);
        target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'searchRecycler'", RecyclerView.class);
        // Only a click handler is bound here; no field receives this view.
        view = Utils.findRequiredView(source, R.id.tv_pop_qx, "method 'onViewClicked'");
        tvPopQxClickView = view;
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
        PopularSearchActivity target = this.target;
        // target is nulled before the fields are cleared, so a repeated unbind hits this check and
        // throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPopSearch = null;
        target.llSearDel = null;
        target.flHistory = null;
        target.flHot = null;
        target.flHuod = null;
        target.llSearchShow = null;
        target.llSearchDel2 = null;
        target.ll_pop_show = null;
        target.tv_hide = null;
        target.searchRecycler = null;

        // Detaching the listeners drops their references to the target activity.
        llSearDelClickView.setOnClickListener(null);
        llSearDelClickView = null;
        llSearchDel2ClickView.setOnClickListener(null);
        llSearchDel2ClickView = null;
        tvPopQxClickView.setOnClickListener(null);
        tvPopQxClickView = null;
    }
}
