/*
 * Shows a paged feed of moments in a vertical list. When location use is on, the feed is fetched
 * near the device; otherwise it is fetched without coordinates. Requests go through the presenter,
 * and the results come back to myDynamicSucc, cancelFollowSucc and clickZanSucc, which update the
 * adapter's list in place and redraw the affected rows. The fields pages and per carry paging
 * state between the load-more listener and the success callback, and guanzhuPosi and dianzanPosi
 * carry the tapped row from a click to the matching reply. Bus events with listed keys reload page
 * one, and follow or like changes are posted back on the bus as "yc_dt".
 */
package com.evrilix.smallnail.fragment.nighttop.kingdynamic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.details.DynamicDetailsActivity;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activityhome.wholecomm.WholeCommentActivity;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.activitymy.dynamic.MyDynamicActivity;
import com.evrilix.smallnail.adapter.home.king.KingDynamcinAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.utils.LongitudeUtils;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.utils.share.ShareUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.evrilix.smallnail.view.MyViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class KingDynamicFragment extends BaseFragment<KingDynamicContract.IPresenter> implements KingDynamicContract.IView {

    @BindView(R.id.kdy_recycler)
    MyRecyclerView kdyRecycler;
    @BindView(R.id.tv_kdy_no)
    LinearLayout tvKdyNo;
    @BindView(R.id.kdy_refreshLayout)
    SmartRefreshLayout kdyRefreshLayout;

    private CompositeDisposable compositeDisposable; //管理rxBus订阅
    private KingDynamcinAdapter adapter;

    /**
     * Page to request next. Bus refreshes reset it to 1 and load-more derives it from per;
     * myDynamicSucc treats 1 as a fresh list and anything else as an appended page.
     */
    private int pages = 1;
    /**
     * Sent as the distance parameter on every request and never changed here.
     */
    private String distance = "100000";
    /**
     * Set to empty strings when location is off, so the model leaves coordinates out of the
     * request; locationName comes from the fragment arguments.
     */
    private String latitude, longitude, locationName;
    /**
     * Number of items loaded so far, grown by 10 for each extra page that arrives. It sets both
     * the next page number and the size of a page-one reload.
     */
    private int per = 10;
    /**
     * Row indexes saved at tap time and read again when the follow or like reply arrives, so they
     * index whatever list the adapter holds at that moment.
     */
    private int guanzhuPosi, dianzanPosi;

    private MyViewPager viewPager;


    /**
     * Keeps the pager so initView can hand it this fragment's root view; the no-argument
     * constructor leaves it null, and that step is then skipped.
     */
    public KingDynamicFragment(MyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public KingDynamicFragment() {
    }

    /**
     * The bundle is empty, so initView's read of "night_add" yields null and the model sends no
     * location name.
     */
    public static KingDynamicFragment newInstance(MyViewPager viewPager) {
        Bundle bundle = new Bundle();
        KingDynamicFragment fragment = new KingDynamicFragment(viewPager);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected KingDynamicContract.IPresenter createPresenter(IBaseView view) {
        return new KingDynamicPresenter(this);
    }

    @Override
    public void initView() {
        if (viewPager != null) {
            viewPager.setViewForPosition(mRootView,0);
        }
        locationName = getArguments().getString("night_add");


        // With location on, the first request waits for a location fix and is sent from the
        // callback; in this branch nothing is fetched until that callback runs.
        if (UserHelper.getLocation()) {
            LongitudeUtils longitudeUtils = new LongitudeUtils();
            longitudeUtils.initListener();
            longitudeUtils.startLocation(getActivity());
            longitudeUtils.setLongitudeHandler(new LongitudeUtils.LongitudeHandler() {
                @Override
                public void longitudeSuccess(List<String> data) {
                    // The callback's list holds latitude at index 0 and longitude at index 1.
                    latitude = data.get(0);
                    longitude = data.get(1);
                    mPresenter.myDynamic(String.valueOf(pages), distance, latitude, longitude, locationName, String.valueOf(per));
                }
            });
        } else {
            latitude = "";
            longitude = "";
            mPresenter.myDynamic(String.valueOf(pages), distance, latitude, longitude, locationName, String.valueOf(per));
        }

        // Pull-to-refresh is off, so new content arrives only through load-more or a bus event.
        kdyRefreshLayout.setEnableRefresh(false);
        kdyRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page follows from the items loaded: with per 10 this asks for page 2,
                // and once that page arrives per is 20, so the next call asks for page 3. The page
                // size is fixed at "10" here, unlike the first load and bus reloads, which send
                // per.
                pages = per / 10 + 1;
                mPresenter.myDynamic(String.valueOf(pages), distance, latitude, longitude, locationName, "10");
                // Ends the loading animation after 1500 ms whether or not the reply has arrived.
                refreshLayout.finishLoadMore(1500);
            }
        });

        // The subscription is kept in compositeDisposable so onDestroy can clear it.
        addSubscription(RxBusUtils.getInstance().toObservable()
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object o) throws Exception {
                        return (EventMsg) o;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg eventMsg) throws Exception {
                        if (eventMsg == null) {
                            return;
                        }
                        // These keys reload the list from page 1. The "yc_dt" key that this
                        // fragment posts itself is not among them, so its own follow and like
                        // changes do not trigger a reload here.
                        if (eventMsg.getMsg().equals("jiep_zan") || eventMsg.getMsg().equals("jiep_rq") || eventMsg.getMsg().equals("jiep_pl")
                                || eventMsg.getMsg().equals("home_dzh") || eventMsg.getMsg().equals("home_yc") || eventMsg.getMsg().equals("sjs_dt")
                                || eventMsg.getMsg().equals("sjs_sjdk") || eventMsg.getMsg().equals("dt_deta") || eventMsg.getMsg().equals("dt_zy")
                                || eventMsg.getMsg().equals("ht_zr") || eventMsg.getMsg().equals("ht_zx") || eventMsg.getMsg().equals("sous_dt")
                                || eventMsg.getMsg().equals("dt_qz") || eventMsg.getMsg().equals("dt_fj") || eventMsg.getMsg().equals("dt_tj")
                                || eventMsg.getMsg().equals("dt_gz")
                        ) {
                            pages = 1;
                            // Reuses per as the page size, so after two extra pages (per 30) the
                            // reload asks for 30 items on page 1, as many as were shown.
                            mPresenter.myDynamic(String.valueOf(pages), distance, latitude, longitude, locationName, String.valueOf(per));
                        }
                    }
                }));


    }

    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        kdyRecycler.setLayoutManager(layoutManager);
        adapter = new KingDynamcinAdapter(getActivity());
        kdyRecycler.setAdapter(adapter);

        //动态详情
        adapter.setOnItemClickLister(new KingDynamcinAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // Opening details needs no login check, unlike follow, like, comment and share.
                int dongtai_id = adapter.getCurrentData().get(position).getMomentID();
                Intent intent = new Intent(getActivity(), DynamicDetailsActivity.class);
                intent.putExtra("dongt_id", String.valueOf(dongtai_id));
                startActivity(intent);
            }
        });

        //关注或取消关注
        adapter.setOnFollowClickLister(new KingDynamcinAdapter.OnFollowClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // An empty token sends the user to login instead of acting; the same gate guards
                // like, comment and share.
                String user_token = UserHelper.getToken();
                if (TextUtils.isEmpty(user_token)) {
                    //请先登录
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Saved for cancelFollowSucc, which reads this row's follow status again to
                    // decide the new one.
                    guanzhuPosi = position;
                    int userid = adapter.getCurrentData().get(position).getUserID();
                    // The same call serves both follow and unfollow; the local status is flipped
                    // only when the reply succeeds.
                    mPresenter.cancelFollow(String.valueOf(userid));
                }
            }
        });

        //点赞
        adapter.setOnZanClickLister(new KingDynamcinAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                String user_token = UserHelper.getToken();
                if (TextUtils.isEmpty(user_token)) {
                    //请先登录
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Saved for clickZanSucc, which applies the server's new like status to this
                    // row.
                    dianzanPosi = position;
                    int momentID = adapter.getCurrentData().get(position).getMomentID();
                    mPresenter.clickZan(String.valueOf(momentID));
                }
            }
        });

        //头像进入他人个人页
        adapter.setOnPagerClickLister(new KingDynamcinAdapter.OnPagerClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                String userid = String.valueOf(adapter.getCurrentData().get(position).getUserID());
                // Tapping one's own avatar opens MyDynamicActivity; any other user's avatar opens
                // PersonalPagerActivity with that user's id.
                if (userid.equals(UserHelper.getUser_id())) {
                    //进入我的动态
                    startActivity(new Intent(getActivity(), MyDynamicActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), PersonalPagerActivity.class);
                    intent.putExtra("others_info", userid);
                    startActivity(intent);
                }
            }
        });

        //评论
        adapter.setOnPinglClickLister(new KingDynamcinAdapter.OnPinglClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                //全部评论页面
                String user_token = UserHelper.getToken();
                if (TextUtils.isEmpty(user_token)) {
                    //请先登录
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Counts and the liked flag go as int extras, while the moment and author ids
                    // go as strings.
                    int momentID = adapter.getCurrentData().get(position).getMomentID();
                    int userID = adapter.getCurrentData().get(position).getUserID();
                    int zan_num = adapter.getCurrentData().get(position).getLikeCount();
                    int ping_num = adapter.getCurrentData().get(position).getCommentCount();
                    int zan_type = adapter.getCurrentData().get(position).getHasLiked();
                    Intent intent = new Intent(getActivity(), WholeCommentActivity.class);
                    intent.putExtra("dongt_id", String.valueOf(momentID));
                    intent.putExtra("fb_userid", String.valueOf(userID));
                    intent.putExtra("zan_num", zan_num);
                    intent.putExtra("ping_num", ping_num);
                    intent.putExtra("zan_type", zan_type);
                    startActivity(intent);
                }
            }
        });

        //分享
        adapter.setOnShareClickLister(new KingDynamcinAdapter.OnShareClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                String user_token = UserHelper.getToken();
                if (TextUtils.isEmpty(user_token)) {
                    //请先登录
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    String dongt_id = String.valueOf(adapter.getCurrentData().get(position).getMomentID());
                    // The first image path is read, and a moment with no images uses the avatar. Both
                    // image and avatar paths are prefixed with the CDN host.
                    String avatar = "https://cdn.app.example/" + adapter.getCurrentData().get(position).getUserAvatar();
                    String touxiang = adapter.getCurrentData().get(position).getImageUrls().isEmpty() ? avatar
                            : "https://cdn.app.example/" + adapter.getCurrentData().get(position).getImageUrls().get(0);
                    String name = adapter.getCurrentData().get(position).getUserName();
                    String time = FormatCurrentData.getTimeRange(String.valueOf(adapter.getCurrentData().get(position).getAddTime()));
                    String content = adapter.getCurrentData().get(position).getShowContent();
                    ShareUtils.setShare(getActivity(), dongt_id, touxiang, avatar, name, time, content);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_king_dynamic;
    }


    @Override
    public void myDynamicError(String error_str) {
        // Load failures only show a toast; pages, per and the list stay as they were.
        ToastUtil.showToast(getActivity(), error_str);
    }

    @Override
    public void myDynamicSucc(MyDynamicBean.ResBean resBean) {
        // An empty result on page 1 shows the empty view and stops load-more. An empty later page
        // changes nothing, so load-more stays enabled.
        if (resBean.getData() == null || resBean.getData().size() == 0) {
            if (pages == 1) {
                tvKdyNo.setVisibility(View.VISIBLE);
                kdyRecycler.setVisibility(View.GONE);
                kdyRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (pages == 1) {
                kdyRefreshLayout.setEnableLoadMore(true);
                tvKdyNo.setVisibility(View.GONE);
                kdyRecycler.setVisibility(View.VISIBLE);
                // Page 1 replaces the list; later pages append and raise per by 10.
                adapter.setData(resBean.getData());
            } else {
                per = per + 10;
                adapter.addData(resBean.getData());
            }
            // Reaching the last page disables load-more, for example current_page 3 with last_page
            // 3.
            if (resBean.getCurrent_page() == resBean.getLast_page()) {
                kdyRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void cancelFollowSucc(CancelFollowBean cancelFollowBean) {
        ToastUtil.showToast(getActivity(), cancelFollowBean.getMsg());
        // The tapped row's status is read once, and the toggle is applied to every row by the same
        // user so all their moments agree: 1 becomes 4, 2 and 3 swap, and 4 or any other value
        // becomes 1.
        int fstaus = adapter.getCurrentData().get(guanzhuPosi).getFollowStatus();
        int userId = adapter.getCurrentData().get(guanzhuPosi).getUserID();
        for (int i = 0; i < adapter.getCurrentData().size(); i++) {
            if (adapter.getCurrentData().get(i).getUserID() == userId){
                if (fstaus == 1) {
                    adapter.getCurrentData().get(i).setFollowStatus(4);
                } else if (fstaus == 3) {
                    adapter.getCurrentData().get(i).setFollowStatus(2);
                } else if (fstaus == 2) {
                    adapter.getCurrentData().get(i).setFollowStatus(3);
                } else {
                    adapter.getCurrentData().get(i).setFollowStatus(1);
                }
                // Passes the payload "1121" to the adapter's bind for row i.
                adapter.notifyItemChanged(i,"1121");
            }
        }
        // Posts "yc_dt" so other bus listeners can react to the change.
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("yc_dt");
        RxBusUtils.getInstance().post(eventMsg);
    }



    @Override
    public void clickZanSucc(ClickZanBean clickZanBean) {
        ToastUtil.showToast(getActivity(), clickZanBean.getMsg());
        // The server's nowStatus becomes hasLiked. A value of 1 adds one to the count and anything
        // else subtracts one, so 5 likes become 6 on a like and 4 otherwise.
        int zanstatus = clickZanBean.getRes().getNowStatus();
        adapter.getCurrentData().get(dianzanPosi).setHasLiked(zanstatus);
        int zan_num = adapter.getCurrentData().get(dianzanPosi).getLikeCount();
        if (zanstatus == 1) {
            adapter.getCurrentData().get(dianzanPosi).setLikeCount(zan_num + 1);
        } else {
            adapter.getCurrentData().get(dianzanPosi).setLikeCount(zan_num - 1);
        }
        adapter.notifyItemChanged(dianzanPosi,"1121");

        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("yc_dt");
        RxBusUtils.getInstance().post(eventMsg);
    }

    /**
     * Creates the container on first use, so subscriptions can be added at any point before
     * teardown.
     */
    private void addSubscription(Disposable disposable) {
        if (this.compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }

        this.compositeDisposable.add(disposable);
    }


    @Override
    public void onDestroy() {
        // Clearing disposes the bus subscription, so events stop reaching this fragment and its
        // presenter after destruction.
        if (this.compositeDisposable != null) {
            this.compositeDisposable.clear();
        }
        super.onDestroy();
    }

}
