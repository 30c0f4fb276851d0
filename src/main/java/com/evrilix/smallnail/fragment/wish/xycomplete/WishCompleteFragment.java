/*
 * Shows a paginated list of completed wishes. A pull-to-refresh resets to page 1, and load-more
 * advances the page; each reply from the presenter either replaces the adapter's data (page 1) or
 * appends to it. The `pages` and `loadingMore` fields carry paging state between requests and
 * replies, so a failed load-more can be rolled back. Tapping like on an item calls `zanWish`; on
 * success an `EventMsg` "wish_rw" is posted on `RxBusUtils`. This fragment's own subscription to
 * that bus reloads page 1.
 */
package com.evrilix.smallnail.fragment.wish.xycomplete;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.my.wish.WishCompleteAdapter;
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

public class WishCompleteFragment extends BaseFragment<WishCompleteContract.IPresenter> implements WishCompleteContract.IView {
    /**
     * These three fields are filled by `WishCompleteFragment_ViewBinding` and are null after it
     * unbinds.
     */
    @BindView(R.id.wile_recycler)
    RecyclerView wileRecycler;
    @BindView(R.id.wile_refreshLayout)
    SmartRefreshLayout wileRefreshLayout;
    @BindView(R.id.tv_wile_no)
    TextView tvWileNo;
    private WishCompleteAdapter adapter;
    /**
     * The 1-based page most recently requested; while it is 1, the next successful reply replaces
     * the list instead of appending.
     */
    private int pages = 1;
    /**
     * True only between a load-more request and its reply, so `myWishError` knows whether to roll
     * `pages` back.
     */
    private boolean loadingMore;
    //管理订阅（避免内存泄漏）
    private CompositeDisposable compositeDisposable;

    @Override
    protected WishCompleteContract.IPresenter createPresenter(IBaseView v) {
        return new WishCompletePresenter(this);
    }
    @Override
    public void initView() {
        // The first page is requested here, and its reply is handled in `myWishSucc`, which uses
        // the adapter created in `initData`, so `initData` must have run before that reply
        // arrives.
        mPresenter.myWish(String.valueOf(pages));
        wileRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pages = 1;
                mPresenter.myWish(String.valueOf(pages));
                // The spinner is closed after a fixed 1.5 s, independent of when the reply comes
                // back.
                refreshLayout.finishRefresh(1500);
            }
        });
        wileRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent: at page 2, load-more asks for
                // page 3, and if that fails `myWishError` puts it back to 2.
                pages++;
                loadingMore = true;
                mPresenter.myWish(String.valueOf(pages));
                refreshLayout.finishLoadMore(1500);
            }
        });
        // The subscription is kept in the composite so `onDestroy` can stop it.
        addSubscription(RxBusUtils.getInstance().toObservable()
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object o) throws Exception {
                        // Each item on the bus is cast to `EventMsg` before the filter below sees
                        // it.
                        return (EventMsg) o;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg msg) throws Exception {
                        if (msg == null) {
                            return;
                        }
                        // "wish_rw" is the event `zanWishSucc` posts, so a successful like reloads
                        // the list from page 1 in this fragment and in any other subscriber.
                        if (msg.getMsg().equals("wish_rw")) {
                            pages = 1;
                            mPresenter.myWish(String.valueOf(pages));
                        }
                    }
                }));
    }

    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        wileRecycler.setLayoutManager(layoutManager);
        adapter = new WishCompleteAdapter(getActivity());
        wileRecycler.setAdapter(adapter);
        adapter.setOnZanClickLister(new WishCompleteAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // `position` indexes the adapter's current list, and the wish's id is sent as a
                // string.
                mPresenter.zanWish(String.valueOf(adapter.getCurrentData().get(position).getWishID()));
            }
        });
    }

    @Override
    public void myWishError(String message) {
        // Rolls back only a failed load-more: if page 3 fails, `pages` returns to 2 so the next
        // load-more asks for 3 again. The `pages > 1` check keeps it from dropping below 1. Like
        // errors also arrive here, and they leave `pages` alone unless a load-more is in flight.
        if (loadingMore && pages > 1) {
            pages--;
        }
        loadingMore = false;
        ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public void myWishSucc(MyWishBean.ResBean resBean) {
        loadingMore = false;
        // An empty page 1 shows the empty view and turns off load-more. An empty later page just
        // returns, leaving `pages` at the advanced value.
        if (resBean.getData() == null || resBean.getData().size() == 0) {
            if (pages == 1) {
                tvWileNo.setVisibility(View.VISIBLE);
                wileRecycler.setVisibility(View.GONE);
                wileRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        // Page 1 replaces the data and re-enables load-more, which an earlier empty result or last
        // page may have turned off; later pages append.
        if (pages == 1) {
            wileRefreshLayout.setEnableLoadMore(true);
            tvWileNo.setVisibility(View.GONE);
            wileRecycler.setVisibility(View.VISIBLE);
            adapter.setData(resBean.getData());
        } else {
            adapter.addData(resBean.getData());
        }
        // When the server reports the last page, for example current_page 3 and last_page 3,
        // load-more is turned off so no page 4 is requested.
        if (resBean.getCurrent_page() == resBean.getLast_page()) {
            wileRefreshLayout.setEnableLoadMore(false);
        }

    }

    @Override
    public void zanWishSucc(String message) {
        ToastUtil.showToast(getActivity(), message);
        // The event reaches every subscriber of `RxBusUtils`, including this fragment, which then
        // reloads page 1.
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("wish_rw");
        RxBusUtils.getInstance().post(eventMsg);
    }

    /**
     * The composite is created lazily on the first subscription.
     */
    private void addSubscription(Disposable disposable){
        if (compositeDisposable == null) {
            //管理订阅
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }
    @Override
    public void onDestroy() {
        if (compositeDisposable != null) {
            //在onDestroy()时将订阅者移除
            compositeDisposable.clear();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the three ids bound in the view binding class, or binding
        // throws.
        return R.layout.fragment_wish_complete;
    }
}
