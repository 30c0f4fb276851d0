/*
 * Lists coupons fetched through CouponNotPresenter and acts on a tap of an item's use control.
 * With a non-zero yhj_type the fragment works as a picker: it checks the shop_type argument
 * against the coupon's use price and hands the chosen coupon back to the calling activity.
 * Otherwise a tap opens UseCouponActivity for that coupon. yhjType is read in initView and later
 * used by the click listener that myCouponSucc installs.
 */
package com.evrilix.smallnail.fragment.coupontop.counot;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.usecoupon.UseCouponActivity;
import com.evrilix.smallnail.adapter.my.coupon.CouponNotAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.MyCouponBean;
import com.evrilix.smallnail.utils.ToastUtil;

import java.util.List;

public class CouponNotFragment extends BaseFragment<CouponNotContract.IPresenter> implements CouponNotContract.IView {

    @BindView(R.id.counot_recycler)
    RecyclerView counotRecycler;
    @BindView(R.id.tv_counot_no)
    TextView tvCounotNo;
    /**
     * Kept as a field, not a local, because the click listener reads it after initView returns to
     * choose between picking and opening a coupon.
     */
    private int yhjType;

    @Override
    protected CouponNotContract.IPresenter createPresenter(IBaseView view) {
        return new CouponNotPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_not;
    }

    @Override
    public void initView() {
        yhjType = getArguments().getInt("yhj_type", 0);
        String gysid = getArguments().getString("yhj_id");
        // Non-zero selects coupon type "1" with the yhj_id argument; zero selects type "0" with an
        // empty gysid, which the model omits.
        if (yhjType != 0) {
            mPresenter.myCoupon(gysid, "1");
        } else {
            mPresenter.myCoupon("", "0");
        }
    }

    @Override
    public void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        counotRecycler.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void myCouponSucc(MyCouponBean.ResBean resBean) {
        List<MyCouponBean.ResBean.AllCouponsBean> allCoupons = resBean.getAllCoupons();
        // A null or empty list shows tvCounotNo and hides the recycler; otherwise it is the
        // reverse, with a new adapter each time.
        if (allCoupons == null || allCoupons.size() == 0) {
            tvCounotNo.setVisibility(View.VISIBLE);
            counotRecycler.setVisibility(View.GONE);
        } else {
            tvCounotNo.setVisibility(View.GONE);
            counotRecycler.setVisibility(View.VISIBLE);
            CouponNotAdapter couponNotAdapter = new CouponNotAdapter(getActivity(), allCoupons);
            counotRecycler.setAdapter(couponNotAdapter);
            // The listener captures allCoupons, so pos indexes the same list the adapter was built
            // from.
            couponNotAdapter.setOnUseClickLister(new CouponNotAdapter.OnUseClickLister() {
                @Override
                public void onItemClick(View view, int pos) {
                    if (yhjType != 0) {
                        // shop_type is read on every tap rather than once. It must be a numeric
                        // string in picker mode.
                        String shopType = getArguments().getString("shop_type");
                        String usePrice = allCoupons.get(pos).getCouponInfo().getUsePrice();
                        // Both values are parsed as doubles, and the coupon is accepted when
                        // shop_type is at least usePrice. For example, 50 against 30 passes, while
                        // 20 against 30 shows the toast. A null or non-numeric value throws.
                        if (Double.parseDouble(shopType) >= Double.parseDouble(usePrice)) {
                            Intent intent = new Intent();
                            // Price, use price and the coupon's couponID go back as string extras
                            // under result code 1210, and then the hosting activity finishes.
                            intent.putExtra("yhj_price", allCoupons.get(pos).getCouponInfo().getPrice());
                            intent.putExtra("yhj_use_price", allCoupons.get(pos).getCouponInfo().getUsePrice());
                            intent.putExtra("yhj_fan_id", String.valueOf(allCoupons.get(pos).getCouponID()));
                            getActivity().setResult(1210, intent);
                            getActivity().finish();
                        } else {
                            ToastUtil.showToast(getActivity(), "您的商品金额不够使用");
                        }
                    } else {
                        // Outside picker mode the coupon's id, not its couponID, is passed as
                        // coupon_id.
                        Intent couponUseIntent = new Intent(getActivity(), UseCouponActivity.class);
                        couponUseIntent.putExtra("coupon_id", String.valueOf(allCoupons.get(pos).getId()));
                        startActivity(couponUseIntent);
                    }

                }
            });
        }

    }

    @Override
    public void myCouponError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
    }
}
