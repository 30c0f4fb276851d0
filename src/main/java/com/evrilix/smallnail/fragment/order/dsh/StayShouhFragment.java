/*
 * Shows a paged list of orders from StayShouhPresenter in a RecyclerView with pull-to-refresh and
 * load-more, and row actions that open ShouhDetailsActivity, ask for a reason before applyTuik, or
 * ask for confirmation before confirmReceipt. Page state lives in pages and loadingMore, which the
 * listeners change before each request and orderListSucc or orderListError read when the reply
 * comes. After either action succeeds an "order_data" event goes out on RxBus; this fragment also
 * listens for it and reloads page 1, with cancelID suppressing one reload after its own
 * confirmReceipt.
 */
package com.evrilix.smallnail.fragment.order.dsh;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.order.shdet.ShouhDetailsActivity;
import com.evrilix.smallnail.adapter.myorder.StayShouhAdapter;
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

/**
 * 待收货
 */
public class StayShouhFragment extends BaseFragment<StayShouhContract.IPresenter> implements StayShouhContract.IView {
    @BindView(R.id.shouh_recycle)
    RecyclerView shouhRecycle;
    /**
     * Holds the RxBus subscription; created on first use by addSubscription and cleared in
     * onDestroy.
     */
    private CompositeDisposable compositeDisposable;
    private StayShouhAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    /**
     * Page number of the latest request, sent as text; reset to 1 on refresh or reload and
     * incremented on load-more.
     */
    private int pages = 1;
    /**
     * Set when a load-more request is sent and cleared by any reply, so orderListError knows
     * whether to step pages back.
     */
    private boolean loadingMore = false;
    /**
     * Set to 1 by confirmReceiptSucc just before it posts "order_data", so the bus subscriber
     * skips that one event and resets it to 0; confirmReceiptSucc reloads page 1 itself.
     */
    private int cancelID = 0;

    @Override
    protected StayShouhContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new StayShouhPresenter(this);
    }

    @Override
    public void initView() {
        // Every bus object is cast to EventMsg; only messages whose text is "order_data" lead to a
        // page-1 reload.
        addSubscription(RxBusUtils.getInstance()
                .toObservable()
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object o) throws Exception {
                        return (EventMsg) o;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg msg) throws Exception {
                        if (msg != null && msg.getMsg().equals("order_data")) {
                            // Example: after confirmReceiptSucc cancelID is 1, so the event only
                            // resets it to 0 and sends no request; after applyTuikSucc cancelID is
                            // 0, so page 1 is fetched.
                            if (cancelID == 1) {
                                cancelID = 0;
                            } else {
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
            public void onRefresh(RefreshLayout refreshLayout) {
                pages = 1;
                mPresenter.orderList(pages + "");
                // The spinner closes after 1.5 seconds whether or not the reply has arrived; the
                // list itself changes later in orderListSucc.
                refreshLayout.finishRefresh(1500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pages is raised before the request, so a failed load-more has to undo it, which
                // orderListError does while loadingMore is set; for example at page 2 load-more
                // asks for page 3, and on failure pages returns to 2.
                pages++;
                loadingMore = true;
                mPresenter.orderList(pages + "");
                refreshLayout.finishLoadMore(1500);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stay_shouh;
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        shouhRecycle.setLayoutManager(manager);
        adapter = new StayShouhAdapter(getActivity());
        shouhRecycle.setAdapter(adapter);
        adapter.setOnItenClickLister(new StayShouhAdapter.OnItenClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), ShouhDetailsActivity.class);
                // Row clicks and the look button both open ShouhDetailsActivity with the order
                // number under "order_deta".
                intent.putExtra("order_deta", adapter.getCurrentData().get(position).getOrderSubNo());
                startActivity(intent);
            }
        });
        adapter.setOnTuikClickLister(new StayShouhAdapter.OnTuikClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // When the row's refundStatus is 2 no reason dialog opens; a toast asks the user
                // to wait instead.
                if (adapter.getCurrentData().get(position).getRefundStatus() == 2) {
                    ToastUtil.showToast(getActivity(), "退款正在申请中，请等待");
                } else {
                    setTuik(adapter.getCurrentData().get(position).getOrderSubNo());
                }
            }
        });
        adapter.setOnLookClickLister(new StayShouhAdapter.OnLookClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), ShouhDetailsActivity.class);
                intent.putExtra("order_deta", adapter.getCurrentData().get(position).getOrderSubNo());
                // Only the look button adds order_look = 1.
                intent.putExtra("order_look", 1);
                startActivity(intent);
            }
        });
        adapter.setOnShouhClickLister(new StayShouhAdapter.OnShouhClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped position is kept for confirmReceiptSucc, which removes that row once
                // the server accepts.
                positions = position;
                setShouh(adapter.getCurrentData().get(position).getOrderSubNo());
            }
        });
    }

    @Override
    public void orderListError(String msg) {
        // Only a failed load-more past page 1 rolls pages back; when loadingMore is false the page
        // number stays as it is.
        if (loadingMore && pages > 1) {
            pages--;
        }
        loadingMore = false;
        ToastUtil.showToast(getActivity(), msg);
    }


    @Override
    public void orderListSucc(OrderListBean.ResBean resBean) {
        loadingMore = false;
        // An empty page 1 shows tv_nodata, hides the list and disables load-more; an empty later
        // page changes nothing on screen.
        if (resBean.getData() == null || resBean.getData().size() == 0) {
            if (pages == 1) {
                tv_nodata.setVisibility(View.VISIBLE);
                shouhRecycle.setVisibility(View.GONE);
                refreshLayout.setEnableLoadMore(false);
            }
        } else {
            // Page 1 replaces the adapter's data and re-enables load-more; later pages are
            // appended.
            if (pages == 1) {
                refreshLayout.setEnableLoadMore(true);
                tv_nodata.setVisibility(View.GONE);
                shouhRecycle.setVisibility(View.VISIBLE);
                adapter.setData(resBean.getData());
            } else {
                adapter.addData(resBean.getData());
            }
            // Load-more is switched off once current_page equals last_page, for example page 3 of
            // 3.
            if (resBean.getCurrent_page() == resBean.getLast_page()) {
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    private void setShouh(final String orderSubNo) {
        // The right button sends confirmReceipt for this order and the left one only closes;
        // touches outside do not dismiss it.
        DialogTipLeftRight dialog = new DialogTipLeftRight.Builder(getActivity())
                .setHeight(1).setWidth(1)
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
                })
                .build();
        dialog.show();
    }

    private int positions;

    @Override
    public void confirmReceiptSucc() {
        cancelID = 1;
        // The row at positions is removed locally before the page-1 reload refreshes the list from
        // the server.
        adapter.getCurrentData().remove(positions);
        adapter.notifyDataSetChanged();
        ToastUtil.showToast(getActivity(), "确认收货成功");
        EventMsg msg = new EventMsg();
        msg.setMsg("order_data");
        RxBusUtils.getInstance().post(msg);
        pages = 1;
        mPresenter.orderList(pages + "");
    }

    private void setTuik(final String orderSubNo) {
        // With an empty reason the right button shows a toast and keeps the dialog open; otherwise
        // it sends applyTuik and closes.
        final NormalAlertDialog dialog = new NormalAlertDialog.Builder(getActivity())
                .setHeight(0.25f)
                .setWidth(0.8f)
                .setCanceledOnTouchOutside(true)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener2<NormalAlertDialog>() {
                    @Override
                    public void clickLeftButton(NormalAlertDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(NormalAlertDialog dialog, View view, String reason) {
                        if (TextUtils.isEmpty(reason)) {
                            ToastUtil.showToast(getActivity(), "请输入退款理由");
                        } else {
                            mPresenter.applyTuik(orderSubNo, reason);
                            dialog.dismiss();
                        }
                    }
                })
                .build();
        dialog.show();
    }


    @Override
    public void applyTuikSucc() {
        ToastUtil.showToast(getActivity(), "申请成功，请等待审核");
        // Unlike confirmReceiptSucc this leaves cancelID at 0, so the bus event makes this
        // fragment reload page 1 as well.
        EventMsg msg = new EventMsg();
        msg.setMsg("order_data");
        RxBusUtils.getInstance().post(msg);
    }


    private void addSubscription(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        // Clearing disposes the bus subscription, so later events no longer reach mPresenter or
        // the views.
        if (this.compositeDisposable != null) {
            this.compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
