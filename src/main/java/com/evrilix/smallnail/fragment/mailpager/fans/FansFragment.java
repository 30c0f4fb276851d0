/*
 * Shows a paged, pull-to-refresh list of users from the fansList request and lets the user
 * unfollow one, open a chat with them, or open their profile. initView reads the coordinates,
 * loads page 1 and subscribes to the RxBus, and initData builds the adapter and its click
 * handlers. FansPresenter answers through fansListSucc or fansListError. Both use the shared pages
 * and loadingMore fields to decide whether to replace or append rows and whether load-more stays
 * on. A successful unfollow posts a bus event that this same fragment hears, and it answers by
 * reloading page 1.
 */
package com.evrilix.smallnail.fragment.mailpager.fans;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hyphenate.chat.EMMessage;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activitylogin.EaseChatActivity;
import com.evrilix.smallnail.adapter.news.FansAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.FollowsListBean;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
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
 * 粉丝
 */

public class FansFragment extends BaseFragment<FansContract.IPresenter> implements FansContract.IView {

    @BindView(R.id.fans_recycler)
    RecyclerView fansRecycler;
    @BindView(R.id.tv_fans_no)
    TextView tvFansNo;
    @BindView(R.id.fans_refreshLayout)
    SmartRefreshLayout fansRefreshLayout;
    /**
     * One-based page number sent with every list request. Refresh and matching bus events reset it
     * to 1, load-more increments it, and fansListError steps it back after a failed load-more.
     */
    private int pages = 1;//page码
    /**
     * True only between a load-more request and its result, so fansListError knows whether pages
     * was advanced and must be rolled back.
     */
    private boolean loadingMore = false;
    /**
     * Coordinates from the fragment arguments, passed unchanged to every request; FansModel leaves
     * out either one when it is null or empty.
     */
    private String latitude, longitude;
    private FansAdapter adapter;
    /**
     * Created on first use by addSubscription and cleared in onDestroy, so the bus subscription
     * ends with the fragment.
     */
    private CompositeDisposable compositeDisposable;

    @Override
    protected FansContract.IPresenter createPresenter(IBaseView view) {
        return new FansPresenter(this);
    }

    @Override
    public void initView() {
        // The fragment must be created with an arguments bundle; a missing key just leaves the
        // coordinate null and it is omitted from the request.
        latitude = getArguments().getString("fri_weidu");
        longitude = getArguments().getString("fri_jingdu");
        mPresenter.fansList(pages + "", latitude, longitude);
        // Each item on the bus is cast to EventMsg before the consumer sees it, so this
        // subscription expects only EventMsg objects.
        addSubscription(RxBusUtils.getInstance().toObservable().map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(@io.reactivex.annotations.NonNull Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull EventMsg msg) throws Exception {
                if (msg != null) {
                    // Any of these three values restarts from page 1, including the value
                    // cancelFollowSucc posts, so an unfollow reloads this list.
                    if (msg.getMsg().equals("dt_deta") || msg.getMsg().equals("qz_data") || msg.getMsg().equals("dy_deta")) {
                        pages = 1;
                        mPresenter.fansList(pages + "", latitude, longitude);
                    }
                }
            }
        }));
        //下拉刷新
        fansRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pages = 1;
                mPresenter.fansList(pages + "", latitude, longitude);
                // The spinner closes after a fixed 1500 ms delay, not when the request returns.
                refreshLayout.finishRefresh(1500);
            }
        });
        //上拉加载
        fansRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 2 has loaded, this asks for page 3; if that fails,
                // fansListError sets pages back to 2 so the next pull retries page 3.
                pages += 1;
                loadingMore = true;
                mPresenter.fansList(pages + "", latitude, longitude);
                refreshLayout.finishLoadMore(1500);
            }
        });
    }

    @Override
    public void initData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        fansRecycler.setLayoutManager(mLayoutManager);
        adapter = new FansAdapter(getActivity());
        fansRecycler.setAdapter(adapter);
        //取消关注
        adapter.setOnCancelClickLister(new FansAdapter.OnCancelClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position indexes getCurrentData, so it must match the adapter's
                // current rows.
                int userfollowID = adapter.getCurrentData().get(position).getUserID();
                mPresenter.cancelFollow(String.valueOf(userfollowID));
            }
        });
        //发起聊天
        adapter.setOnItemClickLister(new FansAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // A chat opens only when FullScreen.setAudio returns true; otherwise the user gets
                // a toast instead.
                if (FullScreen.setAudio(getActivity())){
                    String userId = String.valueOf(adapter.getCurrentData().get(position).getUserID());
                    Intent intent = new Intent(getActivity(), EaseChatActivity.class);
                    intent.putExtra("username",adapter.getCurrentData().get(position).getUserName());//对方用户昵称
                    // The chat peer ID is the numeric user ID with a fixed prefix; user 42 becomes
                    // xiaonail_42.
                    intent.putExtra("userId", "xiaonail_" + userId);//对方环信名称
                    intent.putExtra("userimage",adapter.getCurrentData().get(position).getUserAvatar());
                    intent.putExtra("chatType", EMMessage.ChatType.Chat);//聊天类型
                    intent.putExtra("user_me_Id", UserHelper.getUser_id());
                    intent.putExtra("user_me_name", UserHelper.getUserName());
                    // The own avatar is sent as a full address, built by putting a fixed host in
                    // front of the stored avatar path.
                    intent.putExtra("user_me_image",  "https://cdn.appstore.example/" + UserHelper.getUserAvatar());
                    startActivity(intent);
                }else {
                    ToastUtil.showToast(getActivity(),"亲，请先开启录音权限");
                }
            }
        });
        //关注人详细信息
        adapter.setOnPersonClickLister(new FansAdapter.OnPersonClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                String attentionid = String.valueOf(adapter.getCurrentData().get(position).getUserID());
                Intent intent = new Intent(getActivity(), PersonalPagerActivity.class);
                intent.putExtra("others_info", attentionid);
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fans;
    }

    @Override
    public void fansListError(String message) {
        // Rolls back only a failed load-more; a failed first load or refresh leaves pages at 1.
        if (loadingMore && pages > 1) {
            pages -= 1;
        }
        loadingMore = false;
        ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public void fansListSucc(FollowsListBean.ResBean bean) {
        loadingMore = false;
        // An empty or missing page 1 switches to the empty-state text and disables load-more. An
        // empty later page changes nothing, so the existing rows stay and load-more stays on.
        if (bean.getData() == null || bean.getData().size() == 0) {
            if (pages == 1) {
                tvFansNo.setVisibility(View.VISIBLE);
                fansRecycler.setVisibility(View.GONE);
                //设置是否允许加载更多
                fansRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            // Page 1 replaces the adapter data and brings back the list and load-more, which an
            // earlier empty result may have hidden or disabled; later pages are appended.
            if (pages == 1) {
                //设置是否允许加载更多
                fansRefreshLayout.setEnableLoadMore(true);
                tvFansNo.setVisibility(View.GONE);
                fansRecycler.setVisibility(View.VISIBLE);
                adapter.setData(bean.getData());
            } else {
                adapter.addData(bean.getData());
            }
            // Stops load-more once the current page equals the last page, for example current 3 of
            // last 3. This runs after page 1's re-enable, so a single-page result ends with
            // load-more disabled.
            if (bean.getCurrent_page() == bean.getLast_page()) {
                fansRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void cancelFollowSucc(String message) {
        ToastUtil.showToast(getActivity(), message);
        //粉丝
        EventMsg msg = new EventMsg();
        // This value triggers this fragment's own bus subscriber, which resets pages to 1 and
        // fetches the list again.
        msg.setMsg("dt_deta");
        RxBusUtils.getInstance().post(msg);
    }

    private void addSubscription(Disposable disposable) {
        if (this.compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }
        this.compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        if (this.compositeDisposable != null) {
            // clear disposes every held subscription and keeps the container usable.
            this.compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
