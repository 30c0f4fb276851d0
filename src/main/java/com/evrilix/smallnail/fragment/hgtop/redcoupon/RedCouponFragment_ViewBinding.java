/*
 * Binds the fragment's three view fields by id from the inflated layout and clears them again on
 * unbind.
 */
package com.evrilix.smallnail.fragment.hgtop.redcoupon;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedCouponFragment_ViewBinding implements Unbinder {
    private RedCouponFragment target;

    @UiThread
    public RedCouponFragment_ViewBinding(RedCouponFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type.
        target.couRecycler = Utils.findRequiredViewAsType(source, R.id.cou_recycler, "field 'couRecycler'", MyRecyclerView.class);
        target.tvCouNo = Utils.findRequiredViewAsType(source, R.id.tv_cou_no, "field 'tvCouNo'", LinearLayout.class);
        target.couRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cou_refreshLayout, "field 'couRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedCouponFragment target = this.target;
        // A second unbind throws because the first one nulls target; clearing the fields drops the
        // fragment's references to the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.couRecycler = null;
        target.tvCouNo = null;
        target.couRefreshLayout = null;
    }
}
