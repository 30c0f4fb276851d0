/*
 * Shows a list of exchange records one page at a time, with pull-to-refresh and load-more, and
 * opens UseCouponActivity when an item's use action is clicked. initView requests page 1 and wires
 * refresh and load-more to the presenter, whose replies arrive at exchangeRecordSucc or
 * exchangeRecordError. Those handlers replace or append adapter data, switch between the list and
 * the empty-state text, and turn load-more off at the last page. The pages field holds the page
 * last requested and steers both handlers.
 */
package com.evrilix.smallnail.fragment.mydime.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.usecoupon.UseCouponActivity;
import com.evrilix.smallnail.adapter.my.dime.ExchangeRecordAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.dime.ExchangeRecordBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.evrilix.smallnail.view.MyViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ExchangeRecordFragment extends BaseFragment<ExchangeRecordContract.IPresenter> implements ExchangeRecordContract.IView {

    @BindView(R.id.exre_recycler)
    MyRecyclerView exreRecycler;
    @BindView(R.id.tv_exre_no)
    TextView tvExreNo;
    @BindView(R.id.exre_refreshLayout)
    SmartRefreshLayout exreRefreshLayout;

    private ExchangeRecordAdapter adapter;
    private MyViewPager viewPager;
    /**
     * Page of the most recent request, starting at 1; refresh resets it, load-more increments it
     * and a failed request rolls it back.
     */
    private int pages = 1;

    /**
     * Leaves viewPager null, so initView skips registering the root view with a pager.
     */
    public ExchangeRecordFragment() {
    }

    public ExchangeRecordFragment(MyViewPager viewPager) {
            this.viewPager=viewPager;
    }

    /**
     * The argument bundle is empty and the pager is kept only in a field, so a fragment the system
     * recreates through the no-argument constructor has no pager.
     */
    public static ExchangeRecordFragment newInstance(MyViewPager viewPager) {
        Bundle args = new Bundle();
        ExchangeRecordFragment fragment = new ExchangeRecordFragment(viewPager);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ExchangeRecordContract.IPresenter createPresenter(IBaseView view) {
        return new ExchangeRecordPresenter(this);
    }

    @Override
    public void initView() {
        if (viewPager != null) {
            // Registers this fragment's root view for the pager's position 1.
            viewPager.setViewForPosition(mRootView,1);
        }
        // The first request uses the initial value 1, so its reply replaces the adapter data.
        mPresenter.exchangeRecord(String.valueOf(pages));

        exreRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 before the request makes the reply replace the list and re-enable
                // load-more.
                pages = 1;
                mPresenter.exchangeRecord(String.valueOf(pages));
                // The indicator closes after a fixed 1500 ms delay, whether or not the reply has
                // arrived.
                refreshlayout.finishRefresh(1500);
            }
        });

        exreRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request so the reply is appended; after page 2, for
                // example, this asks for page 3.
                pages++;
                mPresenter.exchangeRecord(String.valueOf(pages));
                refreshlayout.finishLoadMore(1500);
            }
        });


    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        exreRecycler.setLayoutManager(manager);
        adapter = new ExchangeRecordAdapter(getActivity());
        exreRecycler.setAdapter(adapter);
        // The adapter reports the clicked position, which indexes its current data list.
        adapter.setOnUseClickLister(new ExchangeRecordAdapter.OnUseClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(getActivity(), UseCouponActivity.class);
                // The coupon id of the clicked record travels as a string extra under the key
                // coupon_id.
                intent.putExtra("coupon_id",String.valueOf(adapter.getCurrentData().get(position).getCouponDataID()));
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exchange_record;
    }

    @Override
    public void exchangeRecordError(String msg) {
        // Undoes the load-more increment so the next load-more retries the same page: a failure on
        // page 4 leaves pages at 3. A failed page 1 stays at 1.
        if (pages > 1) {
            pages--;
        }
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void exchangeRecordSucc(ExchangeRecordBean.ResBean res) {
        // A null or empty list on page 1 switches to the empty-state text; on a later page it
        // changes nothing.
        if (res.getData() != null && res.getData().size() != 0) {
            // Page 1 replaces all data and re-enables load-more, which an earlier last page or
            // empty result may have turned off.
            if (pages == 1) {
                exreRefreshLayout.setEnableLoadMore(true);
                tvExreNo.setVisibility(View.GONE);
                exreRecycler.setVisibility(View.VISIBLE);
                adapter.setData(res.getData());
            } else {
                adapter.addData(res.getData());
            }
            // When the reply's current page equals its last page, for example 2 of 2, no further
            // load-more is offered.
            if (res.getCurrent_page()==res.getLast_page()){
                exreRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (pages == 1){
                tvExreNo.setVisibility(View.VISIBLE);
                exreRecycler.setVisibility(View.GONE);
                exreRefreshLayout.setEnableLoadMore(false);
            }
        }
    }
}
