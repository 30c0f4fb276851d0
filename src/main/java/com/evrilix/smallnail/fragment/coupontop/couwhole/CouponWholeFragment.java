/*
 * Lists coupons fetched by its presenter and handles a tap in one of two modes, set by the
 * "yhj_type" argument. In select mode (non-zero), it loads the coupons of the supplier in
 * "yhj_id". A tap then returns the coupon to the calling activity and closes it, but only when the
 * amount in "shop_type" reaches the coupon's use threshold. In browse mode, a tap opens the
 * coupon-use screen instead.
 */
package com.evrilix.smallnail.fragment.coupontop.couwhole;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.usecoupon.UseCouponActivity;
import com.evrilix.smallnail.adapter.my.coupon.CouponWholeAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.MyCouponBean;
import com.evrilix.smallnail.utils.ToastUtil;

import java.util.List;

public class CouponWholeFragment extends BaseFragment<CouponWholeContract.IPresenter> implements CouponWholeContract.IView{

    @BindView(R.id.couwh_recycler)
    RecyclerView couwhRecycler;
    @BindView(R.id.tv_couwh_no)
    TextView tvCouwhNo;

    /**
     * Kept from initView so the item click listener can tell later which mode it is in.
     */
    private int yhjType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_whole;
    }

    @Override
    protected CouponWholeContract.IPresenter createPresenter(IBaseView baseView) {
        return new CouponWholePresenter(this);
    }

    @Override
    public void initView() {
        yhjType = getArguments().getInt("yhj_type", 0);
        String yhjId = getArguments().getString("yhj_id");
        // A missing "yhj_type" means browse mode, which requests all coupons. Any other value
        // requests type "1" for the supplier id in "yhj_id".
        if (yhjType != 0) {
            mPresenter.myCoupon(yhjId, "1");
        } else {
            mPresenter.myCoupon("", "0");
        }
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        couwhRecycler.setLayoutManager(manager);
    }

    @Override
    public void myCouponError(String msgError) {
        ToastUtil.showToast(getActivity(), msgError);
    }

    @Override
    public void myCouponSucc(MyCouponBean.ResBean resBean) {
        List<MyCouponBean.ResBean.AllCouponsBean> allCoupons = resBean.getAllCoupons();
        // Null and empty lists both show the empty label and hide the recycler. Otherwise a fresh
        // adapter and click listener are set for each reply.
        if (allCoupons == null || allCoupons.size() == 0) {
            tvCouwhNo.setVisibility(View.VISIBLE);
            couwhRecycler.setVisibility(View.GONE);
        } else {
            tvCouwhNo.setVisibility(View.GONE);
            couwhRecycler.setVisibility(View.VISIBLE);
            CouponWholeAdapter adapter = new CouponWholeAdapter(getActivity(), allCoupons);
            couwhRecycler.setAdapter(adapter);
            adapter.setOnQushiyClickLister(new CouponWholeAdapter.OnQushiyClickLister() {
                @Override
                public void onItemClick(View v, int position) {
                    if (yhjType != 0) {
                        // Both strings are parsed as doubles. For example, "shop_type" "50"
                        // against usePrice "30" passes (50 >= 30), while "20" against "30" shows
                        // the not-enough toast. A missing or non-numeric value throws.
                        if (Double.parseDouble(getArguments().getString("shop_type")) >= Double.parseDouble(allCoupons.get(position).getCouponInfo().getUsePrice())) {
                            Intent intent = new Intent();
                            intent.putExtra("yhj_price", allCoupons.get(position).getCouponInfo().getPrice());
                            intent.putExtra("yhj_use_price", allCoupons.get(position).getCouponInfo().getUsePrice());
                            intent.putExtra("yhj_fan_id", String.valueOf(allCoupons.get(position).getCouponID()));
                            // Returns result code 1210 with the price, use price and couponID as
                            // extras for the caller's onActivityResult, then closes the host
                            // activity.
                            getActivity().setResult(1210, intent);
                            getActivity().finish();
                        } else {
                            ToastUtil.showToast(getActivity(), "您的商品金额不够使用");
                        }
                    } else {
                        // Browse mode passes the item's id as "coupon_id", not the couponID that
                        // select mode returns.
                        Intent intent = new Intent(getActivity(), UseCouponActivity.class);
                        intent.putExtra("coupon_id", String.valueOf(allCoupons.get(position).getId()));
                        startActivity(intent);
                    }
                }
            });
        }
    }
}
