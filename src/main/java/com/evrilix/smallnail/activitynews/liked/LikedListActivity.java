/*
 * Loads the list of users who liked the current user's moments, in pages, through
 * LikedListPresenter and LikedListModel. initView asks for page 1 and wires pull-to-refresh and
 * load-more to ask for further pages. initData builds the adapter and its two click handlers. The
 * presenter replies through likedListSucc or likedListError, and both read `pages` to decide
 * between replacing and appending. The adapter must be created by initData before the first reply
 * reaches likedListSucc, because that handler writes into it.
 */
package com.evrilix.smallnail.activitynews.liked;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.details.DynamicDetailsActivity;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.adapter.news.LikedListAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.ZanMeBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Shows who liked the user's moments, page by page. Page 1 replaces the list and later pages are
 * appended; `pages` holds the page last requested, or steps back one when a later page fails.
 */
public class LikedListActivity extends BaseAvtivity<LikedListContract.IPresenter> implements LikedListContract.IView {

    /**
     * These ButterKnife-bound fields are package-visible because LikedListActivity_ViewBinding
     * assigns them directly.
     */
    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.dz_recycler)
    RecyclerView dzRecycler;
    @BindView(R.id.dz_refreshLayout)
    SmartRefreshLayout dzRefreshLayout;
    @BindView(R.id.tv_dz_no)
    TextView tvDzNo;

    //分页
    private int pages = 1;
    //数据适配器
    private LikedListAdapter adapter;

    @Override
    protected LikedListContract.IPresenter createPresenter(IBaseView view) {
        return new LikedListPresenter(this);
    }

    @Override
    public void initView() {
        tvBassTitle.setText(getString(R.string.title_liked_list));
        // First request at startup: `pages` is still 1 here, so the reply takes the replace branch
        // in likedListSucc.
        mPresenter.likedList(String.valueOf(pages));
        //下拉刷新
        dzRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                pages = 1;
                // Resetting to 1 before the request makes likedListSucc replace the list, show the
                // recycler again and re-enable load-more.
                mPresenter.likedList(String.valueOf(pages));
                // The spinner is closed after a fixed 1500 ms delay, whether or not the reply has
                // arrived by then.
                refreshLayout.finishRefresh(1500);
            }
        });
        //上拉加载
        dzRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载
                pages++;
                // The counter is advanced before the request, so going from page 2 asks for "3".
                // If that request fails, likedListError steps `pages` back to 2.
                mPresenter.likedList(String.valueOf(pages));
                refreshLayout.finishLoadMore(1500);
            }
        });
    }

    @Override
    public void initData() {
        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        dzRecycler.setLayoutManager(llm);
        adapter = new LikedListAdapter(this);
        dzRecycler.setAdapter(adapter);
        adapter.setOnItemClickLister(new LikedListAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                // `position` indexes the adapter's current data, so it stays in step after
                // appends. The liker's ID is passed as a String under "others_info".
                String actionUserID = String.valueOf(adapter.getCurrentData().get(position).getActionUserID());
                //拉起个人主页
                Intent ldIntent = new Intent(LikedListActivity.this, PersonalPagerActivity.class);
                ldIntent.putExtra("others_info", actionUserID);
                startActivity(ldIntent);
            }
        });
        adapter.setOnDetailsClickLister(new LikedListAdapter.OnDetailsClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                // The clicked row's moment ID is sent to the details screen as a String under
                // "dongt_id".
                int momentID = adapter.getCurrentData().get(position).getMomentID();
                Intent intent = new Intent(LikedListActivity.this, DynamicDetailsActivity.class);
                intent.putExtra("dongt_id", String.valueOf(momentID));
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_liked_list;
    }

    @Override
    public void likedListError(String msg) {
        // The lower bound keeps `pages` at least 1, so a failed page-1 request leaves it
        // unchanged.
        if (pages > 1) {
            pages--;
        }
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void likedListSucc(ZanMeBean.ResBean bean) {
        // With null or empty data, only page 1 switches to the empty view and turns load-more off.
        // An empty later page returns without changes, leaving `pages` at the page just requested.
        if (bean.getData() == null || bean.getData().size() == 0) {
            if (pages == 1) {
                tvDzNo.setVisibility(View.VISIBLE);
                dzRecycler.setVisibility(View.GONE);
                dzRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        // A non-empty first page undoes any earlier empty state, then replaces the adapter's data.
        // Later pages are appended instead.
        if (pages == 1) {
            dzRefreshLayout.setEnableLoadMore(true);
            tvDzNo.setVisibility(View.GONE);
            dzRecycler.setVisibility(View.VISIBLE);
            adapter.setData(bean.getData());
        } else {
            adapter.addData(bean.getData());
        }
        // Load-more is turned off on the final page. For example, current_page 3 with last_page 3
        // stops further requests until a refresh turns it back on.
        if (bean.getCurrent_page() == bean.getLast_page()) {
            dzRefreshLayout.setEnableLoadMore(false);
        }
    }
}
