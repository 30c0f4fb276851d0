/*
 * Shows a paged list of the user's wishes and lets a logged-in user like one. Requests go through
 * the presenter starting at page 1. myWishSucc replaces the adapter data for page 1 and appends
 * for later pages, while myWishError rolls back a failed load-more. A successful like posts a
 * "wish_rw" bus event, which the subscription made in initView catches to reload page 1. The pages
 * and loadingMore fields are the state that ties each load to its result, and onDestroy disposes
 * the bus subscription.
 */
package com.evrilix.smallnail.fragment.wishtop.ywc;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.adapter.my.wish.WishYwcAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.evrilix.smallnail.view.MyViewPager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class WishYwcFragment extends BaseFragment<WishYwcContract.IPresenter> implements WishYwcContract.IView {


    @BindView(R.id.ywc_recycler)
    MyRecyclerView ywcRecycler;
    @BindView(R.id.tv_ywc_no)
    TextView tvYwcNo;
    /**
     * Optional; set only by the one-argument constructor, and when present initView registers the
     * root view at position 1 of it.
     */
    private MyViewPager viewPager;

    private CompositeDisposable compositeDisposable;
    /**
     * Page number of the latest request; reset to 1 on refresh or on the bus event, and read by
     * the callbacks to choose between replacing and appending.
     */
    private int pages = 1;
    /**
     * True between onLoadMore and the next result, so only a failed load-more undoes the page
     * increment.
     */
    private boolean loadingMore;

    public WishYwcFragment() {
    }

    public WishYwcFragment(MyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * The empty Bundle is attached so getArguments is non-null; the pager is passed through the
     * constructor, not the arguments.
     */
    public static WishYwcFragment newInstance(MyViewPager viewPager) {
        Bundle args = new Bundle();

        WishYwcFragment fragment = new WishYwcFragment(viewPager);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected WishYwcContract.IPresenter createPresenter(IBaseView mView) {
        return new WishYwcPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wish_ywc;
    }

    @Override
    public void initView() {
        if (viewPager != null) {
            viewPager.setViewForPosition(mRootView,1);
        }
        //设置订阅，并接收更新，并进行刷新界面和数据
        mPresenter.myWish(String.valueOf(pages));
        // The bus emits plain Objects, so each is cast to EventMsg before its message text is
        // checked; the Disposable is kept so onDestroy can dispose it.
        addSubscription(RxBusUtils.getInstance().toObservable().map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {

                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg eventMsg) throws Exception {
                if (eventMsg != null && eventMsg.getMsg().equals("wish_rw")) {
                    // Resetting to page 1 makes myWishSucc replace the list instead of appending
                    // to it.
                    pages = 1;
                    mPresenter.myWish(String.valueOf(pages));
                }
            }
        }));
    }

    public void onRefresh() {

        pages = 1;
        mPresenter.myWish(String.valueOf(pages));
    }

    /**
     * Example: with pages at 2 this requests page 3; if that fails, myWishError sets pages back to
     * 2, so the next load-more asks for page 3 again.
     */
    public void onLoadMore() {

        pages++;
        loadingMore = true;
        mPresenter.myWish(String.valueOf(pages));
    }

    @Override
    public void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        ywcRecycler.setLayoutManager(linearLayoutManager);
        adapter = new WishYwcAdapter(getActivity());
        ywcRecycler.setAdapter(adapter);
        adapter.setOnZanClickLister(new WishYwcAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View view, int position) {

                // With no stored token the user is sent to login instead of sending a like;
                // otherwise the wish id of the tapped row is read from the adapter's current data.
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    mPresenter.zanWish(String.valueOf(adapter.getCurrentData().get(position).getWishID()));
                }

            }
        });


    }

    private WishYwcAdapter adapter;

    @Override
    public void myWishError(String error) {
        // Rolls back only a load-more; a failed page-1 request leaves pages at 1. Like errors from
        // the presenter also arrive here.
        if (loadingMore && pages > 1) {
            pages--;
        }
        loadingMore = false;
        ToastUtil.showToast(getActivity(), error);
    }

    @Override
    public void myWishSucc(MyWishBean.ResBean dataBean) {
        loadingMore = false;

        // A null or empty list on page 1 shows the empty-state text and hides the list; on a later
        // page it only shows a toast and keeps the existing rows.
        if (dataBean.getData() != null && dataBean.getData().size() != 0) {
            if (pages == 1) {
                tvYwcNo.setVisibility(View.GONE);
                ywcRecycler.setVisibility(View.VISIBLE);
                adapter.setData(dataBean.getData());
            } else {
                adapter.addData(dataBean.getData());
            }
        } else {
            if (pages == 1) {
                tvYwcNo.setVisibility(View.VISIBLE);
                ywcRecycler.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getActivity(), "暂无更新数据！");
            }

        }

    }

    @Override
    public void zanWishSucc(String succ) {
        ToastUtil.showToast(getActivity(), succ);
        // Posting wish_rw makes the subscription from initView reset to page 1 and reload the list
        // from the server after a like.
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("wish_rw");
        RxBusUtils.getInstance().post(eventMsg);
    }

    /**
     * Creates the container lazily on first use so all subscriptions can be disposed together.
     */
    private void addSubscription(Disposable disposable) {
        if (this.compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }

        this.compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {

        // clear disposes every held subscription before the base class tears down, so bus events
        // stop reaching this fragment once it is destroyed.
        if (compositeDisposable != null)
            compositeDisposable.clear();

        super.onDestroy();
    }
}
