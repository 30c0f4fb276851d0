/*
 * Shows a vertical list of coupons fetched through CouponExpiredPresenter, or a placeholder text
 * when none come back. initView reads the fragment arguments to choose the request, and initData
 * gives the recycler its layout manager. The presenter later answers on this view through
 * myCouponSucc or myCouponError.
 */
package com.evrilix.smallnail.fragment.coupontop.couexpired;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.my.coupon.CouponExpiredAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.MyCouponBean;
import com.evrilix.smallnail.utils.ToastUtil;

import java.util.List;

public class CouponExpiredFragment extends BaseFragment<CouponExpiredContract.IPresenter> implements CouponExpiredContract.IView {

    @BindView(R.id.couex_recycler)
    RecyclerView couexRecycler;
    @BindView(R.id.tv_couex_no)
    TextView tvCouexNo;

    @Override
    protected CouponExpiredContract.IPresenter createPresenter(IBaseView view) {
        return new CouponExpiredPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_expired;
    }

    @Override
    public void initView() {
        // getArguments() must not be null here. A missing yhj_type reads as 0, which selects the
        // request with coupon type "0" and no gysid.
        int type = getArguments().getInt("yhj_type", 0);
        String gysid = getArguments().getString("yhj_id");
        // Any non-zero type sends the yhj_id argument with coupon type "1". If yhj_id is null or
        // empty, the model leaves gysID out of the request.
        if (type != 0) {
            mPresenter.myCoupon(gysid, "1");
        } else {
            mPresenter.myCoupon("", "0");
        }
    }

    @Override
    public void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        couexRecycler.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void myCouponSucc(MyCouponBean.ResBean resBean) {
        List<MyCouponBean.ResBean.AllCouponsBean> allCoupons = resBean.getAllCoupons();
        // A null or empty list shows tvCouexNo and hides the recycler; otherwise it is the
        // reverse. Each successful response builds a new adapter over the returned list.
        if (allCoupons == null || allCoupons.size() == 0) {
            tvCouexNo.setVisibility(View.VISIBLE);
            couexRecycler.setVisibility(View.GONE);
        } else {
            tvCouexNo.setVisibility(View.GONE);
            couexRecycler.setVisibility(View.VISIBLE);
            CouponExpiredAdapter couponExpiredAdapter = new CouponExpiredAdapter(getActivity(), allCoupons);
            couexRecycler.setAdapter(couponExpiredAdapter);
        }
    }

    @Override
    public void myCouponError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
    }
}
