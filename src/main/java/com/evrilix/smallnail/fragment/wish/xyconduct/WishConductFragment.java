/*
 * Shows a pull-to-refresh list of the user's wishes, ten per page, and lets each row send a like.
 * The page number is kept in pages and loadingMore: refresh resets it to 1, load-more advances it,
 * and the result callbacks decide whether to replace the list, append to it or roll the page back.
 * A successful like posts a "wish_rw" event on the RxBus, and this fragment's own subscription to
 * that message reloads page 1.
 */
package com.evrilix.smallnail.fragment.wish.xyconduct;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.my.wish.WishConductAdapter;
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

public class WishConductFragment extends BaseFragment<WishConductContract.IPresenter> implements WishConductContract.IView {


    @BindView(R.id.wico_recycler)
    RecyclerView wicoRecycler;
    @BindView(R.id.tv_wico_no)
    TextView tvWicoNo;
    @BindView(R.id.wico_refreshLayout)
    SmartRefreshLayout wicoRefreshLayout;
    private WishConductAdapter adapter;
    /**
     * Page last requested, starting at 1. myWishSucc compares it with 1 to choose between
     * replacing the list and appending to it.
     */
    private int pages=1;
    /**
     * Set only between a load-more request and its response, so that a failed load-more can step
     * pages back.
     */
    private boolean loadingMore;
    /**
     * Created lazily by addSubscription and cleared in onDestroy.
     */
    private CompositeDisposable compositeDisposable;


    @Override
    protected WishConductContract.IPresenter createPresenter(IBaseView view) {
        return new WishConductPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wish_wonduct;
    }

    @Override
    public void initView() {
        // First load of page 1.
        mPresenter.myWish(String.valueOf(pages));
        wicoRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before requesting, so that myWishSucc treats the response as a fresh first
                // page.
                pages=1;
                mPresenter.myWish(String.valueOf(pages));
                // Hides the refresh indicator after 1500 ms whether or not the response has
                // arrived.
                refreshLayout.finishRefresh(1500);
            }
        });
        wicoRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increment first so that the request asks for the next page. For example, with
                // pages at 2 a load-more requests page 3, and if that fails myWishError returns
                // pages to 2.
                pages++;
                loadingMore = true;
                mPresenter.myWish(String.valueOf(pages));
                refreshLayout.finishLoadMore(1500);
            }
        });

        // Listens on the app-wide RxBus for the "wish_rw" message that zanWishSucc posts after a
        // like, and reloads from page 1.
        Disposable subscribe = RxBusUtils.getInstance().toObservable().map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(@io.reactivex.annotations.NonNull Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull EventMsg eventMsg) throws Exception {
                if (eventMsg != null) {
                    if (eventMsg.getMsg().equals("wish_rw")) {
                        pages=1;
                        mPresenter.myWish(String.valueOf(pages));
                    }
                }
            }
        });
        // Kept so that onDestroy can dispose it; otherwise bus events would keep reaching this
        // fragment after it is destroyed.
        addSubscription(subscribe);
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        wicoRecycler.setLayoutManager(manager);
        adapter = new WishConductAdapter(getActivity());
        wicoRecycler.setAdapter(adapter);

        adapter.setOnZanClickLister(new WishConductAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's current data list. The item is cast to
                // DataBean to read the wish id, which is sent as dataID.
                mPresenter.zanWish(String.valueOf(((MyWishBean.ResBean.DataBean) adapter.getCurrentData().get(position)).getWishID()));
            }
        });
    }

    @Override
    public void myWishError(String msg) {
        // Undoes the page step from a failed load-more so that the next load-more retries the same
        // page. Refreshes and first loads leave pages at 1.
        if (loadingMore && pages > 1) {
            pages--;
        }
        loadingMore = false;
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void myWishSucc(MyWishBean.ResBean res) {
        loadingMore = false;
        // An empty page 1 switches to the empty-state text and disables load-more. An empty later
        // page changes nothing on screen.
        if (res.getData() == null || res.getData().size() == 0) {
            if (pages==1){
                tvWicoNo.setVisibility(View.VISIBLE);
                wicoRecycler.setVisibility(View.GONE);
                wicoRefreshLayout.setEnableLoadMore(false);
            }
            return;
        } else {
            // Page 1 replaces the adapter data and turns load-more back on, since an earlier empty
            // result or last page may have disabled it. Later pages are appended.
            if (pages==1) {
                wicoRefreshLayout.setEnableLoadMore(true);
                tvWicoNo.setVisibility(View.GONE);
                wicoRecycler.setVisibility(View.VISIBLE);
                adapter.setData(res.getData());
            }else {
                adapter.addData(res.getData());
            }
            // Stops offering load-more once the server reports the current page equal to the last
            // page, for example page 3 of 3.
            if (res.getCurrent_page()==res.getLast_page()){
                wicoRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void zanWishSucc(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        // Announces the change so that the bus subscription in initView reloads page 1.
        EventMsg eventMsg=new EventMsg();
        eventMsg.setMsg("wish_rw");
        RxBusUtils.getInstance().post(eventMsg);
    }


    //收集订阅，便于统一取消
    private void addSubscription(Disposable disposable) {
        if (compositeDisposable== null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    //销毁时清除订阅
    @Override
    public void onDestroy() {
        // clear disposes every subscription added so far. The field is still null if
        // addSubscription never ran.
        if (compositeDisposable!=null){
            compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
