/*
 * Shows one type of moments, chosen by the dynam_type argument, as a vertical feed under a banner
 * and a horizontal strip of venue cards, and lets the user sort, filter, page, like, follow and
 * share. initView sends the first requests to the presenter and wires refresh, load more and an
 * RxBus listener that reloads the feed; initData builds the feed adapter and its row click
 * handlers. Results come back through the IView callbacks, which fill or append the adapter or
 * patch single rows in place. The paging and filter fields are shared by refresh, load more, the
 * sort dialog and the bus listener, and every feed request is rebuilt from them. A scroll callback
 * moves the filter bar between two containers at a fixed scroll height.
 */
package com.evrilix.smallnail.fragment.hometop.yc;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.details.DynamicDetailsActivity;
import com.evrilix.smallnail.activityhome.dingzuo.DingzuoActivity;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activityhome.wholecomm.WholeCommentActivity;
import com.evrilix.smallnail.activityhome.yechao.kingdeta.KingDetailsActivity;
import com.evrilix.smallnail.activityhome.yechao.nightking.NightKingActivity;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.activitymy.dynamic.MyDynamicActivity;
import com.evrilix.smallnail.adapter.home.HomeBannerAdapter;
import com.evrilix.smallnail.adapter.home.MoreNightAdapter;
import com.evrilix.smallnail.adapter.home.NightTideAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.bean.home.NightTideListBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.fragment.home.HomeFragment;
import com.evrilix.smallnail.utils.Dipxp;
import com.evrilix.smallnail.utils.FullScreen;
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
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class NightTideFragment extends BaseFragment<NightTideContract.IPresenter> implements NightTideContract.IView {


    @BindView(R.id.night_recyc)
    RecyclerView nightRecyc;
    @BindView(R.id.tv_night_no)
    LinearLayout tvNightNo;
    @BindView(R.id.night_recycler2)
    MyRecyclerView nightRecycler2;
    @BindView(R.id.tv_night_rx)
    TextView tvNightRx;
    @BindView(R.id.iv_night_rx)
    ImageView ivNightRx;
    @BindView(R.id.tv_night_fj)
    TextView tvNightFj;
    @BindView(R.id.iv_night_fj)
    ImageView ivNightFj;
    @BindView(R.id.tv_night_dz)
    TextView tvNightDz;
    @BindView(R.id.iv_night_dz)
    ImageView ivNightDz;
    @BindView(R.id.ll_night_mi)
    LinearLayout llNightMi;
    @BindView(R.id.tv_night_pl)
    TextView tvNightPl;
    @BindView(R.id.iv_night_pl)
    ImageView ivNightPl;
    @BindView(R.id.night_refreshLayout)
    SmartRefreshLayout nightRefreshLayout;
    @BindView(R.id.night_banner)
    Banner nightBanner;
    @BindView(R.id.ll_night_parent)
    LinearLayout llNightParent;
    @BindView(R.id.cs_night_main)
    CustomScrollView csNightMain;
    @BindView(R.id.ll_night_sh)
    LinearLayout llNightSh;

    /**
     * Set back to 1 by every reload path; load more derives it from per instead of counting up on
     * its own.
     */
    private int pages = 1; //当前页数
    private String sortBy; //排序字段，sumCount：人气总数，likeCount：点赞总数，commentCount：评论总数
    /**
     * Index chosen in the popularity dialog, handed back to the dialog so it marks the current
     * entry; -1 means nothing chosen, and picking comment or like resets it through claerSx.
     */
    private int sortPosi = -1;
    private String distance = "100000"; //距离查询默认全部
    /**
     * Index for the distance dialog; 0 is the entry that maps to distance 100000, matching the
     * default above.
     */
    private int distPosi = 0;
    /**
     * Index chosen in the comment-count dialog, -1 when none.
     */
    private int gendPosi = -1;
    /**
     * Index chosen in the like-count dialog, -1 when none.
     */
    private int zanPosi = -1;
    private String timeSort; //时间排序，0：总榜，1：月榜，2：周榜
    private String dyType; //动态类型
    /**
     * Rows the feed holds: starts at 10, grows by 10 for each non-empty appended page, and is sent
     * as the last argument of every page-1 request.
     */
    private int per = 10;
    /**
     * Created on the first addSubscription call and cleared in onDestroy.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Feed adapter; nightTideListSucc uses a separate local adapter of another type for the venue
     * strip.
     */
    private NightTideAdapter adapter;
    /**
     * Row index of the last follow click, read back in cancelFollowSucc when the response arrives.
     */
    private int guanzhuPosi;
    /**
     * Row index of the last like click, read back in clickZanSucc.
     */
    private int dianzanPosi;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_night_tide;
    }

    @Override
    protected NightTideContract.IPresenter createPresenter(IBaseView view) {
        return new NightTidePresenter(this);
    }

    /**
     * Reads the moment type, sends the feed, banner and venue-strip requests, subscribes to bus
     * messages and installs the refresh, load-more and pinned-bar handlers. Each feed request
     * reads the city code and coordinates from HomeFragment's static fields at the time it is
     * sent.
     */
    @Override
    public void initView() {
        dyType = getArguments().getString("dynam_type");
        mPresenter.myDynamic(HomeFragment.shiCode, dyType, String.valueOf(pages), sortBy, distance, HomeFragment.latitude, HomeFragment.longitude, timeSort, String.valueOf(per));
        mPresenter.homeBanner();
        mPresenter.nightTideList(String.valueOf(pages), distance, HomeFragment.latitude, HomeFragment.longitude);

        addSubscription(RxBusUtils.getInstance()
                .toObservable()
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object o) throws Exception {
                        return (EventMsg) o;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg eventMsg) throws Exception {
                        if (eventMsg != null) {
                            // Any of these messages reloads the feed from page 1 with the current
                            // sort, distance and time filters; every other message, including
                            // home_yc that this fragment posts itself, is ignored, so its own
                            // posts do not make it reload.
                            if (eventMsg.getMsg().equals("jiep_zan") || eventMsg.getMsg().equals("jiep_rq") || eventMsg.getMsg().equals("jiep_pl") || eventMsg.getMsg().equals("home_dzh")
                                    || eventMsg.getMsg().equals("yc_dt") || eventMsg.getMsg().equals("sjs_dt") || eventMsg.getMsg().equals("sjs_sjdk") || eventMsg.getMsg().equals("dt_deta")
                                    || eventMsg.getMsg().equals("dt_zy") || eventMsg.getMsg().equals("ht_zr") || eventMsg.getMsg().equals("ht_zx") || eventMsg.getMsg().equals("sous_dt")
                                    || eventMsg.getMsg().equals("dt_qz") || eventMsg.getMsg().equals("dt_fj") || eventMsg.getMsg().equals("dt_tj") || eventMsg.getMsg().equals("dt_gz")) {
                                pages = 1;
                                // per is not reset here, so after two load mores (per 30) this
                                // page-1 request passes 30 where load more passes 10.
                                mPresenter.myDynamic(HomeFragment.shiCode, dyType, String.valueOf(pages), sortBy, distance, HomeFragment.latitude, HomeFragment.longitude, timeSort, String.valueOf(per));
                            }
                        }
                    }
                }));


        nightRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh puts every filter back to its default and restores the four header
                // labels before reloading the feed and the venue strip, so the labels and the
                // request agree.
                pages = 1;
                per = 10;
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
                mPresenter.myDynamic(HomeFragment.shiCode, dyType, String.valueOf(pages), sortBy, distance, HomeFragment.latitude, HomeFragment.longitude, timeSort, String.valueOf(per));
                //刷新夜遇
                mPresenter.nightTideList(String.valueOf(pages), distance, HomeFragment.latitude, HomeFragment.longitude);
                // Closes the refresh header 1500 ms later, whatever the requests return.
                refreshLayout.finishRefresh(1500);
            }
        });
        nightRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page follows the rows already loaded, as counted by per, and per stays
                // as it is until myDynamicSucc appends rows.
                pages = per / 10 + 1;
                // With per at 10 this asks for page 2 with size 10; once that page arrives per is
                // 20, so the next load more asks for page 3. If the page comes back empty, per is
                // unchanged and the same page is asked for again.
                mPresenter.myDynamic(HomeFragment.shiCode, dyType, String.valueOf(pages), sortBy, distance, HomeFragment.latitude, HomeFragment.longitude, timeSort, "10");
                // Same fixed 1500 ms close as refresh, independent of the response.
                refreshLayout.finishLoadMore(1500);
            }
        });

        setTopSuspension();
    }

    @Override
    public void initData() {
        // Horizontal list for the venue cards filled by nightTideListSucc; the vertical list below
        // holds the moment feed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        nightRecyc.setLayoutManager(layoutManager);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        nightRecycler2.setLayoutManager(layoutManager1);
        adapter = new NightTideAdapter(getActivity());
        nightRecycler2.setAdapter(adapter);
        // Every row handler here first sends a user with no token to the login screen and only
        // then reads the row at position from the adapter's current data.
        adapter.setOnFollowClickLister(new NightTideAdapter.OnFollowClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Position is saved so cancelFollowSucc can find the clicked row and its
                    // author after the presenter answers.
                    guanzhuPosi = position;
                    List<MyDynamicBean.ResBean.DataBean> data = adapter.getCurrentData();
                    int user_id = data.get(position).getUserID();
                    mPresenter.cancelFollow(String.valueOf(user_id));
                }
            }
        });
        adapter.setOnZanClickLister(new NightTideAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Saved for clickZanSucc, which updates only this row.
                    dianzanPosi = position;
                    List<MyDynamicBean.ResBean.DataBean> data = adapter.getCurrentData();
                    int moment_id = data.get(position).getMomentID();
                    mPresenter.clickZan(String.valueOf(moment_id));
                }
            }
        });
        adapter.setOnPagerClickLister(new NightTideAdapter.OnPagerClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    List<MyDynamicBean.ResBean.DataBean> data = adapter.getCurrentData();
                    String userId = String.valueOf(data.get(position).getUserID());
                    // Compared as strings: the int user id is turned into text and matched against
                    // the stored id, so the user's own moments open their own page instead of a
                    // profile.
                    if (userId.equals(UserHelper.getUser_id())) {
                        startActivity(new Intent(getActivity(), MyDynamicActivity.class));
                    } else {
                        Intent inte = new Intent(getActivity(), PersonalPagerActivity.class);
                        // Other users' profiles receive the author id as others_info.
                        inte.putExtra("others_info", userId);
                        startActivity(inte);
                    }
                }
            }
        });
        adapter.setOnItemClickLister(new NightTideAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    List<MyDynamicBean.ResBean.DataBean> data = adapter.getCurrentData();
                    int dongtId = data.get(position).getMomentID();
                    Intent intent = new Intent(getActivity(), DynamicDetailsActivity.class);
                    // The details screen gets the moment id as text under dongt_id.
                    intent.putExtra("dongt_id", String.valueOf(dongtId));
                    startActivity(intent);
                }
            }
        });
        adapter.setOnPinglClickLister(new NightTideAdapter.OnPinglClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    List<MyDynamicBean.ResBean.DataBean> data = adapter.getCurrentData();
                    int moment_id = data.get(position).getMomentID();
                    int userID = data.get(position).getUserID();
                    int likeCount = data.get(position).getLikeCount();
                    int commentCount = data.get(position).getCommentCount();
                    int hasLiked = data.get(position).getHasLiked();
                    // The comment screen gets the moment id, author id, like and comment counts
                    // and like state, so it can show them before loading anything.
                    Intent intent = new Intent(getActivity(), WholeCommentActivity.class);
                    intent.putExtra("dongt_id", String.valueOf(moment_id));
                    intent.putExtra("fb_userid", String.valueOf(userID));
                    intent.putExtra("zan_num", likeCount);
                    intent.putExtra("ping_num", commentCount);
                    intent.putExtra("zan_type", hasLiked);
                    startActivity(intent);
                }
            }
        });
        adapter.setOnShareClickLister(new NightTideAdapter.OnShareClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    List<MyDynamicBean.ResBean.DataBean> data = adapter.getCurrentData();
                    String moment_id = String.valueOf(data.get(position).getMomentID());
                    // The share image is the moment's first image, or the author's avatar when the
                    // moment has no image.
                    String img_url = (data.get(position).getImageUrls() == null || data.get(position).getImageUrls().isEmpty())
                            ? "https://cdn.app-assets.example/" + data.get(position).getUserAvatar()
                            : "https://cdn.app-assets.example/" + data.get(position).getImageUrls().get(0);
                    // The author's avatar is always sent as well, even when it is also used as the
                    // share image above.
                    String userAvatar = "https://cdn.app-assets.example/" + data.get(position).getUserAvatar();
                    String userName = data.get(position).getUserName();
                    // addTime is turned into text and passed through
                    // FormatCurrentData.getTimeRange for the display form shown in the share.
                    String addTime = FormatCurrentData.getTimeRange(String.valueOf(data.get(position).getAddTime()));
                    String showContent = data.get(position).getShowContent();
                    ShareUtils.setShare(getActivity(), moment_id, img_url, userAvatar, userName, addTime, showContent);
                }
            }
        });
    }

    /**
     * More opens NightKingActivity. Each filter header switches its icon to home_shang, builds
     * three dialog entries and opens selectType with its code (1 popularity, 2 distance, 3
     * comment, 4 like) and the saved index so the dialog marks the current choice; selectType's
     * finish listener puts the icon back.
     */
    @OnClick({R.id.ll_night_more, R.id.ll_night_rx, R.id.ll_night_fj, R.id.ll_night_pl, R.id.ll_night_dz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_night_more:
                startActivity(new Intent(getActivity(), NightKingActivity.class));
                break;
            case R.id.ll_night_rx:
                ivNightRx.setImageResource(R.mipmap.home_shang);
                List<String> listr = new ArrayList<>();
                listr.add("周排行");
                listr.add("月排行");
                listr.add("总排行");
                selectType(1, listr, sortPosi);
                break;
            case R.id.ll_night_fj:
                ivNightFj.setImageResource(R.mipmap.home_shang);
                List<String> listf = new ArrayList<>();
                listf.add("附近");
                listf.add("5 km");
                listf.add("10 km");
                selectType(2, listf, distPosi);
                break;
            case R.id.ll_night_pl:
                ivNightPl.setImageResource(R.mipmap.home_shang);
                List<String> listp = new ArrayList<>();
                listp.add("周排行");
                listp.add("月排行");
                listp.add("总排行");
                selectType(3, listp, gendPosi);
                break;
            case R.id.ll_night_dz:
                ivNightDz.setImageResource(R.mipmap.home_shang);
                List<String> lists = new ArrayList<>();
                lists.add("周排行");
                lists.add("月排行");
                lists.add("总排行");
                selectType(4, lists, zanPosi);
                break;
        }
    }

    @Override
    public void myDynamicError(String errMsg) {
        // Only shows the message; pages, per and the list stay as they were.
        ToastUtil.showToast(getActivity(), errMsg);
    }

    @Override
    public void myDynamicSucc(MyDynamicBean.ResBean myDynamicBean) {
        // An empty page 1 shows the empty view and turns load more off; an empty later page
        // changes nothing, so load more stays enabled.
        if (myDynamicBean.getData() == null || myDynamicBean.getData().size() == 0) {
            if (pages == 1) {
                tvNightNo.setVisibility(View.VISIBLE);
                nightRecycler2.setVisibility(View.GONE);
                nightRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            // A non-empty page 1 replaces the adapter data and turns load more back on, which an
            // earlier empty result may have turned off.
            if (pages == 1) {
                nightRefreshLayout.setEnableLoadMore(true);
                tvNightNo.setVisibility(View.GONE);
                nightRecycler2.setVisibility(View.VISIBLE);
                adapter.setData(myDynamicBean.getData());
            } else {
                // Appended pages grow per, which is what moves the next load more to the following
                // page.
                per += 10;
                adapter.addData(myDynamicBean.getData());
            }
            // Checked for page 1 and later pages alike: when the server's current page equals its
            // last page, load more is turned off. A one-page result (1 of 1) is enabled above and
            // disabled here.
            if (myDynamicBean.getCurrent_page() == myDynamicBean.getLast_page()) {
                nightRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Works out the new follow status from the clicked row's old one and writes it to every row by
     * the same author, so all of that author's moments show the same state: 1 becomes 4, 3 becomes
     * 2, 2 becomes 3, any other value becomes 1.
     */
    @Override
    public void cancelFollowSucc(CancelFollowBean cancelFollowBean) {
        ToastUtil.showToast(getActivity(), cancelFollowBean.getMsg());

        //更改当前点击状态
        int followStatus = adapter.getCurrentData().get(guanzhuPosi).getFollowStatus();
        // guanzhuPosi must still point at the clicked row when the response comes back, since both
        // the old status and the author come from it.
        int userID = adapter.getCurrentData().get(guanzhuPosi).getUserID();
        // Example: the author of rows 0 and 5 has status 2; both rows are set to 3 and each is
        // redrawn with the 1121 payload instead of a full rebind.
        for (int i = 0; i < adapter.getCurrentData().size(); i++) {
            int id2 = adapter.getCurrentData().get(i).getUserID();
            if (id2 == userID) {
                if (followStatus == 1) {
                    adapter.getCurrentData().get(i).setFollowStatus(4);
                } else if (followStatus == 3) {
                    adapter.getCurrentData().get(i).setFollowStatus(2);
                } else if (followStatus == 2) {
                    adapter.getCurrentData().get(i).setFollowStatus(3);
                } else {
                    adapter.getCurrentData().get(i).setFollowStatus(1);
                }
                adapter.notifyItemChanged(i, "1121");
            }
        }
        // Tells other listeners on the bus that a row changed; this fragment does not react to
        // home_yc itself.
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("home_yc");
        RxBusUtils.getInstance().post(eventMsg);
    }

    /**
     * Trusts the server's nowStatus: it is stored as hasLiked and the count moves by one, so 7
     * likes with nowStatus 1 become 8 and any other status gives 6. Only the clicked row is
     * redrawn, unlike a follow change.
     */
    @Override
    public void clickZanSucc(ClickZanBean clickZanBean) {
        ToastUtil.showToast(getActivity(), clickZanBean.getMsg());
        int nowStatus = clickZanBean.getRes().getNowStatus();
        adapter.getCurrentData().get(dianzanPosi).setHasLiked(nowStatus);
        int likeCount = adapter.getCurrentData().get(dianzanPosi).getLikeCount();
        if (nowStatus == 1) {
            adapter.getCurrentData().get(dianzanPosi).setLikeCount(likeCount + 1);
        } else {
            adapter.getCurrentData().get(dianzanPosi).setLikeCount(likeCount - 1);
        }
        adapter.notifyItemChanged(dianzanPosi, "1121");
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("home_yc");
        RxBusUtils.getInstance().post(eventMsg);
    }

    /**
     * Collects banners from every moment-type group whose type equals dyType, in server order, so
     * several matching groups are joined into one list. dyType must be non-null here, since equals
     * is called on it.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void homeBannerSucc(HomeBannerBean.ResBean homeBannerBean) {
        List<HomeBannerBean.ResBean.MomentTypeBannersBean.BannersBean> indexBanners = new ArrayList<>();
        List<HomeBannerBean.ResBean.MomentTypeBannersBean> momentTypeBanners = homeBannerBean.getMomentTypeBanners();
        for (int i = 0; i < momentTypeBanners.size(); i++) {
            if (dyType.equals(String.valueOf(momentTypeBanners.get(i).getMomentType()))) {
                indexBanners.addAll(momentTypeBanners.get(i).getBanners());
            }
        }

        // Image paths get the CDN prefix one by one, so imgList and indexBanners share indices,
        // which the click handler relies on.
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < indexBanners.size(); i++) {
            imgList.add("https://cdn.app-assets.example/" + indexBanners.get(i).getBannerImage());
        }
        nightBanner.setAdapter(new HomeBannerAdapter(getActivity(), imgList));
        // Each slide stays 5000 ms, with no indicator and a corner radius of 20.
        nightBanner.setLoopTime(5000);
        nightBanner.removeIndicator();
        nightBanner.setBannerRound(20);
        nightBanner.start();
        nightBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Opens the target described by the banner's link type and link at the clicked
                // index.
                FullScreen.jupePage(getActivity(), indexBanners.get(position).getBannerLinkType(), indexBanners.get(position).getBannerLink());
            }
        });
    }

    /**
     * Builds a new MoreNightAdapter for each response; the local adapter hides the feed field
     * inside this method, and both click handlers read this response's data list by position.
     */
    @Override
    public void nightTideListSucc(NightTideListBean.ResBean nightTideListBean) {
        final List<NightTideListBean.ResBean.DataBean> data = nightTideListBean.getData();
        final MoreNightAdapter adapter = new MoreNightAdapter(getActivity(), data);
        nightRecyc.setAdapter(adapter);

        // Booking opens DingzuoActivity with the venue id as night_id.
        adapter.setOnDingzClickLister(new MoreNightAdapter.OnDingzClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Intent inte = new Intent(getActivity(), DingzuoActivity.class);
                    inte.putExtra("night_id", String.valueOf(data.get(position).getDataID()));
                    startActivity(inte);
                }
            }
        });

        // Card click opens KingDetailsActivity with the venue id and the card's position in the
        // strip.
        adapter.setOnItemClickLister(new MoreNightAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Intent inte = new Intent(getActivity(), KingDetailsActivity.class);
                    inte.putExtra("yc_id", String.valueOf(data.get(position).getDataID()));
                    inte.putExtra("night_posi", position);
                    startActivity(inte);
                }
            }
        });
    }

    //排序类型的选择框
    private void selectType(int type, List<String> list, int posi) {
        // type picks the header. Type 2 changes only the distance and keeps the current sort;
        // types 1, 3 and 4 share sortBy and timeSort, so claerSx first resets all three headers
        // and only the chosen one gets back a label and index.
        final DialogHomeSelect select = new DialogHomeSelect.Builder(getActivity())
                .setHeight(1f)
                .setWidth(1f)
                .setLists(list)
                .setPosition(posi)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnHomeSelectClickListener<DialogHomeSelect>() {
                    @Override
                    public void clickTypeButton(DialogHomeSelect dialog, View view, int position) {
                        // Only three entries exist; a position outside 0 to 2 would still update
                        // distPosi and the label but leave distance as it was.
                        if (type == 2) {
                            distPosi = position;
                            tvNightFj.setText(list.get(position));
                            //距离
                            if (position == 0) {
                                distance = "100000";
                            } else if (position == 1) {
                                distance = "5";
                            } else if (position == 2) {
                                distance = "10";
                            }
                        } else {
                            claerSx();
                            if (type == 1) {
                                sortPosi = position;
                                sortBy = "sumCount";
                                tvNightRx.setText(list.get(position));
                            } else if (type == 3) {
                                gendPosi = position;
                                sortBy = "commentCount";
                                tvNightPl.setText(list.get(position));
                            } else if (type == 4) {
                                zanPosi = position;
                                sortBy = "likeCount";
                                tvNightDz.setText(list.get(position));
                            }

                            // List position 0 sends code 2, 1 sends 1 and 2 sends 0, so the
                            // entries run in the opposite order to the code numbers in timeSort's
                            // field comment.
                            if (position == 0) {
                                timeSort = "2";
                            } else if (position == 1) {
                                timeSort = "1";
                            } else if (position == 2) {
                                timeSort = "0";
                            }
                        }

                        // Any choice restarts at page 1 with per back to 10, so later load mores
                        // count from the new list.
                        pages = 1;
                        per = 10;
                        mPresenter.myDynamic(HomeFragment.shiCode, dyType, String.valueOf(pages), sortBy, distance, HomeFragment.latitude, HomeFragment.longitude, timeSort, String.valueOf(per));
                        // The dialog closes only after the request is sent; a tap outside does not
                        // close it, as set above.
                        dialog.dismiss();
                    }
                })
                .build();
        select.show();
        // Attached after show; when the dialog finishes it puts the street_xia icon back on the
        // header that opened it.
        select.setOnFinishClickLister(new DialogHomeSelect.OnFinishClickLister() {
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

    //清空筛选
    private void claerSx() {
        // Resets the three sort headers' indices and labels only; sortBy, timeSort and the
        // distance filter are left for the caller to set.
        sortPosi = -1;
        gendPosi = -1;
        zanPosi = -1;
        tvNightRx.setText("人气");
        tvNightPl.setText("评论");
        tvNightDz.setText("点赞");
    }

    //设置顶部悬浮
    private void setTopSuspension() {
        // 345 dp turned into pixels for this screen is the scroll offset where the filter bar
        // changes container.
        int top = Dipxp.dip2px(getActivity(), 345);
        csNightMain.setCallbacks(new CustomScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (t >= top) {
                    // The parent checks make each move happen once per crossing of the threshold;
                    // adding a view that still has a parent throws in Android, so removeView must
                    // come before addView.
                    if (llNightMi.getParent() != llNightParent) {
                        llNightSh.removeView(llNightMi);
                        llNightParent.addView(llNightMi);
                        // llNightParent gets a solid background only while it holds the bar and
                        // goes transparent again when the bar moves back.
                        llNightParent.setBackgroundColor(getResources().getColor(R.color.color_141414));
                    }
                } else {
                    if (llNightMi.getParent() != llNightSh) {
                        llNightParent.removeView(llNightMi);
                        llNightSh.addView(llNightMi);
                        llNightParent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    }
                }
            }
        });
    }

    /*
     * 采用CompositeDisposable统一处理订阅事件
     * 添加到CompositeDisposable
     * 页面销毁时 clear
     */
    private void addSubscription(Disposable disposable) {
        // Created lazily so the container exists only once a subscription is added.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        if (compositeDisposable != null) {
            // Disposes the bus subscription so its handler stops sending presenter requests once
            // the fragment is destroyed; clear, unlike dispose, leaves the container usable.
            compositeDisposable.clear();
        }
        super.onDestroy();
    }

}
