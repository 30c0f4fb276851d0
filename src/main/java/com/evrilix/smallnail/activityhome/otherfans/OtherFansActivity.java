/*
 * Shows a paged list of the fans of the user whose id arrives in the "others_info" extra, and lets
 * the viewer unfollow each entry, chat with it or open its profile. The activity asks
 * OtherFansPresenter for pages. The presenter calls OtherFansModel and reports back through
 * fansListSucc, fansListError or cancelFollowSucc. Every request path uses the fields pages,
 * userID, latitude and longitude: the first load, pull-to-refresh, load-more and the event bus
 * listener. A successful unfollow posts a bus event that this same activity receives, and that
 * reloads page 1.
 */
package com.evrilix.smallnail.activityhome.otherfans;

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
import com.evrilix.smallnail.adapter.home.OtherFansAdapter;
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

public class OtherFansActivity extends BaseAvtivity<OtherFansContract.IPresenter> implements OtherFansContract.IView {

    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.othfan_recycler)
    RecyclerView othfanRecycler;
    @BindView(R.id.tv_othfan_no)
    TextView tvOthfanNo;
    @BindView(R.id.othfan_refreshLayout)
    SmartRefreshLayout othfanRefreshLayout;

    /**
     * Page number of the most recent request. It starts at 1, is reset to 1 by refresh and by bus
     * events, and is raised by load-more; fansListSucc compares each response's current_page with
     * it.
     */
    private int pages = 1;
    private String userID;
    private OtherFansAdapter adapter;
    /**
     * Both stay null until initView sets them, either to the located values or to empty strings;
     * the model leaves out either one when it is null or empty.
     */
    private String latitude;
    private String longitude;
    private Disposable busDisposable;

    @Override
    protected OtherFansContract.IPresenter createPresenter(IBaseView view) {
        // The presenter receives this activity as its view, so its callbacks land in the methods
        // below.
        return new OtherFansPresenter(this);
    }

    @Override

    public void initView() {
        tvBassTitle.setText(R.string.title_other_fans);

        userID = getIntent().getStringExtra("others_info");

        /**
         * 如果允许定位则获取经纬度
         **/
        if (UserHelper.getLocation()) {
            // With location enabled, the first page is requested only inside the location
            // callback, so it waits until LongitudeUtils reports a position. A refresh before then
            // sends null coordinates, which the model leaves out.
            LongitudeUtils longitudeUtils = new LongitudeUtils();
            longitudeUtils.initListener();
            longitudeUtils.startLocation(this);
            longitudeUtils.setLongitudeHandler(new LongitudeUtils.LongitudeHandler() {
                @Override
                public void longitudeSuccess(List<String> longitude) {
                    // Element 0 of the reported list is read as latitude and element 1 as
                    // longitude.
                    latitude = longitude.get(0);
                    OtherFansActivity.this.longitude = longitude.get(1);
                    mPresenter.fansList(userID, String.valueOf(pages), latitude, OtherFansActivity.this.longitude);
                }
            });
        } else {
            // Without location the coordinates are empty strings and page 1 is requested at once.
            latitude = "";
            longitude = "";
            mPresenter.fansList(userID, String.valueOf(pages), latitude, longitude);
        }

        // Every bus object is cast to EventMsg, and any of three message values restarts from page
        // 1. cancelFollowSucc posts one of them, so an unfollow made here reloads this list.
        busDisposable = RxBusUtils.getInstance().toObservable().map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                EventMsg message = (EventMsg) o;
                return message;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg eventMsg) throws Exception {
                if (eventMsg != null && (eventMsg.getMsg().equals("dt_deta") || eventMsg.getMsg().equals("qz_data")
                        || eventMsg.getMsg().equals("dy_deta"))) {
                    pages = 1;
                    mPresenter.fansList(userID, String.valueOf(pages), latitude, longitude);
                }
            }
        });

    }

    @Override
    public void initData() {
        othfanRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pages = 1;
                mPresenter.fansList(userID, String.valueOf(pages), latitude, longitude);
                // finishRefresh(1500) ends the spinner after a fixed delay, not when the response
                // arrives.
                refreshLayout.finishRefresh(1500);
            }
        });
        othfanRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so the response must report the new
                // number to pass the check in fansListSucc. For example, pages goes from 1 to 2,
                // "2" is requested, and a response with current_page 2 is appended.
                pages++;
                mPresenter.fansList(userID, String.valueOf(pages), latitude, longitude);
                refreshLayout.finishLoadMore(1500);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        othfanRecycler.setLayoutManager(linearLayoutManager);

        // The three click listeners below index this adapter's getCurrentData() by position, so
        // positions must match that list.
        adapter = new OtherFansAdapter(this);
        othfanRecycler.setAdapter(adapter);

        adapter.setOnCancelClickLister(new OtherFansAdapter.OnCancelClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // Looks up the clicked entry's numeric user id and sends it to the presenter as a
                // string.
                int userID = ((FollowsListBean.ResBean.DataBean) adapter.getCurrentData().get(position)).getUserID();
                mPresenter.cancelFollow(String.valueOf(userID));
            }
        });

        adapter.setOnItemClickLister(new OtherFansAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // The chat screen opens only when FullScreen.setAudio returns true; otherwise a
                // toast is shown and nothing starts.
                if (FullScreen.setAudio(OtherFansActivity.this)) {
                    FollowsListBean.ResBean.DataBean item = (FollowsListBean.ResBean.DataBean) adapter.getCurrentData().get(position);
                    String userId = String.valueOf(item.getUserID());

                    Intent intent = new Intent(OtherFansActivity.this, EaseChatActivity.class);
                    intent.putExtra("username", item.getUserName());
                    // The peer id is a fixed prefix joined to the numeric user id, so 42 becomes
                    // the prefix followed by "42". The viewer's own avatar extra is likewise the
                    // stored avatar path behind a fixed base prefix.
                    intent.putExtra("userId", "xiaonail_" + userId);
                    intent.putExtra("userimage", item.getUserAvatar());
                    intent.putExtra("chatType", EMMessage.ChatType.Chat);
                    intent.putExtra("user_me_Id", UserHelper.getUser_id());
                    intent.putExtra("user_me_name", UserHelper.getUserName());
                    intent.putExtra("user_me_image", "https://cdn.example/" + UserHelper.getUserAvatar());

                    startActivity(intent);
                } else {
                    ToastUtil.showToast(OtherFansActivity.this, "亲，请先开启录音权限");
                }
            }
        });

        adapter.setOnPersonClickLister(new OtherFansAdapter.OnPersonClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                String userID = String.valueOf(((FollowsListBean.ResBean.DataBean) adapter.getCurrentData().get(position)).getUserID());

                Intent intent = new Intent(OtherFansActivity.this, PersonalPagerActivity.class);
                // Opens the profile screen with the same extra key that this activity reads its
                // own user id from.
                intent.putExtra("others_info", userID);
                startActivity(intent);

            }
        });
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void fansListError(String info) {
        ToastUtil.showToast(this, info);
    }

    @Override
    public void fansListSucc(FollowsListBean.ResBean resBean) {
        // The empty view appears only for an empty page 1. An empty later page changes nothing and
        // leaves load-more enabled. A response for a page other than the latest request is ignored.
        if (resBean.getCurrent_page() != pages) {
            return;
        }
        if (resBean.getData() == null || resBean.getData().size() == 0) {
            if (pages == 1) {
                tvOthfanNo.setVisibility(View.VISIBLE);
                othfanRecycler.setVisibility(View.GONE);
                othfanRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (pages == 1) {
                othfanRefreshLayout.setEnableLoadMore(true);
                tvOthfanNo.setVisibility(View.GONE);
                othfanRecycler.setVisibility(View.VISIBLE);
                adapter.setData(resBean.getData());
            } else {
                adapter.addData(resBean.getData());
            }
            // Once the reported page equals last_page, load-more is switched off. For example,
            // current_page 3 with last_page 3 stops any request for page 4 until a page 1 result
            // re-enables it.
            if (resBean.getCurrent_page() == resBean.getLast_page()) {
                othfanRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void cancelFollowSucc(String info) {
        // Posting this message value reaches this activity's own subscriber, which resets to page
        // 1 and reloads the list without the removed fan.
        ToastUtil.showToast(this, info);
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_deta");
        RxBusUtils.getInstance().post(eventMsg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_fans;
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops bus events from calling the presenter after the
        // activity is gone.
        if (busDisposable != null && !busDisposable.isDisposed()) {
            busDisposable.dispose();
        }
        super.onDestroy();
    }
}
