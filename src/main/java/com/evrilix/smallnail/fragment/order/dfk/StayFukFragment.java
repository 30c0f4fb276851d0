/*
 * Shows a paged list of orders and reloads page 1 in three cases: at start, on pull-to-refresh,
 * and whenever an "order_data" event arrives on the RxBus. Load-more appends the next page. The
 * fields pages and loadingMore carry the paging state between the request calls and the
 * presenter's callbacks orderListSucc and orderListError. Cancelling asks for confirmation and
 * then calls the presenter. On success it posts "order_data", which this fragment's own
 * subscription picks up to reload page 1. Bus subscriptions are collected in a CompositeDisposable
 * and cleared in onDestroy.
 */
package com.evrilix.smallnail.fragment.order.dfk;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.order.fkdet.DfkDetaActivity;
import com.evrilix.smallnail.adapter.myorder.StayFukAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.order.OrderListBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.DialogTipLeftRight;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 待付款
 */
public class StayFukFragment extends BaseFragment<StayFukContract.IPresenter> implements StayFukContract.IView {
    @BindView(R.id.fuk_recycle)
    RecyclerView fukRecycle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    private StayFukAdapter adapter;
    /**
     * Page number of the latest request, starting at 1; load-more increments it before sending and
     * a failed load-more steps it back.
     */
    private int pages=1;
    /**
     * True only while a load-more request is pending, so orderListError knows whether to roll
     * pages back; both callbacks reset it.
     */
    private boolean loadingMore = false;

    @Override
    protected StayFukContract.IPresenter createPresenter(IBaseView view) {
        return new StayFukPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stay_fuk;
    }

    @Override
    public void initView() {
        //收到订单变更消息时刷新列表
        addSubscription(RxBusUtils.getInstance().toObservable()//被观察者
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object o) throws Exception {
                        return (EventMsg) o;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg event) throws Exception {
                        if (event != null && event.getMsg().equals("order_data")) {
                            pages=1;
                            mPresenter.orderList(""+pages);
                        }
                    }
                }));
        pages=1;
        mPresenter.orderList(""+pages);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pages=1;
                mPresenter.orderList(""+pages);
                // finishRefresh(1500) ends the refresh animation after a 1500 ms delay instead of
                // waiting for the response.
                refreshLayout.finishRefresh(1500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pages at 2 this requests page 3; if it fails, orderListError
                // returns pages to 2 so the next load-more asks for page 3 again.
                pages=pages+1;
                loadingMore = true;
                mPresenter.orderList(""+pages);
                refreshLayout.finishLoadMore(1500);
            }
        });
    }

    @Override
    public void initData() {
        LinearLayoutManager manager=new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        fukRecycle.setLayoutManager(manager);
        adapter=new StayFukAdapter(getActivity());
        fukRecycle.setAdapter(adapter);

        //点击事件
        adapter.setOnItenClickLister(new StayFukAdapter.OnItenClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转到详情
                Intent intent=new Intent(getActivity(), DfkDetaActivity.class);
                intent.putExtra("order_deta",adapter.getCurrentData().get(position).getOrderSubNo());
                startActivity(intent);
            }
        });
        //取消
        adapter.setOnCancelClickLister(new StayFukAdapter.OnCancelClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                setCancel(adapter.getCurrentData().get(position).getOrderSubNo());
            }
        });
    }

    @Override
    public void orderListError(String msg) {
        // Undoes the increment from onLoadMore; the pages > 1 check keeps the counter from
        // dropping below 1.
        if (loadingMore && pages > 1) {
            pages = pages - 1;
        }
        loadingMore = false;
        ToastUtil.showToast(getActivity(),msg);
    }

    @Override
    public void orderListSucc(OrderListBean.ResBean data) {
        loadingMore = false;
        // A null or empty page counts as no data: on page 1 the empty view shows and load-more is
        // turned off, while on later pages the list is left unchanged.
        if (data.getData() != null && data.getData().size() != 0) {
            // Page 1 replaces the list and re-enables load-more, which an earlier empty or last
            // page may have disabled.
            if (pages == 1) {
                refreshLayout.setEnableLoadMore(true);//这里是启动加载
                tv_nodata.setVisibility(View.GONE);
                fukRecycle.setVisibility(View.VISIBLE);
                adapter.setData(data.getData());
            } else {
                adapter.addData(data.getData());
            }


            // Example: current_page 3 with last_page 3 switches load-more off until a refresh
            // brings back a non-empty page 1.
            if (data.getCurrent_page() == data.getLast_page()) {
                refreshLayout.setEnableLoadMore(false);//这个方法是禁止加载了
            }
        } else {
            if (pages == 1) {
                tv_nodata.setVisibility(View.VISIBLE);
                fukRecycle.setVisibility(View.GONE);
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Only the right button sends the cancel request for id; the left one just closes the dialog.
     */
    private void setCancel(String id) {
        new DialogTipLeftRight.Builder(getActivity())
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setContentText("确定取消订单吗?")//设置弹窗显示信息,String
                .setTitle("提示")//设置标题,String
                .setCanceledOnTouchOutside(false)//设置是否点击屏幕区域消失
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<DialogTipLeftRight>() {
                    @Override
                    public void clickLeftButton(DialogTipLeftRight dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(DialogTipLeftRight dialog, View view) {
                        mPresenter.cancelOrder(id);
                        dialog.dismiss();
                    }
                }).build().show();

    }

    /**
     * The posted event reaches this fragment's own subscription, which reloads page 1 from the
     * server.
     */
    @Override
    public void cancelOrderSucc() {
        ToastUtil.showToast(getActivity(),"取消成功");
        EventMsg eventMsg=new EventMsg();
        eventMsg.setMsg("order_data");
        RxBusUtils.getInstance().post(eventMsg);
    }

    private CompositeDisposable compositeDisposable;

    /**
     * The CompositeDisposable is created on first use, so onDestroy checks it for null.
     */
    private void addSubscription(Disposable subscription) {
        if (this.compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }
        this.compositeDisposable.add(subscription);
    }

    @Override
    public void onDestroy() {
        // clear disposes every collected subscription so bus events stop reaching this fragment.
        if (this.compositeDisposable != null) {
            this.compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
