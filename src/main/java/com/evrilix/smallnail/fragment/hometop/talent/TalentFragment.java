/*
 * Requests banner data in initView and keeps only the banners whose moment type matches the
 * dynam_type argument. It hosts three ranking pages in a MyViewPager with a MagicIndicator tab
 * bar. viewType holds the last selected page index and decides which child page receives
 * pull-to-refresh and load-more from the shared SmartRefreshLayout. A scroll callback moves the
 * tab bar between the header container and a top container.
 */
package com.evrilix.smallnail.fragment.hometop.talent;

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
import com.evrilix.smallnail.fragment.hometop.comment.CommentFragment;
import com.evrilix.smallnail.fragment.hometop.fabulous.FabulousFragment;
import com.evrilix.smallnail.fragment.hometop.popularity.PopulartyFragment;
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
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Shows a header banner chosen by the "dynam_type" argument above three child pages. The pages share
 * one refresh layout and a tab bar that pins to the top.
 */
public class TalentFragment extends BaseFragment<TalentContract.IPresenter> implements TalentContract.IView{
	@BindView(R.id.tal_viewpager)
	MyViewPager talViewpager;
	@BindView(R.id.cz_banner)
	Banner czBanner;
	@BindView(R.id.sj_indicator)
	MagicIndicator sjIndicator;
	@BindView(R.id.ll_home_sh)
	LinearLayout ll_home_sh;
	@BindView(R.id.ll_night_mi)
	LinearLayout ll_night_mi;
	@BindView(R.id.cs_home_main)
	CustomScrollView cs_home_main;
	@BindView(R.id.ll_home_parent)
	LinearLayout ll_home_parent;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout popuRefreshLayout;

	/**
	 * These pages are kept as fields so the listeners can reach them; the third page is a final
	 * local that the same listeners capture.
	 */
	private PopulartyFragment populartyFragment;
	private FabulousFragment fabulousFragment;
	/**
	 * homeBannerSucc compares this with each moment type, so it must be set before the banner
	 * response is handled.
	 */
	private String dyType;
	/**
	 * Index of the selected page, 0 to 2, updated in onPageSelected. It starts at 0, so the first
	 * page gets refresh and load-more before any swipe.
	 */
	private int viewType = 0;

	@Override
	protected TalentContract.IPresenter createPresenter(IBaseView view) {
		return new TalentPresenter(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_talent;
	}

	@Override
	public void initView() {
		dyType = getArguments().getString("dynam_type");
		// The request is sent after dyType is read, because the response handler filters on it.
		mPresenter.homeBanner();

		// Tab titles, one per child page, in the same order as list1.
		List<String> list = new ArrayList<>();
		list.add("\u4eba\u6c14\u6392\u884c");
		list.add("\u65f6\u95f4\u6392\u884c");
		list.add("\u8bc4\u8bba\u6392\u884c");
		List<Fragment> list1 = new ArrayList<>();
		// The child fragments share this one Bundle, so all see the same "dynam_type".
		Bundle bundle = new Bundle();
		bundle.putString("dynam_type",dyType);
		// Each child receives the pager itself. The list order fixes the page index: 0 is
		// PopulartyFragment, 1 FabulousFragment and 2 CommentFragment, which matches the viewType
		// checks below.
		populartyFragment = PopulartyFragment.newInstance(talViewpager);
		populartyFragment.setArguments(bundle);
		list1.add(populartyFragment);
		fabulousFragment = FabulousFragment.newInstance(talViewpager);
		fabulousFragment.setArguments(bundle);
		list1.add(fabulousFragment);
		final CommentFragment commentFragment = CommentFragment.newInstance(talViewpager);
		commentFragment.setArguments(bundle);
		list1.add(commentFragment);
		// The child fragment manager ties the pages' lifecycle to this fragment.
		talViewpager.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), list1));
		// Binds the titles to the pager, so titles and pages must keep the same length and order.
		MyMagicIndicator.couponIndicator(list, getActivity(), sjIndicator, talViewpager);

		setTopSuspension();
		popuRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// A viewType outside 0 to 2 refreshes no page, but the spinner still stops.
				if (viewType == 0){
					populartyFragment.onRefresh();
				}else if (viewType == 1){
					fabulousFragment.onRefresh();
				}else if (viewType == 2){
					commentFragment.onRefresh();
				}
				// Ends the refresh animation after 1500 ms, whether or not the child page's reload
				// has finished.
				refreshLayout.finishRefresh(1500);
			}
		});
		popuRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				if (viewType == 0){
					populartyFragment.onLoadMore();
				}else if (viewType == 1){
					fabulousFragment.onLoadMore();
				}else if (viewType == 2){
					commentFragment.onLoadMore();
				}
				// Load-more ends on the same fixed 1500 ms timer.
				refreshLayout.finishLoadMore(1500);
			}
		});
	}

	@Override
	public void initData() {
		// setOnPageChangeListener replaces any single listener already set on the pager.
		talViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int position) {
				// Refresh and load-more go to the newly selected page only after this assignment.
				talViewpager.resetHeight(position);
				viewType = position;
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
	}

	@Override
	public void myDynamicError(String msg) {
		// Every error path from the presenter ends here as a toast.
		ToastUtil.showToast(getActivity(), msg);
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	@Override
	public void homeBannerSucc(HomeBannerBean.ResBean bean) {
		// Collects the banners of each group whose moment type, as a string, equals dyType. For
		// example, dyType "2" takes the banners of every group with moment type 2, and matching
		// groups are joined in list order.
		List<HomeBannerBean.ResBean.MomentTypeBannersBean.BannersBean> indexBanners = new ArrayList<>();
		List<HomeBannerBean.ResBean.MomentTypeBannersBean> momentTypeBanners = bean.getMomentTypeBanners();
		for (int i = 0; i < momentTypeBanners.size(); i++) {
			if (dyType.equals(String.valueOf(momentTypeBanners.get(i).getMomentType()))) {
				indexBanners.addAll(momentTypeBanners.get(i).getBanners());
			}
		}
		List<String> list = new ArrayList<>();
		for (int i = 0; i < indexBanners.size(); i++) {
			// Each image path is appended to a fixed host prefix. The list keeps the order of
			// indexBanners, so a click index maps back to its banner.
			list.add("https://cdn.photo-host.example/" + indexBanners.get(i).getBannerImage());
		}
		czBanner.setAdapter(new HomeBannerAdapter(getActivity(), list));
		// 5000 ms between slides; the indicator dots are 5 dp wide, 10 dp apart and 10 dp above
		// the bottom.
		czBanner.setLoopTime(5000);
		czBanner.setIndicator(new CircleIndicator(getActivity()));
		czBanner.setIndicatorGravity(2);
		czBanner.setIndicatorWidth((int) BannerUtils.dp2px(5), (int) BannerUtils.dp2px(5));
		czBanner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, (int) BannerUtils.dp2px(10)));
		czBanner.setIndicatorSelectedColorRes(R.color.color_FF3C5E);
		czBanner.setIndicatorNormalColorRes(R.color.color_EFEFEF);
		czBanner.setIndicatorSpace((int) BannerUtils.dp2px(10));
		czBanner.setBannerRound(20);
		czBanner.start();

		// Open the clicked banner's link
		czBanner.setOnBannerListener(new OnBannerListener() {
			@Override
			public void OnBannerClick(Object o, int i) {
				// The click index i is used directly on indexBanners, which relies on the adapter
				// list having the same size and order.
				FullScreen.jupePage(getActivity(), indexBanners.get(i).getBannerLinkType(), indexBanners.get(i).getBannerLink());
			}
		});
	}

	// Pins the indicator bar to the top once the scroll passes the header
	private void setTopSuspension() {
		// The tab bar pins once the scroll offset reaches 115 dp converted by dip2px. If topHeight
		// is 345, a scroll to t = 400 moves the bar to the top container and t = 300 moves it
		// back.
		final int topHeight = Dipxp.dip2px(getActivity(), 115);
		cs_home_main.setCallbacks(new CustomScrollView.Callbacks() {
			@Override
			public void onScrollChanged(int l, int t, int oldl, int oldt) {
				if (t >= topHeight) {
					// The parent check makes each move happen once per threshold crossing, not on
					// every scroll event. Adding a view that still has a parent would throw.
					if (ll_night_mi.getParent() != ll_home_parent) {
						ll_home_sh.removeView(ll_night_mi);
						ll_home_parent.addView(ll_night_mi);
						// The top container is dark only while it holds the bar, and transparent
						// again once the bar returns.
						ll_home_parent.setBackgroundColor(getResources().getColor(R.color.color_141414));
					}
				} else {
					if (ll_night_mi.getParent() != ll_home_sh) {
						ll_home_parent.removeView(ll_night_mi);
						ll_home_sh.addView(ll_night_mi);
						ll_home_parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
					}
				}
			}
		});
	}
}
