/*
 * Shows a paged, pull-to-refresh list of all wishes and lets the user like an item. The presenter
 * answers page requests through myWishSucc or myWishError, and these use the shared pages counter
 * and the loadingMore flag to replace the list, append to it or roll back. A successful like posts
 * "wish_rw" on the shared bus. This fragment's own subscription then reloads page 1, as does any
 * other subscriber listening for that message. initData must run before any response or click,
 * because it creates the adapter.
 */
package com.evrilix.smallnail.fragment.wish.xywhole;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.my.wish.WishWholeAdapter;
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
 * @Description:    java类作用描述 : 全部心愿Fragment
 */
public class WishWholeFragment extends BaseFragment<WishWholeContract.IPresenter> implements WishWholeContract.IView {

    @BindView(R.id.wiwo_recycler)
    RecyclerView wiwoRecycler;
    @BindView(R.id.tv_wiwo_no)
    TextView tvWiwoNo;
    @BindView(R.id.wiwo_refreshLayout)
    SmartRefreshLayout wiwoRefreshLayout;
    private WishWholeAdapter adapter;
    /**
     * 1-based index of the last page requested.
     */
    private int pages = 1;
    /**
     * Set only while a load-more request is in flight, so that myWishError undoes a page increment
     * for that request and not for a failed like or refresh.
     */
    private boolean loadingMore;
    private CompositeDisposable compositeDisposable;

    @Override
    protected WishWholeContract.IPresenter createPresenter(IBaseView view) {
        return new WishWholePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wish_whole;
    }

    @Override
    public void initView() {
        mPresenter.myWish(String.valueOf(pages));
        wiwoRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pages = 1;
                mPresenter.myWish(String.valueOf(pages));
                refreshLayout.finishRefresh(1500);
            }
        });
        wiwoRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pages++;
                loadingMore = true;
                mPresenter.myWish(String.valueOf(pages));
                // The footer closes after a fixed 1500 ms delay, independent of the response.
                refreshLayout.finishLoadMore(1500);
            }
        });
        //接收发送刷新命令
        addSubscription(RxBusUtils.getInstance().toObservable()
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object o) throws Exception {
                        return (EventMsg) o;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg eventMsg) throws Exception {
                        if (eventMsg != null) {
                            // Handles its own like events as well, so the liked item's new state
                            // comes from a fresh page-1 load.
                            if (eventMsg.getMsg().equals("wish_rw")) {
                                pages = 1;
                                mPresenter.myWish(String.valueOf(pages));
                            }
                        }
                    }
                }));
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        wiwoRecycler.setLayoutManager(manager);
        adapter = new WishWholeAdapter(getActivity());
        wiwoRecycler.setAdapter(adapter);
        //给心愿点赞
        adapter.setOnZanClickLister(new WishWholeAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's current data, and the liked wish is
                // identified by its wishID sent as a string.
                mPresenter.zanWish(String.valueOf(adapter.getCurrentData().get(position).getWishID()));
            }
        });
    }

    @Override
    public void myWishError(String msg) {
        // Example: load-more to page 4 fails, so pages drops back to 3. A failed like leaves
        // loadingMore false, so pages is not touched.
        if (loadingMore && pages > 1) {
            pages--;
        }
        // Reset on every error so that a later, unrelated failure cannot roll back the counter.
        loadingMore = false;
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void myWishSucc(MyWishBean.ResBean resBean) {
        // Any successful page ends the load-more state, whether it is page 1 or a later page.
        loadingMore = false;
        if (resBean.getData() != null && resBean.getData().size() != 0) {
            if (pages == 1) {
                wiwoRefreshLayout.setEnableLoadMore(true);
                tvWiwoNo.setVisibility(View.GONE);
                wiwoRecycler.setVisibility(View.VISIBLE);
                adapter.setData(resBean.getData());
            } else {
                adapter.addData(resBean.getData());
            }
            // Load-more is turned off when current_page equals last_page, and the next page-1 load
            // turns it back on.
            if (resBean.getCurrent_page() == resBean.getLast_page()) {
                wiwoRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            // An empty later page leaves the list and the counter unchanged; only an empty page 1
            // shows the "no data" label.
            if (pages == 1) {
                tvWiwoNo.setVisibility(View.VISIBLE);
                wiwoRecycler.setVisibility(View.GONE);
                wiwoRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void zanWishSucc(String msg) {
        // The toast text is the server's own message for the like.
        ToastUtil.showToast(getActivity(), msg);
        EventMsg msg1 = new EventMsg();
        msg1.setMsg("wish_rw");
        // The shared bus carries this message to every subscriber, including this fragment.
        RxBusUtils.getInstance().post(msg1);
    }

    /**
     * Creates the container on first use, so subscriptions can be added before anything else
     * touches it.
     */
    private void addSubscription(Disposable subscription) {
        if (this.compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }

        this.compositeDisposable.add(subscription);
    }

    @Override
    public void onDestroy() {
        // Disposing here stops bus events from calling the presenter once the fragment is gone.
        if (this.compositeDisposable != null) {
            this.compositeDisposable.clear();
        }

        super.onDestroy();
    }
}
