/*
 * Shows a paged list of dynamics in a RecyclerView and handles taps on its rows: follow, like,
 * comment and share need a login token, while the other two taps open profile or detail screens
 * without one. Loading goes through the presenter's myDynamic, using the city code and coordinates
 * held statically in HomeFragment, and myDynamicSucc then either replaces the list for page 1 or
 * appends to it. The pages, per and timeSort fields carry the paging state between the refresh,
 * load-more and result methods. Follow and like results update rows in place, using the position
 * saved when the tap was handled, and post a message on the RxBus.
 */
package com.evrilix.smallnail.fragment.hometop.fabulous;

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
import com.evrilix.smallnail.adapter.home.FabulousAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.fragment.home.HomeFragment;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.utils.share.ShareUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.evrilix.smallnail.view.MyViewPager;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class FabulousFragment extends BaseFragment<FabulousContract.IPresenter> implements FabulousContract.IView {

    @BindView(R.id.fabu_recycler)
    MyRecyclerView fabuRecycler;
    @BindView(R.id.tv_fabu_no)
    LinearLayout tvFabuNo;

    /**
     * Created lazily by addSubscription and cleared in onDestroy, so the bus subscription stops
     * calling the presenter once the fragment is destroyed.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Set only by the one-argument constructor; it stays null when the fragment is built with the
     * no-argument constructor, which is why initView checks it.
     */
    private MyViewPager viewPager;
    /**
     * Read once from the "dynam_type" argument in initView and sent as momentType on every list
     * request.
     */
    private String dyType;
    /**
     * Page number of the request in flight. myDynamicSucc compares it to 1 to choose between
     * replacing and appending, so it must be set before each call to the presenter.
     */
    private int pages = 1;
    private FabulousAdapter adapter;
    /**
     * Adapter position saved by the follow tap and read back in cancelFollowSucc, since that
     * callback receives no position.
     */
    private int guanzhuPosi;
    /**
     * Sort key sent with each request: "0" at start and in onRefresh, replaced by refreshData, and
     * kept unchanged by onLoadMore.
     */
    private String timeSort = "0";
    /**
     * Adapter position saved by the like tap and read back in clickZanSucc.
     */
    private int zanPosi;
    /**
     * Starts at 10 and grows by 10 each time a later page returns rows, so per / 10 counts the
     * pages loaded; onLoadMore derives the next page number from it.
     */
    private int per = 10;

    public FabulousFragment() {
    }

    public FabulousFragment(MyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Sets an empty argument Bundle so that getArguments() in initView is non-null; "dynam_type"
     * must be added by the caller for dyType to get a value.
     */
    public static FabulousFragment newInstance(MyViewPager viewPager) {
        Bundle args = new Bundle();

        FabulousFragment fragment = new FabulousFragment(viewPager);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FabulousContract.IPresenter createPresenter(IBaseView view) {
        return new FabulousPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fabulous;
    }

    @Override
    public void initView() {

        if (viewPager != null) {
            // Registers this fragment's root view with the pager as position 1.
            viewPager.setViewForPosition(mRootView, 1);
        }

        dyType = getArguments().getString("dynam_type");

        // The first load asks for page 1 with sort "0" and a page size of 10.
        mPresenter.myDynamic(HomeFragment.shiCode, dyType, String.valueOf(pages), timeSort, HomeFragment.latitude, HomeFragment.longitude, String.valueOf(per));

        // Reload the first page when another screen reports a change to the dynamics
        addSubscription(RxBusUtils.getInstance().toObservable().map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg eventMsg) throws Exception {
                // Only the listed message strings trigger a reload. "jiep_zan", which this
                // fragment posts itself after follow and like results, is not among them, so those
                // results do not reload this list.
                if (eventMsg != null) {
                    if (eventMsg.getMsg().equals("jiep_rq") || eventMsg.getMsg().equals("jiep_pl") ||
                            eventMsg.getMsg().equals("home_dzh") || eventMsg.getMsg().equals("home_yc") ||
                            eventMsg.getMsg().equals("yc_dt") || eventMsg.getMsg().equals("sjs_dt") ||
                            eventMsg.getMsg().equals("sjs_sjdk") || eventMsg.getMsg().equals("dt_deta") ||
                            eventMsg.getMsg().equals("dt_zy") || eventMsg.getMsg().equals("ht_zr") ||
                            eventMsg.getMsg().equals("ht_zx") || eventMsg.getMsg().equals("sous_dt") ||
                            eventMsg.getMsg().equals("dt_qz") || eventMsg.getMsg().equals("dt_fj") ||
                            eventMsg.getMsg().equals("dt_tj") || eventMsg.getMsg().equals("dt_gz")) {
                        // Resetting pages makes myDynamicSucc replace the list instead of
                        // appending to it.
                        pages = 1;
                        mPresenter.myDynamic(HomeFragment.shiCode, dyType, String.valueOf(pages), timeSort, HomeFragment.latitude, HomeFragment.longitude, String.valueOf(per));
                    }
                }
            }
        }));
    }

    @Override
    public void initData() {

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        fabuRecycler.setLayoutManager(manager);
        adapter = new FabulousAdapter(getActivity());
        fabuRecycler.setAdapter(adapter);

        // Without a token, a follow tap opens LoginActivity and sends nothing. With a token, it
        // saves the position for cancelFollowSucc and sends the row's userID.
        adapter.setOnFollowClickLister(new FabulousAdapter.OnFollowClickLister() {
            @Override
            public void onItemClick(View view, int i) {

                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    guanzhuPosi = i;
                    List<MyDynamicBean.ResBean.DataBean> list = adapter.getCurrentData();
                    int userID = list.get(i).getUserID();
                    mPresenter.cancelFollow(String.valueOf(userID));
                }
            }
        });

        // Uses the same login gate as follow; the position is kept for clickZanSucc and the row's
        // momentID is sent.
        adapter.setOnZanClickLister(new FabulousAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View view, int i) {

                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    zanPosi = i;
                    List<MyDynamicBean.ResBean.DataBean> list = adapter.getCurrentData();
                    int momentID = list.get(i).getMomentID();
                    mPresenter.clickZan(String.valueOf(momentID));
                }
            }
        });

        // Needs no login. It compares the row's userID, as a string, with the logged-in user id to
        // choose between MyDynamicActivity and PersonalPagerActivity; the latter gets the id under
        // "others_info".
        adapter.setOnPagerClickLister(new FabulousAdapter.OnPagerClickLister() {
            @Override
            public void onItemClick(View view, int i) {

                List<MyDynamicBean.ResBean.DataBean> list = adapter.getCurrentData();
                String userID = String.valueOf(list.get(i).getUserID());

                if (userID.equals(UserHelper.getUser_id())) {
                    Intent intent_my = new Intent(getActivity(), MyDynamicActivity.class);
                    startActivity(intent_my);
                } else {
                    Intent intentOthers = new Intent(getActivity(), PersonalPagerActivity.class);
                    intentOthers.putExtra("others_info", userID);
                    startActivity(intentOthers);
                }
            }
        });

        // Opens DynamicDetailsActivity with the momentID as a string extra; no login is required.
        adapter.setOnItemClickLister(new FabulousAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int i) {

                List<MyDynamicBean.ResBean.DataBean> list = adapter.getCurrentData();
                int momentID = list.get(i).getMomentID();
                Intent intentDongt = new Intent(getActivity(), DynamicDetailsActivity.class);
                intentDongt.putExtra("dongt_id", String.valueOf(momentID));
                startActivity(intentDongt);
            }
        });

        // Passes the row's like count, comment count and liked flag as int extras, and the moment
        // and poster ids as strings.
        adapter.setOnPinglClickLister(new FabulousAdapter.OnPinglClickLister() {
            @Override
            public void onItemClick(View view, int i) {

                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    List<MyDynamicBean.ResBean.DataBean> list = adapter.getCurrentData();
                    int momentID = list.get(i).getMomentID();
                    int userID = list.get(i).getUserID();
                    int likeCount = list.get(i).getLikeCount();
                    int commentCount = list.get(i).getCommentCount();
                    int hasLiked = list.get(i).getHasLiked();

                    Intent pinglunIntent = new Intent(getActivity(), WholeCommentActivity.class);
                    pinglunIntent.putExtra("dongt_id", String.valueOf(momentID));
                    pinglunIntent.putExtra("fb_userid", String.valueOf(userID));
                    pinglunIntent.putExtra("zan_num", likeCount);
                    pinglunIntent.putExtra("ping_num", commentCount);
                    pinglunIntent.putExtra("zan_type", hasLiked);
                    startActivity(pinglunIntent);
                }
            }
        });

        adapter.setOnShareClickLister(new FabulousAdapter.OnShareClickLister() {
            @Override
            public void onItemClick(View view, int i) {

                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    List<MyDynamicBean.ResBean.DataBean> list = adapter.getCurrentData();
                    String momentID = String.valueOf(list.get(i).getMomentID());
                    // Only the first image is shared; a dynamic with no images shares the avatar.
                    String userAvatar = "https://cdn.nailapp.example/" + list.get(i).getUserAvatar();
                    String shareImage = list.get(i).getImageUrls().isEmpty() ? userAvatar
                            : "https://cdn.nailapp.example/" + (String) list.get(i).getImageUrls().get(0);
                    String userName = list.get(i).getUserName();
                    // addTime is turned into a string and formatted by
                    // FormatCurrentData.getTimeRange before being passed to the share call.
                    String timeRange = FormatCurrentData.getTimeRange(String.valueOf(list.get(i).getAddTime()));
                    String showContent = list.get(i).getShowContent();

                    ShareUtils.setShare(getActivity(), momentID, shareImage, userAvatar, userName, timeRange, showContent);
                }
            }
        });
    }


    /**
     * Reloads page 1 with a new sort key. The key is stored so that later load-more requests keep
     * it, and per goes back to 10 so paging starts over.
     */
    public void refreshData(String conts) {
        timeSort = conts;
        pages = 1;
        per = 10;
        mPresenter.myDynamic(HomeFragment.shiCode, dyType, String.valueOf(pages), conts, HomeFragment.latitude, HomeFragment.longitude, String.valueOf(per));
    }


    /**
     * Does the same as refreshData, but with the default sort "0".
     */
    public void onRefresh() {

        timeSort = "0";
        pages = 1;
        per = 10;
        mPresenter.myDynamic(HomeFragment.shiCode, dyType, String.valueOf(pages), timeSort, HomeFragment.latitude, HomeFragment.longitude, String.valueOf(per));
    }


    /**
     * The next page number comes from per. With per at 10 after the first page, it asks for page
     * 2; once that page returns rows per becomes 20, so the next call asks for page 3. The page
     * size sent is always "10". If a page comes back empty, per is not raised and the next call
     * asks for the same page again.
     */
    public void onLoadMore() {
        pages = per / 10 + 1;
        mPresenter.myDynamic(HomeFragment.shiCode, dyType, String.valueOf(pages), timeSort, HomeFragment.latitude, HomeFragment.longitude, "10");
    }

    @Override
    public void dabulousError(String error) {
        ToastUtil.showToast(getActivity(), error);
    }

    @Override
    public void myDynamicSucc(MyDynamicBean.ResBean resBean) {

        // A null or empty result on page 1 shows the empty view and hides the list; on a later
        // page it only shows a toast and leaves the list unchanged.
        if (resBean.getData() == null || resBean.getData().size() == 0) {
            if (pages == 1) {
                tvFabuNo.setVisibility(View.VISIBLE);
                fabuRecycler.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getActivity(), "暂无更新数据！");
            }
        } else {
            if (pages == 1) {
                tvFabuNo.setVisibility(View.GONE);
                fabuRecycler.setVisibility(View.VISIBLE);
                adapter.setData(resBean.getData());
            } else {
                // Raising per here, only after rows have arrived, is what moves onLoadMore on to
                // the next page.
                per += 10;
                adapter.addData(resBean.getData());
            }
        }
    }

    @Override
    public void cancelFollowSucc(CancelFollowBean bean) {

        ToastUtil.showToast(getActivity(), bean.getMsg());

        // Posts "jiep_zan" on the bus for other subscribers; this fragment's own subscriber
        // ignores it.
        EventMsg msg = new EventMsg();
        msg.setMsg("jiep_zan");
        RxBusUtils.getInstance().post(msg);

        int userID;
        int followStatus;
        List<MyDynamicBean.ResBean.DataBean> list = adapter.getCurrentData();
        // The tapped row's status, read before the loop, sets the new status for every row by the
        // same user: 1 becomes 4, 2 becomes 3, 3 becomes 2, and any other value becomes 1.
        followStatus = list.get(guanzhuPosi).getFollowStatus();
        userID = list.get(guanzhuPosi).getUserID();

        // Update the follow state of every item posted by the same user
        for (int i = 0; i < adapter.getCurrentData().size(); i++) {
            if (list.get(i).getUserID() == userID) {
                if (followStatus == 1) {
                    list.get(i).setFollowStatus(4);
                } else if (followStatus == 3) {
                    list.get(i).setFollowStatus(2);
                } else if (followStatus == 2) {
                    list.get(i).setFollowStatus(3);
                } else {
                    list.get(i).setFollowStatus(1);
                }
                // Passing a payload to notifyItemChanged signals a partial change for that row
                // instead of a full rebind.
                adapter.notifyItemChanged(i, "1121");
            }
        }
    }

    @Override
    public void clickZanSucc(ClickZanBean bean) {

        ToastUtil.showToast(getActivity(), bean.getMsg());

        EventMsg msg = new EventMsg();
        msg.setMsg("jiep_zan");
        RxBusUtils.getInstance().post(msg);

        // nowStatus becomes the row's liked flag. A value of 1 adds one to the like count and any
        // other value takes one away; for example, 5 likes with nowStatus 1 gives 6.
        int zan_type = bean.getRes().getNowStatus();

        List<MyDynamicBean.ResBean.DataBean> list = adapter.getCurrentData();
        list.get(zanPosi).setHasLiked(zan_type);
        int like_count = list.get(zanPosi).getLikeCount();
        if (zan_type == 1) {
            list.get(zanPosi).setLikeCount(like_count + 1);
        } else {
            list.get(zanPosi).setLikeCount(like_count - 1);
        }
        adapter.notifyItemChanged(zanPosi, "1121");
    }

    /**
     * Creates the container on first use, so subscriptions can be added before anything else has
     * touched it.
     */
    private void addSubscription(Disposable subs) {
        if (this.compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(subs);
    }

    @Override
    public void onDestroy() {
        // clear disposes every held subscription but leaves the container usable; the null check
        // covers a fragment that never subscribed.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
