/*
 * Shows the system notice list page by page. pages holds the page last requested: pull-to-refresh
 * resets it to 1, and load-more bumps it before calling the presenter. The presenter answers
 * through noticeListSucc or noticeListError. Both use the same pages value to decide whether to
 * replace or append the adapter's data, whether to show the empty text, and whether more pages may
 * be loaded.
 */
package com.evrilix.smallnail.activitynews.notice;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.news.NoticeListAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.news.NoticeListBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class NoticeListActivity extends BaseAvtivity<NoticeListContract.IPresenter> implements NoticeListContract.IView{


    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.notice_recycler)
    RecyclerView noticeRecycler;
    @BindView(R.id.tv_notice_no)
    TextView tvNoticeNo;
    @BindView(R.id.notice_refreshLayout)
    SmartRefreshLayout noticeRefreshLayout;
    private NoticeListAdapter adapter;
    /**
     * Page number of the most recent request, starting at 1; noticeListError rolls it back so a
     * failed load-more can be retried with the same number.
     */
    private int pages = 1;

    @Override
    protected NoticeListContract.IPresenter createPresenter(IBaseView view) {
        return new NoticeListPresenter(this);
    }

    @Override
    public void initView() {
        tvBassTitle.setText(getString(R.string.title_system_news));
        mPresenter.noticeList(String.valueOf(pages));

        noticeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pages = 1;
                mPresenter.noticeList(String.valueOf(pages));
                // The refresh indicator closes after 1500 ms whether or not the reply has arrived;
                // load-more below does the same.
                refreshLayout.finishRefresh(1500);
            }
        });
        noticeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pages += 1;
                mPresenter.noticeList(String.valueOf(pages));
                refreshLayout.finishLoadMore(1500);
            }
        });
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        noticeRecycler.setLayoutManager(manager);
        adapter = new NoticeListAdapter(this);
        noticeRecycler.setAdapter(adapter);
    }

    @Override

    public int getLayoutId() {
        return R.layout.activity_notice_list;
    }
    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void noticeListError(String error) {
        // Example: a load-more from page 2 sets pages to 3; if that request fails, pages returns
        // to 2, so the next load-more asks for page 3 again. A failure on page 1 leaves it at 1.
        if (pages > 1) {
            pages -= 1;
        }
        ToastUtil.showToast(this, error);
    }

    @Override
    public void noticeListSucc(NoticeListBean.ResBean res) {
        if (res.getData() == null || res.getData().size() == 0) {
            // An empty reply changes the screen only for the first page; an empty later page
            // leaves the list and load-more as they are.
            if (pages == 1) {
                tvNoticeNo.setVisibility(View.VISIBLE);
                noticeRecycler.setVisibility(View.GONE);
                noticeRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (pages == 1) {
                // Turns load-more back on after a refresh, since an earlier empty first page or a
                // last page may have switched it off.
                noticeRefreshLayout.setEnableLoadMore(true);
                tvNoticeNo.setVisibility(View.GONE);
                noticeRecycler.setVisibility(View.VISIBLE);
                adapter.setData(res.getData());
            } else {
                adapter.addData(res.getData());
            }
            // Example: current_page 3 with last_page 3 disables load-more, so no request for page
            // 4 is made.
            if (res.getCurrent_page() == res.getLast_page()) {
                noticeRefreshLayout.setEnableLoadMore(false);
            }
        }
    }
}
