/*
 * Shows wishes in two pages, 进行中 (in progress) and 已完成 (completed), inside a MyViewPager with a
 * tab indicator, all under one SmartRefreshLayout shared by both pages. viewType records the
 * selected page index. The refresh and load-more listeners read viewType to decide which child
 * fragment handles the gesture. The page listener also asks the pager to reset its height for the
 * new page. A header button opens WishActivity when a token is stored, or LoginActivity otherwise.
 */
package com.evrilix.smallnail.fragment.hometop.wish;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.activitymy.wish.xuyuan.WishActivity;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.fragment.wishtop.jxz.WishJxzFragment;
import com.evrilix.smallnail.fragment.wishtop.ywc.WishYwcFragment;
import com.evrilix.smallnail.utils.MyMagicIndicator;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.view.MyViewPager;
import com.evrilix.smallnail.view.MyViewPagerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 许愿：进行中/已完成
 */
public class HomeWishFragment extends BaseFragment<IBasePresenter> {
    @BindView(R.id.wish_indicator)
    MagicIndicator wishIndicator;
    @BindView(R.id.wish_viewpager)
    MyViewPager wishViewpager;
    @BindView(R.id.wish_refreshLayout)
    SmartRefreshLayout wishRefreshLayout;

    /**
     * The selected page index: 0 routes gestures to jxzFragment, and any other value routes them
     * to ywcFragment. It starts at 0 to match the pager's first page and changes only in
     * onPageSelected.
     */
    private int viewType = 0;

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // No presenter is created, and nothing in this class calls one.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_wish;
    }

    @Override
    public void initView() {
        List<String> tips = new ArrayList<>();
        tips.add("进行中");
        tips.add("已完成");
        // Both children receive the pager through newInstance. The locals are final so the
        // listeners below can call the children directly.
        final WishJxzFragment jxzFragment = WishJxzFragment.newInstance(wishViewpager);
        final WishYwcFragment ywcFragment = WishYwcFragment.newInstance(wishViewpager);
        List<Fragment> list = new ArrayList<>();
        list.add(jxzFragment);
        list.add(ywcFragment);
        // The list order matches tips: index 0 is jxzFragment, index 1 is ywcFragment.
        wishViewpager.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), list));
        MyMagicIndicator.couponIndicator(tips, getActivity(), wishIndicator, wishViewpager);
        // Runs on every page switch, whether from a tap or a swipe. It keeps viewType and the
        // pager height in step with the page shown.
        wishViewpager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewType = position;
                wishViewpager.resetHeight(position);
            }
        });
        wishRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes only to the visible page. For example, after swiping to 已完成,
                // viewType is 1, so only ywcFragment.onRefresh runs.
                if (viewType == 0) {
                    jxzFragment.onRefresh();
                } else {
                    ywcFragment.onRefresh();
                }
                // The spinner is closed after a fixed 1500 ms delay. It does not wait for the
                // child's reload to finish.
                refreshLayout.finishRefresh(1500);
            }
        });
        wishRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is routed the same way as refresh, by viewType.
                if (viewType == 0) {
                    jxzFragment.onLoadMore();
                } else {
                    ywcFragment.onLoadMore();
                }
                // Also closed after a fixed 1500 ms, independent of the child's loading.
                refreshLayout.finishLoadMore(1500);
            }
        });
    }

    @Override
    public void initData() {
    }

    /**
     * A null or empty stored token sends the user to LoginActivity instead of WishActivity.
     */
    @OnClick(R.id.tv_home_xuyuan)
    public void onViewClicked() {
        if (TextUtils.isEmpty(UserHelper.getToken())) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            startActivity(new Intent(getActivity(), WishActivity.class));
        }
    }
}
