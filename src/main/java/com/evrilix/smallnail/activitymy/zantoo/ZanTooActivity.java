/*
 * Shows a paged list fetched through ZanTooContract.IPresenter, with pull-to-refresh, load-more,
 * an empty-state text and a row tap that opens DynamicDetailsActivity. initView asks for page 1,
 * and each reply comes back to zanTooSucc or zanTooError. Both read the shared pages field to
 * decide whether to replace the list, append to it or show the empty view. The refresh and
 * load-more listeners change pages before each request, so pages always holds the page last asked
 * for, and zanTooError steps it back so a failed load-more can be retried.
 */
package com.evrilix.smallnail.activitymy.zantoo;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.details.DynamicDetailsActivity;
import com.evrilix.smallnail.adapter.my.ZanTooAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.ZanTooBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ZanTooActivity extends BaseAvtivity<ZanTooContract.IPresenter> implements ZanTooContract.IView{
    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.too_recycler)
    RecyclerView tooRecycler;
    @BindView(R.id.tv_too_no)
    TextView tvTooNo;
    @BindView(R.id.too_refreshLayout)
    SmartRefreshLayout tooRefreshLayout;

    /**
     * Page number of the latest request, starting at 1 and sent to the presenter as a decimal
     * string.
     */
    private int pages = 1;
    private ZanTooAdapter adapter;

    @Override
    protected ZanTooContract.IPresenter createPresenter(IBaseView view) {
        return new ZanTooPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zan_too;
    }

    @Override
    public void initView() {
        tvBassTitle.setText(R.string.title_zan_too);
        // Loads page 1 as soon as the view is set up; the reply lands in zanTooSucc or
        // zanTooError.
        mPresenter.zanToo(""+pages);

        /*上拉下拉*/
        tooRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes zanTooSucc replace the adapter's data instead of appending
                // to it.
                pages = 1;
                mPresenter.zanToo(""+pages);
                // The refresh indicator closes after a fixed 1500 ms delay, not when the reply
                // arrives.
                refreshLayout.finishRefresh(1500);
            }
        });
        tooRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Advanced before the request is sent. If the request fails, zanTooError rolls it
                // back, e.g. 3 becomes 2, so the next pull asks for page 3 again.
                pages++;
                mPresenter.zanToo(""+pages);
                refreshLayout.finishLoadMore(1500);
            }
        });

    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        tooRecycler.setLayoutManager(manager);
        adapter = new ZanTooAdapter(this);
        tooRecycler.setAdapter(adapter);

        adapter.setOnItemClickLister(new ZanTooAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转详情
                ZanTooBean.ResBean.DataBean bean = adapter.getCurrentData().get(position);
                // The tapped row's momentID is passed as a string under the "dongt_id" extra.
                int dt_id = bean.getMomentID();
                Intent intent = new Intent(ZanTooActivity.this, DynamicDetailsActivity.class);
                intent.putExtra("dongt_id", String.valueOf(dt_id));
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
    public void zanTooError(String msg) {
        // Only a page above the first is rolled back, so pages never drops below 1.
        if (pages > 1){
            pages--;
        }
        ToastUtil.showToast(this,msg);
    }

    @Override
    public void zanTooSucc(ZanTooBean.ResBean resBean) {
        // An empty or missing list on a later page changes nothing on screen. Only an empty first
        // page switches to the empty-state text and turns load-more off.
        if (resBean.getData() ==null || resBean.getData().size()==0){
            if (pages == 1){
                tvTooNo.setVisibility(View.VISIBLE);
                tooRecycler.setVisibility(View.GONE);
                tooRefreshLayout.setEnableLoadMore(false);
            }
        }else {
            // Page 1 replaces the adapter contents and shows the list again in case an earlier
            // empty result hid it; later pages append.
            if (pages == 1){
                tooRefreshLayout.setEnableLoadMore(true);
                tvTooNo.setVisibility(View.GONE);
                tooRecycler.setVisibility(View.VISIBLE);
                adapter.setData(resBean.getData());
            }else {
                adapter.addData(resBean.getData());
            }
            //到最后一页
            if (resBean.getCurrent_page() == resBean.getLast_page()){
                tooRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

}
