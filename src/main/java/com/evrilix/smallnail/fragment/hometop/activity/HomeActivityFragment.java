/*
 * Screen for one dynamic type, taken from the "dynam_type" argument. It shows a banner filtered to
 * that type and two child pages, labelled 最热 and 最新, in a view pager under a pull-to-refresh
 * layout. initView starts the banner request and builds the pages and listeners; the presenter
 * later calls homeBannerSucc or myDynamicError. viewType holds the selected page index, and the
 * refresh and load-more listeners read it to pick which child fragment to drive. initData pins the
 * indicator bar to the top once the scroll view passes 120dp.
 */
package com.evrilix.smallnail.fragment.hometop.activity;

import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.home.HomeBannerAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.fragment.acttop.hotacti.HotActivityFragment;
import com.evrilix.smallnail.fragment.acttop.newsacti.NewsActivityFragment;
import com.evrilix.smallnail.utils.Dipxp;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.MyMagicIndicator;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.view.CustomScrollView;
import com.evrilix.smallnail.view.MyViewPager;
import com.evrilix.smallnail.view.MyViewPagerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeActivityFragment extends BaseFragment<HomeActivityContract.IPresenter> implements
        HomeActivityContract.IView {

    @BindView(R.id.ac_banner)
    Banner acBanner;
    @BindView(R.id.ac_indicator)
    MagicIndicator acIndicator;
    @BindView(R.id.ac_viewpager)
    MyViewPager acViewpager;
    @BindView(R.id.ll_acti_mi)
    LinearLayout llActiMi;
    @BindView(R.id.ll_acti_sh)
    LinearLayout llActiSh;
    @BindView(R.id.cs_acti_main)
    CustomScrollView csActiMain;
    @BindView(R.id.ll_acti_parent)
    LinearLayout llActiParent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout popuRefreshLayout;

    /**
     * 0 means the hot page and 1 the news page, matching the order in which the pages are added to
     * viewpagerList; only onPageSelected updates it.
     */
    private int viewType = 0; //用于辨别viewpager切换position
    private List<String> mDataList;
    private String dyType;

    @Override
    protected HomeActivityContract.IPresenter createPresenter(IBaseView mBaseView) {
        return new HomeActivityPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_activity;
    }

    @Override
    public void initView() {
        // Read before homeBanner is requested, because homeBannerSucc compares banner types
        // against this value.
        dyType = getArguments().getString("dynam_type");
        mPresenter.homeBanner();
        // 指示器
        mDataList = new ArrayList<>();
        mDataList.add("最热");
        mDataList.add("最新");

        HotActivityFragment hotActivityFragment = null;
        NewsActivityFragment newsActivityFragment = null;

        Bundle bundle = new Bundle();
        // Both child pages get this same bundle. If the argument is missing, String.valueOf turns
        // it into the text "null".
        bundle.putString("dynam_type", String.valueOf(dyType));
        // viewPager数据
        List<Fragment> viewpagerList = new ArrayList<>();
        hotActivityFragment = HotActivityFragment.newInstance(acViewpager);
        hotActivityFragment.setArguments(bundle);
        viewpagerList.add(hotActivityFragment);
        newsActivityFragment = NewsActivityFragment.newInstance(acViewpager);
        newsActivityFragment.setArguments(bundle);
        viewpagerList.add(newsActivityFragment);

        // The pages are children of this fragment, so its child fragment manager owns them.
        acViewpager.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), viewpagerList));
        MyMagicIndicator.pagerIndicator(mDataList, getActivity(),
                acIndicator, acViewpager);
        acViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewType = position;
                acViewpager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Copies the locals into variables assigned only once. The anonymous listeners below can
        // capture only effectively final locals, and the originals are assigned twice.
        HotActivityFragment finalHotActivityFragment = hotActivityFragment;
        NewsActivityFragment finalNewsActivityFragment = newsActivityFragment;
        popuRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only the visible page is refreshed. Any other viewType value refreshes nothing
                // but still closes the indicator.
                if (viewType == 0) {
                    finalHotActivityFragment.onRefresh();
                } else if (viewType == 1) {
                    finalNewsActivityFragment.onRefresh();
                }
                // The refresh indicator closes after a fixed 1500 ms delay, not on a completion
                // signal from the child page.
                refreshLayout.finishRefresh(1500);
            }
        });
        popuRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (viewType == 0) {
                    finalHotActivityFragment.onLoadMore();
                } else if (viewType == 1) {
                    finalNewsActivityFragment.onLoadMore();
                }
                // The load-more footer closes after the same fixed 1500 ms delay.
                refreshLayout.finishLoadMore(1500);
            }
        });
    }

    @Override
    public void initData() {
        // Threshold in pixels: 120dp converted for the screen. It is the scroll offset at which
        // the indicator bar gets pinned.
        final int top_height = Dipxp.dip2px(getActivity(), 120);
        csActiMain.setCallbacks(new CustomScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int newX, int newY, int oldX, int oldY) {
                if (newY >= top_height) {
                    // The parent check moves the bar once per crossing. Without it, every scroll
                    // event would move the bar again, and calling addView on a view that still has
                    // a parent throws.
                    if (llActiMi.getParent() != llActiParent) {
                        llActiSh.removeView(llActiMi);
                        // The bar becomes the last child of llActiParent, which gets an opaque
                        // background while it holds the bar.
                        llActiParent.addView(llActiMi);
                        llActiParent.setBackgroundColor(getResources().getColor(R.color.color_141414));
                    }
                } else {
                    if (llActiMi.getParent() != llActiSh) {
                        llActiParent.removeView(llActiMi);
                        llActiSh.addView(llActiMi);
                        // Back below the threshold, the bar returns to llActiSh and the parent
                        // becomes transparent again.
                        llActiParent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    }
                }
            }
        });
    }

    /**
     * 首页动态的错误信息
     * */
    @Override
    public void myDynamicError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void homeBannerSucc(HomeBannerBean.ResBean resBean) {
        List<HomeBannerBean.ResBean.MomentTypeBannersBean.BannersBean> indexBanners = new
                ArrayList<>();
        List<HomeBannerBean.ResBean.MomentTypeBannersBean> momentTypeBanners = resBean.getMomentTypeBanners();
        // Collects banners from every group whose momentType, as text, equals dyType, keeping
        // group order. For example, groups of types 1, 2, 1 with dyType "1" yield the first
        // group's banners followed by the third's.
        for (int i = 0; i < momentTypeBanners.size(); i++) {
            if (dyType.equals(String.valueOf(momentTypeBanners.get(i).getMomentType()))) {
                indexBanners.addAll(momentTypeBanners.get(i).getBanners());
            }
        }
        List<String> list = new ArrayList<>();
        // One URL per banner in the same order, so a click position indexes indexBanners directly.
        for (int j = 0; j < indexBanners.size(); j++) {
            list.add("https://cdn.example/"
                    + indexBanners.get(j).getBannerImage());
        }
        acBanner.setAdapter(new HomeBannerAdapter(getActivity(), list));
        // Slides change every 5000 ms. The built-in indicator is removed and corners are rounded
        // with radius 20 before start.
        acBanner.setLoopTime(5000);
        acBanner.removeIndicator();
        acBanner.setBannerRound(20);
        acBanner.start();
        acBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Opens the target given by the clicked banner's link type and link.
                FullScreen.jupePage(getActivity(),
                        indexBanners.get(position)
                                .getBannerLinkType(),
                        indexBanners.get(position)
                                .getBannerLink());
            }
        });
    }
}
