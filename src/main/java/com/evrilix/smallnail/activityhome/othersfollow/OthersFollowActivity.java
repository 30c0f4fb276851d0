/*
 * Shows the users that a given user follows, page by page, optionally filtered by the device's
 * location. initView reads the target user id, gets coordinates when location is on, and requests
 * page 1 through the presenter. initData wires pull-to-refresh, load-more and the row click
 * handlers. Every request carries the shared pages counter, and followsListSucc uses that same
 * counter to replace, append or drop each response.
 */
package com.evrilix.smallnail.activityhome.othersfollow;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMMessage;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activitylogin.EaseChatActivity;
import com.evrilix.smallnail.adapter.home.OtherFollowAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.FollowsListBean;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.LongitudeUtils;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 他人关注列表
 */
public class OthersFollowActivity extends BaseAvtivity<OthersFollowContract.IPresenter> implements OthersFollowContract.IView {


    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.othfo_recycler)
    RecyclerView othfoRecycler;
    @BindView(R.id.tv_othfo_no)
    TextView tvOthfoNo;
    @BindView(R.id.othfo_refreshLayout)
    SmartRefreshLayout othfoRefreshLayout;

    /**
     * Id of the user whose follows are listed, read from the "others_info" extra; it is null if
     * the extra is absent, and it is passed on unchanged in every request.
     */
    private String userID;

    /**
     * Page number of the latest request, starting at 1; refresh and bus events reset it to 1,
     * load-more increments it, and followsListSucc drops any response whose page differs from it.
     */
    private int pages = 1;
    private OtherFollowAdapter adapter;
    /**
     * These stay null until the location callback fires, or are set to empty strings when location
     * is off; the model omits both in either case, since TextUtils.isEmpty treats null and empty
     * alike.
     */
    private String latitude;
    private String longitude;
    /**
     * Bus subscription created in initView and disposed in onDestroy, so its callback stops
     * running once the activity is finished.
     */
    private Disposable followDisposable;

    @Override
    protected OthersFollowContract.IPresenter createPresenter(IBaseView view) {
        return new OthersFollowPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_others_follow;
    }

    @Override
    public void initView() {
        tvBassTitle.setText(R.string.title_foll_list);

        userID = getIntent().getStringExtra("others_info");

        // When location is enabled, the first page is requested only from inside the location
        // callback, so nothing loads until coordinates arrive; otherwise the request is sent at
        // once without coordinates.
        if (UserHelper.getLocation()) {
            LongitudeUtils longitudeUtils = new LongitudeUtils();
            longitudeUtils.initListener();
            longitudeUtils.startLocation(this);
            longitudeUtils.setLongitudeHandler(new LongitudeUtils.LongitudeHandler() {
                @Override
                public void longitudeSuccess(List<String> list) {
                    // The callback list holds latitude at index 0 and longitude at index 1; both
                    // are kept and reused by every later request, including refresh and load-more.
                    latitude = list.get(0);
                    longitude = list.get(1);
                    //关注列表
                    mPresenter.followsList(userID, String.valueOf(pages), latitude, longitude);
                }
            });
        } else {
            latitude = "";
            longitude = "";
            mPresenter.followsList(userID, String.valueOf(pages), latitude, longitude);
        }

        //关注状态变化
        followDisposable = RxBusUtils.getInstance().toObservable()
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object object) throws Exception {
                        return (EventMsg) object;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg msg) throws Exception {
                        if (msg != null) {
                            // Any of these three event strings resets to page 1 and reloads, so
                            // the adapter data is replaced when the response arrives.
                            if (msg.getMsg().equals("dt_deta") ||
                                    msg.getMsg().equals("qz_data") ||
                                    msg.getMsg().equals("dy_deta")) {
                                pages = 1;
                                mPresenter.followsList(userID, String.valueOf(pages), latitude, longitude);
                            }
                        }
                    }
                });
    }


    @Override
    public void initData() {
        //下拉刷新
        othfoRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pages = 1;
                mPresenter.followsList(userID, String.valueOf(pages), latitude, longitude);
                // The header closes after a fixed 1500 ms delay, whether or not the response has
                // arrived by then.
                refreshLayout.finishRefresh(1500);
            }
        });

        //加载更多
        othfoRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves before the request is sent. For example, after page 1 this
                // requests page 2, and a late page-1 response is then ignored by followsListSucc.
                pages++;
                mPresenter.followsList(userID, String.valueOf(pages), latitude, longitude);
                refreshLayout.finishLoadMore(1500);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        othfoRecycler.setLayoutManager(layoutManager);

        adapter = new OtherFollowAdapter(this);
        othfoRecycler.setAdapter(adapter);

        //取消关注
        adapter.setOnCancelClickLister(new OtherFollowAdapter.OnCancelClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // Uses the user id of the clicked row from the adapter's current data; on success,
                // cancelFollowSucc shows the server's message and triggers a reload.
                mPresenter.cancelFollow(String.valueOf(adapter.getCurrentData().get(position).getUserID()));
            }
        });


        adapter.setOnItemClickLister(new OtherFollowAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // Chat opens only when FullScreen.setAudio returns true; otherwise a toast asks
                // the user to enable recording permission.
                if (FullScreen.setAudio(OthersFollowActivity.this)) {
                    String userid = String.valueOf(adapter.getCurrentData().get(position).getUserID());
                    Intent intent = new Intent(OthersFollowActivity.this, EaseChatActivity.class);
                    intent.putExtra("username", adapter.getCurrentData().get(position).getUserName());
                    // The chat peer id is the row's user id with a fixed prefix, and the current
                    // user's avatar below is prefixed with a fixed base address.
                    intent.putExtra("userId", "xiaonail_" + userid);
                    intent.putExtra("chatType", EMMessage.ChatType.Chat);
                    intent.putExtra("userimage", adapter.getCurrentData().get(position).getUserAvatar());
                    //当前用户id
                    intent.putExtra("user_me_Id", UserHelper.getUser_id());
                    //当前用户名
                    intent.putExtra("user_me_name", UserHelper.getUserName());
                    //当前用户头像
                    intent.putExtra("user_me_image", "https://cdn.app.example/" + UserHelper.getUserAvatar());
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(OthersFollowActivity.this, "亲，请先开启录音权限");
                }
            }
        });

        //用户主页
        adapter.setOnPersonClickLister(new OtherFollowAdapter.OnPersonClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                String userid = String.valueOf(adapter.getCurrentData().get(position).getUserID());
                Intent intent = new Intent(OthersFollowActivity.this, PersonalPagerActivity.class);
                intent.putExtra("others_info", userid);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (followDisposable != null) {
            followDisposable.dispose();
        }
        super.onDestroy();
    }

    //关注列表错误
    @Override
    public void followsListError(String msg) {
        ToastUtil.showToast(this, msg);
    }

    //关注列表成功
    @Override
    public void followsListSucc(FollowsListBean.ResBean res) {
        // A non-empty page 1 replaces the data and shows the list; later non-empty pages are
        // appended. An empty page 1 shows the empty view and stops load-more. An empty later page
        // changes nothing. A response for a page other than the latest request is ignored.
        if (!String.valueOf(res.getCurrent_page()).equals(String.valueOf(pages))) {
            // Example: with pages at 3, a response whose current_page is 2 returns here without
            // touching any view.
            return;
        }
        if (res.getData() != null && res.getData().size() != 0) {
            if (pages == 1) {
                // Load-more is turned back on for each non-empty first page, because an earlier
                // empty page or last page may have turned it off.
                othfoRefreshLayout.setEnableLoadMore(true);
                tvOthfoNo.setVisibility(View.GONE);
                othfoRecycler.setVisibility(View.VISIBLE);
                adapter.setData(res.getData());
            } else {
                adapter.addData(res.getData());
            }
            // Reaching the last page turns load-more off; with current_page 4 and last_page 4,
            // pulling up requests no further page.
            if (res.getCurrent_page() == res.getLast_page()) {
                othfoRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (pages == 1) {
                tvOthfoNo.setVisibility(View.VISIBLE);
                othfoRecycler.setVisibility(View.GONE);
                othfoRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    //取消关注成功
    @Override
    public void cancelFollowSucc(String msg) {
        // The event string posted here is one that the subscription in initView reacts to, so the
        // list reloads from page 1.
        ToastUtil.showToast(this, msg);
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_deta");
        RxBusUtils.getInstance().post(eventMsg);
    }
}
