/*
 * Shows a paged, pull-to-refresh feed of entries from followed users, optionally narrowed by a
 * location passed in the fragment arguments, and lets the user follow or unfollow an author, like,
 * comment on, share or open an entry or a profile. initView reads the location, requests page 1
 * through the presenter and wires the refresh, load-more and event-bus listeners, while initData
 * builds the adapter and its click handlers. Results return through the IView callbacks, which
 * replace or append adapter data or patch single rows in place, so the adapter must exist before
 * the first response arrives.
 */
package com.evrilix.smallnail.fragment.marketpager.follow;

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
import com.evrilix.smallnail.adapter.circle.QzFollowAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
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

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 市集关注
 */

public class FollowFragment extends BaseFragment<FollowContract.IPresenter> implements FollowContract.IView {

    @BindView(R.id.foll_recycler)
    MyRecyclerView follRecycler;
    /**
     * Empty-state view that is shown in place of the list when page 1 comes back with no entries.
     */
    @BindView(R.id.tv_foll_no)
    LinearLayout tvFollNo;//暂无更多
    @BindView(R.id.foll_refreshLayout)
    SmartRefreshLayout follRefreshLayout;


    /**
     * Page number of the most recently issued feed request; myDynamicSucc reads it to decide
     * between replacing and appending the data.
     */
    private int pages = 1;
    /**
     * Starts at 10 and grows by 10 for each appended page, so it counts the entries loaded in
     * pages of ten; load-more derives the next page number from it, and refresh resets it.
     */
    private int per = 10;
    /**
     * Taken from the arguments; empty strings mean no location, and the model then leaves both
     * keys out of the request.
     */
    private String latitude, longitude;//经纬度
    private QzFollowAdapter adapter;
    /**
     * Index of the row whose follow or like click is waiting for the server, read back by
     * cancelFollowSucc and clickZanSucc to find that row again.
     */
    private int guanzhuPosi, dianzanPosi;
    /**
     * Created lazily by addSubscription and cleared in onDestroy.
     */
    private CompositeDisposable compositeDisposable;//事件管理

    @Override
    protected FollowContract.IPresenter createPresenter(IBaseView view) {
        return new FollowPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qua_follow;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // The list is expected to hold latitude at index 0 and longitude at index 1.
        List<String> list = (List<String>) bundle.getSerializable("quanz_list");

        // An empty list means no location filter.
        if(list.size() == 0){
            latitude = "";
            longitude = "";
        }else{
            latitude = list.get(0);
            longitude = list.get(1);
        }

        // First page request; the result arrives in myDynamicSucc or myDynamicError.
        mPresenter.myDynamic(String.valueOf(pages), latitude, longitude, String.valueOf(per));


        //事件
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
                    public void accept(EventMsg eventBusBean) throws Exception {
                        if (eventBusBean != null) {
                            // Any of these messages reloads from page 1, so the list is replaced
                            // rather than appended; "dt_gz", which this fragment posts itself, is
                            // not among them, so its own follow and like updates do not reload
                            // this list.
                            if (eventBusBean.getMsg().equals("jiep_zan") ||
                                    eventBusBean.getMsg().equals("jiep_rq") ||
                                    eventBusBean.getMsg().equals("jiep_pl") ||
                                    eventBusBean.getMsg().equals("home_dzh") ||
                                    eventBusBean.getMsg().equals("yc_dt") ||
                                    eventBusBean.getMsg().equals("sjs_dt") ||
                                    eventBusBean.getMsg().equals("sjs_sjdk") ||
                                    eventBusBean.getMsg().equals("dt_deta") ||
                                    eventBusBean.getMsg().equals("dt_zy") ||
                                    eventBusBean.getMsg().equals("ht_zr") ||
                                    eventBusBean.getMsg().equals("ht_zx") ||
                                    eventBusBean.getMsg().equals("sous_dt") ||
                                    eventBusBean.getMsg().equals("dt_qz") ||
                                    eventBusBean.getMsg().equals("dt_fj") ||
                                    eventBusBean.getMsg().equals("dt_tj") ||
                                    eventBusBean.getMsg().equals("home_yc")) {
                                // With pages at 1, myDynamicSucc replaces the adapter contents.
                                pages = 1;
                                mPresenter.myDynamic(String.valueOf(pages), latitude, longitude, String.valueOf(per));
                            }
                        }

                    }
                }));



        //刷新
        follRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both counters reset, so the next load-more asks for page 2.
                pages = 1;
                per = 10;
                mPresenter.myDynamic(String.valueOf(pages), latitude, longitude, String.valueOf(per));
                // The spinner stops after 1500 ms no matter when the response arrives.
                refreshLayout.finishRefresh(1500);
            }
        });
        //加载更多
        follRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 1, per is 10, so pages = 10 / 10 + 1 = 2; when that page
                // arrives per becomes 20, so the next request is page 3. The page size sent is
                // fixed at "10", matching the step of per.
                pages = per / 10 + 1;
                mPresenter.myDynamic(String.valueOf(pages), latitude, longitude, "10");
                refreshLayout.finishLoadMore(1500);
            }
        });
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        follRecycler.setLayoutManager(manager);
        // Item changes do not resize the RecyclerView itself, and nested scrolling is turned off
        // for it.
        follRecycler.setHasFixedSize(true);
        follRecycler.setNestedScrollingEnabled(false);
        adapter = new QzFollowAdapter(getActivity());
        follRecycler.setAdapter(adapter);
        adapter.setOnFollowClickLister(new QzFollowAdapter.OnFollowClickLister() {
            @Override
            public void onItemClick(View view, int position) {//关注
                // Without a token the login screen opens and no request is sent; the like, comment
                // and share handlers use the same check.
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Remembered so cancelFollowSucc can find this row once the response comes
                    // back.
                    guanzhuPosi = position;
                    int addid = adapter.getCurrentData().get(position).getUserID();
                    // Sent for the entry's author; the success handler switches the follow status
                    // whichever state it was in.
                    mPresenter.cancelFollow(String.valueOf(addid));
                }
            }
        });
        adapter.setOnZanClickLister(new QzFollowAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Remembered so clickZanSucc can update this row's like state and count.
                    dianzanPosi = position;
                    int dongId = adapter.getCurrentData().get(position).getMomentID();
                    mPresenter.clickZan(String.valueOf(dongId));
                }
            }
        });
        adapter.setOnPagerClickLister(new QzFollowAdapter.OnPagerClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                String others_info = String.valueOf(adapter.getCurrentData().get(position).getUserID());
                // Tapping one's own entry opens one's own feed, and any other author opens their
                // profile with the ID passed as a string.
                if (others_info.equals(UserHelper.getUser_id())) {
                    startActivity(new Intent(getActivity(), MyDynamicActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), PersonalPagerActivity.class);
                    intent.putExtra("others_info", others_info);
                    startActivity(intent);
                }
            }
        });
        adapter.setOnItemClickLister(new QzFollowAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {//动态详情
                int dynamicId = adapter.getCurrentData().get(position).getMomentID();
                Intent intent = new Intent(getActivity(), DynamicDetailsActivity.class);
                // The entry ID goes to the details screen as a string.
                intent.putExtra("dongt_id", String.valueOf(dynamicId));
                startActivity(intent);
            }
        });
        adapter.setOnPinglClickLister(new QzFollowAdapter.OnPinglClickLister() {
            @Override
            public void onItemClick(View view, int position) {//评论
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    int dongId = adapter.getCurrentData().get(position).getMomentID();
                    int userID = adapter.getCurrentData().get(position).getUserID();
                    int likeCount = adapter.getCurrentData().get(position).getLikeCount();
                    int commentCount = adapter.getCurrentData().get(position).getCommentCount();
                    // The current counts and like state are copied into the comment screen's
                    // extras, so that screen starts from these values.
                    int zanType = adapter.getCurrentData().get(position).getHasLiked();

                    Intent intent = new Intent(getActivity(), WholeCommentActivity.class);
                    intent.putExtra("dongt_id", String.valueOf(dongId));
                    intent.putExtra("fb_userid", String.valueOf(userID));
                    intent.putExtra("zan_num", likeCount);
                    intent.putExtra("ping_num", commentCount);
                    intent.putExtra("zan_type", zanType);
                    startActivity(intent);
                }
            }
        });
        adapter.setOnShareClickLister(new QzFollowAdapter.OnShareClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    String share_dyId = String.valueOf(adapter.getCurrentData().get(position).getMomentID());
                    // The share image is the entry's first image URL, prefixed with the same fixed
                    // host as the avatar, or the avatar itself when the entry has no images.
                    String share_touxiang = "https://cdn.app.example/" + adapter.getCurrentData().get(position).getUserAvatar();
                    // The ternary picks the avatar URL only when the entry's image list is empty.
                    String share_ready = adapter.getCurrentData().get(position).getImageUrls().isEmpty() ? share_touxiang
                            : "https://cdn.app.example/" + adapter.getCurrentData().get(position).getImageUrls().get(0);
                    String share_name = adapter.getCurrentData().get(position).getUserName();
                    String share_time = FormatCurrentData.getTimeRange(String.valueOf(adapter.getCurrentData().get(position).getAddTime()));//发布时间
                    String share_des = adapter.getCurrentData().get(position).getShowContent();
                    ShareUtils.setShare(getActivity(), share_dyId, share_ready, share_touxiang, share_name, share_time, share_des);
                }
            }
        });
    }




    /**
     * Shared error sink for all three requests: it only shows a toast and leaves the list and
     * paging state unchanged.
     */
    @Override//请求失败
    public void myDynamicError(String error) {
        ToastUtil.showToast(getActivity(), error);
    }

    @Override//动态信息返回
    public void myDynamicSucc(MyDynamicBean.ResBean resBean) {
        // An empty result on a later page changes nothing, so the list and load-more stay as they
        // were.
        if (resBean.getData() == null || resBean.getData().size() == 0) {
            if (pages == 1) {
                tvFollNo.setVisibility(View.VISIBLE);
                follRecycler.setVisibility(View.GONE);
                follRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            // Page 1 replaces the data and re-enables load-more; later pages append and advance
            // per by 10.
            if (pages == 1) {
                follRefreshLayout.setEnableLoadMore(true);
                tvFollNo.setVisibility(View.GONE);
                follRecycler.setVisibility(View.VISIBLE);
                adapter.setData(resBean.getData());
            } else {
                per += 10;
                adapter.addData(resBean.getData());
            }
            int current_page = resBean.getCurrent_page();
            int last_page = resBean.getLast_page();
            // Reaching the last page disables load-more; only a page-1 response with data turns it
            // back on.
            if (current_page == last_page) {
                follRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override//取消关注
    public void cancelFollowSucc(CancelFollowBean cancelFollowBean) {
        ToastUtil.showToast(getActivity(), cancelFollowBean.getMsg());
        // The status is read once from the clicked row before the loop, so every entry by the same
        // author gets the same new value: 1 becomes 4, 3 becomes 2, 2 becomes 3, and 4 or any
        // other value becomes 1.
        int addBeifId = adapter.getCurrentData().get(guanzhuPosi).getFollowStatus();

        int addid = adapter.getCurrentData().get(guanzhuPosi).getUserID();
        // 同一用户的所有动态同步切换关注状态
        for (int m = 0; m < adapter.getCurrentData().size(); m++) {
            if (adapter.getCurrentData().get(m).getUserID() == addid) {
                if (addBeifId == 1) {
                    adapter.getCurrentData().get(m).setFollowStatus(4);
                } else if (addBeifId == 3) {
                    adapter.getCurrentData().get(m).setFollowStatus(2);
                } else if (addBeifId == 2) {
                    adapter.getCurrentData().get(m).setFollowStatus(3);
                } else {
                    adapter.getCurrentData().get(m).setFollowStatus(1);
                }
                // Each matching row is notified with a payload, so the adapter can rebind it
                // partially instead of recreating the whole row.
                adapter.notifyItemChanged(m, "1121");
            }
        }

        //一键通知邻家小伙伴
        EventMsg eventBusBean = new EventMsg();
        // Broadcast to other bus subscribers so they can refresh after this change.
        eventBusBean.setMsg("dt_gz");
        RxBusUtils.getInstance().post(eventBusBean);
    }

    @Override//点赞成功
    public void clickZanSucc(ClickZanBean clickZanBean) {
        ToastUtil.showToast(getActivity(), clickZanBean.getMsg());
        // The new state comes from the server rather than being toggled locally.
        int zanTypeId = clickZanBean.getRes().getNowStatus();//如果为0，则取消；如果为1，则点赞；
        adapter.getCurrentData().get(dianzanPosi).setHasLiked(zanTypeId);
        int pinglunNum = adapter.getCurrentData().get(dianzanPosi).getLikeCount();
        // The count is adjusted by one locally instead of being refetched: with 5 likes, a status
        // of 1 gives 6 and a status of 0 gives 4.
        if (zanTypeId == 1) {
            adapter.getCurrentData().get(dianzanPosi).setLikeCount(pinglunNum + 1);
        } else {
            adapter.getCurrentData().get(dianzanPosi).setLikeCount(pinglunNum - 1);
        }
        adapter.notifyItemChanged(dianzanPosi, "1121");

        //一键通知邻家小伙伴
        EventMsg eventBusBean = new EventMsg();
        // Same broadcast as after a follow change.
        eventBusBean.setMsg("dt_gz");
        RxBusUtils.getInstance().post(eventBusBean);
    }


    /**
     * 添加事件
     *
     * @param disposable
     */
    private void addSubscription(Disposable disposable) {
        // Created on first use, so subscriptions can be added before anything else touches the
        // container.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        // clear disposes every bus subscription, so events stop reaching this fragment after
        // destruction; the container stays usable.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        super.onDestroy();
    }

}
