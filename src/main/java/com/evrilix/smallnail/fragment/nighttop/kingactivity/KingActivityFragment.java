/*
 * Shows a paged list of entries for one night_id as a MyViewPager page and lets the user sign up
 * for an entry through a bottom dialog. initView sends the first page request and sets up
 * load-more paging, and kingHuodSucc needs the adapter that initData creates. Responses arrive in
 * kingHuodSucc and kingHuodError, which share the pages and loadingMore fields with the load-more
 * listener. An RxBus hd_refresh event or a successful sign-up reloads from page 1; the bus
 * subscription is held in a CompositeDisposable that onDestroy clears.
 */
package com.evrilix.smallnail.fragment.nighttop.kingactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.activ.activdeta.ActivDetailsActivity;
import com.evrilix.smallnail.adapter.home.king.KingActivityAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.home.HuodongListBean;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.evrilix.smallnail.view.MyViewPager;
import com.evrilix.smallnail.view.dialog.DialogBaom;
import com.evrilix.smallnail.view.dialog.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class KingActivityFragment extends BaseFragment<KingActivityContract.IPresenter> implements KingActivityContract.IView {
    @BindView(R.id.kac_recycler)
    MyRecyclerView kacRecycler;
    private MyViewPager viewPager;
    private KingActivityAdapter adapter;
    @BindView(R.id.tv_kac_no)
    LinearLayout tvKacNo;
    @BindView(R.id.kac_refreshLayout)
    SmartRefreshLayout kacRefreshLayout;
    /**
     * 1-based number of the last requested page; in kingHuodSucc it decides whether results
     * replace the list (1) or are appended.
     */
    private int pages = 1;
    /**
     * True only while a load-more request is pending, so kingHuodError rolls pages back for a
     * failed load-more but not for a failed first-page load.
     */
    private boolean loadingMore = false;
    private String nightID;
    private CompositeDisposable compositeDisposable;

    public KingActivityFragment() {
    }

    public KingActivityFragment(MyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public static KingActivityFragment newInstance(MyViewPager viewPager) {
        Bundle args = new Bundle();
        KingActivityFragment fragment = new KingActivityFragment(viewPager);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected KingActivityContract.IPresenter createPresenter(IBaseView iv) {
        return new KingActivityPresenter(this);
    }


    @Override
    public void initView() {
        if (viewPager != null) {
            viewPager.setViewForPosition(mRootView, 3);
        }
        Bundle arguments = getArguments();
        nightID = arguments.getString("night_id");
        // First page request; with pages at 1 the result replaces the adapter data.
        mPresenter.kingHuod(String.valueOf(pages), nightID);
        // Pull-to-refresh is off; page 1 is reloaded only by hd_refresh events or a successful
        // sign-up.
        kacRefreshLayout.setEnableRefresh(false);
        kacRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter advances before the request and kingHuodError steps it back if the
                // request fails.
                pages += 1;
                loadingMore = true;
                mPresenter.kingHuod(String.valueOf(pages), nightID);
                // Ends the footer's loading state after 1500 ms, not when the response arrives.
                refreshLayout.finishLoadMore(1500);
            }
        });

        // The map step casts every posted object to EventMsg; only a message equal to hd_refresh
        // triggers a reload.
        Disposable subscribe = RxBusUtils.getInstance().toObservable().map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg eventMsg) throws Exception {
                if (eventMsg != null) {
                    if (eventMsg.getMsg().equals("hd_refresh")) {
                        pages = 1;
                        mPresenter.kingHuod(String.valueOf(pages), nightID);
                    }
                }
            }
        });
        addSubscription(subscribe);
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        kacRecycler.setLayoutManager(manager);
        adapter = new KingActivityAdapter(getActivity());
        kacRecycler.setAdapter(adapter);
        adapter.setOnItemClickLister(new KingActivityAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // Looks up the entry at the tapped adapter position and passes its numeric dataID
                // to the details screen as the string extra hd_id.
                int dataID = adapter.getCurrentData().get(position).getDataID();
                Intent intent = new Intent(getActivity(), ActivDetailsActivity.class);
                intent.putExtra("hd_id", String.valueOf(dataID));
                startActivity(intent);
            }
        });
        adapter.setOnBaomiClickLister(new KingActivityAdapter.OnBaomiClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // The same dataID, as a string, is sent with the sign-up request.
                int dataID = adapter.getCurrentData().get(position).getDataID();
                nameDialog(String.valueOf(dataID));
            }
        });
    }

    @Override
    public void kingHuodError(String msg) {
        // Example: a failed load-more for page 3 leaves pages at 2, so the next scroll asks for
        // page 3 again; the pages > 1 check keeps the counter from dropping below 1.
        if (loadingMore && pages > 1) {
            pages -= 1;
        }
        loadingMore = false;
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void kingHuodSucc(HuodongListBean.ResBean bean) {
        loadingMore = false;
        List<HuodongListBean.ResBean.DataBean> data = bean.getData();
        // A non-empty page 1 replaces the list, re-enables load-more and hides the empty view;
        // later pages are appended.
        if (data != null && data.size() != 0) {
            if (pages == 1) {
                kacRefreshLayout.setEnableLoadMore(true);
                tvKacNo.setVisibility(View.GONE);
                kacRecycler.setVisibility(View.VISIBLE);
                adapter.setData(bean.getData());
            } else {
                adapter.addData(bean.getData());
            }
            // Load-more switches off once current_page equals last_page, e.g. page 4 of 4.
            if (bean.getCurrent_page() == bean.getLast_page()) {
                kacRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            // An empty later page changes nothing; an empty first page shows the empty view and
            // hides the list.
            if (pages == 1) {
                tvKacNo.setVisibility(View.VISIBLE);
                kacRecycler.setVisibility(View.GONE);
                kacRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void baoMingSucc(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        // The list is reloaded from page 1, so the response replaces what is shown.
        pages = 1;
        mPresenter.kingHuod(String.valueOf(pages), nightID);
    }

    /**
     * Opens a bottom sign-up dialog for one entry; the request goes out only when name and phone
     * are both non-empty, otherwise a toast is shown and the dialog stays open.
     */
    private void nameDialog(String dataID) {
        DialogBaom dialog = DialogUtil.buildBaomDialog(getActivity(), Gravity.BOTTOM);
        dialog.setSureListener(view -> {
            if (!TextUtils.isEmpty(dialog.getName()) && !TextUtils.isEmpty(dialog.getPhone())) {
                mPresenter.baoMing(dataID, dialog.getName(), dialog.getPhone());
                dialog.dismiss();
            } else {
                ToastUtil.showToast(getActivity(), "内容不能为空");
            }
        });
        dialog.show();
        Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕
        dialog.getWindow().setAttributes(p); // 设置生效
        // Hides the soft keyboard whenever the dialog is dismissed, including after a successful
        // submit.
        dialog.setOnDismissDialog(new DialogBaom.OnDismissDialog() {
            @Override
            public void onItemDismiss() {
                FullScreen.hideSoftKeyboard(getActivity());
            }
        });
    }

    private void addSubscription(Disposable disposable) {
        if (this.compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }
        this.compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        if (compositeDisposable != null) {
            // Disposes the hd_refresh subscription so bus events no longer reach a destroyed
            // fragment.
            compositeDisposable.clear();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_king_activity;
    }


}
