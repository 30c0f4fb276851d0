/*
 * Shows the coupons loaded by its presenter. The arguments choose whether it requests the coupons
 * of one supplier or all coupons. The reply either fills the recycler or shows the empty-state
 * label.
 */
package com.evrilix.smallnail.fragment.coupontop.couused;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.my.coupon.CouponUsedAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.MyCouponBean;
import com.evrilix.smallnail.utils.ToastUtil;

import java.util.List;

public class CouponUsedFragment extends BaseFragment<CouponUsedContract.IPresenter> implements CouponUsedContract.IView{

    @BindView(R.id.couus_recycler)
    RecyclerView couusRecycler;
    @BindView(R.id.tv_couus_no)
    TextView tvCouusNo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_used;
    }

    @Override
    protected CouponUsedContract.IPresenter createPresenter(IBaseView baseView) {
        return new CouponUsedPresenter(this);
    }

    @Override
    public void initView() {
        // A missing "yhj_type" defaults to 0, which requests all coupons with type "0" and no
        // supplier id. Any other value requests type "1" for the id in "yhj_id". Arguments must be
        // set before this runs, because getArguments() is read with no null check.
        int yhjType = getArguments().getInt("yhj_type", 0);
        String yhjId = getArguments().getString("yhj_id");
        if (yhjType != 0) {
            mPresenter.myCoupon(yhjId, "1");
        } else {
            mPresenter.myCoupon("", "0");
        }
    }

    @Override
    public void initData() {
        // A vertical list in normal order; the recycler needs this layout manager to lay out the
        // adapter that myCouponSucc attaches.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        couusRecycler.setLayoutManager(manager);
    }

    @Override
    public void myCouponError(String msgError) {
        ToastUtil.showToast(getActivity(), msgError);
    }

    @Override
    public void myCouponSucc(MyCouponBean.ResBean resBean) {
        List<MyCouponBean.ResBean.AllCouponsBean> allCoupons = resBean.getAllCoupons();
        // A null list and an empty list both count as no coupons, so the label shows and the
        // recycler hides. Otherwise the reverse happens, and each successful reply builds a fresh
        // adapter over the new list.
        if (allCoupons == null || allCoupons.size() == 0) {
            tvCouusNo.setVisibility(View.VISIBLE);
            couusRecycler.setVisibility(View.GONE);
        } else {
            tvCouusNo.setVisibility(View.GONE);
            couusRecycler.setVisibility(View.VISIBLE);
            CouponUsedAdapter adapter = new CouponUsedAdapter(getActivity(), allCoupons);
            couusRecycler.setAdapter(adapter);
        }
    }
}
