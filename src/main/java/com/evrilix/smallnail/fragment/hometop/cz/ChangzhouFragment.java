/*
 * A home-tab fragment that shows a two-column feed of moments of one type, with a banner carousel
 * above it and a row of sort and distance tabs. initView reads the type argument, asks the
 * presenter for page 1 and for banners, and wires the refresh, load-more and bus-event triggers.
 * Results come back through myDynamicSucc and homeBannerSucc. Every feed request sends the same
 * shared filter fields (sortBy, timeSort, distance), which selectType changes and pull-to-refresh
 * resets. A scroll callback moves the filter bar between its inline place and a pinned container
 * once the page scrolls far enough.
 */
package com.evrilix.smallnail.fragment.hometop.cz;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.details.DynamicDetailsActivity;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activityhome.wholecomm.WholeCommentActivity;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.activitymy.dynamic.MyDynamicActivity;
import com.evrilix.smallnail.adapter.home.ChangzhouAdapter;
import com.evrilix.smallnail.adapter.home.HomeBannerAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.fragment.home.HomeFragment;
import com.evrilix.smallnail.utils.Dipxp;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.utils.share.ShareUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;
import com.evrilix.smallnail.view.CustomScrollView;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wevey.selector.dialog.DialogHomeSelect;
import com.wevey.selector.dialog.DialogInterface;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ChangzhouFragment extends BaseFragment<ChangzhouContract.IPresenter> implements ChangzhouContract.IView {

    @BindView(R.id.cz_refreshLayout)
    SmartRefreshLayout czRefreshLayout;

    @BindView(R.id.cz_banner)
    Banner czBanner;
    @BindView(R.id.tv_night_rx)
    TextView tvNightRx;
    @BindView(R.id.iv_night_rx)
    ImageView ivNightRx;
    @BindView(R.id.tv_night_fj)
    TextView tvNightFj;
    @BindView(R.id.iv_night_fj)
    ImageView ivNightFj;
    @BindView(R.id.tv_night_pl)
    TextView tvNightPl;
    @BindView(R.id.iv_night_pl)
    ImageView ivNightPl;
    @BindView(R.id.tv_night_dz)
    TextView tvNightDz;
    @BindView(R.id.iv_night_dz)
    ImageView ivNightDz;

    @BindView(R.id.cz_recycler)
    MyRecyclerView czRecycler;
    @BindView(R.id.tv_cz_no)
    LinearLayout tvCzNo;

    private ChangzhouAdapter adapter;
    @BindView(R.id.cs_home_main)
    CustomScrollView cs_home_main;
    @BindView(R.id.ll_home_parent)
    LinearLayout ll_home_parent;
    @BindView(R.id.ll_home_sh)
    LinearLayout ll_home_sh;
    @BindView(R.id.ll_night_mi)
    LinearLayout ll_night_mi;
    /**
     * Scroll offset in pixels at which the filter bar becomes pinned; set once in setTopSuspension
     * from 120dp.
     */
    private int topHeight;

    private String provinceCode;
    private String cityCode;
    private String areaCode;
    /**
     * Page number sent with the next feed request. Refresh, bus events and filter picks reset it
     * to 1, and myDynamicSucc uses it to choose between replacing and appending data.
     */
    private int pages = 1;
    /**
     * Last page that came back with data. Load-more derives the next page from this rather than
     * from pages. Example: page 2 returns empty, so this stays 1 and the next load-more asks for
     * page 2 again.
     */
    private int loadedPages = 1;
    /**
     * Selected row in each ranking dialog, or -1 for none; passed to the dialog as its preselected
     * row. gendPosi and zanPosi work the same way for the comment and like tabs.
     */
    private int sortPosi = -1;
    /**
     * Server sort key: sumCount, commentCount or likeCount once a ranking is picked. It is null
     * before any pick and empty after a refresh.
     */
    private String sortBy;
    /**
     * Time window sent with ranking sorts. Dialog rows 0, 1 and 2 map to "2", "1" and "0".
     */
    private String timeSort;
    /**
     * Distance filter. "100000" is used for the default 附近 row, and "5" or "10" for the two km
     * rows.
     */
    private String distance = "100000";
    private int distPosi = 0;
    private int gendPosi = -1;
    private int zanPosi = -1;
    /**
     * Moment type from the fragment arguments; it selects both the feed contents and which banners
     * are shown.
     */
    private String dyType;

    @Override
    protected ChangzhouContract.IPresenter createPresenter(IBaseView presenter) {
        // The presenter gets this fragment as its view, so results arrive through the IView
        // callbacks below.
        return new ChangzhouPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_changzhou;
    }

    @Override
    public void initView() {
        dyType = getArguments().getString("dynam_type");
        // Initial page-1 request. sortBy and timeSort are still null here, and distance holds its
        // default.
        mPresenter.myDynamic(HomeFragment.shiCode, dyType, String.valueOf(pages), sortBy, distance, HomeFragment.latitude, HomeFragment.longitude, timeSort);
        mPresenter.homeBanner();

        // Listens on the app-wide bus. The subscription goes into compositeDisposable so onDestroy
        // can release it.
        addSubscription(RxBusUtils.getInstance().toObservable().map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg eventMsg) throws Exception {
                if (eventMsg != null) {
                    // Any of these four messages reloads page 1 with the current filters left as
                    // they are. clickZanSucc posts "dt_deta", so a like also lands here.
                    if (eventMsg.getMsg().equals("dt_deta") || eventMsg.getMsg().equals("qz_data") || eventMsg.getMsg().equals("dy_deta") || eventMsg.getMsg().equals("loac_data")) {
                        pages = 1;
                        mPresenter.myDynamic(HomeFragment.shiCode, dyType, String.valueOf(pages), sortBy, distance, HomeFragment.latitude, HomeFragment.longitude, timeSort);
                    }
                }
            }
        }));

        // Pull-to-refresh returns every filter field, selected position and tab label to its
        // default before reloading page 1.
        czRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pages = 1;
                sortBy = "";
                timeSort = "";
                distance = "100000";
                distPosi = 0;
                sortPosi = -1;
                gendPosi = -1;
                zanPosi = -1;
                tvNightRx.setText("人气");
                tvNightFj.setText("附近");
                tvNightPl.setText("评论");
                tvNightDz.setText("点赞");
                mPresenter.myDynamic(HomeFragment.shiCode, dyType, String.valueOf(pages), sortBy, distance, HomeFragment.latitude, HomeFragment.longitude, timeSort);
                // The indicator is closed after 1500 ms whatever the request's outcome; data
                // arrives separately through myDynamicSucc.
                refreshlayout.finishRefresh(1500);
            }
        });
        czRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: pages 1 to 3 loaded gives loadedPages 3, so this requests page 4.
                pages = loadedPages + 1;
                mPresenter.myDynamic(HomeFragment.shiCode, dyType, String.valueOf(pages), sortBy, distance, HomeFragment.latitude, HomeFragment.longitude, timeSort);
                refreshlayout.finishLoadMore(1500);
            }
        });

        // Called after the views are bound, because it installs a callback on the bound scroll
        // view.
        setTopSuspension();
    }

    @Override
    public void initData() {
        // Two staggered columns. Nested scrolling is off so the outer CustomScrollView does the
        // scrolling, and its callback drives the filter-bar pinning.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        czRecycler.setLayoutManager(layoutManager);
        czRecycler.setHasFixedSize(true);
        czRecycler.setNestedScrollingEnabled(false);
        adapter = new ChangzhouAdapter(getActivity());
        czRecycler.setAdapter(adapter);
        adapter.setOnZanClickLister(new ChangzhouAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View view, int posi) {
                // Every item listener checks the token first. With no token it opens the login
                // screen instead of acting.
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // posi indexes the adapter's current list, so it must match what the adapter
                    // is showing.
                    int dongt_id = adapter.getCurrentData().get(posi).getMomentID();
                    mPresenter.clickZan(String.valueOf(dongt_id));
                }
            }
        });
        adapter.setOnPagerClickLister(new ChangzhouAdapter.OnPagerClickLister() {
            @Override
            public void onItemClick(View view, int posi) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    String userid = String.valueOf(adapter.getCurrentData().get(posi).getUserID());
                    // The poster's id is compared as a string with the stored user id. The user's
                    // own posts open MyDynamicActivity, and others open their personal page with
                    // the id as "others_info".
                    if (userid.equals(UserHelper.getUser_id())) {
                        startActivity(new Intent(getActivity(), MyDynamicActivity.class));
                    } else {
                        Intent intent = new Intent(getActivity(), PersonalPagerActivity.class);
                        intent.putExtra("others_info", userid);
                        startActivity(intent);
                    }
                }
            }
        });
        adapter.setOnItemClickLister(new ChangzhouAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int posi) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    int dongt_id = adapter.getCurrentData().get(posi).getMomentID();
                    Intent intent = new Intent(getActivity(), DynamicDetailsActivity.class);
                    // The moment id is sent as a string extra under "dongt_id".
                    intent.putExtra("dongt_id", String.valueOf(dongt_id));
                    startActivity(intent);
                }
            }
        });
        adapter.setOnPinglClickLister(new ChangzhouAdapter.OnPinglClickLister() {
            @Override
            public void onItemClick(View view, int posi) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    int dongt_id = adapter.getCurrentData().get(posi).getMomentID();
                    int fb_userid = adapter.getCurrentData().get(posi).getUserID();
                    int zan_num = adapter.getCurrentData().get(posi).getLikeCount();
                    int ping_num = adapter.getCurrentData().get(posi).getCommentCount();
                    int zan_type = adapter.getCurrentData().get(posi).getHasLiked();
                    // The moment and poster ids go as strings, and the like count, comment count
                    // and liked flag go as ints.
                    Intent intent = new Intent(getActivity(), WholeCommentActivity.class);
                    intent.putExtra("dongt_id", String.valueOf(dongt_id));
                    intent.putExtra("fb_userid", String.valueOf(fb_userid));
                    intent.putExtra("zan_num", zan_num);
                    intent.putExtra("ping_num", ping_num);
                    intent.putExtra("zan_type", zan_type);
                    startActivity(intent);
                }
            }
        });

        adapter.setOnShareClickLister(new ChangzhouAdapter.OnShareClickLister() {
            @Override
            public void onItemClick(View view, int posi) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    String momentId = String.valueOf(adapter.getCurrentData().get(posi).getMomentID());
                    // Only the first image is shared, or the avatar when the item has no image URL.
                    String userImg = "https://cdn.app-media.example/" + adapter.getCurrentData().get(posi).getUserAvatar();
                    String commImg = adapter.getCurrentData().get(posi).getImageUrls().isEmpty() ? userImg
                            : "https://cdn.app-media.example/" + adapter.getCurrentData().get(posi).getImageUrls().get(0);
                    String name = adapter.getCurrentData().get(posi).getUserName();
                    // addTime is turned into a string and formatted by
                    // FormatCurrentData.getTimeRange for the share card.
                    String time = FormatCurrentData.getTimeRange(String.valueOf(adapter.getCurrentData().get(posi).getAddTime()));
                    String content = adapter.getCurrentData().get(posi).getShowContent();
                    // Hands the id, chosen image, avatar, name, formatted time and text to
                    // ShareUtils.
                    ShareUtils.setShare(getActivity(), momentId, commImg, userImg, name, time, content);
                }
            }
        });
    }

    @OnClick({R.id.ll_night_rx, R.id.ll_night_fj, R.id.ll_night_pl, R.id.ll_night_dz})
    public void onViewClicked(View view) {
        // Each tab flips its arrow to the up icon and opens a dialog with its options and
        // previously chosen row. selectType's finish listener sets the arrow back to the down
        // icon.
        switch (view.getId()) {
            case R.id.ll_night_rx:
                ivNightRx.setImageResource(R.mipmap.home_shang);
                List<String> sortList = new ArrayList<>();
                sortList.add("周排行");
                sortList.add("月排行");
                sortList.add("总排行");
                // Type codes 1 to 4 identify the tab. selectType branches on them: 2 is distance,
                // and 1, 3 and 4 are rankings.
                selectType(1, sortList, sortPosi);
                break;
            case R.id.ll_night_fj:
                ivNightFj.setImageResource(R.mipmap.home_shang);
                List<String> floatList = new ArrayList<>();
                floatList.add("附近");
                floatList.add("5 km");
                floatList.add("10 km");
                // distPosi starts at 0, so the 附近 row is preselected until another is picked.
                selectType(2, floatList, distPosi);
                break;
            case R.id.ll_night_pl:
                ivNightPl.setImageResource(R.mipmap.home_shang);
                List<String> genderList = new ArrayList<>();
                genderList.add("周排行");
                genderList.add("月排行");
                genderList.add("总排行");
                selectType(3, genderList, gendPosi);
                break;
            case R.id.ll_night_dz:
                ivNightDz.setImageResource(R.mipmap.home_shang);
                List<String> zanList = new ArrayList<>();
                zanList.add("周排行");
                zanList.add("月排行");
                zanList.add("总排行");
                selectType(4, zanList, zanPosi);
                break;
        }
    }

    @Override
    public void myDynamicError(String msg) {
        // Failures are only shown as a toast; the list and paging fields stay unchanged.
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void myDynamicSucc(MyDynamicBean.ResBean resBean) {
        // Empty data on page 1 shows the placeholder, hides the list and disables load-more. Empty
        // data on a later page changes nothing, so loadedPages keeps the last good page.
        if (resBean.getData() == null || resBean.getData().size() == 0) {
            if (pages == 1) {
                tvCzNo.setVisibility(View.VISIBLE);
                czRecycler.setVisibility(View.GONE);
                czRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            // Recorded only on a non-empty result, which is what makes load-more retry a page that
            // came back empty.
            loadedPages = pages;
            // Page 1 replaces the adapter data and re-enables load-more; later pages append.
            if (pages == 1) {
                czRefreshLayout.setEnableLoadMore(true);
                tvCzNo.setVisibility(View.GONE);
                czRecycler.setVisibility(View.VISIBLE);
                adapter.setData(resBean.getData());
            } else {
                adapter.addData(resBean.getData());
            }
            // When the server's current page equals its last page, load-more is turned off.
            // Example: last_page 3 is reached after page 3 loads. A later page-1 success turns it
            // back on.
            if (resBean.getCurrent_page() == resBean.getLast_page()) {
                czRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void clickZanSucc(ClickZanBean clickZanBean) {
        ToastUtil.showToast(getActivity(), clickZanBean.getMsg());
        clickZanBean.getRes().getNowStatus();
        // Posting "dt_deta" triggers the bus subscription in initView, which reloads page 1 with
        // the current filters.
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_deta");
        RxBusUtils.getInstance().post(eventMsg);
    }

    /**
     * Lollipop is declared as the minimum for this callback.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void homeBannerSucc(HomeBannerBean.ResBean resBean) {
        // Collects banners from every group whose moment type, as a string, equals dyType. Several
        // matches are concatenated, and no match leaves an empty carousel.
        List<HomeBannerBean.ResBean.MomentTypeBannersBean.BannersBean> banners = new ArrayList<>();
        List<HomeBannerBean.ResBean.MomentTypeBannersBean> momentTypeBanners = resBean.getMomentTypeBanners();
        for (int i = 0; i < momentTypeBanners.size(); i++) {
            if (dyType.equals(String.valueOf(momentTypeBanners.get(i).getMomentType()))) {
                banners.addAll(momentTypeBanners.get(i).getBanners());
            }
        }

        List<String> bannerList = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) {
            // Banner image paths are relative and get the CDN base prepended.
            String img = "https://cdn.app-media.example/" + banners.get(i).getBannerImage();
            bannerList.add(img);
        }
        czBanner.setAdapter(new HomeBannerAdapter(getActivity(), bannerList));
        // Slides change every 5000 ms. The indicator uses 5dp circles, aligned right, with a 10dp
        // bottom margin and 10dp spacing.
        czBanner.setLoopTime(5000);
        czBanner.setIndicator(new CircleIndicator(getActivity()));
        czBanner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        czBanner.setIndicatorWidth((int) BannerUtils.dp2px(5), (int) BannerUtils.dp2px(5));
        czBanner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, (int) BannerUtils.dp2px(10)));
        czBanner.setIndicatorSelectedColorRes(R.color.color_FF3C5E);
        czBanner.setIndicatorNormalColorRes(R.color.color_EFEFEF);
        czBanner.setIndicatorSpace((int) BannerUtils.dp2px(10));
        czBanner.setBannerRound(20);
        czBanner.start();
    }

    /**
     * Builds and shows the choice dialog for one tab. The three ranking tabs share sortBy and
     * timeSort, so only one ranking is active at a time. Any pick resets to page 1 and reloads.
     */
    private void selectType(final int type, final List<String> list, int defaultSelect) {
        DialogHomeSelect alertDialog = new DialogHomeSelect.Builder(getActivity())
                .setHeight(1)
                .setWidth(1)
                .setLists(list)
                .setPosition(defaultSelect)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnHomeSelectClickListener<DialogHomeSelect>() {
                    @Override
                    public void clickTypeButton(DialogHomeSelect alertDialog, View view, int posi) {
                        // The distance tab changes only distance and its label, leaving any active
                        // ranking in place.
                        if (type == 2) {
                            distPosi = posi;
                            tvNightFj.setText(list.get(posi));
                            // Rows 0, 1 and 2 map to "100000", "5" and "10".
                            if (posi == 0) {
                                distance = "100000";
                            } else if (posi == 1) {
                                distance = "5";
                            } else if (posi == 2) {
                                distance = "10";
                            }
                        } else {
                            // Clearing first keeps only the tapped sort tab labelled.
                            claerSx();
                            // Each ranking tab sets its own sort key: 1 is sumCount, 3 is
                            // commentCount and 4 is likeCount.
                            if (type == 1) {
                                sortPosi = posi;
                                sortBy = "sumCount";
                                tvNightRx.setText(list.get(posi));
                            } else if (type == 3) {
                                gendPosi = posi;
                                sortBy = "commentCount";
                                tvNightPl.setText(list.get(posi));
                            } else if (type == 4) {
                                zanPosi = posi;
                                sortBy = "likeCount";
                                tvNightDz.setText(list.get(posi));
                            }
                            // The time window follows the row, not the tab. Example: 月排行 (row 1)
                            // on the like tab gives sortBy likeCount and timeSort "1".
                            if (posi == 0) {
                                timeSort = "2";
                            } else if (posi == 1) {
                                timeSort = "1";
                            } else if (posi == 2) {
                                timeSort = "0";
                            }
                        }
                        // Any new filter restarts from page 1, so myDynamicSucc replaces rather
                        // than appends.
                        pages = 1;
                        mPresenter.myDynamic(HomeFragment.shiCode, dyType, String.valueOf(pages), sortBy, distance, HomeFragment.latitude, HomeFragment.longitude, timeSort);
                        alertDialog.dismiss();
                    }
                })
                .build();
        alertDialog.show();
        // Set after show(). It puts the tab's arrow back to the down icon when the dialog
        // finishes.
        alertDialog.setOnFinishClickLister(new DialogHomeSelect.OnFinishClickLister() {
            @Override
            public void onItemClick() {
                if (type == 1) {
                    ivNightRx.setImageResource(R.mipmap.street_xia);
                } else if (type == 2) {
                    ivNightFj.setImageResource(R.mipmap.street_xia);
                } else if (type == 3) {
                    ivNightPl.setImageResource(R.mipmap.street_xia);
                } else if (type == 4) {
                    ivNightDz.setImageResource(R.mipmap.street_xia);
                }
            }
        });
    }

    /**
     * Resets the three ranking positions and labels but leaves sortBy, timeSort and distance
     * alone. Its caller in selectType overwrites sortBy right after.
     */
    private void claerSx() {
        sortPosi = -1;
        gendPosi = -1;
        zanPosi = -1;
        tvNightRx.setText("人气");
        tvNightPl.setText("评论");
        tvNightDz.setText("点赞");
    }

    private void setTopSuspension() {
        //根据不同手机更改dp
        topHeight = Dipxp.dip2px(getActivity(), 120);
        // 滚动距离达到 topHeight 时，把筛选栏移到顶部悬浮容器；否则放回原位置
        cs_home_main.setCallbacks(new CustomScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int left, int top, int oldl, int oldt) {
                // The parent checks make the view move only when crossing topHeight, not on every
                // scroll event.
                if (top >= topHeight) {
                    if (ll_night_mi.getParent() != ll_home_parent) {
                        // A View can have only one parent, so it is removed from the inline
                        // container before being added to the pinned one.
                        ll_home_sh.removeView(ll_night_mi);
                        ll_home_parent.addView(ll_night_mi);
                        // The pinned bar gets a dark background, and it goes back to transparent
                        // when the bar returns inline.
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

    /**
     * Created lazily by addSubscription and cleared in onDestroy.
     */
    private CompositeDisposable compositeDisposable;

    private void addSubscription(Disposable subscription) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(subscription);
    }

    @Override
    public void onDestroy() {
        if (compositeDisposable != null) {
            // Clearing disposes the bus subscription, so events posted after destruction no longer
            // reach the presenter or the views.
            compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
