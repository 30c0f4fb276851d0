/*
 * Fills the six view fields of RedCommActivity from a root view and routes clicks on the back and
 * like bars to onViewClicked. unbind clears the fields and detaches those listeners so the views
 * no longer point at the activity.
 */
package com.evrilix.smallnail.activityhome.hongguang.comm;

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
import com.evrilix.smallnail.view.MyRecyclerView;

public class RedCommActivity_ViewBinding implements Unbinder {
    private RedCommActivity target;

    /**
     * The two click-bound views are kept here so unbind can remove their listeners.
     */
    private View view7f0a03ee;
    private View view7f0a03f2;

    @UiThread
    public RedCommActivity_ViewBinding(RedCommActivity target) {
        // The activity form searches from the window's decor view, so the content layout has to be
        // set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedCommActivity_ViewBinding(final RedCommActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field when the id is absent or the view
        // has another type.
        target.moreRecycler = Utils.findRequiredViewAsType(source, R.id.more_recycler, "field 'moreRecycler'", MyRecyclerView.class);
        target.tvMoreNo = Utils.findRequiredViewAsType(source, R.id.tv_dele_no, "field 'tvMoreNo'", LinearLayout.class);
        target.etMoreCon = Utils.findRequiredViewAsType(source, R.id.et_more_con, "field 'etMoreCon'", EditText.class);
        target.ivMoreZan = Utils.findRequiredViewAsType(source, R.id.iv_more_zan, "field 'ivMoreZan'", ImageView.class);
        target.tvMoreZan = Utils.findRequiredViewAsType(source, R.id.tv_more_zan, "field 'tvMoreZan'", TextView.class);
        target.tvMorePl = Utils.findRequiredViewAsType(source, R.id.tv_more_pl, "field 'tvMorePl'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_more_back, "method 'onViewClicked'");
        view7f0a03ee = view;
        // The debouncing listener drops a repeat click that arrives before the first one has been
        // handled, which keeps a double tap from liking twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_more_zan, "method 'onViewClicked'");
        view7f0a03f2 = view;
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
        RedCommActivity target = this.target;
        // A second unbind throws. Nulling target first makes every later call fail this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moreRecycler = null;
        target.tvMoreNo = null;
        target.etMoreCon = null;
        target.ivMoreZan = null;
        target.tvMoreZan = null;
        target.tvMorePl = null;

        // Removing the listeners releases the anonymous classes that capture the activity.
        view7f0a03ee.setOnClickListener(null);
        view7f0a03ee = null;
        view7f0a03f2.setOnClickListener(null);
        view7f0a03f2 = null;
    }
}
