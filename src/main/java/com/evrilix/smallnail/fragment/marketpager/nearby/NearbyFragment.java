/*
 * Shows a paged, pull-to-refresh list of moments near a location and lets the user follow an
 * author, like, open details or comments, and share. initView reads the location, asks the
 * presenter for page 1 and subscribes to the RxBus for events that force a reload. initData sets
 * up the adapter and its row click handlers. Results come back through the IView callbacks, which
 * change adapter rows in place. The fields pages and per decide how a list response is applied.
 * guanzhuPosi and dianzanPosi remember which row a pending follow or like request belongs to.
 */
package com.evrilix.smallnail.fragment.marketpager.nearby;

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
import com.evrilix.smallnail.adapter.circle.NearbyAdapter;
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

public class NearbyFragment extends BaseFragment<NearbyContract.IPresenter> implements NearbyContract.IView {

    @BindView(R.id.dynamic_refreshLayout)
    SmartRefreshLayout dynamicRefreshLayout;
    @BindView(R.id.nearby_recycler)
    MyRecyclerView nearbyRecycler;
    @BindView(R.id.tv_nearby_no)
    LinearLayout tvNearbyNo;

    /**
     * Created lazily by addSubscription and cleared in onDestroy.
     */
    private CompositeDisposable compositeDisposable;
    private NearbyAdapter adapter;
    /**
     * Page number of the latest list request; myDynamicSucc reads it to choose between replacing
     * and appending, so it must be set before each request.
     */
    private int pages = 1;
    /**
     * Rows loaded so far, counted in tens. Starts at 10, grows by 10 for each appended page, and
     * only pull-to-refresh resets it; load more derives the next page from it.
     */
    private int per = 10;
    /**
     * Both positions are set on click and read when the reply arrives, so a second tap before the
     * first reply redirects that reply to the newer row.
     */
    private int guanzhuPosi;   //关注的位置
    private int dianzanPosi;   //点赞的位置
    /**
     * Empty strings here mean no location, and the model then leaves both parameters out of the
     * request.
     */
    private String latitude;   //纬度
    private String longitude;  //经度

    @Override
    protected NearbyContract.IPresenter createPresenter(IBaseView view) {
        return new NearbyPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nearby;
    }

    @Override
    public void initView() {
        // The list must be empty or hold latitude at index 0 and longitude at index 1; a
        // one-element list fails on get(1).
        List<String> quanzList = (List<String>) getArguments().getSerializable("quanz_list");
        if (quanzList.size() == 0) {
            latitude = "";
            longitude = "";
        } else {
            latitude = quanzList.get(0);
            longitude = quanzList.get(1);
        }
        mPresenter.myDynamic(String.valueOf(pages), latitude, longitude, String.valueOf(per));

        // Every bus object is cast to EventMsg, and only the message names listed below trigger a
        // reload.
        addSubscription(RxBusUtils.getInstance().toObservable().map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object o) throws Exception {
                        return (EventMsg) o;
                    }
                }).subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg bean) throws Exception {
                        if (bean != null) {
                            if (bean.getMsg().equals("jiep_zan") || bean.getMsg().equals("jiep_rq") || bean.getMsg().equals("jiep_pl") ||
                                    bean.getMsg().equals("home_dzh") || bean.getMsg().equals("yc_dt") || bean.getMsg().equals("sjs_dt") || bean.getMsg().equals("sjs_sjdk") || bean.getMsg().equals("dt_deta") || bean.getMsg().equals("dt_zy") || bean.getMsg().equals("ht_zr") || bean.getMsg().equals("ht_zx")
                                    || bean.getMsg().equals("sous_dt") || bean.getMsg().equals("dt_qz") || bean.getMsg().equals("home_yc") || bean.getMsg().equals("dt_tj") || bean.getMsg().equals("dt_gz")) {
                                // per is kept here. With per at 30, this asks for page 1 with 30
                                // rows, which reloads everything already shown in one response,
                                // and a later load more continues at page 4.
                                pages = 1;
                                mPresenter.myDynamic(String.valueOf(pages), latitude, longitude, String.valueOf(per));
                            }
                        }
                    }
                })
        );

        //----------------------------------------刷新和加载--------------------------------------------------------------

        dynamicRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting both shrinks the list back to the first ten rows.
                pages = 1;
                per = 10;
                mPresenter.myDynamic(String.valueOf(pages), latitude, longitude, String.valueOf(per));
                // The indicator closes after 1500 ms whether or not the response has arrived.
                refreshLayout.finishRefresh(1500);
            }
        });

        dynamicRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With per at 10 this requests page 2; once that page is appended per becomes 20,
                // so the next call asks for page 3. The fixed size of "10" keeps pages aligned
                // with that count.
                pages = per / 10 + 1;
                mPresenter.myDynamic(String.valueOf(pages), latitude, longitude, "10");
                refreshLayout.finishLoadMore(1500);
            }
        });
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        nearbyRecycler.setLayoutManager(manager);
        // Tells the RecyclerView that adapter changes don't alter its own size.
        nearbyRecycler.setHasFixedSize(true);
        nearbyRecycler.setNestedScrollingEnabled(false);
        adapter = new NearbyAdapter(getActivity());
        nearbyRecycler.setAdapter(adapter);

        adapter.setOnFollowClickLister(new NearbyAdapter.OnFollowClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                // Follow, like, comment and share all use this guard: without a token the login
                // screen opens and nothing is sent. Avatar and detail clicks skip the check.
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Stored before the request because cancelFollowSucc only gets the server
                    // message, not the row.
                    guanzhuPosi = position;
                    int others_id = adapter.getCurrentData().get(position).getUserID();
                    mPresenter.cancelFollow(String.valueOf(others_id));
                }
            }
        });

        adapter.setOnZanClickLister(new NearbyAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    dianzanPosi = position;
                    int momentID = adapter.getCurrentData().get(position).getMomentID();
                    mPresenter.clickZan(String.valueOf(momentID));
                }
            }
        });

        adapter.setOnPagerClickLister(new NearbyAdapter.OnPagerClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                String useridRes = String.valueOf(adapter.getCurrentData().get(position).getUserID());
                // Compares the row's user id as a string with the logged-in user's id. The user's
                // own avatar opens MyDynamicActivity; any other avatar opens the personal page
                // with the id as "others_info".
                if (useridRes.equals(UserHelper.getUser_id())) {
                    startActivity(new Intent(getActivity(), MyDynamicActivity.class));
                } else {
                    Intent intent_pager = new Intent(getActivity(), PersonalPagerActivity.class);
                    intent_pager.putExtra("others_info", useridRes);
                    startActivity(intent_pager);
                }
            }
        });

        //跳转到详情页
        adapter.setOnItemClickLister(new NearbyAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                int dongt_id = adapter.getCurrentData().get(position).getMomentID();
                Intent detail_intent = new Intent(getActivity(), DynamicDetailsActivity.class);
                detail_intent.putExtra("dongt_id", String.valueOf(dongt_id));
                startActivity(detail_intent);
            }
        });

        //点击评论，跳转到全部评论
        adapter.setOnPinglClickLister(new NearbyAdapter.OnPinglClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Ids are sent as strings, while like count, comment count and like state are
                    // sent as ints.
                    int dongt_id = adapter.getCurrentData().get(position).getMomentID();
                    int fb_userid = adapter.getCurrentData().get(position).getUserID();
                    int zan_num = adapter.getCurrentData().get(position).getLikeCount();
                    int ping_num = adapter.getCurrentData().get(position).getCommentCount();
                    int zan_type = adapter.getCurrentData().get(position).getHasLiked();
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

        //点击分享
        adapter.setOnShareClickLister(new NearbyAdapter.OnShareClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    String moment_id = String.valueOf(adapter.getCurrentData().get(position).getMomentID());
                    // Only the first image is shared, or the avatar when the row has no image path.
                    // Image and avatar paths are joined to the CDN base.
                    String user_avatar = "https://cdn.app.example/" + adapter.getCurrentData().get(position).getUserAvatar();
                    String share_img = adapter.getCurrentData().get(position).getImageUrls().isEmpty() ? user_avatar
                            : "https://cdn.app.example/" + adapter.getCurrentData().get(position).getImageUrls().get(0);
                    String user_name = adapter.getCurrentData().get(position).getUserName();
                    // addTime is turned into a string and formatted as a relative time range for
                    // the share card.
                    String add_time = FormatCurrentData.getTimeRange(String.valueOf(adapter.getCurrentData().get(position).getAddTime()));
                    String show_ms = adapter.getCurrentData().get(position).getShowContent();
                    ShareUtils.setShare(getActivity(), moment_id, share_img, user_avatar, user_name, add_time, show_ms);
                }
            }
        });
    }

    //----------------------------------------------------成功----失败----回调-------------------------------

    @Override
    public void myDynamicError(String msg) {
        // Only a toast is shown; pages, per and the rows already shown stay as they were.
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void myDynamicSucc(MyDynamicBean.ResBean bean) {
        // An empty first page shows the empty view and disables load more. An empty later page
        // changes nothing, and load more stays enabled.
        if (bean.getData() == null || bean.getData().size() == 0) {   //服务器请求成功，返回成功，没有数据
            if (pages == 1) {
                tvNearbyNo.setVisibility(View.VISIBLE);
                nearbyRecycler.setVisibility(View.GONE);
                dynamicRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (pages == 1) {
                dynamicRefreshLayout.setEnableLoadMore(true);
                tvNearbyNo.setVisibility(View.GONE);
                nearbyRecycler.setVisibility(View.VISIBLE);
                adapter.setData(bean.getData());
            } else {
                // per grows only for appended pages. After page 2 arrives, per goes from 10 to 20.
                per += 10;
                adapter.addData(bean.getData());
            }
            // For example, current_page 3 with last_page 3 turns load more off; pull-to-refresh
            // turns it back on through the page-1 branch.
            if (bean.getCurrent_page() == bean.getLast_page()) {
                dynamicRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void cancelFollowSucc(CancelFollowBean bean) {
        ToastUtil.showToast(getActivity(), bean.getMsg());
        // The status is read once from the clicked row, so every row by the same author gets the
        // same new value. The mapping swaps 1 with 4 and 2 with 3, and any other value becomes 1.
        int follow_status = adapter.getCurrentData().get(guanzhuPosi).getFollowStatus();

        int guanzhuId_res = adapter.getCurrentData().get(guanzhuPosi).getUserID();
        for (int m = 0; m < adapter.getCurrentData().size(); m++) {
            int guanzhuId = adapter.getCurrentData().get(m).getUserID();
            if (guanzhuId == guanzhuId_res) {
                if (follow_status == 1) {
                    adapter.getCurrentData().get(m).setFollowStatus(4);
                } else if (follow_status == 3) {
                    adapter.getCurrentData().get(m).setFollowStatus(2);
                } else if (follow_status == 2) {
                    adapter.getCurrentData().get(m).setFollowStatus(3);
                } else {
                    adapter.getCurrentData().get(m).setFollowStatus(1);
                }
                // Sends a payload so the adapter can update the row in part rather than rebind it;
                // clickZanSucc uses the same payload.
                adapter.notifyItemChanged(m, "1121");
            }
        }

        // "dt_fj" is not among the names initView listens for, so this post does not make this
        // fragment reload.
        EventMsg msg = new EventMsg();
        msg.setMsg("dt_fj");
        RxBusUtils.getInstance().post(msg);
    }

    @Override
    public void clickZanSucc(ClickZanBean bean) {
        ToastUtil.showToast(getActivity(), bean.getMsg());
        // The like state comes from the server's nowStatus instead of being flipped locally.
        int now_status = bean.getRes().getNowStatus();
        adapter.getCurrentData().get(dianzanPosi).setHasLiked(now_status);
        int like_count = adapter.getCurrentData().get(dianzanPosi).getLikeCount();

        // With a like count of 5, a nowStatus of 1 gives 6 and any other value gives 4.
        if (now_status == 1) {
            adapter.getCurrentData().get(dianzanPosi).setLikeCount(like_count + 1);
        } else {
            adapter.getCurrentData().get(dianzanPosi).setLikeCount(like_count - 1);
        }
        adapter.notifyItemChanged(dianzanPosi, "1121");

        EventMsg msg = new EventMsg();
        msg.setMsg("dt_fj");
        RxBusUtils.getInstance().post(msg);
    }

    //----------------------------------------生命周期结束时解除订阅---------------------------------------
    private void addSubscription(Disposable disposable) {
        if (this.compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }
        this.compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        if (this.compositeDisposable != null) {
            // Disposing the bus subscription before super.onDestroy stops later events from
            // calling the presenter of a destroyed fragment.
            this.compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
