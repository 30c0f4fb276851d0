/*
 * Shows a paged list of orders with pull-to-refresh and load-more, and lets the user open an
 * order's details or ask for a refund. initView subscribes to bus messages and loads page 1, and
 * the refresh and load-more listeners reset or advance the page counter; initData builds the list
 * and its click handlers. Results come back through orderListSucc and orderListError, which
 * replace or append the adapter's data and undo the counter step after a failed load-more. A
 * successful refund posts "order_data", and the fragment's own subscription then reloads page 1.
 */
package com.evrilix.smallnail.fragment.order.dfh;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.order.fhdet.FahDetailsActivity;
import com.evrilix.smallnail.adapter.myorder.StayFahAdapter;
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
import com.wevey.selector.dialog.NormalAlertDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 待发货
 */
public class StayFahFragment extends BaseFragment<StayFahContract.IPresenter> implements StayFahContract.IView {
    @BindView(R.id.fah_recycle)
    RecyclerView fahRecycle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    private StayFahAdapter adapter;
    /**
     * Page to request next; 1 means the list is replaced rather than appended.
     */
    private int pages = 1;
    /**
     * Set only by a load-more request and cleared by either result, so orderListError can tell
     * whether to undo the page step.
     */
    private boolean loadingMore = false;
    /**
     * Created lazily by addSubscription and cleared in onDestroy, so the bus subscription ends
     * with the fragment.
     */
    private CompositeDisposable compositeDisposable;

    @Override
    protected StayFahContract.IPresenter createPresenter(IBaseView view) {
        return new StayFahPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stay_fah;
    }

    @Override
    public void initView() {
        addSubscription(RxBusUtils.getInstance().toObservable().map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                // Every object posted on the bus is cast to EventMsg, so this subscription
                // requires that only EventMsg instances are posted.
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg eventMsg) throws Exception {
                if (eventMsg != null) {
                    // Only "order_data", the message applyTuikSucc posts, triggers a reload from
                    // page 1.
                    if (eventMsg.getMsg().equals("order_data")) {
                        pages = 1;
                        mPresenter.orderList(pages + "");
                    }
                }
            }
        }));

        pages = 1;
        mPresenter.orderList(pages + "");

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pages = 1;
                mPresenter.orderList(pages + "");
                // The refresh animation ends after a fixed 1500 ms delay, not when the response
                // arrives.
                refreshlayout.finishRefresh(1500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter moves forward before the request; if that request fails,
                // orderListError moves it back, e.g. 3 goes to 2.
                pages = pages + 1;
                loadingMore = true;
                mPresenter.orderList(pages + "");
                refreshlayout.finishLoadMore(1500);
            }
        });
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        fahRecycle.setLayoutManager(manager);
        adapter = new StayFahAdapter(getActivity());
        fahRecycle.setAdapter(adapter);

        adapter.setOnItenClickLister(new StayFahAdapter.OnItenClickLister() {
            @Override
            public void onItemClick(View v, int pos) {
                Intent intent = new Intent(getActivity(), FahDetailsActivity.class);
                // The position indexes the adapter's current list, and the sub-order number goes
                // to the detail screen under "order_deta".
                intent.putExtra("order_deta", adapter.getCurrentData().get(pos).getOrderSubNo());
                startActivity(intent);
            }
        });
        adapter.setOnTuikClickLister(new StayFahAdapter.OnTuikClickLister() {
            @Override
            public void onItemClick(View v, int pos) {
                // A refund status of 2 shows a wait toast instead of opening the reason dialog;
                // any other value opens it.
                if (adapter.getCurrentData().get(pos).getRefundStatus() == 2) {
                    ToastUtil.showToast(getActivity(), "退款正在申请中，请等待");
                } else {
                    setTuik(adapter.getCurrentData().get(pos).getOrderSubNo());
                }
            }
        });
    }

    @Override
    public void orderListError(String msg) {
        // Only a failed load-more past page 1 rolls the counter back, so the next load-more asks
        // for the same page again; a failed first load leaves pages at 1.
        if (loadingMore && pages > 1) {
            pages = pages - 1;
        }
        loadingMore = false;
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void orderListSucc(OrderListBean.ResBean resBean) {
        loadingMore = false;
        if (resBean.getData() != null && resBean.getData().size() != 0) {
            // Page 1 replaces the data and shows the list again, since an earlier empty result may
            // have hidden it; later pages are appended.
            if (pages == 1) {
                refreshLayout.setEnableLoadMore(true);
                tv_nodata.setVisibility(View.GONE);
                fahRecycle.setVisibility(View.VISIBLE);
                adapter.setData(resBean.getData());
            } else {
                adapter.addData(resBean.getData());
            }

            // Load-more is turned off once the server reports the last page, e.g. current_page 3
            // with last_page 3.
            if (resBean.getCurrent_page() == resBean.getLast_page()) {
                refreshLayout.setEnableLoadMore(false);
            }
        } else {
            // An empty later page changes nothing on screen, and the counter keeps its advanced
            // value; an empty first page shows the no-data text.
            if (pages == 1) {
                tv_nodata.setVisibility(View.VISIBLE);
                fahRecycle.setVisibility(View.GONE);
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Opens a dialog with a text field whose right button sends the refund request; with an empty
     * reason it shows a toast and the dialog stays open.
     */
    private void setTuik(String orderSubNo) {
        new NormalAlertDialog.Builder(getActivity())
                .setHeight(0.25f)  //屏幕高度*0.25
                .setWidth(0.8f)  //屏幕宽度*0.8
                .setCanceledOnTouchOutside(true)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener2<NormalAlertDialog>() {
                    @Override
                    public void clickLeftButton(NormalAlertDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(NormalAlertDialog dialog, View view, String et) {
                        if (TextUtils.isEmpty(et)) {
                            ToastUtil.showToast(getActivity(), "请输入退款理由");
                        } else {
                            // The dialog closes once the request is sent; the result comes back
                            // through applyTuikSucc or orderListError.
                            mPresenter.applyTuik(orderSubNo, et);
                            dialog.dismiss();
                        }
                    }
                })
                .build()
                .show();
    }

    @Override
    public void applyTuikSucc() {
        ToastUtil.showToast(getActivity(), "申请成功，请等待审核");
        EventMsg msg = new EventMsg();
        msg.setMsg("order_data");
        // This fragment's own bus subscription receives this message and reloads the list from
        // page 1, so the refunded order's new state appears.
        RxBusUtils.getInstance().post(msg);
    }

    private void addSubscription(Disposable disposable) {
        // The container is created on the first subscription, so onDestroy has to handle it being
        // null.
        if (this.compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }
        this.compositeDisposable.add(disposable);

    }

    @Override
    public void onDestroy() {
        if (this.compositeDisposable != null) {
            // Clearing before super.onDestroy disposes the bus subscription, so no more events
            // reach the presenter while the fragment is torn down.
            compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
