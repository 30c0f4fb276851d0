/*
 * Shows a paged, pull-to-refresh list of wish records and asks the presenter for page 1 as soon as
 * the view is set up. The presenter answers through myWishSucc or myWishError, and both read the
 * shared pages counter to decide whether to replace the list, append to it or show the empty
 * label. Pull-down and bus "wish_rw" events reset the counter to 1. Pull-up advances it, and a
 * failure rolls it back. initData must run before any response arrives, because both callbacks use
 * the adapter it creates.
 */
package com.evrilix.smallnail.fragment.wish.xyreview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.my.wish.WishReviewAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * @Description:    java类作用描述 : 我的心愿审核Fragment
 */
public class WishReviewFragment extends BaseFragment<WishReciewContract.IPresenter> implements WishReciewContract.IView {

    @BindView(R.id.wire_recycler)
    RecyclerView wireRecycler;
    @BindView(R.id.tv_wire_no)
    TextView tvWireNo;
    @BindView(R.id.wire_refreshLayout)
    SmartRefreshLayout wireRefreshLayout;
    private WishReviewAdapter adapter;
    /**
     * 1-based index of the last page requested, sent to the server as a string; callbacks compare
     * it with 1 to tell a first page from a later one.
     */
    private int pages = 1;
    /**
     * Created lazily by addSubscription and cleared in onDestroy.
     */
    private CompositeDisposable compositeDisposable;

    @Override
    protected WishReciewContract.IPresenter createPresenter(IBaseView view) {
        return new WishReviewPresenter(this);
    }

    @Override
    public void initView() {
        // The first page is requested before the listeners exist, so the response may arrive while
        // the view is still being wired.
        mPresenter.myWish(String.valueOf(pages));
        wireRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pages = 1;
                mPresenter.myWish(String.valueOf(pages));
                // The header closes after a fixed 1500 ms delay rather than when the response
                // comes back.
                refreshLayout.finishRefresh(1500);
            }
        });
        wireRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves forward before the request; myWishError moves it back if the
                // request fails.
                pages++;
                mPresenter.myWish(String.valueOf(pages));
                refreshLayout.finishLoadMore(1500);
            }
        });
        //接收发送刷新命令
        addSubscription(RxBusUtils.getInstance().toObservable()
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object o) throws Exception {
                        // Assumes every object posted on the shared bus is an EventMsg.
                        return (EventMsg) o;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg eventMsg) throws Exception {
                        if (eventMsg != null) {
                            // Any "wish_rw" message reloads from page 1, including the one
                            // WishWholeFragment posts after a successful like.
                            if (eventMsg.getMsg().equals("wish_rw")) {
                                pages = 1;
                                mPresenter.myWish(String.valueOf(pages));
                            }
                        }
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wish_review;
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        wireRecycler.setLayoutManager(manager);
        adapter = new WishReviewAdapter(getActivity());
        wireRecycler.setAdapter(adapter);
    }

    @Override
    public void myWishError(String msg) {
        // Undoes a failed load-more so the same page is asked for again: a failure at page 3
        // leaves pages at 2, and the next pull requests 3 again. A failed first page stays at 1.
        if (pages > 1) {
            pages--;
        }
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void myWishSucc(MyWishBean.ResBean resBean) {
        // A null or empty list counts as no data.
        if (resBean.getData() != null && resBean.getData().size() != 0) {
            // Page 1 replaces the adapter contents and re-enables load-more, which an earlier last
            // or empty page may have turned off.
            if (pages == 1) {
                wireRefreshLayout.setEnableLoadMore(true);
                tvWireNo.setVisibility(View.GONE);
                wireRecycler.setVisibility(View.VISIBLE);
                adapter.setData(resBean.getData());
            } else {
                adapter.addData(resBean.getData());
            }
            // Once the server reports the current page as the last one, load-more is disabled,
            // e.g. current_page 3 with last_page 3.
            if (resBean.getCurrent_page() == resBean.getLast_page()) {
                wireRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            // An empty later page changes nothing, so the list stays shown and load-more stays
            // enabled; only an empty first page switches to the "no data" label.
            if (pages == 1) {
                tvWireNo.setVisibility(View.VISIBLE);
                wireRecycler.setVisibility(View.GONE);
                wireRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Collects every subscription this fragment makes so onDestroy can dispose of them together.
     */
    private void addSubscription(Disposable subscription) {
        if (this.compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }

        this.compositeDisposable.add(subscription);
    }

    @Override
    public void onDestroy() {
        // Clearing disposes of the bus subscription, so refresh events stop reaching the presenter
        // after the fragment is destroyed.
        if (this.compositeDisposable != null) {
            this.compositeDisposable.clear();
        }

        super.onDestroy();
    }
}
