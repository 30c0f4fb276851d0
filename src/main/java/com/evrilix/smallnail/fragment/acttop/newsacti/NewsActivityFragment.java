/*
 * Shows a paged, vertical list of activity items and handles like, open-details and share taps on
 * each row. Loading flows from this fragment through the presenter to the model and back into
 * kingHuodSucc or kingHuodError. The fields pages and per are shared by refresh, load-more and the
 * success handler, so the page asked for next depends on how many pages have already arrived. A
 * like remembers its row in zanPosi, and that row is toggled locally when zanHuodCommSucc arrives.
 * An event-bus subscription reloads page one on a refresh event and is disposed in onDestroy.
 */
package com.evrilix.smallnail.fragment.acttop.newsacti;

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
import com.evrilix.smallnail.adapter.home.activity.NewsActivityAdapter;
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

/**
 * @Description: 资讯活动
 */

public class NewsActivityFragment extends BaseFragment<NewsActivityContract.IPresenter> implements NewsActivityContract.IView {
    /**
     * Stays null when the no-argument constructor is used; it is read only in initView.
     */
    private MyViewPager viewPager;
    @BindView(R.id.neac_recycler)
    MyRecyclerView neacRecycler;
    @BindView(R.id.tv_neac_no)
    LinearLayout tvNeacNo;

    private NewsActivityAdapter adapter;

    /**
     * Page number of the latest request; 1 means the list is replaced rather than appended to.
     */
    private int pages = 1;
    private String dyType;
    /**
     * Grows by 10 after each appended page, so it tracks how many rows have been loaded and
     * onLoadMore derives the next page from it.
     */
    private int per = 10;
    /**
     * Row of the last like tap, read back when the like response arrives.
     */
    private int zanPosi;

    public NewsActivityFragment() {
    }

    public NewsActivityFragment(MyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Arguments start empty, so the dynam_type that initView reads is null unless a caller sets
     * arguments before the fragment is shown.
     */
    public static NewsActivityFragment newInstance(MyViewPager viewPager) {
        Bundle args = new Bundle();
        NewsActivityFragment fragment = new NewsActivityFragment(viewPager);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected NewsActivityContract.IPresenter createPresenter(IBaseView iView) {
        return new NewsActivityPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_activity;
    }

    /**
     * Registers the root view with the pager at index 1, loads the first page, then listens for
     * refresh events on the shared bus.
     */
    @Override
    public void initView() {
        if (viewPager != null) {
            viewPager.setViewForPosition(mRootView, 1);
        }
        Bundle bundle = getArguments();
        dyType = bundle.getString("dynam_type");
        mPresenter.kingHuod(String.valueOf(pages), dyType, String.valueOf(per));

        // A bus message with text hd_refresh resets pages to 1 and reloads the first page. The
        // subscription goes into disposables so that onDestroy can end it.
        addSubscription(RxBusUtils.getInstance()
                .toObservable()
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object o) throws Exception {
                        return (EventMsg) o;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg notification) throws Exception {
                        if (notification != null) {
                            if (notification.getMsg().equals("hd_refresh")) {
                                pages = 1;
                                mPresenter.kingHuod(String.valueOf(pages), dyType, String.valueOf(per));
                            }
                        }
                    }
                }));
    }

    /**
     * Resets both counters, so a later load-more asks for page 2 again.
     */
    public void onRefresh() {
        pages = 1;
        per = 10;
        mPresenter.kingHuod(String.valueOf(pages), dyType, String.valueOf(per));
    }

    /**
     * Next page is per / 10 + 1: with per 10 it asks for page 2, and after that page succeeds per
     * is 20, so the next call asks for page 3. The page size sent is always 10.
     */
    public void onLoadMore() {
        pages = per / 10 + 1;
        mPresenter.kingHuod(String.valueOf(pages), dyType, "10");
    }

    @Override
    public void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        neacRecycler.setLayoutManager(linearLayoutManager);
        adapter = new NewsActivityAdapter(getActivity());
        neacRecycler.setAdapter(adapter);

        // Each tap handler sends users without a token to login first. A like stores its row, then
        // sends the item's dataID.
        adapter.setOnZanClickLister(new NewsActivityAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    //没登陆过
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    //登陆过
                    zanPosi = position;
                    int dataID = adapter.getCurrentData().get(position).getDataID();
                    mPresenter.zanHuod(String.valueOf(dataID));
                }
            }
        });
        // Opens the details screen with the item's dataID passed as a string extra under hd_id.
        adapter.setOnItemClickLister(new NewsActivityAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    //没登陆过
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    int dataID = adapter.getCurrentData().get(position).getDataID();
                    Intent intent = new Intent(getActivity(), ActivDetailsActivity.class);
                    intent.putExtra("hd_id", String.valueOf(dataID));
                    startActivity(intent);
                }
            }
        });

        // Builds the image address from a fixed prefix plus the item's title image, then shares it
        // along with the id and name.
        adapter.setOnShareClickLister(new NewsActivityAdapter.OnShareClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    //没登陆过
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    String dataID = String.valueOf(adapter.getCurrentData().get(position).getDataID());
                    String titleImage = "https://cdn.imagehost.example/" + adapter.getCurrentData().get(position).getTitleImage();
                    String name = adapter.getCurrentData().get(position).getName();
                    ShareUtils.shareActivi(getActivity(), dataID, titleImage, name);
                }
            }
        });
    }

    @Override
    public void kingHuodError(String errorMsg) {
        ToastUtil.showToast(getActivity(), errorMsg);
    }

    @Override
    public void kingHuodSucc(HuodongListBean.ResBean bean) {
        List<HuodongListBean.ResBean.DataBean> data = bean.getData();
        if (bean.getData() == null || bean.getData().size() == 0) {
            if (pages == 1) {
                tvNeacNo.setVisibility(View.VISIBLE);
                neacRecycler.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getActivity(), "暂无更新数据！");
            }
        } else {
            if (pages == 1) {
                tvNeacNo.setVisibility(View.GONE);
                neacRecycler.setVisibility(View.VISIBLE);
                adapter.setData(data);
            } else {
                // Only a non-empty later page advances per; that is what moves onLoadMore to the
                // following page.
                per += 10;
                adapter.addData(data);
            }
        }
    }

    @Override
    public void zanHuodCommSucc(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        int hasliked = adapter.getCurrentData().get(zanPosi).getHasLiked();
        int likeCount = adapter.getCurrentData().get(zanPosi).getLikeCount();
        if (hasliked == 1) {
            adapter.getCurrentData().get(zanPosi).setHasLiked(0);
            adapter.getCurrentData().get(zanPosi).setLikeCount(likeCount - 1);
        } else {
            adapter.getCurrentData().get(zanPosi).setHasLiked(1);
            adapter.getCurrentData().get(zanPosi).setLikeCount(likeCount + 1);
        }
        // Passing a payload makes the adapter receive a partial rebind for that one row, not a
        // full rebind.
        adapter.notifyItemChanged(zanPosi, "1121");
    }

    private CompositeDisposable disposables;

    /**
     * Creates the container lazily on the first subscription.
     */
    private void addSubscription(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        if (disposables != null) {
            disposables.clear();
        }
        super.onDestroy();
    }
}
