/*
 * Shows the list of users the current user follows, in pages, with pull-to-refresh, load-more,
 * tap-to-open-profile and unfollow. The activity asks its presenter for a page number plus
 * optional coordinates. The presenter answers through fansListSucc or fansListError, which update
 * the shared pages and loadingMore fields, the list, the empty-state text and the load-more
 * switch. A successful unfollow posts a bus event and reloads from page 1. latitude and longitude
 * are set once, from a location fix or as empty strings, and each later request reuses them.
 */
package com.evrilix.smallnail.activitynews.foll;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.adapter.news.FollListAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.FollowsListBean;
import com.evrilix.smallnail.utils.LongitudeUtils;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 我关注的人
 */

public class FollListActivity extends BaseAvtivity<FollListContract.IPresenter> implements FollListContract.IView {


    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.gz_recycler)
    RecyclerView gzRecycler;
    private FollListAdapter adapter;

    @BindView(R.id.tv_gz_no)
    TextView tvGzNo;
    @BindView(R.id.gz_refreshLayout)
    SmartRefreshLayout gzRefreshLayout;
    /**
     * Page number of the most recent request, starting at 1; refresh and unfollow reset it to 1,
     * and load-more raises it by one before asking.
     */
    private int pages = 1;
    /**
     * True only while a load-more request is pending, so that a failure can undo the page
     * increment.
     */
    private boolean loadingMore;
    /**
     * Empty strings mean no location; the model then leaves the coordinate keys out of the
     * request.
     */
    private String latitude, longitude;

    @Override
    protected FollListContract.IPresenter createPresenter(IBaseView view) {
        return new FollListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_foll_list;
    }

    @Override
    public void initView() {
        tvBassTitle.setText(getString(R.string.title_foll_list));

        // With location enabled, the first page is requested only when the location callback
        // delivers a fix, so nothing loads before then; otherwise it is requested at once with
        // empty coordinates.
        if (UserHelper.getLocation()) {
            LongitudeUtils lon = new LongitudeUtils();
            lon.initListener();
            lon.startLocation(this);

            lon.setLongitudeHandler(new LongitudeUtils.LongitudeHandler() {
                @Override
                public void longitudeSuccess(List<String> list) {

                    // The callback list holds latitude at index 0 and longitude at index 1.
                    latitude = list.get(0);
                    longitude = list.get(1);

                    mPresenter.fansList(pages + "", latitude, longitude);
                }
            });

        } else {
            latitude = "";
            longitude = "";
            mPresenter.fansList(pages + "", latitude, longitude);
        }

        gzRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pages = 1;
                mPresenter.fansList(pages + "", latitude, longitude);
                // The indicator closes after 1500 ms whatever the response; the finish does not
                // wait for the request.
                refreshLayout.finishRefresh(1500);
            }
        });

        gzRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 2 has loaded, this asks for page 3 and sets loadingMore, so
                // fansListError can step back to 2 if the request fails.
                pages = pages + 1;
                loadingMore = true;
                mPresenter.fansList(pages + "", latitude, longitude);
                refreshLayout.finishLoadMore(1500);
            }
        });

    }

    @Override
    public void initData() {

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        gzRecycler.setLayoutManager(manager);

        adapter = new FollListAdapter(this);
        gzRecycler.setAdapter(adapter);

        adapter.setOnCancelClickLister(new FollListAdapter.OnCancelClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes the adapter's current data, and the unfollow is sent with that
                // row's userID.
                FollowsListBean.ResBean.DataBean bean = adapter.getCurrentData().get(position);
                int userID = bean.getUserID();
                mPresenter.cancelFollow(String.valueOf(userID));
            }
        });

        adapter.setOnItemClickLister(new FollListAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                FollowsListBean.ResBean.DataBean bean = adapter.getCurrentData().get(position);
                int userID = bean.getUserID();
                String s = String.valueOf(userID);
                Intent intent = new Intent(FollListActivity.this, PersonalPagerActivity.class);
                // The profile screen receives the user ID as a string under the others_info key.
                intent.putExtra("others_info", s); //跳转到他人主页
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void fansListError(String msg) {
        ToastUtil.showToast(this, msg);
        // Only a failed load-more rolls the page back; a failed first load or refresh keeps pages
        // at 1. Unfollow failures also arrive here.
        if (loadingMore && pages > 1) {
            pages = pages - 1;
        }
        loadingMore = false;
    }

    @Override
    public void fansListSucc(FollowsListBean.ResBean res) {
        loadingMore = false;
        // A null or empty result changes the screen only on page 1: the empty text replaces the
        // list and load-more is turned off. An empty later page leaves the list as it was.
        if (res.getData() == null || res.getData().size() == 0) {
            if (pages == 1) {
                tvGzNo.setVisibility(View.VISIBLE);
                gzRecycler.setVisibility(View.GONE);
                gzRefreshLayout.setEnableLoadMore(false);

            }
        } else {
            // Page 1 replaces the adapter data and turns load-more back on, because a refresh may
            // follow a list that had already ended; later pages are appended.
            if (pages == 1) {
                gzRefreshLayout.setEnableLoadMore(true);
                tvGzNo.setVisibility(View.GONE);
                gzRecycler.setVisibility(View.VISIBLE);
                adapter.setData(res.getData());
            } else {
                adapter.addData(res.getData());
            }


            // Example: current_page 3 and last_page 3 means there are no more pages, so load-more
            // is switched off.
            if (res.getCurrent_page() == res.getLast_page()) {
                gzRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void cancelFollowSucc(String msg) {
        ToastUtil.showToast(FollListActivity.this,msg);
        EventMsg myevent = new EventMsg();
        // Other RxBus subscribers receive this message after a follow has been removed.
        myevent.setMsg("dt_deta");
        RxBusUtils.getInstance().post(myevent);


        // The list restarts from page 1, so the removed user drops out and paging starts over.
        pages=1;
        mPresenter.fansList(pages+"",latitude,longitude);
    }
}
