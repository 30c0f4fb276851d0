/*
 * Shows a paged list of activities in a RecyclerView and reacts to taps on each row. initView asks
 * the presenter for the first page and subscribes to the RxBus for a refresh message, while
 * initData wires the adapter and its like, detail and share listeners. Results come back through
 * the IView callbacks: kingHuodSucc replaces or appends rows depending on pages, and
 * zanHuodCommSucc flips the like state of the row stored in zanPosi. Paging state lives in pages
 * and per, where per counts loaded items in steps of 10 and drives the next page number.
 */
package com.evrilix.smallnail.fragment.acttop.hotacti;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.activ.activdeta.ActivDetailsActivity;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.adapter.home.activity.HotActivityAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.home.HuodongListBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.utils.share.ShareUtils;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.evrilix.smallnail.view.MyViewPager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class HotActivityFragment extends BaseFragment<HotActivityContract.IPresenter> implements HotActivityContract.IView {

    @BindView(R.id.hoac_recycler)
    MyRecyclerView hoacRecycler;
    @BindView(R.id.tv_hoac_no)
    LinearLayout tvHoacNo;

    private HotActivityAdapter adapter;
    private CompositeDisposable compositeDisposable;
    /**
     * Optional pager that gets this fragment's root view registered at position 0 in initView. It
     * is null when the fragment is built through the no-argument constructor.
     */
    private MyViewPager viewPager;
    /**
     * Page number of the last request. kingHuodSucc uses pages == 1 to decide between replacing
     * and appending the list.
     */
    private int pages = 1;
    /**
     * Grows by 10 after each appended page, so per / 10 + 1 is the next page to ask for.
     */
    private int per = 10;
    private String dyType;

    public HotActivityFragment() {
    }

    public HotActivityFragment(MyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public static HotActivityFragment newInstance(MyViewPager viewPager) {
        Bundle args = new Bundle();
        HotActivityFragment fragment = new HotActivityFragment(viewPager);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected HotActivityContract.IPresenter createPresenter(IBaseView view) {
        return new HotActivityPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_activity;
    }

    @Override
    public void initView() {
        if (viewPager != null) {
            viewPager.setViewForPosition(mRootView, 0);
        }
        // newInstance puts an empty Bundle here, so this key reads as null unless the caller adds
        // it before the fragment is shown.
        dyType = getArguments().getString("dynam_type");
        mPresenter.kingHuod(String.valueOf(pages), dyType, String.valueOf(per));

        // Each bus event is cast to EventMsg, and only the "hd_refresh" message reloads page 1.
        // The subscription is kept in compositeDisposable so that onDestroy can clear it.
        addSubscription(RxBusUtils.getInstance()
                .toObservable().map(new Function<Object, EventMsg>() {
                    public EventMsg apply(Object o) throws Exception {
                        return (EventMsg) o;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    public void accept(EventMsg eventMsg) throws Exception {
                        if (eventMsg != null) {
                            String mag = eventMsg.getMsg();
                            if (mag.equals("hd_refresh")) {
                                // pages goes back to 1 so that kingHuodSucc replaces the list. per
                                // keeps its current value and is sent as the page size.
                                pages = 1;
                                mPresenter.kingHuod(String.valueOf(pages), dyType, String.valueOf(per));
                            }
                        }
                    }
                }));
    }

    public void onRefresh() {
        // Resets both counters so the next result replaces the list with the first 10 items.
        pages = 1;
        per = 10;
        mPresenter.kingHuod(String.valueOf(pages), dyType, String.valueOf(per));
    }

    public void onLoadMore() {
        // For example, after the first page per is 10, so load more asks for page 2. Once that
        // page succeeds per is 20, and the next load more asks for page 3.
        pages = per / 10 + 1;
        // The page size is fixed at 10 here so that the page number derived from per lines up with
        // the rows already shown.
        mPresenter.kingHuod(String.valueOf(pages), dyType, "10");
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        hoacRecycler.setLayoutManager(manager);

        adapter = new HotActivityAdapter(getActivity());
        hoacRecycler.setAdapter(adapter);

        // 点赞
        adapter.setOnZanClickLister(new HotActivityAdapter.OnZanClickLister() {
            public void onItemClick(View view, int position) {
                // An empty token sends the user to login instead of liking. The same check guards
                // the detail and share taps below.
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Remembers the tapped row, because the like reply carries only a message and
                    // zanHuodCommSucc needs this index to update that row.
                    zanPosi = position;
                    int dataID = adapter.getCurrentData().get(position).getDataID();
                    mPresenter.zanHuod(String.valueOf(dataID));
                }
            }
        });

        // 活动详情
        adapter.setOnItemClickLister(new HotActivityAdapter.OnItemClickLister() {
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    int dataID = adapter.getCurrentData().get(position).getDataID();

                    Intent intent = new Intent(getActivity(), ActivDetailsActivity.class);
                    // The detail screen receives the activity id as a string extra under "hd_id".
                    intent.putExtra("hd_id", String.valueOf(dataID));
                    startActivity(intent);
                }
            }
        });

        // 分享
        adapter.setOnShareClickLister(new HotActivityAdapter.OnShareClickLister() {
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    String dataID = String.valueOf(adapter.getCurrentData().get(position).getDataID());
                    // The image address is a fixed host prefix joined with the row's title image
                    // path.
                    String imgURL = "https://cdn.app-images.example/" + adapter.getCurrentData().get(position).getTitleImage();
                    String name = adapter.getCurrentData().get(position).getName();
                    ShareUtils.shareActivi(getActivity(), dataID, imgURL, name);
                }
            }
        });
    }

    // 获取全部活动
    public void kingHuodError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
    }

    public void kingHuodSucc(HuodongListBean.ResBean resBean) {
        List<HuodongListBean.ResBean.DataBean> data = resBean.getData();
        // An empty or missing list on page 1 swaps the list for the empty-state view. On later
        // pages the current rows stay, and a toast reports that there is no new data.
        if (resBean.getData() == null || resBean.getData().size() == 0) {
            if (pages == 1) {
                tvHoacNo.setVisibility(View.VISIBLE);
                hoacRecycler.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getActivity(), "暂无更新数据！");
            }
        } else {
            if (pages == 1) {
                tvHoacNo.setVisibility(View.GONE);
                hoacRecycler.setVisibility(View.VISIBLE);
                adapter.setData(data);
            } else {
                // per grows only when a later page actually returns rows, so an empty load more
                // leaves the next page number unchanged.
                per = per + 10;
                adapter.addData(data);
            }
        }
    }

    // 点赞 赞
    private int zanPosi;

    public void zanHuodCommSucc(String succMsg) {
        ToastUtil.showToast(getActivity(), succMsg);
        // The reply does not carry the new state, so the row is toggled locally. For example,
        // hasLiked 1 with likeCount 5 becomes 0 and 4, and hasLiked 0 with 5 becomes 1 and 6.
        int hasLiked = adapter.getCurrentData().get(zanPosi).getHasLiked();
        int likeCount = adapter.getCurrentData().get(zanPosi).getLikeCount();
        if (hasLiked == 1) {
            adapter.getCurrentData().get(zanPosi).setHasLiked(0);
            adapter.getCurrentData().get(zanPosi).setLikeCount(likeCount - 1);
        } else {
            adapter.getCurrentData().get(zanPosi).setHasLiked(1);
            adapter.getCurrentData().get(zanPosi).setLikeCount(likeCount + 1);
        }
        // Passing a payload lets RecyclerView hand it to the adapter's payload-aware bind, so the
        // adapter can refresh this row partially.
        adapter.notifyItemChanged(zanPosi, "1121");
    }

    // 收集订阅，在 onDestroy 中统一清除
    private void addSubscription(Disposable disposable) {
        // The container is created lazily on first use, so onDestroy must null-check it.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        if (compositeDisposable != null) {
            // clear disposes every collected subscription, so bus events stop reaching this
            // fragment after it is destroyed.
            compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
