/*
 * Shows one user's wishes as a paged pull-to-refresh list and sends a zan request when an item's
 * button is clicked. initView asks the presenter for page 1 and wires refresh, load-more and an
 * event-bus subscription, each of which calls myWish again; initData builds the adapter whose
 * click listener calls zanWish. Results come back through myWishSucc, which replaces or appends
 * rows depending on the shared pages counter, or through myWishError as a toast. A successful zan
 * posts a "wish_rw" event that this fragment's own subscription turns into a reload of page 1. Bus
 * subscriptions are held in a CompositeDisposable that onDestroy clears.
 */
package com.evrilix.smallnail.fragment.pager.paperwish;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.my.wish.WishPaperAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.evrilix.smallnail.view.MyViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class WishPaperFragment extends BaseFragment<WishPaperContract.IPresenter> implements WishPaperContract.IView {


    @BindView(R.id.pawi_recycler)
    MyRecyclerView pawiRecycler;

    @BindView(R.id.pawi_refreshLayout)
    SmartRefreshLayout pawiRefreshLayout;

    @BindView(R.id.tv_pawi_no)
    LinearLayout tvPawiNo;

    /**
     * Page last requested: 1 means the response replaces the list and an empty result shows the
     * placeholder, while higher values append. Refresh and the wish_rw event reset it to 1, and
     * load-more increments it.
     */
    private int pages = 1;
    /**
     * Set only by the one-argument constructor, so it is null when the no-argument constructor is
     * used.
     */
    private MyViewPager viewPager;
    private WishPaperAdapter adapter;

    /**
     * Created lazily by addSubscription on its first call.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Android's fragment framework recreates fragments through this constructor, in which case
     * viewPager stays null and initView skips the pager registration.
     */
    public WishPaperFragment() {
    }

    public WishPaperFragment(MyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Attaches an empty Bundle so that getArguments() in initView does not return null.
     */
    public static WishPaperFragment newInstance(MyViewPager viewPager) {
        Bundle bundle = new Bundle();
        WishPaperFragment fragment = new WishPaperFragment(viewPager);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected WishPaperContract.IPresenter createPresenter(IBaseView view) {
        return new WishPaperPresenter(this);
    }

    @Override
    public void initView() {

        // Registers this root view at position 1 of the pager passed to the constructor, if any.
        if (viewPager != null) {
            viewPager.setViewForPosition(mRootView, 1);
        }
        // Read once here; the listeners below capture this value, so every later request uses the
        // same user id.
        String userid = getArguments().getString("others_info");
        mPresenter.myWish(String.valueOf(pages), userid);

            pawiRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pages = 1;
                mPresenter.myWish(String.valueOf(pages), userid);
                // Closes the refresh indicator after a fixed 1500 ms delay, independent of when
                // the response arrives.
                refreshLayout.finishRefresh(1500);
            }
        });
            pawiRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so after page 1 a load-more asks for "2" and
                // myWishSucc appends the result.
                pages++;
                mPresenter.myWish(String.valueOf(pages), userid);
                refreshLayout.finishLoadMore(1500);
            }
        });
        // The map step casts every object on the app-wide bus to EventMsg before the subscriber
        // filters it.
        addSubscription(
                RxBusUtils.getInstance().
                        toObservable()
                        .map(new Function<Object, EventMsg>() {
                            @Override
                            public EventMsg apply(Object o) throws Exception {
                                return (EventMsg) o;
                            }
                        })
                        .subscribe(new Consumer<EventMsg>() {
                            @Override
                            public void accept(EventMsg msg) throws Exception {

                                // Only "wish_rw" reloads, and zanWishSucc below posts it, so a
                                // successful zan refreshes this list from page 1.
                                if (msg != null && msg.getMsg().equals("wish_rw")) {
                                    pages = 1;
                                    mPresenter.myWish(String.valueOf(pages), userid);
                                }
                            }
                        }));
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        pawiRecycler.setLayoutManager(manager);
        adapter = new WishPaperAdapter(getActivity());
        pawiRecycler.setAdapter(adapter);
        adapter.setOnZanClickLister(new WishPaperAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked position indexes the adapter's current list, and that row's wish ID
                // is sent as a string.
                MyWishBean.ResBean.DataBean dataBean = adapter.getCurrentData().get(position);
                mPresenter.zanWish(String.valueOf(dataBean.getWishID()));
            }
        });
    }

    @Override
    public void myWishError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void myWishSucc(MyWishBean.ResBean bean) {
        // With no rows on page 1 the placeholder replaces the list and load-more is turned off; on
        // later pages an empty result changes nothing, so rows already shown stay.
        if (bean.getData() == null || bean.getData().size() == 0) {
            if(pages==1){
                tvPawiNo.setVisibility(View.VISIBLE);
                pawiRecycler.setVisibility(View.GONE);
                pawiRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (pages == 1) {
                // Re-enables load-more, which an earlier last page or empty result may have turned
                // off.
                pawiRefreshLayout.setEnableLoadMore(true);
                tvPawiNo.setVisibility(View.GONE);
                pawiRecycler.setVisibility(View.VISIBLE);
                adapter.setData(bean.getData());
            } else {
                adapter.addData(bean.getData());
            }

            // Stops further load-more on the last page, for example when current_page 3 equals
            // last_page 3.
            if (bean.getCurrent_page() == bean.getLast_page()) {
                pawiRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void zanWishSucc(String bean) {
        // Shows the server's message, then broadcasts wish_rw so the list reloads from page 1.
        ToastUtil.showToast(getActivity(), bean);
        EventMsg msg = new EventMsg();
        msg.setMsg("wish_rw");
        RxBusUtils.getInstance().post(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pager_wish;
    }

    private void addSubscription(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        // clear disposes every bus subscription, so events posted later no longer reach this
        // destroyed fragment.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
