/*
 * Shows the user's orders as a paged, pull-to-refresh list and turns each row's buttons into order
 * requests. A page counter drives loading: refresh and bus messages reset it to 1 and replace the
 * adapter data, while load-more increments it and appends. Cancel, delete, receipt and refund
 * actions each ask for confirmation in a dialog, then call the presenter. On success each of them
 * posts an "order_data" message on the RxBus, and the fragment's own subscription reloads page 1
 * when it sees that message. A delete instead removes its row locally and sets a flag so that the
 * echoed message is skipped once.
 */
package com.evrilix.smallnail.fragment.order.whole;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.order.assess.AssessActivity;
import com.evrilix.smallnail.activitymy.order.close.CloseDetailsActivity;
import com.evrilix.smallnail.activitymy.order.fhdet.FahDetailsActivity;
import com.evrilix.smallnail.activitymy.order.fkdet.DfkDetaActivity;
import com.evrilix.smallnail.activitymy.order.pjdet.PingjDetailsActivity;
import com.evrilix.smallnail.activitymy.order.shdet.ShouhDetailsActivity;
import com.evrilix.smallnail.activitymy.order.succ.SuccDetailsActivity;
import com.evrilix.smallnail.adapter.myorder.WholeOrderAdapter;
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
import com.wevey.selector.dialog.NormalAlertDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class WholeOrderFragment extends BaseFragment<WholeOrderContract.IPresenter> implements WholeOrderContract.IView {

    @BindView(R.id.whor_recycle)
    RecyclerView whorRecycle;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the bus subscriptions; it is created on the first addSubscription call and cleared in
     * onDestroy.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * The 1-based number of the last page requested; orderListSucc checks for 1 to decide between
     * replacing and appending rows.
     */
    private int pages = 1;
    /**
     * True only while a load-more request is pending, so orderListError knows whether to step
     * pages back.
     */
    private boolean loadingMore = false;
    private WholeOrderAdapter adapter;
    /**
     * The row index recorded when delete is tapped; deteleOrderSucc reads it later to remove that
     * row.
     */
    private int positions;
    /**
     * Set to 1 by deteleOrderSucc to skip the next "order_data" reload once; the subscriber resets
     * it to 0.
     */
    private int cancelID = 0;

    @Override
    protected WholeOrderContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new WholeOrderPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_whole_order;
    }

    @Override
    public void initView() {
        //接收监听消息
        Disposable disposable_my = RxBusUtils.getInstance()
                .toObservable()
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object o) throws Exception {
                        // Every object posted on the bus is cast to EventMsg here.
                        return ((EventMsg) o);
                    }
                }).subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg msg) throws Exception {
                        if (msg != null) {
                            //用来判断是哪个页面进行了刷新
                            if (msg.getMsg().equals("order_data")) {
                                // A delete has already removed its row locally and posted this
                                // message itself, so that one echo is consumed instead of
                                // reloading. The next message reloads normally.
                                if (cancelID == 1) {
                                    cancelID = 0;
                                } else {
                                    //刷新数据
                                    pages = 1;
                                    // Because pages is 1, orderListSucc replaces the adapter data
                                    // rather than appending.
                                    mPresenter.orderList("" + pages);
                                }

                            }
                        }
                    }
                });
        // Tracked so onDestroy can clear it; otherwise the subscription would outlive the
        // fragment.
        addSubscription(disposable_my);

        pages = 1;
        mPresenter.orderList("" + pages);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pages = 1;
                mPresenter.orderList("" + pages);
                // Ends the refresh animation after 1500 ms whatever the response; the data arrives
                // separately through orderListSucc or orderListError.
                refreshLayout.finishRefresh(1500);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is incremented before the request, e.g. 2 becomes 3. If page 3
                // fails, orderListError steps it back to 2, so the next pull asks for page 3
                // again.
                pages++;
                loadingMore = true;
                mPresenter.orderList("" + pages);
                refreshLayout.finishLoadMore(1500);
            }
        });
    }

    @Override
    public void initData() {
        //设置recyclerView相关
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        whorRecycle.setLayoutManager(manager);

        // The adapter's current list is the source for every click handler below, which index into
        // it by the clicked position.
        adapter = new WholeOrderAdapter(getActivity());
        whorRecycle.setAdapter(adapter);

        adapter.setOnItenClickLister(new WholeOrderAdapter.OnItenClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // Picks the detail screen by sub-status. Values 1 to 5 each map to their own
                // activity, and any other value opens the closed-order screen. Every branch passes
                // the order sub-number under "order_deta".
                int sub_status = adapter.getCurrentData().get(position).getSubStatus();
                if (sub_status == 1) {//未付款
                    Intent intent = new Intent(getActivity(), DfkDetaActivity.class);
                    intent.putExtra("order_deta", adapter.getCurrentData().get(position).getOrderSubNo());
                    startActivity(intent);
                } else if (sub_status == 2) {//已付款
                    Intent intent = new Intent(getActivity(), FahDetailsActivity.class);
                    intent.putExtra("order_deta", adapter.getCurrentData().get(position).getOrderSubNo());
                    startActivity(intent);
                } else if (sub_status == 3) {//已发货
                    Intent intent = new Intent(getActivity(), ShouhDetailsActivity.class);
                    intent.putExtra("order_deta", adapter.getCurrentData().get(position).getOrderSubNo());
                    startActivity(intent);
                } else if (sub_status == 4) {//已收货
                    Intent intent = new Intent(getActivity(), PingjDetailsActivity.class);
                    intent.putExtra("order_deta", adapter.getCurrentData().get(position).getOrderSubNo());
                    startActivity(intent);
                } else if (sub_status == 5) {//已评论
                    Intent intent = new Intent(getActivity(), SuccDetailsActivity.class);
                    intent.putExtra("order_deta", adapter.getCurrentData().get(position).getOrderSubNo());
                    startActivity(intent);
                } else {//已取消
                    Intent intent = new Intent(getActivity(), CloseDetailsActivity.class);
                    intent.putExtra("order_deta", adapter.getCurrentData().get(position).getOrderSubNo());
                    startActivity(intent);
                }
            }
        });

        // Cancel does not record the position; after success the list is reloaded through the bus
        // instead.
        adapter.setOnCancelClickLister(new WholeOrderAdapter.OnCancelClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                //取消点击事件
                setCancel(adapter.getCurrentData().get(position).getOrderSubNo());
            }
        });

        // The position is stored before the dialog opens, because deteleOrderSucc runs only after
        // the dialog and the request finish and needs the index.
        adapter.setOnDelClickLister(new WholeOrderAdapter.OnDelClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                //删除点击事件
                positions = position;
                setDelete(adapter.getCurrentData().get(position).getOrderSubNo());
            }
        });

        adapter.setOnLookClickLister(new WholeOrderAdapter.OnLookClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                //查看物流
                int sub_status = adapter.getCurrentData().get(position).getSubStatus();
                // Only statuses 3 and 4 open a screen, with "order_look" set to 1; any other
                // status does nothing.
                if (sub_status == 3) {//已发货
                    Intent intent = new Intent(getActivity(), ShouhDetailsActivity.class);
                    intent.putExtra("order_deta", adapter.getCurrentData().get(position).getOrderSubNo());
                    intent.putExtra("order_look", 1);
                    startActivity(intent);
                } else if (sub_status == 4) {//已收货
                    Intent intent = new Intent(getActivity(), PingjDetailsActivity.class);
                    intent.putExtra("order_deta", adapter.getCurrentData().get(position).getOrderSubNo());
                    intent.putExtra("order_look", 1);
                    startActivity(intent);
                }
            }
        });

        adapter.setOnTuikClickLister(new WholeOrderAdapter.OnTuikClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // Refund status 2 shows a waiting toast instead of the dialog, so no second refund
                // request is sent.
                if (adapter.getCurrentData().get(position).getRefundStatus() == 2) {
                    ToastUtil.showToast(getActivity(), "退款正在申请中，请等待");
                } else {
                    setTuik(adapter.getCurrentData().get(position).getOrderSubNo());
                }

            }
        });

        adapter.setOnShouhClickLister(new WholeOrderAdapter.OnShouhClickLister() {
            @Override
            public void onItemClick(View view, int position) {

                // The confirmation dialog decides whether confirmReceipt is sent.
                setShouh(adapter.getCurrentData().get(position).getOrderSubNo());
            }
        });

        adapter.setOnPingjClickLister(new WholeOrderAdapter.OnPingjClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // Evaluation opens AssessActivity directly, with no dialog and no request here.
                Intent intent = new Intent(getActivity(), AssessActivity.class);
                intent.putExtra("order_deta", adapter.getCurrentData().get(position).getOrderSubNo());
                startActivity(intent);
            }
        });
    }

    @Override
    public void orderListError(String error) {
        // Only a failed load-more beyond page 1 rolls the counter back; a failed refresh leaves it
        // at 1.
        if (loadingMore && pages > 1) {
            pages--;
        }
        loadingMore = false;
        ToastUtil.showToast(getActivity(), error);
    }

    @Override
    public void orderListSucc(OrderListBean.ResBean resBeans) {
        // Cleared before any branch, so the flag never stays set after a response.
        loadingMore = false;

        // A null list and an empty list are treated alike.
        if (resBeans.getData() != null && resBeans.getData().size() != 0) {

            // Page 1 replaces the rows and restores the list view and load-more that an earlier
            // empty result may have hidden; later pages append.
            if (pages == 1) {
                refreshLayout.setEnableLoadMore(true);
                tv_nodata.setVisibility(View.GONE);
                whorRecycle.setVisibility(View.VISIBLE);
                adapter.setData(resBeans.getData());
            } else {
                adapter.addData(resBeans.getData());
            }

            // Reaching the last page turns load-more off, e.g. current_page 3 of last_page 3. A
            // later page-1 response turns it back on.
            if (resBeans.getCurrent_page() == resBeans.getLast_page()) {
                refreshLayout.setEnableLoadMore(false);
            }

        } else {
            // An empty later page changes nothing on screen and leaves load-more enabled; only an
            // empty first page shows the no-data view.
            if (pages == 1) {
                tv_nodata.setVisibility(View.VISIBLE);
                whorRecycle.setVisibility(View.GONE);
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * The right button sends confirmReceipt and then dismisses, while the left button only
     * dismisses. Touching outside does not close the dialog.
     */
    private void setShouh(String orderSubNo) {
        //确定收货
        new DialogTipLeftRight.Builder(getActivity())
                .setHeight(1f)
                .setWidth(1f)
                .setContentText("确定是否收货?")
                .setTitle("提示")
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<DialogTipLeftRight>() {
                    @Override
                    public void clickLeftButton(DialogTipLeftRight dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(DialogTipLeftRight dialog, View view) {
                        mPresenter.confirmReceipt(orderSubNo);
                        dialog.dismiss();
                    }
                }).build().show();
    }

    @Override
    public void confirmReceiptSucc() {
        //确认收货成功
        ToastUtil.showToast(getActivity(), "确认收货成功");
        // Posting "order_data" makes this fragment's subscriber reload page 1, so the row shows
        // its new status.
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("order_data");
        RxBusUtils.getInstance().post(eventMsg);
    }

    /**
     * Unlike the other dialogs, this one closes on an outside touch and passes the typed text to
     * the right button.
     */
    private void setTuik(String orderSubNo) {
        //申请退款
        NormalAlertDialog dialog = new NormalAlertDialog.Builder(getActivity())
                .setHeight(0.25f)
                .setWidth(0.8f)
                .setCanceledOnTouchOutside(true)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener2<NormalAlertDialog>() {
                    @Override
                    public void clickLeftButton(NormalAlertDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(NormalAlertDialog dialog, View view, String deteil) {
                        // An empty reason keeps the dialog open and sends nothing.
                        if (TextUtils.isEmpty(deteil)) {
                            ToastUtil.showToast(getActivity(), "请输入退款理由");
                        } else {
                            mPresenter.applyTuik(orderSubNo, deteil);
                            dialog.dismiss();
                        }

                    }
                }).build();
        dialog.show();
    }

    @Override
    public void applyTuikSucc() {
        //申请成功
        ToastUtil.showToast(getActivity(), "申请成功，请等待审核");
        // The bus reload refreshes the row, including the refund status that blocks a repeat
        // request.
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("order_data");
        RxBusUtils.getInstance().post(eventMsg);
    }

    private void setCancel(String orderNo) {
        //取消订单
        new DialogTipLeftRight.Builder(getActivity())
                .setHeight(1f)
                .setWidth(1f)
                .setContentText("确定取消订单吗?")
                .setTitle("提示")
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<DialogTipLeftRight>() {
                    @Override
                    public void clickLeftButton(DialogTipLeftRight dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(DialogTipLeftRight dialog, View view) {
                        mPresenter.cancelOrder(orderNo);
                        dialog.dismiss();
                    }
                }).build().show();
    }

    @Override
    public void cancelOrderSucc() {
        //取消订单成功
        ToastUtil.showToast(getActivity(), "取消成功");
        // The bus reload refreshes the cancelled row's status.
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("order_data");
        RxBusUtils.getInstance().post(eventMsg);
    }

    private void setDelete(String orderNo) {
        //删除订单
        new DialogTipLeftRight.Builder(getActivity())
                .setHeight(1f)
                .setWidth(1f)
                .setContentText("确定删除订单吗?")
                .setTitle("提示")
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<DialogTipLeftRight>() {
                    @Override
                    public void clickLeftButton(DialogTipLeftRight dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(DialogTipLeftRight dialog, View view) {
                        mPresenter.deteleOrder(orderNo);
                        dialog.dismiss();
                    }
                }).build().show();
    }

    @Override
    public void deteleOrderSucc() {
        //删除订单成功
        cancelID = 1;

        // Removes the row recorded in positions without waiting for a reload. The cancelID set
        // above makes the subscriber consume the message posted below instead of reloading.
        adapter.getCurrentData().remove(positions);
        adapter.notifyDataSetChanged();

        ToastUtil.showToast(getActivity(), "删除成功");
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("order_data");
        RxBusUtils.getInstance().post(eventMsg);
    }

    /**
     * Creates the container lazily on first use, which is why onDestroy checks it for null.
     */
    private void addSubscription(Disposable disposable) {
        if (this.compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }
        this.compositeDisposable.add(disposable);
    }

    //取消订阅
    @Override
    public void onDestroy() {
        // clear disposes every tracked subscription, so bus messages stop reaching this fragment
        // once it is destroyed.
        if (this.compositeDisposable != null)
            this.compositeDisposable.clear();
        super.onDestroy();
    }
}
