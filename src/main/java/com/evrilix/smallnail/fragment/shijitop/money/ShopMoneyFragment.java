/*
 * Lists shop goods in a two-column staggered grid with pull-to-refresh and load-more, one page per
 * presenter request. The pages field links the parts: the listeners set it before each request,
 * and the two callbacks read it to choose between replacing and appending and to undo a failed
 * load-more. initView asks for page 1 and installs the listeners, and initData creates the adapter
 * that homeShopSucc fills.
 */
package com.evrilix.smallnail.fragment.shijitop.money;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.shop.ShopMoneyAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.shop.HomeShopBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ShopMoneyFragment extends BaseFragment<ShopMoneyContract.IPresenter> implements ShopMoneyContract.IView {

    @BindView(R.id.shmo_recycler)
    RecyclerView shmoRecycler;
    @BindView(R.id.tv_shmo_no)
    TextView tvShmoNo;
    @BindView(R.id.shmo_refreshLayout)
    SmartRefreshLayout shmoRefreshLayout;

    /**
     * Number of the page last requested; it starts at 1 and never drops below 1.
     */
    private int pages = 1;

    private ShopMoneyAdapter adapter;

    public ShopMoneyFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_money;
    }

    @Override
    protected ShopMoneyContract.IPresenter createPresenter(IBaseView mView) {
        return new ShopMoneyPresenter(this);
    }

    @Override
    public void initView() {
        mPresenter.homeShop(String.valueOf(pages));

        shmoRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to 1 makes the success callback replace the list rather than append
                // to it.
                pages = 1;
                mPresenter.homeShop(String.valueOf(pages));

                // The spinner closes after a fixed 1500 ms, however long the response takes.
                refreshLayout.finishRefresh(1500);
            }
        });

        shmoRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request, so its result counts as a follow-up
                // page; e.g. from 1 it requests "2" and those items are appended.
                pages++;
                mPresenter.homeShop(String.valueOf(pages));
                refreshLayout.finishLoadMore(1500);
            }
        });
    }

    @Override
    public void initData() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        shmoRecycler.setLayoutManager(layoutManager);

        adapter = new ShopMoneyAdapter(getActivity());
        shmoRecycler.setAdapter(adapter);

        adapter.setOnZanClickLister(new ShopMoneyAdapter.OnZanClickLister() {

            @Override
            public void onItemClick(View view, int position) {
                
            }
        });
    }

    @Override
    public void homeShopError(String msg) {
        // Only a load-more is undone, so the next swipe retries the failed page; e.g. a failure on
        // page 3 sets pages back to 2, and the next swipe requests 3 again.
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
                tvShmoNo.setVisibility(View.VISIBLE);
                shmoRecycler.setVisibility(View.GONE);
                shmoRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }

        // Load-more is turned back on here since an earlier empty result or last page may have
        // switched it off.
        if (pages == 1) {
            shmoRefreshLayout.setEnableLoadMore(true);
            tvShmoNo.setVisibility(View.GONE);
            shmoRecycler.setVisibility(View.VISIBLE);
            adapter.setData(resBean.getData());
        } else {
            adapter.addData(resBean.getData());

        }

        // E.g. current_page 3 with last_page 3 stops further load-more until a refresh.
        if (resBean.getCurrent_page() == resBean.getLast_page()) {
            shmoRefreshLayout.setEnableLoadMore(false);
        }
    }
}
