/*
 * Shows the paged list of users the current user follows, with pull-to-refresh and load-more.
 * initView reads coordinates from the arguments, asks the presenter for page 1 and subscribes to
 * the app event bus. The presenter answers through followsListSucc or followsListError, which use
 * the shared pages and loadingMore fields to decide whether to replace the list, append to it or
 * roll back the page number. A successful unfollow posts "dt_deta", and this fragment's own
 * subscription catches it and reloads page 1. Row clicks open a chat or a profile, and the header
 * click opens the topic screen.
 */
package com.evrilix.smallnail.fragment.mailpager.follow;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMMessage;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activitylogin.EaseChatActivity;
import com.evrilix.smallnail.activitymy.mytopic.MyTopicActivity;
import com.evrilix.smallnail.adapter.news.FollowsAdapter;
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

public class FollowsFragment extends BaseFragment<FollowsContract.IPresenter> implements FollowsContract.IView {
    @BindView(R.id.follow_recycler)
    RecyclerView followRecycler;
    @BindView(R.id.tv_follow_no)
    TextView tvFollowNo;
    @BindView(R.id.follow_refreshLayout)
    SmartRefreshLayout followRefreshLayout;
    private FollowsAdapter adapter;
    /**
     * 1-based number of the last page requested. It is reset to 1 on refresh and on bus events,
     * incremented on load-more, and rolled back by followsListError when that load fails.
     */
    private int pages = 1;
    /**
     * Set by onLoadMore and cleared by either list callback; followsListError rolls pages back
     * only while it is true.
     */
    private boolean loadingMore = false;
    private String latitude;
    private String longitude;
    private CompositeDisposable compositeDisposable;

    @Override
    protected FollowsContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new FollowsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    public void initView() {
        // Coordinates arrive as strings and may be null; the model leaves them out of the request
        // when they are empty.
        latitude = getArguments().getString("fri_weidu");
        longitude = getArguments().getString("fri_jingdu");
        mPresenter.followsList(pages + "", latitude, longitude);
        // Every bus object is cast to EventMsg, so this stream expects only EventMsg instances on
        // the bus.
        addSubscription(RxBusUtils.getInstance().toObservable().map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg event) throws Exception {
                if (event != null) {
                    // Any of these three messages reloads page 1; "dt_deta" is also the message
                    // that cancelFollowSucc posts.
                    if (event.getMsg().equals("dt_deta") || event.getMsg().equals("qz_data") || event.getMsg().equals("dy_deta")) {
                        pages = 1;
                        mPresenter.followsList(pages + "", latitude, longitude);
                    }
                }
            }
        }));
        followRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pages = 1;
                mPresenter.followsList(pages + "", latitude, longitude);
                // Closes the refresh indicator after 1500 ms whether or not the response has
                // arrived; the list itself changes only in followsListSucc.
                refreshLayout.finishRefresh(1500);
            }
        });
        followRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance before the request so the presenter asks for the next page; for example,
                // pages 2 becomes 3 and "3" is sent.
                pages++;
                loadingMore = true;
                mPresenter.followsList(pages + "", latitude,longitude);
                refreshLayout.finishLoadMore(1500);
            }
        });
    }


    @Override
    public void initData() {
        // Each click listener below finds its row by position in the adapter's current data, so
        // positions must index that list.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        followRecycler.setLayoutManager(manager);
        adapter = new FollowsAdapter(getActivity());
        followRecycler.setAdapter(adapter);
        adapter.setOnCancelClickLister(new FollowsAdapter.OnCancelClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                String userID = String.valueOf(adapter.getCurrentData().get(position).getUserID());
                mPresenter.cancelFollow(userID);
            }
        });

        adapter.setOnItemClickLister(new FollowsAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // The chat screen opens only when FullScreen.setAudio returns true; otherwise only
                // a toast is shown.
                if (FullScreen.setAudio(getActivity())) {
                    String userID = String.valueOf(adapter.getCurrentData().get(position).getUserID());
                    Intent intent = new Intent(getActivity(), EaseChatActivity.class);
                    intent.putExtra("username", adapter.getCurrentData().get(position).getUserName());
                    // The chat peer id is the user ID with a fixed prefix, and the current user's
                    // own id, name and avatar are passed alongside it.
                    intent.putExtra("userId", "xiaonail_"+userID);
                    intent.putExtra("chatType", EMMessage.ChatType.Chat);//单聊模式
                    intent.putExtra("userimage", adapter.getCurrentData().get(position).getUserAvatar());
                    intent.putExtra("user_me_Id", UserHelper.getUser_id());
                    intent.putExtra("user_me_name", UserHelper.getUserName());
                    intent.putExtra("user_me_image", "https://cdn.app-host.example/" + UserHelper.getUserAvatar());
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(getActivity(), "亲，请先开启录音权限");

                }
            }
        });
        adapter.setOnPersonClickLister(new FollowsAdapter.OnPersonClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                String userID = String.valueOf(adapter.getCurrentData().get(position).getUserID());
                Intent intent = new Intent(getActivity(), PersonalPagerActivity.class);
                intent.putExtra("others_info", userID);
                startActivity(intent);
            }
        });

    }

    @OnClick(R.id.ll_fs_ht)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), MyTopicActivity.class);
        startActivity(intent);
    }

    @Override
    public void followsListError(String msg) {
        // Undo the increment from onLoadMore so a retry asks for the same page: if page 3 fails,
        // pages goes back to 2 and the next load-more requests 3 again. Page 1 is never
        // decremented.
        if (loadingMore && pages > 1) {
            pages--;
        }
        loadingMore = false;
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void followsListSucc(FollowsListBean.ResBean res) {
        loadingMore = false;
        // An empty result on page 1 shows the empty-state text and turns off load-more; an empty
        // later page changes nothing on screen.
        if (res.getData() == null || res.getData().size() == 0) {
            if (pages == 1) {
                tvFollowNo.setVisibility(View.VISIBLE);
                followRecycler.setVisibility(View.GONE);
                followRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            // Page 1 replaces the adapter data, and later pages append to it.
            if (pages == 1) {
                followRefreshLayout.setEnableLoadMore(true);
                tvFollowNo.setVisibility(View.GONE);
                followRecycler.setVisibility(View.VISIBLE);
                adapter.setData(res.getData());
            } else {
                adapter.addData(res.getData());
            }
            // Load-more is turned off once the server reports the last page, for example
            // current_page 4 with last_page 4.
            if (res.getCurrent_page() == res.getLast_page()) {
                followRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void cancelFollowSucc(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        // Posting "dt_deta" makes this fragment's own bus subscription reload page 1, so the
        // unfollowed user drops out of the list.
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_deta");
        RxBusUtils.getInstance().post(eventMsg);
    }

    /**
     * Creates the container lazily so every subscription made in initView is disposed together in
     * onDestroy.
     */
    private void addSubscription(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        // Clearing disposes the bus subscription, so events posted after destruction no longer
        // reach the presenter.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
