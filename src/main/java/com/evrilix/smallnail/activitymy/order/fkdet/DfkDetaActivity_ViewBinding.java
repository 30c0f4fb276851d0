/*
 * Binds DfkDetaActivity to its layout with ButterKnife. The constructor finds each view by id,
 * casts it and stores it in the activity's fields. It then attaches click listeners that all
 * forward to onViewClicked. unbind reverses this by setting each bound field to null and removing
 * each listener. Every lookup is required, so the views must already be in the hierarchy when the
 * binding is built.
 */
package com.evrilix.smallnail.activitymy.order.fkdet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class DfkDetaActivity_ViewBinding implements Unbinder {
    private DfkDetaActivity target;

    /**
     * These four fields keep the clickable views so unbind can detach their listeners; the back
     * button is kept only here, because the activity has no field for it.
     */
    private View view7f0a03aa;

    private View view7f0a03a7;

    private View view7f0a0095;

    private View view7f0a03a8;

    @UiThread
    public DfkDetaActivity_ViewBinding(DfkDetaActivity activity) {
        // Binds against the window's decor view, so the whole activity layout is searched.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public DfkDetaActivity_ViewBinding(final DfkDetaActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an error naming the field if the id is missing or the view
        // has another type, so a layout mismatch surfaces when the activity binds.
        target.tvFukName = Utils.findRequiredViewAsType(source, R.id.tv_fuk_name, "field 'tvFukName'", TextView.class);
        target.tvFukPhone = Utils.findRequiredViewAsType(source, R.id.tv_fuk_phone, "field 'tvFukPhone'", TextView.class);
        target.tvFukAddress = Utils.findRequiredViewAsType(source, R.id.tv_fuk_address, "field 'tvFukAddress'", TextView.class);
        target.tvFukPeimoney = Utils.findRequiredViewAsType(source, R.id.tv_fuk_peimoney, "field 'tvFukPeimoney'", TextView.class);
        target.tvFukType = Utils.findRequiredViewAsType(source, R.id.tv_fuk_type, "field 'tvFukType'", TextView.class);
        target.etFukRemarks = Utils.findRequiredViewAsType(source, R.id.et_fuk_remarks, "field 'etFukRemarks'", TextView.class);
        target.tvFukJianshu = Utils.findRequiredViewAsType(source, R.id.tv_fuk_jianshu, "field 'tvFukJianshu'", TextView.class);
        target.tvFukHemoney = Utils.findRequiredViewAsType(source, R.id.tv_fuk_hemoney, "field 'tvFukHemoney'", TextView.class);
        target.ivFukWx = Utils.findRequiredViewAsType(source, R.id.iv_fuk_wx, "field 'ivFukWx'", ImageView.class);
        // The description names both the field and the method, so an error for a missing view
        // points at both uses.
        view = Utils.findRequiredView(source, R.id.ll_fuk_wx, "field 'llFukWx' and method 'onViewClicked'");
        target.llFukWx = Utils.castView(view, R.id.ll_fuk_wx, "field 'llFukWx'", LinearLayout.class);
        view7f0a03aa = view;
        // The debouncing listener filters repeated rapid clicks before forwarding the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        target.dfk_recycle = Utils.findRequiredViewAsType(source, R.id.dfk_recycle, "field 'dfk_recycle'", RecyclerView.class);
        target.tv_fuk_yhmoney = Utils.findRequiredViewAsType(source, R.id.tv_fuk_yhmoney, "field 'tv_fuk_yhmoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.but_fk, "field 'but_fk' and method 'onViewClicked'");
        target.but_fk = Utils.castView(view, R.id.but_fk, "field 'but_fk'", Button.class);
        view7f0a0095 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_fuk_back is bound only for its click, so no activity field is set.
        view = Utils.findRequiredView(source, R.id.ll_fuk_back, "method 'onViewClicked'");
        view7f0a03a8 = view;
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
        DfkDetaActivity target = this.target;
        // A second call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFukName = null;
        target.tvFukPhone = null;
        target.tvFukAddress = null;
        target.tvFukPeimoney = null;
        target.tvFukType = null;
        target.etFukRemarks = null;
        target.tvFukJianshu = null;
        target.tvFukHemoney = null;
        target.ivFukWx = null;
        target.llFukWx = null;
        target.ivFukAli = null;
        target.llFukAli = null;
        target.tvFukZongmoney = null;
        target.tv_fuk_moren = null;
        target.dfk_recycle = null;
        target.tv_fuk_yhmoney = null;
        target.but_fk = null;

        // The listeners are removed through these saved references, since the activity's own
        // fields were already set to null above.
        view7f0a03aa.setOnClickListener(null);
        view7f0a03aa = null;
        view7f0a03a7.setOnClickListener(null);
        view7f0a03a7 = null;
        view7f0a0095.setOnClickListener(null);
        view7f0a0095 = null;
        view7f0a03a8.setOnClickListener(null);
        view7f0a03a8 = null;
    }
}
