/*
 * Binds FollowsFragment's ButterKnife-annotated views from an inflated layout, wires the header
 * click, and undoes all of it in unbind. The constructor looks up each required view by id and
 * assigns it to the fragment's fields. It routes clicks on ll_fs_ht through a debouncing listener
 * to onViewClicked.
 */
package com.evrilix.smallnail.fragment.mailpager.follow;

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

public class FollowsFragment_ViewBinding implements Unbinder {
    private FollowsFragment target;

    private View llFsHt;

    @UiThread
    public FollowsFragment_ViewBinding(final FollowsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent from the layout or the view has
        // another type, and names the field in its message.
        target.followRecycler = Utils.findRequiredViewAsType(source, R.id.follow_recycler, "field 'followRecycler'", RecyclerView.class);
        target.tvFollowNo = Utils.findRequiredViewAsType(source, R.id.tv_follow_no, "field 'tvFollowNo'", TextView.class);
        target.followRefreshLayout = Utils.findRequiredViewAsType(source, R.id.follow_refreshLayout, "field 'followRefreshLayout'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_fs_ht, "method 'onViewClicked'");
        llFsHt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowsFragment target = this.target;
        // A second unbind throws instead of clearing the fields twice; setting target to null
        // first marks the binding as used.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.followRecycler = null;
        target.tvFollowNo = null;
        target.followRefreshLayout = null;

        llFsHt.setOnClickListener(null);
        llFsHt = null;
    }
}
