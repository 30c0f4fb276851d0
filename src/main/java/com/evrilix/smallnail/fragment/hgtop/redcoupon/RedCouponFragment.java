/*
 * Shows a paged, vertically scrolling coupon list and lets the user claim coupons from it.
 * initView sends the first page request and wires load-more to request the next page, and initData
 * builds the adapter and the claim click handler. The presenter then calls back into honggCoupucc,
 * lingjCoupSucc or honggCoupError. The pages field is shared between the requests and
 * honggCoupucc, which uses it to decide whether to replace or append rows, and lingjPosi links a
 * claim request to the row that is updated on success.
 */
package com.evrilix.smallnail.fragment.hgtop.redcoupon;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.home.RedCouponAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.home.HonggCouponBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.evrilix.smallnail.view.MyViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class RedCouponFragment extends BaseFragment<RedCouponContract.IPresenter> implements RedCouponContract.IView{

    @BindView(R.id.cou_recycler)
    MyRecyclerView couRecycler;
    @BindView(R.id.tv_cou_no)
    LinearLayout tvCouNo;
    @BindView(R.id.cou_refreshLayout)
    SmartRefreshLayout couRefreshLayout;

    /**
     * 1-based number of the most recently requested page; honggCoupucc reads this field, not the
     * response, to decide between replacing and appending rows.
     */
    private int pages = 1;
    private String nightID;
    private MyViewPager viewPager;
    private RedCouponAdapter adapter;
    private int lingjPosi;

    /**
     * Leaves viewPager null, which initView checks for.
     */
    public RedCouponFragment() {
    }

    public RedCouponFragment(MyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public static RedCouponFragment newInstance(MyViewPager viewPager) {
        Bundle args = new Bundle();
        RedCouponFragment fragment = new RedCouponFragment(viewPager);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RedCouponContract.IPresenter createPresenter(IBaseView baseView) {
        return new RedCouponPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_red_coupon;
    }

    @Override
    public void initView() {
        // Hands this page's root view to the pager for position 1, but only when a pager was
        // passed in.
        if (viewPager != null) {
            viewPager.setViewForPosition(mRootView,1);
        }
        // newInstance does not put "night_id" into the arguments, so the caller must add it; the
        // value is sent as gysID with every page request.
        nightID = getArguments().getString("night_id");
        mPresenter.honggCoup(String.valueOf(pages),nightID);
        couRefreshLayout.setEnableRefresh(false);
        couRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pages += 1;
                mPresenter.honggCoup(String.valueOf(pages),nightID);
                // Ends the load-more animation after 1500 ms, whenever the response arrives.
                refreshLayout.finishLoadMore(1500);
            }
        });
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        couRecycler.setLayoutManager(manager);
        adapter = new RedCouponAdapter(getActivity());
        couRecycler.setAdapter(adapter);
        adapter.setOnLingjClickLister(new RedCouponAdapter.OnLingjClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                int intState = adapter.getCurrentData().get(position).getStatus();
                int getState = adapter.getCurrentData().get(position).getHasGot();
                // only claim coupons that are available and not yet taken
                if (intState == 1){
                    if (getState == 0){
                        // Only the most recent claim position is kept; the success callback marks
                        // whichever row lingjPosi holds when it runs.
                        lingjPosi = position;
                        mPresenter.lingjCoup(String.valueOf(adapter.getCurrentData().get(position).getDataID()));
                    }
                }
            }
        });
    }

    @Override
    public void honggCoupError(String msgData) {
        ToastUtil.showToast(getActivity(),msgData);
    }

    @Override
    public void honggCoupucc(HonggCouponBean.ResBean data) {
        if (data.getData() == null || data.getData().size() == 0){
            // An empty page after the first changes nothing, so load-more stays enabled.
            if (pages == 1){
                tvCouNo.setVisibility(View.VISIBLE);
                couRecycler.setVisibility(View.GONE);
                couRefreshLayout.setEnableLoadMore(false);
            }
        }else {
            if (pages == 1){
                couRefreshLayout.setEnableLoadMore(true);
                tvCouNo.setVisibility(View.GONE);
                couRecycler.setVisibility(View.VISIBLE);
                adapter.setData(data.getData());
            }else {
                adapter.addData(data.getData());
            }
            // For example, with last_page 3, load-more is switched off once page 3 has been shown.
            if (data.getCurrent_page() == data.getLast_page()){
                couRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void lingjCoupSucc(String msgData) {
        ToastUtil.showToast(getActivity(),msgData);
        // Setting hasGot to 1 makes the click check skip this row from now on.
        adapter.getCurrentData().get(lingjPosi).setHasGot(1);
        adapter.notifyDataSetChanged();
    }
}
