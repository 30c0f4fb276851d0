/*
 * Shows the user's coin balance above two swipeable record tabs and keeps the tab bar pinned while
 * scrolling. initView sets up the header link, asks the presenter for the balance and wires a
 * two-fragment pager to a MagicIndicator. The presenter answers through myDimeSucc or myDimeError.
 * initData watches the outer CustomScrollView and moves the tab bar between two containers
 * depending on scroll depth. The header link opens WebviewX5Activity with the current token and
 * user id.
 */
package com.evrilix.smallnail.activitymy.dime;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.WebviewX5Activity;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.dime.MyDimeBean;
import com.evrilix.smallnail.fragment.mydime.dimerecord.DimeRecordFragment;
import com.evrilix.smallnail.fragment.mydime.exchange.ExchangeRecordFragment;
import com.evrilix.smallnail.utils.Dipxp;
import com.evrilix.smallnail.utils.MyMagicIndicator;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.view.CustomScrollView;
import com.evrilix.smallnail.view.MyViewPager;
import com.evrilix.smallnail.view.MyViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyDimeActivity extends BaseAvtivity<MyDimeContract.IPresenter> implements MyDimeContract.IView {


    @BindView(R.id.tv_bass_content)
    TextView tvBassContent;
    @BindView(R.id.tv_dime_money)
    TextView tvDimeMoney;
    @BindView(R.id.dime_indicator)
    MagicIndicator dimeIndicator;
    @BindView(R.id.ll_dime_mi)
    LinearLayout llDimeMi;
    @BindView(R.id.ll_dime_sh)
    LinearLayout llDimeSh;
    @BindView(R.id.dime_viewpager)
    MyViewPager dimeViewpager;
    @BindView(R.id.cs_dime_main)
    CustomScrollView csDimeMain;
    @BindView(R.id.ll_dime_parent)
    LinearLayout llDimeParent;

    @Override
    protected MyDimeContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new MyDimePresenter(this);
    }

    @Override
    public void initView() {
        // Makes the shared header's right-hand text a visible white link; its click is handled in
        // onViewClicked.
        tvBassContent.setVisibility(View.VISIBLE);
        tvBassContent.setText("签到规则");
        tvBassContent.setTextColor(getResources().getColor(R.color.but_ffffff));
        // The reply is handled by myDimeSucc, which only touches tvDimeMoney, so it does not
        // depend on the pager setup below.
        mPresenter.myDime();
        // Titles and fragments are matched by index, so both lists must keep the same order and
        // length.
        List<String> titles = new ArrayList<>();
        titles.add("丁币记录");
        titles.add("兑换记录");

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(DimeRecordFragment.newInstance(dimeViewpager));
        fragments.add(ExchangeRecordFragment.newInstance(dimeViewpager));


        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), fragments);
        dimeViewpager.setAdapter(myViewPagerAdapter);
        MyMagicIndicator.dimeIndicator(titles,this,dimeIndicator,dimeViewpager);


        // Only page selection does work here: it passes the new page index to resetHeight on
        // MyViewPager.
        dimeViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                dimeViewpager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {

        // This is the scroll depth in pixels for 160dp, past which the tab bar is pinned; on a
        // 3x-density screen it is about 480px.
        final int topHeight = Dipxp.dip2px(MyDimeActivity.this, 160);
        csDimeMain.setCallbacks(new CustomScrollView.Callbacks() {

            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Pin the indicator bar to the top once scrolled past the header
                if (t >= topHeight) {
                    // The parent check moves the bar once per threshold crossing. Without it,
                    // every scroll event would remove and re-add the view, and adding a view that
                    // already has a parent throws.
                    if (llDimeMi.getParent() != llDimeParent) {
                        llDimeSh.removeView(llDimeMi);
                        llDimeParent.addView(llDimeMi);
                        llDimeParent.setBackgroundColor(getResources().getColor(R.color.color_141414));
                    }
                } else if (llDimeMi.getParent() != llDimeSh) {
                    llDimeParent.removeView(llDimeMi);
                    llDimeSh.addView(llDimeMi);
                    llDimeParent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                }
            }
        });


    }

    @OnClick({R.id.ll_bass_back, R.id.tv_bass_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_bass_content:
                // The token and user id are read from UserHelper at click time and appended as
                // query parameters.
                Intent intent = new Intent(this, WebviewX5Activity.class);
                intent.putExtra("webview_url", "https://api.app.example/H5/app/#/coin-rule?" + "token="+UserHelper.getToken() + "&uid="+UserHelper.getUserid());
                intent.putExtra("webview_name", "签到规则");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void myDimeError(String error) {
        ToastUtil.showToast(this, error);
    }

    @Override
    public void myDimeSucc(MyDimeBean.ResBean resBean) {
        // String.valueOf turns the nested coin count into text before setText.
        tvDimeMoney.setText(String.valueOf(resBean.getDingCoinInfo().getCoinNum()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_dime;
    }

}
