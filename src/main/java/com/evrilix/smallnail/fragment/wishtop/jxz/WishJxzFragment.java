/*
 * Shows a paged, vertical list of wishes with a like button on each row. initView loads page 1 and
 * listens on the RxBus for a "wish_rw" message, which restarts the list from page 1. A successful
 * like posts that message itself, so the list reloads after every like. The page counter is shared
 * by refresh, load-more and the result callbacks, which use it to decide whether to replace the
 * rows, append to them or show the empty view.
 */
package com.evrilix.smallnail.fragment.wishtop.jxz;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.adapter.my.wish.WishJxzAdapter;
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

public class WishJxzFragment extends BaseFragment<WishJxzContract.IPresenter> implements WishJxzContract.IView {

    @BindView(R.id.jxz_recycler)
    MyRecyclerView jxzRecycler;
    @BindView(R.id.tv_jxz_no)
    TextView tvJxzNo;

    /**
     * Supplied only through the one-argument constructor; it stays null after the no-argument
     * constructor runs.
     */
    private MyViewPager viewPager;
    /**
     * The 1-based page that was last requested, sent to the presenter as a decimal string.
     */
    private int pages = 1;
    /**
     * Set only by onLoadMore, so myWishError knows whether the page counter was advanced for the
     * failed request.
     */
    private boolean loadingMore;


    private WishJxzAdapter adapter;

    private CompositeDisposable compositeDisposable;

    public WishJxzFragment() {
    }

    /**
     * viewPager may be null when the fragment is restored; initView then skips the registration.
     */
    public WishJxzFragment(MyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * The bundle is empty, so nothing here survives recreation except what the constructor set.
     */
    public static WishJxzFragment newInstance(MyViewPager viewPager) {
        Bundle bundle = new Bundle();
        WishJxzFragment fragment = new WishJxzFragment(viewPager);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected WishJxzContract.IPresenter createPresenter(IBaseView view) {
        return new WishJxzPresenter(this);
    }

    @Override
    public void initView() {
        if (viewPager != null) {
            // Registers this fragment's root view as the pager's view for position 0.
            viewPager.setViewForPosition(mRootView, 0);
        }
        mPresenter.myWish(String.valueOf(pages));

        // The subscription goes into compositeDisposable so that onDestroy can dispose it.
        addSubscription(RxBusUtils.getInstance()
                .toObservable().map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object o) throws Exception {
                        return (EventMsg) o;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg eventMsg) throws Exception {
                        // Any other message is ignored. On "wish_rw" the counter resets so that
                        // myWishSucc replaces the rows instead of appending to them.
                        if (eventMsg != null && eventMsg.getMsg().equals("wish_rw")) {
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
     * The counter is advanced before the request goes out. If the request fails, myWishError steps
     * it back.
     */
    public void onLoadMore() {
        pages += 1;
        loadingMore = true;
        mPresenter.myWish(String.valueOf(pages));
    }


    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        jxzRecycler.setLayoutManager(layoutManager);

        adapter = new WishJxzAdapter(getActivity());
        jxzRecycler.setAdapter(adapter);

        adapter.setOnZanClickLister(new WishJxzAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // With no token the user is sent to log in, and no like request is made.
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // The row position indexes the adapter's current list, and the wish id is sent
                    // as a string.
                    MyWishBean.ResBean.DataBean dataBean = adapter.getCurrentData().get(position);
                    mPresenter.zanWish(String.valueOf(dataBean.getWishID()));
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wish_jxz;
    }


    @Override
    public void myWishError(String msg) {
        // For example, if loading page 3 fails, pages returns to 2, so the next load-more asks for
        // page 3 again. A failed refresh at page 1 leaves the counter alone.
        if (loadingMore && pages > 1) {
            pages -= 1;
        }
        loadingMore = false;
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void myWishSucc(MyWishBean.ResBean data) {
        loadingMore = false;
        // A null list and an empty list are treated alike. On page 1 the empty-state text replaces
        // the list; on later pages only a toast tells the user that no more data arrived.
        if (data.getData() == null||data.getData().size() == 0) {
            if (pages == 1) {
                tvJxzNo.setVisibility(View.VISIBLE);
                jxzRecycler.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getActivity(), "暂无更新数据！");
            }
        } else {
            if (pages == 1) {
                tvJxzNo.setVisibility(View.GONE);
                jxzRecycler.setVisibility(View.VISIBLE);

                // Page 1 replaces the adapter's rows; later pages are appended below them.
                adapter.setData(data.getData());
            } else {
                adapter.addData(data.getData());
            }
        }
    }

    @Override
    public void zanWishSucc(String data) {
        ToastUtil.showToast(getActivity(), data);

        // This fragment's own bus subscription receives the message and reloads from page 1, so
        // the like shows up in the list.
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("wish_rw");
        RxBusUtils.getInstance().post(eventMsg);
    }

    /**
     * The container is created on first use, so onDestroy must check it for null.
     */
    private void addSubscription(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        if (compositeDisposable != null) {
            // clear disposes every bus subscription added so far.
            compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
