/*
 * Shows a paged list of activities for one venue and lets the user open an item or sign up for it.
 * The initial load, load-more, an "hd_refresh" bus event and a successful sign-up all call the
 * presenter's kingHuod. Results come back through kingHuodSucc, which replaces or appends adapter
 * data depending on pages. The pages and loadedPages fields together track which page was
 * requested and which last returned items. Bus subscriptions are held in a CompositeDisposable
 * that is cleared in onDestroy.
 */
package com.evrilix.smallnail.fragment.hgtop.redactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.activ.activdeta.ActivDetailsActivity;
import com.evrilix.smallnail.adapter.home.RedActivityAdapter;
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

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class RedActivityFragment extends BaseFragment<RedActivityContract.IPresenter> implements RedActivityContract.IView {
    @BindView(R.id.act_recycler)
    MyRecyclerView actRecycler;
    @BindView(R.id.tv_act_no)
    LinearLayout tvActNo;
    @BindView(R.id.kac_refreshLayout)
    SmartRefreshLayout kacRefreshLayout;
    private RedActivityAdapter adapter;
    /**
     * Page most recently requested; setting it to 1 makes kingHuodSucc replace the list rather
     * than append to it.
     */
    private int pages=1;
    /**
     * Last page that returned items. Load-more requests the page after this, so an empty request
     * is retried on the next swipe.
     */
    private int loadedPages=1;
    /**
     * Venue id read from the arguments and sent with every list request.
     */
    private String nightID;

    private MyViewPager viewPager;
    private CompositeDisposable compositeDisposable;

    public RedActivityFragment(){
    }

    public RedActivityFragment(MyViewPager viewPager){
        this.viewPager=viewPager;
    }

    public static RedActivityFragment newInstance(MyViewPager viewPager) {
        Bundle args = new Bundle();
        RedActivityFragment fragment = new RedActivityFragment(viewPager);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RedActivityContract.IPresenter createPresenter(IBaseView mView) {
        return new RedActivityPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_red_activity;
    }

    @Override
    public void initView() {
        // The pager is given this fragment's root view at position 2 only when one was passed in;
        // the no-argument constructor leaves it null.
        if(viewPager!=null){
            viewPager.setViewForPosition(mRootView,2);
        }
        nightID=getArguments().getString("night_id");
        mPresenter.kingHuod(String.valueOf(pages),nightID);
        // Pull-to-refresh stays off, so only load-more paging is offered, and the first non-empty
        // page enables it.
        kacRefreshLayout.setEnableRefresh(false);
        kacRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after pages 1 and 2 arrived, loadedPages is 2, so this asks for page 3;
                // if page 3 comes back empty, loadedPages stays 2 and the next swipe asks for page
                // 3 again.
                pages=loadedPages+1;
                mPresenter.kingHuod(String.valueOf(pages),nightID);
                // The load-more indicator closes after a fixed 1500 ms delay, not when the
                // response arrives.
                refreshlayout.finishLoadMore(1500);
            }
        });

        // The cast assumes every object posted on the bus is an EventMsg; an "hd_refresh" message
        // reloads from page 1.
        this.addSubscription(RxBusUtils.getInstance().toObservable()
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object t) throws Exception {
                        return (EventMsg) t;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg eventMsg) throws Exception {
                        if (eventMsg != null) {
                            if (eventMsg.getMsg().equals("hd_refresh")) {
                                pages=1;
                                mPresenter.kingHuod(String.valueOf(pages),nightID);
                            }
                        }
                    }
                }));
    }

    @Override
    public void initData() {
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false);
        actRecycler.setLayoutManager(layoutManager);
        adapter=new RedActivityAdapter(getActivity());
        actRecycler.setAdapter(adapter);

        adapter.setOnItemClickLister(new RedActivityAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int pos) {
                // The item's dataID is passed to the details screen as a string extra under
                // "hd_id".
                int dataID=((HuodongListBean.ResBean.DataBean) adapter.getCurrentData().get(pos)).getDataID();
                Intent intent=new Intent(getActivity(), ActivDetailsActivity.class);
                intent.putExtra("hd_id",String.valueOf(dataID));
                startActivity(intent);
            }
        });

        adapter.setOnBaomiClickLister(new RedActivityAdapter.OnBaomiClickLister() {
            @Override
            public void onItemClick(View view, int pos) {
                // Opens the sign-up dialog bound to this item's dataID.
                nameDialog(String.valueOf(((HuodongListBean.ResBean.DataBean) adapter.getCurrentData().get(pos)).getDataID()));
            }
        });

    }

    @Override
    public void kingHuodError(String desc) {
        ToastUtil.showToast(getActivity(),desc);
    }

    @Override
    public void kingHuodSucc(HuodongListBean.ResBean bean) {
        // A non-empty page records loadedPages; page 1 shows the list and replaces its data, and
        // later pages are appended.
        if(bean.getData()!=null&&bean.getData().size()!=0){
            loadedPages=pages;
            if(pages==1){
                kacRefreshLayout.setEnableLoadMore(true);
                tvActNo.setVisibility(View.GONE);
                actRecycler.setVisibility(View.VISIBLE);
                adapter.setData(bean.getData());
            }else{
                adapter.addData(bean.getData());
            }
            // Load-more is turned off once the server's current page equals its last page, e.g.
            // page 3 of 3.
            if(bean.getCurrent_page()==bean.getLast_page()){
                kacRefreshLayout.setEnableLoadMore(false);
            }
        }else{
            // An empty first page shows the empty-state view. An empty later page changes nothing,
            // so the list and loadedPages stay as they were.
            if(pages==1){
                tvActNo.setVisibility(View.VISIBLE);
                actRecycler.setVisibility(View.GONE);
                kacRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void baoMingSucc(String desc) {
        ToastUtil.showToast(getActivity(),desc);
        // Reloads from page 1 so the list reflects the new sign-up.
        pages=1;
        mPresenter.kingHuod(String.valueOf(pages),nightID);
    }

    private void nameDialog(String hdID){
        DialogBaom dialogBaom= DialogUtil.buildBaomDialog(getActivity(), Gravity.BOTTOM);
        dialogBaom.setSureListener(v->{
            // Both name and phone must be non-empty; otherwise a toast is shown and the dialog
            // stays open.
            if(TextUtils.isEmpty(dialogBaom.getName())||TextUtils.isEmpty(dialogBaom.getPhone())){
                ToastUtil.showToast(getActivity(),"内容不能为空");
            }else{
                mPresenter.baoMing(hdID,dialogBaom.getName(),dialogBaom.getPhone());
                dialogBaom.dismiss();
            }
        });
        dialogBaom.show();
        // The width is set after show(), which stretches the dialog to the display's full width.
        Display display=getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams=dialogBaom.getWindow().getAttributes();
        layoutParams.width=display.getWidth();
        dialogBaom.getWindow().setAttributes(layoutParams);

        dialogBaom.setOnDismissDialog(new DialogBaom.OnDismissDialog() {
            @Override
            public void onItemDismiss() {
                // Closing the dialog hides the soft keyboard opened by its inputs.
                FullScreen.hideSoftKeyboard(getActivity());
            }
        });
    }

    /**
     * Creates the container lazily on the first subscription.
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
            // clear() disposes the bus subscription, so events stop reaching this fragment once it
            // is destroyed.
            compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
