/*
 * Shows a paged follow list in a RecyclerView, loading it through the presenter and reloading page
 * one whenever the RxBus carries one of a fixed set of message keys. Paging state lives in pages
 * and per: onRefresh and onLoadMore set them before each request, and designListSucc reads pages
 * to decide whether to replace the list, append to it or show the empty layout. Tapping a row's
 * follow button sends cancelFollow, after which cancelFollowSucc changes the follow status on
 * every row of that user; tapping elsewhere opens a profile. Users without a token are sent to
 * login instead.
 */
package com.evrilix.smallnail.fragment.sjtop.newsdesign;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.activitymy.dynamic.MyDynamicActivity;
import com.evrilix.smallnail.adapter.home.design.NewsDesignAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.home.DesignListBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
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

public class NewsDesignFragment
        extends BaseFragment<NewsDesignContract.IPresenter>
        implements NewsDesignContract.IView {
    @BindView(R.id.nede_recycler)
    MyRecyclerView nedeRecycler;
    @BindView(R.id.tv_nede_no)
    LinearLayout tvNedeNo;

    private MyViewPager viewPager;

    /**
     * The no-arg constructor leaves viewPager null, as does a fragment the system recreates, and
     * initView then skips the pager step.
     */
    public NewsDesignFragment() {
    }

    /**
     * The pager is used in initView to register this page's root view, when there is one.
     */
    public NewsDesignFragment(MyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * The Bundle stays empty; the pager is kept only in the field, not in the arguments.
     */
    public static NewsDesignFragment newInstance(MyViewPager viewPager){
        Bundle args = new Bundle();
        NewsDesignFragment fragment = new NewsDesignFragment(viewPager);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected NewsDesignContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new NewsDesignPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_design;
    }

    @Override
    public void initView() {
        if (viewPager != null) {
            viewPager.setViewForPosition(mRootView,1);
        }
        // The first request asks for page 1 with 10 rows.
        mPresenter.designList(String.valueOf(pages),String.valueOf(per));
        addSubscription(RxBusUtils.getInstance().toObservable()
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object o) throws Exception {
                        return (EventMsg)o;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg eventMsg) throws Exception {
                        if (eventMsg != null){
                            if (eventMsg.getMsg().equals("jiep_zan")
                                    || eventMsg.getMsg().equals("jiep_rq")
                                    || eventMsg.getMsg().equals("jiep_pl")
                                    || eventMsg.getMsg().equals("home_dzh")
                                    || eventMsg.getMsg().equals("yc_dt")
                                    || eventMsg.getMsg().equals("sjs_dt")
                                    || eventMsg.getMsg().equals("home_yc")
                                    || eventMsg.getMsg().equals("dt_deta")
                                    || eventMsg.getMsg().equals("dt_zy")
                                    || eventMsg.getMsg().equals("ht_zr")
                                    || eventMsg.getMsg().equals("ht_zx")
                                    || eventMsg.getMsg().equals("sous_dt")
                                    || eventMsg.getMsg().equals("dt_qz")
                                    || eventMsg.getMsg().equals("dt_fj")
                                    || eventMsg.getMsg().equals("dt_tj")
                                    || eventMsg.getMsg().equals("dt_gz")){
                                // Setting pages to 1 makes designListSucc replace the list instead
                                // of appending. per is kept as the size, so after two successful
                                // load-mores (per 30) one request for page 1 with 30 rows fetches
                                // again what was shown.
                                pages = 1;
                                mPresenter.designList(String.valueOf(pages),String.valueOf(per));
                            }
                        }
                    }
                }));
    }

    /**
     * 下拉刷新
     */
    public void onRefresh() {
        // Both counters are reset, so the reply replaces the list with the first 10 rows.
        pages = 1;
        per = 10;
        mPresenter.designList(String.valueOf(pages),String.valueOf(per));
    }

    /**
     * 上拉加载
     */
    public void onLoadMore() {
        // The next page follows the rows loaded so far (per), so a page that comes back empty or
        // fails is requested again.
        pages = per / 10 + 1;
        // Worked example: with per 10 this asks for page 2 of 10 rows; a non-empty reply raises
        // per to 20 in designListSucc, so the next call asks for page 3. The size is fixed at "10"
        // here, while onRefresh sends per.
        mPresenter.designList(String.valueOf(pages),"10");
    }

    /**
     * Page number of the latest request; designListSucc treats 1 as a replacing load and any other
     * value as an append.
     */
    private int pages = 1;
    /**
     * Grows by 10 after each non-empty appended page, whatever that page's real length; onLoadMore
     * derives the next page number from it.
     */
    private int per = 10;
    private NewsDesignAdapter adapter;
    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        nedeRecycler.setLayoutManager(manager);
        adapter = new NewsDesignAdapter(getActivity());
        nedeRecycler.setAdapter(adapter);

        //关注按钮点击事件
        adapter.setOnFollowClickLister(new NewsDesignAdapter.OnFollowClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                // A null or empty token means no login, so the tap opens LoginActivity and sends
                // no request.
                if (TextUtils.isEmpty(UserHelper.getToken())){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else {
                    // Stored so cancelFollowSucc can find the tapped row when the reply arrives;
                    // it must be set before the request goes out.
                    guanzhuPosi = position;
                    int userID = ((DesignListBean.ResBean.DataBean) adapter.getCurrentData().get(position)).getUserID();
                    mPresenter.cancelFollow(String.valueOf(userID));
                }
            }
        });

        //个人信息页面点击事件
        adapter.setOnItemClickLister(new NewsDesignAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())){
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                }else {
                    String item = String.valueOf(((DesignListBean.ResBean.DataBean) adapter.getCurrentData().get(position)).getUserID());
                    // The row's userID is compared as a string with the logged-in user's id. A
                    // match opens the user's own moments page; any other id opens that user's page
                    // with the id in the "others_info" extra.
                    if (item.equals(UserHelper.getUser_id())){
                        startActivity(new Intent(getActivity(), MyDynamicActivity.class));
                    }else {
                        Intent intent = new Intent(getActivity(), PersonalPagerActivity.class);
                        intent.putExtra("others_info",item);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    //请求接口信息
    @Override
    public void designListError(String msg) {
        ToastUtil.showToast(getActivity(),msg);
    }
    @Override
    public void designListSucc(DesignListBean.ResBean bean) {
        // A null or empty data list on page 1 swaps the list for the empty layout; on a later page
        // only a toast is shown and per is left unchanged.
        if (bean.getData() == null || bean.getData().size() == 0){
            if (pages == 1){
                tvNedeNo.setVisibility(View.VISIBLE);
                nedeRecycler.setVisibility(View.GONE);
            }else {
                ToastUtil.showToast(getActivity(),"暂无更新数据！");
            }
        }else {
            // Page 1 hides the empty layout and shows the list again, in case the empty layout was
            // showing.
            if (pages == 1){
                tvNedeNo.setVisibility(View.GONE);
                nedeRecycler.setVisibility(View.VISIBLE);
                adapter.setData(bean.getData());
            }else {
                per = per + 10;
                adapter.addData(bean.getData());
            }
        }
    }
    //用户取消关注返回成功
    private int guanzhuPosi;
    @Override
    public void cancelFollowSucc(CancelFollowBean bean) {
        ToastUtil.showToast(getActivity(),bean.getMsg());
        EventMsg eventMsg = new EventMsg();
        // The posted key is not among those initView listens for, so this fragment does not reload
        // because of its own post.
        eventMsg.setMsg("sjs_sjdk");
        RxBusUtils.getInstance().post(eventMsg);
        //获取点击位置的状态
        int followStatus = ((DesignListBean.ResBean.DataBean) adapter.getCurrentData().get(guanzhuPosi)).getFollowStatus();
        int adapterUserId = ((DesignListBean.ResBean.DataBean) adapter.getCurrentData().get(guanzhuPosi)).getUserID();
        //遍历集合判断更改状态
        for (int i = 0; i < adapter.getCurrentData().size(); i++) {
            int userID = ((DesignListBean.ResBean.DataBean) adapter.getCurrentData().get(i)).getUserID();
            if (userID == adapterUserId){
                if (followStatus == 1){
                    ((DesignListBean.ResBean.DataBean) adapter.getCurrentData().get(i)).setFollowStatus(4);
                }else if (followStatus == 3){
                    ((DesignListBean.ResBean.DataBean) adapter.getCurrentData().get(i)).setFollowStatus(2);
                }else if (followStatus == 2){
                    ((DesignListBean.ResBean.DataBean) adapter.getCurrentData().get(i)).setFollowStatus(3);
                }else {
                    ((DesignListBean.ResBean.DataBean) adapter.getCurrentData().get(i)).setFollowStatus(1);
                }
                // The string is passed to the adapter's bind call as a payload, where the adapter
                // can update part of the row instead of rebinding the whole item.
                adapter.notifyItemChanged(i,"1121");
            }
        }
    }

    //以下是RxBus相关
    private CompositeDisposable compositeDisposable;
    /**
     * The container is created on first use and holds every bus subscription until onDestroy.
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
            // clear disposes the subscriptions but leaves the container usable, so a later
            // addSubscription still works.
            compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
