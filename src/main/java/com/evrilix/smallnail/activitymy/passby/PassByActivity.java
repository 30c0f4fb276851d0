/*
 * Shows a paged list of viewer users, lets the user open one's personal page or cancel following
 * them, and reloads the list after an unfollow. initView asks the presenter for page 1 and wires
 * pull-to-refresh and load-more to request pages. The presenter answers through passBySucc,
 * passByError or cancelFollowSucc. The fields pages and loadingMore are shared by the listeners
 * and these callbacks, so that each answer is matched to the page it was requested for.
 */
package com.evrilix.smallnail.activitymy.passby;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.adapter.my.PassByAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.PassByBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * @describe: 路人甲-View层
 **/
public class PassByActivity extends BaseAvtivity<PassByContract.IPresenter> implements PassByContract.IView {


    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.pass_recycler)
    RecyclerView passRecycler;
    @BindView(R.id.tv_pass_no)
    TextView tvPassNo;
    @BindView(R.id.pass_refreshLayout)
    SmartRefreshLayout passRefreshLayout;

    private PassByAdapter adapter;
    /**
     * Page currently shown or being requested, starting at 1; refresh and unfollow reset it to 1,
     * load-more raises it, and a failed load-more lowers it again.
     */
    private int pages = 1;
    /**
     * True only between a load-more request and its answer, so passByError knows whether the page
     * increment must be undone.
     */
    private boolean loadingMore;

    @Override
    protected PassByContract.IPresenter createPresenter(IBaseView view) {
        return new PassByPresenter(this);
    }

    @Override
    public void initView() {
        tvBassTitle.setText(R.string.title_pass_by);
        // The page number is sent as a string, so page 1 goes out as "1".
        mPresenter.passBy(pages + "");
        //自带刷新
        passRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pages = 1;
                mPresenter.passBy(pages + "");
                // The spinner is closed after 1500 ms whether or not the answer has arrived yet;
                // the list itself is updated only in passBySucc.
                refreshLayout.finishRefresh(1500);
            }
        });
        //自带上拉加载更多
        passRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves before the request so that passBySucc can match the reply,
                // e.g. going from 2 to 3 requests "3", and a failure puts it back to 2.
                pages++;
                loadingMore = true;
                mPresenter.passBy(pages + "");
                refreshLayout.finishLoadMore(1500);
            }
        });
    }


    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        passRecycler.setLayoutManager(layoutManager);
        adapter = new PassByAdapter(this);
        passRecycler.setAdapter(adapter);
        adapter.setOnItemClickLister(new PassByAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                // The viewer id of the tapped row is passed as a string extra under "others_info"
                // to the personal page.
                String userid = String.valueOf(adapter.getCurrentData().get(position).getViewerUserID());
                Intent intent = new Intent(PassByActivity.this, PersonalPagerActivity.class);
                intent.putExtra("others_info", userid);
                startActivity(intent);
            }
        });
        adapter.setOnFollowClickLister(new PassByAdapter.OnFollowClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                // The follow button cancels following this row's viewer; on success
                // cancelFollowSucc reloads the list from page 1.
                int follows_id = adapter.getCurrentData().get(position).getViewerUserID();
                mPresenter.cancelFollow(follows_id + "");
            }
        });
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void passByError(String msg) {
        // Only a failed load-more rolls the page back, and never below 1, so a failing refresh or
        // unfollow leaves pages unchanged.
        if (loadingMore && pages > 1) {
            pages--;
        }
        loadingMore = false;
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void passBySucc(PassByBean.ResBean bean) {
        loadingMore = false;
        // Drops a reply for a page other than the one now expected, e.g. a late page 3 reply that
        // arrives after a refresh has reset pages to 1.
        if (bean.getCurrent_page() != pages) {
            return;
        }
        if (bean.getData() != null && bean.getData().size() != 0) {
            //数据不为空
            if (pages == 1) {//第一页加载数据
                // Load-more is turned on again here because an earlier last page may have turned
                // it off.
                passRefreshLayout.setEnableLoadMore(true);//使能上拉加载
                tvPassNo.setVisibility(View.GONE);
                passRecycler.setVisibility(View.VISIBLE);
                adapter.setData(bean.getData());
            } else {
                adapter.addData(bean.getData());//不是第一页追加数据
            }
            // When current_page equals last_page there is nothing more to fetch, so pull-up
            // loading is stopped.
            if (bean.getCurrent_page() == bean.getLast_page()) {//当前页是最后一页
                passRefreshLayout.setEnableLoadMore(false);//失能上拉加载
            }
        } else {
            //数据为空
            if (pages == 1) {
                //第一页无数据时
                tvPassNo.setVisibility(View.VISIBLE);
                // An empty first page swaps the list for the tvPassNo view, while an empty later
                // page leaves the list as it is.
                passRecycler.setVisibility(View.GONE);
                passRefreshLayout.setEnableLoadMore(false);//失能上拉加载
            }
        }
    }

    @Override
    public void cancelFollowSucc(CancelFollowBean bean) {
        ToastUtil.showToast(this, bean.getMsg());
        //发送更新通知
        EventMsg eventMsg = new EventMsg();
        // Posts "dt_deta" on the RxBus so that subscribers listening for that message can update.
        eventMsg.setMsg("dt_deta");
        RxBusUtils.getInstance().post(eventMsg);
        // The unfollowed user may change the list, so it is loaded again from page 1.
        pages = 1;
        mPresenter.passBy(pages + "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_by;
    }
}
