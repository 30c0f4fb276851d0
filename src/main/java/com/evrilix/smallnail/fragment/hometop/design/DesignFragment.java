/*
 * Shows one design tab: a banner carousel above a two-page pager with a tab indicator, inside a
 * custom scroll view wrapped in a pull-to-refresh layout. initView reads the "dynam_type"
 * argument, asks the presenter for banners and builds both child pages with that same type. The
 * presenter answers through homeBannerSucc or myDynamicError. viewType follows the selected page
 * and decides which child gets refresh and load-more. initData moves the indicator row between two
 * containers so it sticks to the top once the banner area has scrolled past.
 */
package com.evrilix.smallnail.fragment.hometop.design;

import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.home.HomeBannerAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.fragment.sjtop.hotdesign.HotDesignFragment;
import com.evrilix.smallnail.fragment.sjtop.newsdesign.NewsDesignFragment;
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

public class DesignFragment extends BaseFragment<DesignContract.IPresenter> implements DesignContract.IView {
    @BindView(R.id.des_banner)
    Banner desBanner;
    @BindView(R.id.ac_indicator)
    MagicIndicator acIndicator;
    @BindView(R.id.ll_acti_mi)
    LinearLayout llActiMi;
    @BindView(R.id.ll_des_sh)
    LinearLayout llDesSh;
    @BindView(R.id.des_viewpager)
    MyViewPager desViewpager;
    @BindView(R.id.cs_des_main)
    CustomScrollView csDesMain;
    @BindView(R.id.ll_des_parent)
    LinearLayout llDesParent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout popuRefreshLayout;
    /**
     * Mirrors the pager's selected position and routes refresh and load-more to the matching
     * child.
     */
    private int viewType = 0; //默认显示为0，或者为1
    /**
     * Moment type given by the caller; it filters the banner groups and is passed on to both
     * children.
     */
    private String dyType;

    @Override
    protected DesignContract.IPresenter createPresenter(IBaseView view) {
        return new DesignPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_design;
    }

    @Override
    public void initView() {
        // The arguments must carry "dynam_type", and dyType must be set before homeBannerSucc
        // runs, because that method calls equals on it.
        dyType = getArguments().getString("dynam_type");
        mPresenter.homeBanner();

        final List<String> tips = new ArrayList<>();
        tips.add("动态");
        tips.add("设计大咖");

        Bundle bundle = new Bundle();
        bundle.putString("dynam_type",String.valueOf(dyType));

        // The order of this list must match tips: index 0 is the first tab and is what the refresh
        // code treats as viewType 0.
        final List<Fragment> list = new ArrayList<>();
        final HotDesignFragment hotDesignFragment = HotDesignFragment.newInstance(desViewpager);
        hotDesignFragment.setArguments(bundle);
        list.add(hotDesignFragment);
        final NewsDesignFragment newsDesignFragment = NewsDesignFragment.newInstance(desViewpager);
        newsDesignFragment.setArguments(bundle);
        list.add(newsDesignFragment);
        desViewpager.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(),list));
        //指示器
        MyMagicIndicator.pagerIndicator(tips,getActivity(),acIndicator,desViewpager);

        desViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            // Storing the selected position here lets the refresh and load-more listeners target
            // the page on screen.
            @Override
            public void onPageSelected(int position) {
                //设置页面是viewpager的第几个的时候，改变高度
                viewType = position;
                desViewpager.resetHeight(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //刷新
        popuRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes only to the visible child; after swiping to the second tab,
                // viewType is 1 and only newsDesignFragment reloads.
                if(viewType==0){
                    hotDesignFragment.onRefresh();
                } else if(viewType==1){
                    newsDesignFragment.onRefresh();
                }
                // The header closes after a fixed 1500 ms delay, not when the child's reload
                // finishes; load-more below uses the same delay.
                refreshLayout.finishRefresh(1500);
            }
        });
        popuRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(viewType==0){
                    hotDesignFragment.onLoadMore();
                } else if(viewType==1){
                    newsDesignFragment.onLoadMore();
                }
                refreshLayout.finishLoadMore(1500);
            }
        });
    }

    //top导航条
    @Override
    public void initData() {
        //滑动的效果
        final int topHeight = Dipxp.dip2px(getActivity(),120);
        csDesMain.setCallbacks(new CustomScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int dx, int dy, int scrollX, int scrollY) {
                // topHeight is 120dp in pixels, so 360 px at density 3.0. Once dy reaches it, the
                // indicator row moves from llDesSh into llDesParent, which turns dark. Scrolling
                // back reverses both changes.
                if(dy>=topHeight){
                    // The parent checks make the swap happen once per crossing. Without them,
                    // addView would get a view that still has a parent and throw.
                    if(llActiMi.getParent()!=llDesParent){
                        llDesSh.removeView(llActiMi);
                        llDesParent.addView(llActiMi);
                        llDesParent.setBackgroundColor(getResources().getColor(R.color.color_141414));
                    }
                } else{
                    if(llActiMi.getParent()!=llDesSh){
                        llDesParent.removeView(llActiMi);
                        llDesSh.addView(llActiMi);
                        llDesParent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    }
                }
            }
        });
    }

    @Override
    public void myDynamicError(String msg) {
        // Error text from the presenter is only shown as a toast; no view state changes.
        ToastUtil.showToast(getActivity(),msg);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void homeBannerSucc(HomeBannerBean.ResBean bean) {
        //轮播
        final List<HomeBannerBean.ResBean.MomentTypeBannersBean.BannersBean> addBanner = new ArrayList<>();
        // Every group whose momentType, as text, equals dyType adds its banners. With dyType "2",
        // two matching groups are joined in list order; with no match the carousel is empty.
        List<HomeBannerBean.ResBean.MomentTypeBannersBean> bannersBeanList = bean.getMomentTypeBanners();
        for(int i=0;i<bannersBeanList.size();i++){
            if(dyType.equals(String.valueOf(bannersBeanList.get(i).getMomentType()))){
                addBanner.addAll(bannersBeanList.get(i).getBanners());
            }
        }
        final List<String> listBrer = new ArrayList<>();
        // Each relative image path gets the image host prefix. listBrer and addBanner stay
        // index-aligned, and the click handler depends on that.
        for(int i=0;i<addBanner.size();i++){
            String banner_images = "https://cdn.images.example/"+addBanner.get(i).getBannerImage();
            listBrer.add(banner_images);
        }
        desBanner.setAdapter(new HomeBannerAdapter(getActivity(),listBrer));
        desBanner.setLoopTime(5*1000);//设置轮播时间
        desBanner.removeIndicator();//隐藏指示器
        desBanner.setBannerRound(20);
        desBanner.start();
        desBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // position indexes addBanner directly, so the clicked image's own link type and
                // link go to FullScreen.jupePage.
                FullScreen.jupePage(getActivity(),addBanner.get(position).getBannerLinkType(),addBanner.get(position).getBannerLink());
            }
        });
    }
}
