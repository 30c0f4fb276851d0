/*
 * Shows shop goods in a two-column staggered grid with pull-to-refresh and load-more, one page per
 * request through the presenter. The pages field ties the parts together: the listeners set it
 * before each request, and the two callbacks read it to choose between replacing and appending and
 * to undo a failed load-more. initView requests page 1 and installs the listeners, and initData
 * creates the adapter that homeShopSucc fills.
 */
package com.evrilix.smallnail.fragment.shijitop.dingbi;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.shop.ShopDingbiAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.shop.HomeShopBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ShopDingbiFragment extends BaseFragment<ShopDingbiContract.IPresenter> implements ShopDingbiContract.IView {

    @BindView(R.id.shdb_recycler)
    RecyclerView shdbRecycler;
    @BindView(R.id.tv_shdb_no)
    TextView tvShdbNo;
    @BindView(R.id.shdb_refreshLayout)
    SmartRefreshLayout shdbRefreshLayout;

    /**
     * Number of the page last requested; it starts at 1 and is never lowered below 1.
     */
    private int pages = 1;

    private ShopDingbiAdapter adapter;

    public ShopDingbiFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_dingbi;
    }

    @Override
    protected ShopDingbiContract.IPresenter createPresenter(IBaseView mView) {
        return new ShopDingbiPresenter(this);
    }

    @Override
    public void initView() {
        mPresenter.homeShop(String.valueOf(pages));

        shdbRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success callback replace the list instead of appending
                // to it.
                pages = 1;
                mPresenter.homeShop(String.valueOf(pages));
                // The spinner closes after a fixed 1500 ms, however long the response takes.
                refreshLayout.finishRefresh(1500);
            }
        });

        shdbRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request, so the callback treats the result as a
                // follow-up page; e.g. from 1 it asks for "2" and those items are appended.
                pages++;
                mPresenter.homeShop(String.valueOf(pages));
                refreshLayout.finishLoadMore(1500);
            }
        });
    }

    @Override
    public void initData() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        shdbRecycler.setLayoutManager(layoutManager);

        adapter = new ShopDingbiAdapter(getActivity());
        shdbRecycler.setAdapter(adapter);
        adapter.setOnZanClickLister(new ShopDingbiAdapter.OnZanClickLister() {

            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    @Override
    public void homeShopError(String msg) {
        // Only a load-more is undone, so the next swipe retries the page that failed; e.g. a
        // failure on page 3 sets pages back to 2, and the next swipe asks for 3 again.
        if (pages > 1) {
            pages--;
        }
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void homeShopSucc(HomeShopBean.ResBean resBean) {
        // An empty or null first page replaces the grid with the empty-state text and turns
        // load-more off. An empty later page leaves the list and the counter unchanged.
        if (resBean.getData() == null || resBean.getData().size() == 0) {
            if (pages == 1) {
                tvShdbNo.setVisibility(View.VISIBLE);
                shdbRecycler.setVisibility(View.GONE);
                shdbRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }

        // Load-more is switched back on here because an earlier empty result or last page may have
        // turned it off.
        if (pages == 1) {
            shdbRefreshLayout.setEnableLoadMore(true);
            tvShdbNo.setVisibility(View.GONE);
            shdbRecycler.setVisibility(View.VISIBLE);
            adapter.setData(resBean.getData());
        } else {
            adapter.addData(resBean.getData());
        }

        // E.g. current_page 3 with last_page 3 stops further load-more until a refresh.
        if (resBean.getCurrent_page() == resBean.getLast_page()) {
            shdbRefreshLayout.setEnableLoadMore(false);
        }

    }

}
