/*
 * Shows a list of records one page at a time, with pull-to-refresh and load-more. initView
 * requests page 1 and wires refresh and load-more to the presenter, whose replies arrive at
 * dimeRecordSucc or dimeRecordError. Those handlers replace or append adapter data, switch between
 * the list and the empty-state text, and turn load-more off at the last page. The pages field
 * holds the page last requested, and both handlers read it to decide what to do.
 */
package com.evrilix.smallnail.fragment.mydime.dimerecord;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.my.dime.DimeRecordAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.dime.DimeRecordBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.evrilix.smallnail.view.MyViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class DimeRecordFragment extends BaseFragment<DimeRecordContract.IPresenter> implements DimeRecordContract.IView{

    @BindView(R.id.dire_recycler)
    MyRecyclerView direRecycler;
    @BindView(R.id.tv_dire_no)
    TextView tvDireNo;
    @BindView(R.id.dire_refreshLayout)
    SmartRefreshLayout direRefreshLayout;

    private DimeRecordAdapter adapter;
    private MyViewPager viewPager;
    /**
     * Page of the most recent request, starting at 1; refresh resets it, load-more increments it
     * and a failed request rolls it back.
     */
    private int pages = 1;

    /**
     * Leaves viewPager null, so initView skips registering the root view with a pager.
     */
    public DimeRecordFragment() {
    }

    public DimeRecordFragment(MyViewPager viewPager) {
            this.viewPager=viewPager;
    }

    /**
     * The argument bundle is empty and the pager is kept only in a field, so a fragment the system
     * recreates through the no-argument constructor has no pager.
     */
    public static DimeRecordFragment newInstance(MyViewPager viewPager) {
        Bundle args = new Bundle();
        DimeRecordFragment fragment = new DimeRecordFragment(viewPager);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DimeRecordContract.IPresenter createPresenter(IBaseView view) {
        return new DimeRecordPresenter(this);
    }

    @Override
    public void initView() {
        if (viewPager != null) {
            // Registers this fragment's root view for the pager's position 0.
            viewPager.setViewForPosition(mRootView,0);
        }
        // The first request uses the initial value 1, so its reply takes the replace-all branch in
        // dimeRecordSucc.
        mPresenter.dimeRecord(String.valueOf(pages));

        direRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 before the request makes the reply replace the list and re-enable
                // load-more.
                pages = 1;
                mPresenter.dimeRecord(String.valueOf(pages));
                // The indicator closes after a fixed 1500 ms delay, whether or not the reply has
                // arrived.
                refreshlayout.finishRefresh(1500);
            }
        });

        direRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request so the reply is appended; after page 1, for
                // example, this asks for page 2.
                pages++;
                mPresenter.dimeRecord(String.valueOf(pages));
                refreshlayout.finishLoadMore(1500);
            }
        });
    }

    @Override
    public void initData() {
        // Vertical, not reversed.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        direRecycler.setLayoutManager(manager);
        adapter = new DimeRecordAdapter(getActivity());
        direRecycler.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dime_record;
    }

    @Override
    public void dimeRecordError(String msg) {
        // Undoes the load-more increment so the next load-more retries the same page: a failure on
        // page 3 leaves pages at 2. A failed page 1 stays at 1.
        if (pages > 1) {
            pages--;
        }
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void dimeRecordSucc(DimeRecordBean.ResBean res) {
        // A null or empty list on page 1 switches to the empty-state text; on a later page it
        // changes nothing.
        if (res.getData() != null && res.getData().size() != 0) {
            // Page 1 replaces all data and re-enables load-more, which an earlier last page or
            // empty result may have turned off.
            if (pages == 1) {
                direRefreshLayout.setEnableLoadMore(true);
                tvDireNo.setVisibility(View.GONE);
                direRecycler.setVisibility(View.VISIBLE);
                adapter.setData(res.getData());
            } else {
                adapter.addData(res.getData());
            }
            // When the reply's current page equals its last page, for example 3 of 3, no further
            // load-more is offered.
            if (res.getCurrent_page()==res.getLast_page()){
                direRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (pages == 1){
                tvDireNo.setVisibility(View.VISIBLE);
                direRecycler.setVisibility(View.GONE);
                direRefreshLayout.setEnableLoadMore(false);
            }
        }
    }
}
