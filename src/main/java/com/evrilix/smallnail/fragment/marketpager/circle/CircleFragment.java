/*
 * Shows a paged feed of posts from circles, optionally filtered to one followed circle, and
 * handles follow, like, comment, share and profile taps on each post. initView sends the first
 * feed request and wires pull-to-refresh, load-more and the event bus. initData builds the list
 * adapter and its click handlers. Each request goes through the presenter and comes back on an
 * IView method, which updates the adapter in place. Page state lives in pages and per, and the
 * circle filter in circleIDs. The tapped row for a follow or like is kept in guanzhuPosi and
 * dianzanPosi and read back when the answer arrives.
 */
package com.evrilix.smallnail.fragment.marketpager.circle;

import android.content.Intent;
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
import com.evrilix.smallnail.adapter.circle.CircleAdapter;
import com.evrilix.smallnail.adapter.circle.CircleTypeAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.bean.my.MyInfoBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.utils.share.ShareUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wevey.selector.dialog.DialogCircleType;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.bean.ReleaseTypeBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class CircleFragment extends BaseFragment<CircleContract.IPresenter> implements CircleContract.IView {

    @BindView(R.id.circle_recycler)
    MyRecyclerView circleRecycler;
    @BindView(R.id.hori_recycle)
    MyRecyclerView horiRecycle;
    @BindView(R.id.tv_circle_no)
    LinearLayout tvCircleNo;
    @BindView(R.id.dynamic_refreshLayout)
    SmartRefreshLayout dynamicRefreshLayout;

    private CircleAdapter adapter;
    /**
     * Filled from the "quanz_list" argument in initView and sent with every feed request. Both are
     * empty strings when that list is empty.
     */
    private String latitude, longitude;
    private CompositeDisposable compositeDisposable;
    private CircleTypeAdapter recycleAdapter;
    /**
     * IDs of the circles the user follows, rebuilt in myInfoSucc and handed to the circle
     * selection dialog.
     */
    private List<Integer> typeID = new ArrayList<>();
    /**
     * Circle filter for feed requests. It is null until a refresh or a chip tap sets it, empty for
     * all circles, or one circle ID as a string.
     */
    private String circleIDs;
    /**
     * Circle types for the selection dialog; it stays the initial empty list until releaseTypeSucc
     * replaces it.
     */
    private List<ReleaseTypeBean.ResBean> beanList = new ArrayList<>();
    /**
     * Page number of the most recent feed request. myDynamicSucc reads it to choose between
     * replacing and appending rows.
     */
    private int pages = 1;
    /**
     * Rows loaded so far, in steps of 10. It grows by 10 for each appended page and resets to 10
     * on refresh or a chip tap, and load-more derives the next page from it.
     */
    private int per = 10;
    /**
     * Adapter positions saved when follow or like is tapped, read back when the matching response
     * arrives.
     */
    private int guanzhuPosi;
    private int dianzanPosi;

    @Override
    protected CircleContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new CirclePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle;
    }

    @Override
    public void initView() {
        // The arguments must hold this list. When it is not empty, index 0 becomes latitude and
        // index 1 longitude, so it needs at least two entries.
        List<String> quanz_list = (List<String>) getArguments().getSerializable("quanz_list");
        if (quanz_list.size() == 0) {
            latitude = "";
            longitude = "";
        } else {
            latitude = quanz_list.get(0);
            longitude = quanz_list.get(1);
        }
        // The first load asks for page 1 with 10 rows while circleIDs is still null.
        mPresenter.myDynamic(circleIDs, String.valueOf(pages), latitude, longitude, String.valueOf(per));
        // An empty token means no one is logged in. Then neither the profile nor the circle types
        // are requested, and the chip row stays hidden.
        if (!TextUtils.isEmpty(UserHelper.getToken())) {
            mPresenter.myInfo();
            mPresenter.releaseType();
            horiRecycle.setVisibility(View.VISIBLE);
        } else {
            horiRecycle.setVisibility(View.GONE);
        }
        // The cast requires every object posted on the shared bus to be an EventMsg. The
        // subscription goes into compositeDisposable so onDestroy can end it.
        addSubscription(RxBusUtils.getInstance().toObservable().map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg eventMsg) throws Exception {
                // Only these messages reload page 1, and per is left unchanged. The fragment posts
                // "dt_qz" after a follow or like, and that message is not in the list, so the
                // fragment's own posts do not reload it. getMsg must not return null here.
                if (eventMsg != null && (eventMsg.getMsg().equals("jiep_zan") || eventMsg.getMsg().equals("jiep_rq")
                        || eventMsg.getMsg().equals("jiep_pl") || eventMsg.getMsg().equals("home_dzh")
                        || eventMsg.getMsg().equals("yc_dt") || eventMsg.getMsg().equals("sjs_dt")
                        || eventMsg.getMsg().equals("sjs_sjdk") || eventMsg.getMsg().equals("dt_deta")
                        || eventMsg.getMsg().equals("dt_zy") || eventMsg.getMsg().equals("ht_zr")
                        || eventMsg.getMsg().equals("ht_zx") || eventMsg.getMsg().equals("sous_dt")
                        || eventMsg.getMsg().equals("home_yc") || eventMsg.getMsg().equals("dt_fj")
                        || eventMsg.getMsg().equals("dt_tj") || eventMsg.getMsg().equals("dt_gz"))) {
                    //收到相关事件时重新加载第一页
                    pages = 1;
                    mPresenter.myDynamic(circleIDs, String.valueOf(pages), latitude, longitude, String.valueOf(per));
                }
            }
        }));
//刷新拖拽控件的监听
        dynamicRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull clears the circle filter and moves the chip highlight to position 0, the
                // all-circles chip, so the list and the chips agree.
                circleIDs = "";
                if (recycleAdapter != null) {
                    recycleAdapter.setPositions(0);
                }
                pages = 1;
                per = 10;
                mPresenter.myDynamic(circleIDs, String.valueOf(pages), latitude, longitude, String.valueOf(per));
                // Closes the indicator after 1500 ms, whether or not the response has arrived.
                refreshLayout.finishRefresh(1500);
            }
        });
        dynamicRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page comes from the rows already loaded. With per 10 this asks for page
                // 2, and with per 20 for page 3. per only grows when a page arrives in
                // myDynamicSucc, and the size sent is fixed at "10" to match that step.
                pages = per / 10 + 1;
                mPresenter.myDynamic(circleIDs, String.valueOf(pages), latitude, longitude, "10");
                refreshLayout.finishLoadMore(1500);
            }
        });
    }

    @Override
    public void initData() {
        LinearLayoutManager manage = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        circleRecycler.setLayoutManager(manage);
        circleRecycler.setHasFixedSize(true);
        circleRecycler.setNestedScrollingEnabled(false);
        adapter = new CircleAdapter(getActivity());
        circleRecycler.setAdapter(adapter);
        adapter.setOnFollowClickLister(new CircleAdapter.OnFollowClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                //关注点击
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Stored so cancelFollowSucc can find the row. The same request is sent
                    // whatever the current follow status, and the response handler flips the
                    // status.
                    guanzhuPosi = position;
                    int userID = adapter.getCurrentData().get(position).getUserID();
                    mPresenter.cancelFollow(String.valueOf(userID));
                }
            }
        });
        adapter.setOnZanClickLister(new CircleAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    //点赞点击
                    dianzanPosi = position;
                    int momentID = adapter.getCurrentData().get(position).getMomentID();
                    mPresenter.clickZan(String.valueOf(momentID));
                }
            }
        });
        adapter.setOnPagerClickLister(new CircleAdapter.OnPagerClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                //用户的个人页点击
                String str = String.valueOf(adapter.getCurrentData().get(position).getUserID());
                // Compares user IDs as strings. Own posts open MyDynamicActivity; anyone else's
                // open PersonalPagerActivity with the ID under "others_info".
                if (str.equals(UserHelper.getUser_id())) {
                    startActivity(new Intent(getActivity(), MyDynamicActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), PersonalPagerActivity.class);
                    intent.putExtra("others_info", str);
                    startActivity(intent);
                }
            }
        });
        adapter.setOnItemClickLister(new CircleAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                //帖子Item点击
                int momentID = adapter.getCurrentData().get(position).getMomentID();
                Intent intent = new Intent(getActivity(), DynamicDetailsActivity.class);
                intent.putExtra("dongt_id", String.valueOf(momentID));
                startActivity(intent);
            }
        });
        adapter.setOnPinglClickLister(new CircleAdapter.OnPinglClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                //评论说说点击
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    int momentID = adapter.getCurrentData().get(position).getMomentID();
                    int userID = adapter.getCurrentData().get(position).getUserID();
                    int likeCount = adapter.getCurrentData().get(position).getLikeCount();
                    int commentCount = adapter.getCurrentData().get(position).getCommentCount();
                    int hasLiked = adapter.getCurrentData().get(position).getHasLiked();
                    Intent intent = new Intent(getActivity(), WholeCommentActivity.class);
                    intent.putExtra("dongt_id", String.valueOf(momentID));
                    intent.putExtra("fb_userid", String.valueOf(userID));
                    intent.putExtra("zan_num", likeCount);
                    intent.putExtra("ping_num", commentCount);
                    intent.putExtra("zan_type", hasLiked);
                    startActivity(intent);
                }
            }
        });
        adapter.setOnShareClickLister(new CircleAdapter.OnShareClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                //分享点击
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    String dongtId = String.valueOf(adapter.getCurrentData().get(position).getMomentID());
                    // Avatar and image values are paths, so both are joined to the same host
                    // prefix to make full addresses.
                    String userAvatar = "https://cdn.photos.example/" + adapter.getCurrentData().get(position).getUserAvatar();
                    // Uses the first image only, or the avatar when the post has no images.
                    String imageUrl = adapter.getCurrentData().get(position).getImageUrls().isEmpty() ? userAvatar
                            : "https://cdn.photos.example/" + adapter.getCurrentData().get(position).getImageUrls().get(0);
                    String userName = adapter.getCurrentData().get(position).getUserName();
                    // The add time is turned into a string before FormatCurrentData.getTimeRange
                    // formats it.
                    String time = adapter.getCurrentData().get(position).getAddTime() + "";
                    String addTime2 = FormatCurrentData.getTimeRange(time);
                    String showContent = adapter.getCurrentData().get(position).getShowContent();
                    ShareUtils.setShare(getActivity(), dongtId, imageUrl, userAvatar, userName, addTime2, showContent);
                }
            }
        });
    }

    @Override
    public void myDynamicSucc(MyDynamicBean.ResBean myDynamicBean) {
        // A non-empty page 1 replaces the list and re-enables load-more. A later page is appended
        // and per grows by 10. Example: with per 10, page 2 arrives with rows, per becomes 20, and
        // the next load-more requests page 3.
        if (myDynamicBean.getData() != null && myDynamicBean.getData().size() != 0) {
            if (pages == 1) {
                dynamicRefreshLayout.setEnableLoadMore(true);
                tvCircleNo.setVisibility(View.GONE);
                circleRecycler.setVisibility(View.VISIBLE);
                adapter.setData(myDynamicBean.getData());
            } else {
                per += 10;
                adapter.addData(myDynamicBean.getData());
            }
            // Equal current and last page numbers turn load-more off, even on page 1 when there is
            // only one page.
            if (myDynamicBean.getCurrent_page() == myDynamicBean.getLast_page()) {
                dynamicRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            // An empty page 1 shows the empty view and hides the list. An empty later page changes
            // nothing, so load-more stays enabled.
            if (pages == 1) {
                tvCircleNo.setVisibility(View.VISIBLE);
                circleRecycler.setVisibility(View.GONE);
                dynamicRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void cancelFollowSucc(CancelFollowBean cancelFollowBean) {
        ToastUtil.showToast(getActivity(), cancelFollowBean.getMsg());
        // The status is read from the tapped row before any row changes. The new status is then
        // applied to every loaded row by that user, since one user can have several posts in the
        // list. 1 becomes 4, 3 becomes 2, 2 becomes 3, and any other value becomes 1. For example,
        // tapping a row with status 2 sets all of that user's rows to 3.
        int followStatus = adapter.getCurrentData().get(guanzhuPosi).getFollowStatus();
        int userID = adapter.getCurrentData().get(guanzhuPosi).getUserID();
        for (int i = 0; i < adapter.getCurrentData().size(); i++) {
            if (adapter.getCurrentData().get(i).getUserID() == userID) {
                if (followStatus == 1) {
                    adapter.getCurrentData().get(i).setFollowStatus(4);
                } else if (followStatus == 3) {
                    adapter.getCurrentData().get(i).setFollowStatus(2);
                } else if (followStatus == 2) {
                    adapter.getCurrentData().get(i).setFollowStatus(3);
                } else {
                    adapter.getCurrentData().get(i).setFollowStatus(1);
                }
                // Passing a payload lets the adapter bind the row partially instead of rebinding
                // it in full.
                adapter.notifyItemChanged(i, "1121");
            }
        }
        // Announces the change on the bus for other subscribers; this fragment does not reload on
        // "dt_qz" itself.
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_qz");
        RxBusUtils.getInstance().post(eventMsg);
    }

    @Override
    public void clickZanSucc(ClickZanBean clickZanBean) {
        ToastUtil.showToast(getActivity(), clickZanBean.getMsg());
        // The server's new like state decides the count change: 1 adds one and any other value
        // subtracts one. A row showing 5 likes shows 6 after a like and 4 after an unlike.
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
        eventMsg.setMsg("dt_qz");
        RxBusUtils.getInstance().post(eventMsg);
    }

    @Override
    public void circleError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void myInfoSucc(MyInfoBean.ResBean myInfoBean) {
        List<MyInfoBean.ResBean.FollowedCirclesBean> followedCircles = myInfoBean.getFollowedCircles();
        // typeID is filled before the placeholders are added, so it holds only real circle IDs.
        typeID.clear();
        for (int i = 0; i < followedCircles.size(); i++) {
            typeID.add(followedCircles.get(i).getCircleID());
        }
        // Two empty entries frame the chips: position 0 stands for all circles and the last
        // position opens the selection dialog. With 3 followed circles the list has 5 entries.
        // Taps on 1 to 3 filter by that circle, and a tap on 4 opens the dialog.
        followedCircles.add(0, new MyInfoBean.ResBean.FollowedCirclesBean());
        followedCircles.add(new MyInfoBean.ResBean.FollowedCirclesBean());
        LinearLayoutManager manage = new LinearLayoutManager(getActivity());
        manage.setOrientation(LinearLayoutManager.HORIZONTAL);
        horiRecycle.setLayoutManager(manage);
        // A new adapter replaces the old one each time the profile arrives, which is how a circle
        // followed through the dialog shows up after followMarketSucc.
        recycleAdapter = new CircleTypeAdapter(getActivity(), followedCircles);
        horiRecycle.setAdapter(recycleAdapter);
        recycleAdapter.setOnItemClickLister(new CircleTypeAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                if (position == followedCircles.size() - 1) {
                    //最后一项：选择圈子
                    selectType();
                } else {
                    recycleAdapter.setPositions(position);
                    if (position == 0) {
                        circleIDs = "";
                    } else {
                        // The chip's own circle ID becomes the filter; the placeholder at 0 maps
                        // to the empty all-circles filter above.
                        circleIDs = String.valueOf(followedCircles.get(position).getCircleID());
                    }
                    // A chip tap starts the feed over at page 1 with 10 rows for the chosen
                    // filter.
                    pages = 1;
                    per = 10;
                    mPresenter.myDynamic(circleIDs, String.valueOf(pages), latitude, longitude, String.valueOf(per));
                }
            }
        });
    }

    @Override
    public void releaseTypeSucc(List<ReleaseTypeBean.ResBean> releaseTypeBean) {
        // Keeps the list as received; selectType reads it when the dialog opens.
        beanList = releaseTypeBean;
    }

    @Override
    public void followMarketSucc() {
        // Reloads the profile so myInfoSucc rebuilds typeID and the chip row with the newly
        // followed circle.
        mPresenter.myInfo();
    }

    //选择圈子
    private void selectType() {
        // The dialog gets the circle types and the IDs already followed. Choosing a circle sends
        // the follow request and closes the dialog.
        DialogCircleType dialog = new DialogCircleType.Builder(getActivity())
                .setHeight(1f)
                .setWidth(1f)
                .setListModel(beanList)
                .setTypeID(typeID)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnCircleTypeClickListener<DialogCircleType>() {
                    @Override
                    public void clickTypeButton(DialogCircleType dialog, View confirm, String circleId) {
                        mPresenter.followMarket(circleId);
                        dialog.dismiss();
                    }
                })
                .build();
        dialog.show();
    }

    private void addSubscription(Disposable disposable) {
        // Created on first use, so subscriptions can be added before anything else touches it.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        // Clearing disposes the bus subscription before the fragment goes away, so later events no
        // longer trigger a reload.
        if (compositeDisposable != null) compositeDisposable.clear();
        super.onDestroy();
    }

}
