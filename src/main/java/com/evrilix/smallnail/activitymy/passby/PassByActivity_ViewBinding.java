/*
 * Binds PassByActivity's four view fields to their views by id and routes clicks on the back view
 * to onViewClicked. unbind releases those references and the click listener again.
 */
package com.evrilix.smallnail.activitymy.passby;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PassByActivity_ViewBinding implements Unbinder {
    private PassByActivity target;

    /**
     * Holds the back view so unbind can remove its click listener.
     */
    private View view2131362652;

    @UiThread
    public PassByActivity_ViewBinding(PassByActivity target) {
        // With only the activity given, views are looked up under its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PassByActivity_ViewBinding(final PassByActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or of another type; the quoted text
        // names the field in that error.
        target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
        target.passRecycler = Utils.findRequiredViewAsType(source, R.id.pass_recycler, "field 'passRecycler'", RecyclerView.class);
        target.tvPassNo = Utils.findRequiredViewAsType(source, R.id.tv_pass_no, "field 'tvPassNo'", TextView.class);
        target.passRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pass_refreshLayout, "field 'passRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
        view2131362652 = view;
        // DebouncingOnClickListener ignores clicks that follow too quickly after the previous one,
        // so a fast double tap finishes the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PassByActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target and its fields stops this binding and the activity from holding on to
        // the views.
        this.target = null;

        target.tvBassTitle = null;
        target.passRecycler = null;
        target.tvPassNo = null;
        target.passRefreshLayout = null;

        view2131362652.setOnClickListener(null);
        view2131362652 = null;
    }
}
