/*
 * Binds the list and the empty-state view of CommentFragment from the inflated layout. Utils fails
 * if either id is missing or has the wrong type. unbind clears both fields again.
 */
package com.evrilix.smallnail.fragment.hometop.comment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;

public class CommentFragment_ViewBinding implements Unbinder {

    private CommentFragment target;

    @UiThread
    public CommentFragment_ViewBinding(CommentFragment target, View source) {
        this.target = target;

        target.commRecycler = Utils.findRequiredViewAsType(source, R.id.comm_recycler, "field 'commRecycler'", MyRecyclerView.class);
        target.tvCommNo = Utils.findRequiredViewAsType(source, R.id.tv_comm_no, "field 'tvCommNo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentFragment target = this.target;
        // The target is dropped right after this check, so a second unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commRecycler = null;
        target.tvCommNo = null;
    }
}
