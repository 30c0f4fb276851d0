/*
 * Shows a paged list fetched through CommListContract.IPresenter, with pull-to-refresh, load-more
 * and an empty-state text. Each row has two tap targets: the row opens PersonalPagerActivity for
 * the acting user, and the details part opens DynamicDetailsActivity2 for the moment. initView
 * asks for page 1, and replies arrive at commListSucc or commListError. Both use the shared pages
 * field to choose between replacing the list, appending to it and showing the empty view, so pages
 * must be changed before each request is sent.
 */
package com.evrilix.smallnail.activitynews.comm;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.detailsfan.DynamicDetailsActivity2;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.adapter.news.CommListAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.news.CommListBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CommListActivity extends BaseAvtivity<CommListContract.IPresenter> implements CommListContract.IView {

    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.pl_recycler)
    RecyclerView plRecycler;
    @BindView(R.id.tv_pl_no)
    TextView tvPlNo;
    @BindView(R.id.pl_refreshLayout)
    SmartRefreshLayout plRefreshLayout;

    /**
     * Page number of the latest request, starting at 1 and stepped back by commListError when a
     * later page fails.
     */
    private int pages = 1;
    private CommListAdapter adapter;

    @Override
    protected CommListContract.IPresenter createPresenter(IBaseView view) {
        return new CommListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comm_list;
    }

    @Override
    public void initView() {
        tvBassTitle.setText(getString(R.string.title_comm_list));
        // First request; its reply decides whether the list or the empty-state text is shown.
        mPresenter.commList(String.valueOf(pages));

        /*上下拉*/

        plRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1, so commListSucc replaces the adapter data rather than appending.
                pages = 1;
                mPresenter.commList(String.valueOf(pages));
                // The indicator closes after a fixed 1500 ms delay, whatever the state of the
                // request.
                refreshLayout.finishRefresh(1500);
            }
        });
        plRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request. If the request fails, commListError undoes it,
                // e.g. 2 back to 1, so the same page is asked for again next time.
                pages ++;
                mPresenter.commList(String.valueOf(pages));
                refreshLayout.finishLoadMore(1500);
            }
        });

    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        plRecycler.setLayoutManager(manager);
        adapter = new CommListAdapter(this);
        plRecycler.setAdapter(adapter);

        adapter.setOnItemClickLister(new CommListAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                CommListBean.ResBean.DataBean bean = adapter.getCurrentData().get(position);
                // The acting user's numeric id is sent as a string under "others_info".
                String userId = String.valueOf(bean.getActionUserID());

                Intent intent = new Intent(CommListActivity.this,PersonalPagerActivity.class);
                intent.putExtra("others_info",userId);
                startActivity(intent);

            }
        });

        adapter.setOnDetailsClickLister(new CommListAdapter.OnDetailsClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                CommListBean.ResBean.DataBean bean = adapter.getCurrentData().get(position);
                // The row's momentID goes to the details screen as a string under "dongt_id".
                int tid = bean.getMomentID();
                Intent intent = new Intent(CommListActivity.this, DynamicDetailsActivity2.class);
                intent.putExtra("dongt_id",String.valueOf(tid));
                startActivity(intent);
            }
        });

    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * @param msg 错误信息
     */
    @Override
    public void commListError(String msg) {
        // Page 1 is never decremented, which keeps pages at 1 or more.
        if (pages > 1) {
            pages--;
        }
        ToastUtil.showToast(this,msg);
    }

    /**
     * @param resBean 评论列表
     */
    @Override
    public void commListSucc(CommListBean.ResBean resBean) {
        // An empty later page is ignored and leaves pages unchanged. An empty first page hides the
        // list, shows the empty text and disables load-more.
        if (resBean.getData() == null || resBean.getData().size()==0){
            if (pages == 1){
                tvPlNo.setVisibility(View.VISIBLE);
                plRecycler.setVisibility(View.GONE);
                plRefreshLayout.setEnableLoadMore(false);
            }
        }else {
            // On page 1, load-more is re-enabled and the list shown again, since an earlier empty
            // result or last page may have turned them off.
            if (pages == 1){
                plRefreshLayout.setEnableLoadMore(true);
                tvPlNo.setVisibility(View.GONE);
                plRecycler.setVisibility(View.VISIBLE);
                adapter.setData(resBean.getData());
            }else {
                adapter.addData(resBean.getData());
            }

            //最后一页
            if (resBean.getCurrent_page() == resBean.getLast_page()){
                plRefreshLayout.setEnableLoadMore(false);
            }
        }
    }
}
