/*
 * Shows the user's coupons in four tabs: all, unused, used and expired. initData copies the
 * caller's intent extras into one Bundle and sets it as the arguments of all four fragments. It
 * then hands the fragments to a ViewPager and ties a MagicIndicator tab bar to that pager. The
 * activity has no presenter; each fragment does its own loading.
 */
package com.evrilix.smallnail.activitymy;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.fragment.coupontop.couexpired.CouponExpiredFragment;
import com.evrilix.smallnail.fragment.coupontop.counot.CouponNotFragment;
import com.evrilix.smallnail.fragment.coupontop.couused.CouponUsedFragment;
import com.evrilix.smallnail.fragment.coupontop.couwhole.CouponWholeFragment;
import com.evrilix.smallnail.utils.MyMagicIndicator;
import com.evrilix.smallnail.view.MyViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 我的优惠券
 * yhj_type 为1时从下单页进入：yhj_id 商户ID，card_money 商品金额，选中的券由各分页 setResult 返回
 */
public class MyCouponActivity extends BaseAvtivity<IBasePresenter> {
    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.coupon_indicator)
    MagicIndicator couponIndicator;
    @BindView(R.id.coupon_viewpager)
    ViewPager couponViewpager;

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public void initView() {
        // initView sets only the title; the tabs are built in initData.
        tvBassTitle.setText(getString(R.string.title_my_coupon));
    }

    @Override
    public void initData() {
        Bundle bundle = new Bundle();
        // yhj_type falls back to 0 when the extra is absent, so the fragments see the normal mode
        // unless a caller sets it.
        bundle.putInt("yhj_type", getIntent().getIntExtra("yhj_type", 0));
        bundle.putString("yhj_id", getIntent().getStringExtra("yhj_id"));
        // The card_money extra is passed on under the key shop_type, so the fragments read the
        // goods amount by that key.
        bundle.putString("shop_type", getIntent().getStringExtra("card_money"));

        // The titles must stay in the same order as the fragments below, because tab i is shown
        // over page i.
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("未使用");
        titles.add("已使用");
        titles.add("已过期");

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CouponWholeFragment());
        fragments.add(new CouponNotFragment());
        fragments.add(new CouponUsedFragment());
        fragments.add(new CouponExpiredFragment());
        // The same Bundle object is given to every fragment, so all four tabs get the same
        // yhj_type, yhj_id and amount.
        for (Fragment fragment : fragments) {
            fragment.setArguments(bundle);
        }

        couponViewpager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), fragments));
        // The indicator is bound after the adapter is set, so it can follow the pager's pages.
        MyMagicIndicator.initMagicIndicator(titles, this, couponIndicator, couponViewpager);
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked(View view) {
        finish();
    }
}
