/*
 * Shows a paged list of likes on the user's posts. The pages field holds the page last requested.
 * Pull-to-refresh resets it to 1, and load-more raises it before calling the presenter. The
 * presenter replies through zanMeSucc, which replaces or appends adapter data and toggles the
 * empty view and load-more, or through zanMeError, which rolls pages back and shows a toast.
 * Tapping a row opens that user's personal page, and tapping its details opens the liked post.
 */
package com.evrilix.smallnail.activitymy.zanme;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.details.DynamicDetailsActivity;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.adapter.my.ZanMeAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.ZanMeBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 赞我
 */
public class ZanMeActivity extends BaseAvtivity<ZanMeContract.IPresenter> implements ZanMeContract.IView {


    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.me_recycler)
    RecyclerView meRecycler;
    @BindView(R.id.me_refreshLayout)
    SmartRefreshLayout meRefreshLayout;
    @BindView(R.id.tv_me_no)
    TextView tvMeNo;

    /**
     * Page numbers start at 1, and the value is shared by the listeners and both callbacks.
     */
    private int pages = 1;
    private ZanMeAdapter adapter;

    @Override
    protected ZanMeContract.IPresenter createPresenter(IBaseView view) {
        return new ZanMePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zan_me;
    }

    @Override
    public void initView() {
        tvBassTitle.setText(R.string.title_zan_me);
        mPresenter.zanMe(pages + "");
        meRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pages = 1;
                mPresenter.zanMe(pages + "");
                // The spinner closes after 1500 ms whether or not the response has arrived.
                refreshLayout.finishRefresh(1500);
            }
        });
        meRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so zanMeError must undo it. For example,
                // at page 3 a load-more requests 4, and a failure brings pages back to 3.
                pages++;
                mPresenter.zanMe(pages + "");
                refreshLayout.finishLoadMore(1500);
            }
        });
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        meRecycler.setLayoutManager(manager);

        adapter = new ZanMeAdapter(this);
        meRecycler.setAdapter(adapter);

        adapter.setOnItemClickLister(new ZanMeAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int postion) {
                // The position indexes the adapter's current data, so it matches rows only while
                // that list is what is displayed.
                ZanMeBean.ResBean.DataBean dataBean = adapter.getCurrentData().get(postion);
                String uid = String.valueOf(dataBean.getActionUserID());
                Intent intent = new Intent(ZanMeActivity.this, PersonalPagerActivity.class);
                // The liker's id is sent as a string under "others_info".
                intent.putExtra("others_info", uid);
                startActivity(intent);
            }
        });

        adapter.setOnDetailsClickLister(new ZanMeAdapter.OnDetailsClickLister() {
            @Override
            public void onItemClick(View view, int postion) {
                int momentID = adapter.getCurrentData().get(postion).getMomentID();
                Intent intent = new Intent(ZanMeActivity.this, DynamicDetailsActivity.class);
                // The post id goes to the details screen as a string under "dongt_id".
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
    public void zanMeError(String msg) {
        // The guard keeps pages at 1 or above, so a failed first load or refresh cannot push the
        // next request to page 0.
        if (pages > 1) {
            pages--;
        }
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void zanMeSucc(ZanMeBean.ResBean resBean) {
        // An empty first page shows the "none" text, hides the list and disables load-more. An
        // empty later page changes nothing, and pages keeps its raised value.
        if (resBean.getData() == null || resBean.getData().size() == 0) {
            if (pages == 1) {
                tvMeNo.setVisibility(View.VISIBLE);
                meRecycler.setVisibility(View.GONE);
                meRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (pages == 1) {
                // Load-more is turned back on only by a non-empty first page, which undoes an
                // earlier empty or last-page state.
                meRefreshLayout.setEnableLoadMore(true);
                tvMeNo.setVisibility(View.GONE);
                meRecycler.setVisibility(View.VISIBLE);
                // Page 1 replaces the adapter's data, while later pages are appended below it.
                adapter.setData(resBean.getData());
            } else {
                adapter.addData(resBean.getData());
            }
            // Reaching the last page stops further load-more. For example, current_page 3 with
            // last_page 3 disables it.
            if (resBean.getCurrent_page() == resBean.getLast_page()) {
                meRefreshLayout.setEnableLoadMore(false);
            }
        }
    }
}
