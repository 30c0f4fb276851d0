/*
 * Shows a paged order list in a RecyclerView with pull-to-refresh and load-more, and lets the user
 * open an order's detail or assessment screen or file a refund. initView subscribes to the RxBus
 * and requests page 1; the presenter later calls orderListSucc or orderListError, which use the
 * shared pages counter to decide whether to replace or append rows and whether more pages may
 * load. A successful refund posts an "order_data" event on the same bus, which this fragment's own
 * subscription answers by reloading page 1. The subscription is kept in a CompositeDisposable that
 * onDestroy clears.
 */
package com.evrilix.smallnail.fragment.order.dpj;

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
import com.evrilix.smallnail.activitymy.order.pjdet.PingjDetailsActivity;
import com.evrilix.smallnail.adapter.myorder.StayPingjAdapter;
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

public class StayPingjFragment extends BaseFragment<StayPingjContract.IPresenter> implements
        StayPingjContract.IView {
    @BindView(R.id.pingj_recycle)
    RecyclerView pingjRecycle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    private StayPingjAdapter adapter;

    /**
     * Page number last requested, starting at 1; each request sends it as a string, and
     * orderListSucc reads it to tell a first page (replace rows) from a later one (append rows).
     */
    private int pages = 1;

    // True while a load-more request for a page above 1 is waiting for its reply.
    private boolean loadingMore = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stay_pingj;
    }

    @Override
    protected StayPingjContract.IPresenter createPresenter(IBaseView view) {
        return new StayPingjPresenter(this);
    }

    @Override
    public void initView() {
        // Each bus object is cast to EventMsg; an "order_data" message, such as the one
        // applyTuikSucc posts, resets to page 1 and reloads so the list reflects a refund just
        // filed.
        addSubscription(RxBusUtils.getInstance().toObservable()
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object o) throws Exception {
                        return (EventMsg) o;
                    }
                }).subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg event) throws Exception {
                        if (event != null) {
                            if (event.getMsg().equals("order_data")) {
                                pages = 1;
                                mPresenter.orderList(""+pages);
                            }
                        }
                    }
                }));
        // First request for page 1 when the view is set up; its reply arrives later through
        // orderListSucc or orderListError.
        pages = 1;
        mPresenter.orderList(""+pages);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pages = 1;
                mPresenter.orderList(""+pages);
                // The spinner is closed after 1500 ms whether or not the reply has arrived; the
                // page-1 reply then replaces the adapter's rows.
                refreshLayout.finishRefresh(1500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and loadingMore marks it so
                // orderListError can step back: pages 3 becomes 4, and a failure returns it to 3
                // so the next pull asks for page 4 again.
                pages = pages + 1;
                loadingMore = true;
                mPresenter.orderList(""+pages);
                refreshLayout.finishLoadMore(1500);
            }
        });
    }

    @Override
    public void initData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        pingjRecycle.setLayoutManager(mLayoutManager);
        adapter = new StayPingjAdapter(getActivity());
        pingjRecycle.setAdapter(adapter);

        adapter.setOnItenClickLister(new StayPingjAdapter.OnItenClickLister() {
            @Override
            public void onItemClick(View view, int postion) {
                Intent intent = new Intent(getActivity(), PingjDetailsActivity.class);
                // The adapter's position indexes its current data list, and only the order's
                // sub-number is passed on, under the "order_deta" key.
                intent.putExtra("order_deta",
                        adapter.getCurrentData().get(postion).getOrderSubNo());
                startActivity(intent);
            }
        });
        adapter.setOnTuikClickLister(new StayPingjAdapter.OnTuikClickLister() {
            @Override
            public void onItemClick(View view, int postion) {

                // An order whose refundStatus is 2 gets only a toast saying a refund is already
                // being processed; any other value opens the refund dialog.
                if (adapter.getCurrentData().get(postion).getRefundStatus()==2){
                    ToastUtil.showToast(getActivity(),"退款正在申请中，请等待");
                }else {
                    setTuik(adapter.getCurrentData().get(postion).getOrderSubNo());
                }
            }
        });
        adapter.setOnLookClickLister(new StayPingjAdapter.OnLookClickLister() {
            @Override
            public void onItemClick(View view, int postion) {
                Intent intent = new Intent(getActivity(), PingjDetailsActivity.class);
                intent.putExtra("order_deta",
                        adapter.getCurrentData().get(postion).getOrderSubNo());
                // Same detail screen as a row tap, with the extra "order_look" set to 1.
                intent.putExtra("order_look",1);
                startActivity(intent);
            }
        });
        adapter.setOnPingjClickLister(new StayPingjAdapter.OnPingjClickLister() {
            @Override
            public void onItemClick(View view, int postion) {
                Intent intent = new Intent(getActivity(), AssessActivity.class);
                intent.putExtra("order_deta",
                        adapter.getCurrentData().get(postion).getOrderSubNo());
                startActivity(intent);
            }
        });
    }

    @Override
    public void orderListError(String msg) {
        // The load-more step is undone only when one was pending and the page is above 1, so a
        // failed first-page request leaves pages at 1; refund failures from the presenter also
        // arrive here.
        if (loadingMore && pages > 1) {
            pages = pages - 1;
        }
        loadingMore = false;
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void orderListSucc(OrderListBean.ResBean info) {
        loadingMore = false;
        // A non-empty page: page 1 replaces the rows, re-enables load-more and hides the
        // empty-data text, while later pages are appended.
        if (info.getData() != null && info.getData().size() != 0) {
            if (pages == 1) {
                refreshLayout.setEnableLoadMore(true);
                tv_nodata.setVisibility(View.GONE);
                pingjRecycle.setVisibility(View.VISIBLE);
                adapter.setData(info.getData());
            } else {
                adapter.addData(info.getData());
            }
            // When the server reports this page as the last, load-more is switched off, e.g.
            // current_page 3 with last_page 3.
            if (info.getCurrent_page() == info.getLast_page()) {
                refreshLayout.setEnableLoadMore(false);
            }
        } else {
            // An empty reply changes the screen only for page 1, where the empty text replaces the
            // list; an empty later page leaves the rows as they are.
            if (pages == 1) {
                tv_nodata.setVisibility(View.VISIBLE);
                pingjRecycle.setVisibility(View.GONE);
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * The dialog's right button sends the typed reason for the given order sub-number and its left
     * button only closes it; height and width are fractions of the screen.
     */
    private void setTuik(String orderNo) {
        NormalAlertDialog dialog2 = new NormalAlertDialog.Builder(getActivity())
                .setHeight(0.25f)  //屏幕高度*0.25
                .setWidth(0.8f)  //屏幕宽度*0.8
                .setCanceledOnTouchOutside(true)  //外部是否可点击
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener2<NormalAlertDialog>() {
                    @Override
                    public void clickLeftButton(NormalAlertDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(NormalAlertDialog dialog, View view, String content) {
                        // An empty reason shows a prompt and keeps the dialog open, so no request
                        // is sent without a reason.
                        if (TextUtils.isEmpty(content)) {
                            ToastUtil.showToast(getActivity(), "请输入退款理由");
                            return;
                        }
                        // The dialog closes right after sending; the outcome comes back through
                        // applyTuikSucc or orderListError.
                        mPresenter.applyTuik(orderNo,content);
                        dialog.dismiss();
                    }
                })
                .build();
        dialog2.show();
    }

    @Override
    public void applyTuikSucc() {
        ToastUtil.showToast(getActivity(), "申请成功，请等待审核");
        EventMsg eventMsg=new EventMsg();
        // Posting "order_data" makes this fragment's own subscription, and any other subscriber
        // listening for it, reload page 1 so the refunded order shows its new state.
        eventMsg.setMsg("order_data");
        RxBusUtils.getInstance().post(eventMsg);
    }

    //管理RxBus订阅解除内存泄漏问题
    private CompositeDisposable compositeDisposable;

    /**
     * Creates the CompositeDisposable on the first subscription and collects each Disposable so
     * onDestroy can end them together.
     */
    private void addSubscription(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        // Clearing disposes every held subscription so bus events stop reaching this fragment once
        // it is destroyed.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
