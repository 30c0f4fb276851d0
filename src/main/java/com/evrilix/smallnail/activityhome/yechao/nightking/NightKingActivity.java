/*
 * Shows a paged list with pull-to-refresh, fetched through NightKingPresenter using a page number,
 * a fixed distance and the user's coordinates. initView starts the first load, either after the
 * location helper reports coordinates or at once with empty ones. It also wires refresh to reload
 * page 1 and load-more to fetch the next page. initData sets up the adapter; its item, booking and
 * like clicks all send users without a token to LoginActivity. A successful like posts a "yc_zan"
 * event on the RxBus, this screen's own subscription reloads page 1 on that event, and onDestroy
 * disposes the subscription.
 */
package com.evrilix.smallnail.activityhome.yechao.nightking;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.dingzuo.DingzuoActivity;
import com.evrilix.smallnail.activityhome.yechao.kingdeta.KingDetailsActivity;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.adapter.home.NightKingAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.home.NightTideListBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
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

public class NightKingActivity extends BaseAvtivity<NightKingContract.IPresenter> implements NightKingContract.IView {
    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.king_recycler)
    RecyclerView kingRecycler;
    @BindView(R.id.tv_king_no)
    TextView tvKingNo;
    @BindView(R.id.king_refreshLayout)
    SmartRefreshLayout kingRefreshLayout;
    private NightKingAdapter adapter;
    /**
     * The page number starts at 1 and is sent to the server as a string. Refresh and the yc_zan
     * event reset it to 1, load-more increments it, and nightTideListSucc reads it to tell a first
     * page from an appended one.
     */
    private int pages = 1;
    /**
     * Sent unchanged as the distance parameter on every list request.
     */
    private String distance = "100000";
    /**
     * latitude and longitude are set to empty strings when location is off, and the model then
     * leaves the coordinate parameters out of the request.
     */
    public String latitude;
    public String longitude;
    /**
     * Set to the row index of the last like tap just before zanNight is sent.
     */
    private int zanPosi;
    /**
     * Holds the subscription to the RxBus stream so that onDestroy can dispose it.
     */
    private Disposable zanDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_night_king;
    }

    @Override
    protected NightKingContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new NightKingPresenter(this);
    }

    @Override
    public void initView() {
        tvBassTitle.setText(R.string.title_night_king);
        // With location enabled, nothing is fetched until longitudeSuccess delivers coordinates.
        // The list it receives holds latitude at index 0 and longitude at index 1.
        if (UserHelper.getLocation()) {
            LongitudeUtils longitudeUtils = new LongitudeUtils();
            longitudeUtils.initListener();
            longitudeUtils.startLocation(this);
            longitudeUtils.setLongitudeHandler(new LongitudeUtils.LongitudeHandler() {
                @Override
                public void longitudeSuccess(List<String> data) {
                    latitude = data.get(0);
                    longitude = data.get(1);
                    mPresenter.nightTideList(String.valueOf(pages), distance, latitude, longitude);
                }
            });
        } else {
            latitude = "";
            longitude = "";
            mPresenter.nightTideList(String.valueOf(pages), distance, latitude, longitude);
        }
        kingRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pages = 1;
                mPresenter.nightTideList(String.valueOf(pages), distance, latitude, longitude);
                // finishRefresh(1500) closes the refresh header after a fixed delay, not when the
                // response arrives.
                refreshLayout.finishRefresh(1500);
            }
        });
        kingRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pages is advanced before the request, so after the first page this call asks for
                // page 2, then page 3.
                pages++;
                mPresenter.nightTideList(String.valueOf(pages), distance, latitude, longitude);
                refreshLayout.finishLoadMore(1500);
            }
        });

        // Every object on the bus is cast to EventMsg. Only a message equal to "yc_zan" triggers a
        // reload of page 1, and that is how this screen reacts to the likes it broadcasts in
        // zanNightSucc.
        zanDisposable = RxBusUtils.getInstance().toObservable().map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg eventMsg) throws Exception {
                if (eventMsg != null) {
                    if (eventMsg.getMsg().equals("yc_zan")) {//点赞成功
                        pages = 1;
                        mPresenter.nightTideList(String.valueOf(pages), distance, latitude, longitude);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        kingRecycler.setLayoutManager(layoutManager);
        adapter = new NightKingAdapter(this);
        kingRecycler.setAdapter(adapter);
        adapter.setOnItemClickLister(new NightKingAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // Without a token the tap opens login instead of details. With a token, the row's
                // dataID and its position are sent as the yc_id and night_posi extras.
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(NightKingActivity.this, LoginActivity.class));
                } else {
                    Intent intent = new Intent(NightKingActivity.this, KingDetailsActivity.class);
                    intent.putExtra("yc_id", String.valueOf(adapter.getCurrentData().get(position).getDataID()));
                    intent.putExtra("night_posi", position);
                    startActivity(intent);
                }
            }
        });

        //订座
        adapter.setOnDingzClickLister(new NightKingAdapter.OnDingzClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(NightKingActivity.this, LoginActivity.class));
                } else {
                    Intent intent = new Intent(NightKingActivity.this, DingzuoActivity.class);
                    // The booking screen receives the row's dataID, converted to a string, as the
                    // night_id extra.
                    intent.putExtra("night_id", String.valueOf(adapter.getCurrentData().get(position).getDataID()));
                    startActivity(intent);
                }
            }
        });
        //点赞
        adapter.setOnZanClickLister(new NightKingAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(NightKingActivity.this, LoginActivity.class));
                } else {
                    zanPosi = position;
                    mPresenter.zanNight(String.valueOf(adapter.getCurrentData().get(position).getDataID()));
                }
            }
        });
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops the bus subscription from calling the presenter
        // after the screen is gone.
        if (zanDisposable != null && !zanDisposable.isDisposed()) {
            zanDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void nightTideListError(String error) {
        ToastUtil.showToast(this, error);
    }

    @Override
    public void nightTideListSucc(NightTideListBean.ResBean bean) {
        // A null or empty result changes the views only on page 1: the empty label replaces the
        // list and load-more is turned off. An empty later page leaves the current list as it is.
        if (bean.getData() == null || bean.getData().size() == 0) {
            if (pages == 1) {
                tvKingNo.setVisibility(View.VISIBLE);
                kingRecycler.setVisibility(View.GONE);
                kingRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            // Page 1 replaces the adapter data and turns load-more back on, since an earlier empty
            // or last page may have turned it off. Later pages are appended.
            if (pages == 1) {
                kingRefreshLayout.setEnableLoadMore(true);
                tvKingNo.setVisibility(View.GONE);
                kingRecycler.setVisibility(View.VISIBLE);
                adapter.setData(bean.getData());
            } else {
                adapter.addData(bean.getData());
            }
            // When current_page equals last_page, for example 3 of 3, load-more is turned off, so
            // no request for page 4 is made.
            if (bean.getCurrent_page() == bean.getLast_page()) {
                kingRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void zanNightSucc(ClickZanBean clickZanBean) {
        // The like result is not applied to the tapped row. It is broadcast as yc_zan instead, and
        // the subscription in initView then reloads page 1.
        ToastUtil.showToast(this, clickZanBean.getMsg());
        //发通知刷新列表
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("yc_zan");
        RxBusUtils.getInstance().post(eventMsg);
    }
}
