/*
 * Shows one user's moments in a paged list and lets the viewer like, open, comment on and share
 * each entry. initView requests page 1, after a location fix when location is on, and wires up
 * load-more and an event-bus reload. initData builds the adapter and its click handlers. The
 * presenter replies through pagerPersonSucc and clickZanSucc, which share the pages/per counters
 * and the adapter's current list with those handlers. Subscriptions live in a CompositeDisposable
 * that is cleared in onDestroy.
 */
package com.evrilix.smallnail.fragment.pager.pagerdynamic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.details.DynamicDetailsActivity;
import com.evrilix.smallnail.activityhome.wholecomm.WholeCommentActivity;
import com.evrilix.smallnail.adapter.home.PagerDynamcinAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.PagerPersonBean;
import com.evrilix.smallnail.utils.LongitudeUtils;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.utils.share.ShareUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.evrilix.smallnail.view.MyViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class PagerDynamicFragment extends BaseFragment<PagerDynamicContract.IPresenter> implements PagerDynamicContract.IView {

    @BindView(R.id.pady_recycler)
    MyRecyclerView padyRecycler;
    @BindView(R.id.pady_refreshLayout)
    SmartRefreshLayout padyRefreshLayout;
    @BindView(R.id.tv_pady_no)
    LinearLayout tvPadyNo;
    private PagerDynamcinAdapter adapter;
    /**
     * Page number sent with the next request; 1 means the list is replaced, any other value means
     * it is appended.
     */
    private int pages = 1;
    /**
     * Page size for first-page requests and the base for computing the next page number; it grows
     * by 10 for each appended page, so after two extra pages it is 30.
     */
    private int per = 10;
    private String latitude;
    private String longitude;
    /**
     * Index of the item whose like was last tapped; clickZanSucc updates this row, so a second tap
     * before the first reply arrives changes which row gets updated.
     */
    private int zanPosi;
    private MyViewPager viewPager;
    private CompositeDisposable compositeDisposable;

    public PagerDynamicFragment() {
    }

    /**
     * Keeps the pager so initView can register this fragment's root view as the view for position
     * 0.
     */
    public PagerDynamicFragment(MyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * The arguments start as an empty Bundle; initView reads the user ID from them under
     * "others_info".
     */
    public static PagerDynamicFragment newInstance(MyViewPager viewPager) {
        Bundle arguments = new Bundle();
        PagerDynamicFragment fragment = new PagerDynamicFragment(viewPager);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected PagerDynamicContract.IPresenter createPresenter(IBaseView view) {
        return new PagerDynamicPresenter(this);
    }

    @Override
    public void initView() {
        // A fragment built with the no-argument constructor has no pager, so registration is
        // skipped.
        if (viewPager != null) {
            viewPager.setViewForPosition(mRootView, 0);
        }
        String userID = getArguments().getString("others_info");
        // With location on, the first page is requested only when a fix arrives, reading latitude
        // from index 0 and longitude from index 1. Otherwise empty strings are sent, which the
        // model leaves out of the request.
        if (UserHelper.getLocation())   {
            LongitudeUtils longitudeUtils = new LongitudeUtils();
            longitudeUtils.initListener();
            longitudeUtils.startLocation(getActivity());
            longitudeUtils.setLongitudeHandler(new LongitudeUtils.LongitudeHandler() {
                @Override
                public void longitudeSuccess(List<String> list) {
                    latitude = list.get(0);
                    longitude = list.get(1);
                    mPresenter.pagerPerson(userID, String.valueOf(pages), latitude, longitude, String.valueOf(per));
                }
            });
        }else{
            latitude="";
            longitude="";
            mPresenter.pagerPerson(userID, String.valueOf(pages), latitude, longitude, String.valueOf(per));
        }

        // Pull-to-refresh is off, so only load-more at the bottom of the list triggers further
        // requests.
        padyRefreshLayout.setEnableRefresh(false);
        padyRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is derived from per, not from pages. With per at 10 this gives
                // page 2; after that page succeeds per becomes 20, so the next call asks for page
                // 3. Every load-more request uses a page size of 10.
                pages = per / 10 + 1;
                mPresenter.pagerPerson(userID, String.valueOf(pages), latitude, longitude, "10");
                // Ends the load-more animation after 1500 ms whether or not the response has come
                // back.
                refreshLayout.finishLoadMore(1500);
            }
        });
        // Each object posted on the bus is cast to EventMsg. A "dt_deta" message resets to page 1
        // and reloads with per as the page size, so a list grown to 30 items is refetched as a
        // single page of 30.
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
                    public void accept(EventMsg eventMsg) throws Exception {
                        if (eventMsg != null) {
                            if (eventMsg.getMsg().equals("dt_deta")) {
                                pages = 1;
                                mPresenter.pagerPerson(userID, String.valueOf(pages), latitude, longitude, String.valueOf(per));
                            }
                        }
                    }
                }));
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_pager_dynamic;
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        padyRecycler.setLayoutManager(manager);
        adapter = new PagerDynamcinAdapter(getActivity());
        padyRecycler.setAdapter(adapter);
        // A like tap records the position and sends the moment ID; the row changes only when
        // clickZanSucc receives the server's new status.
        adapter.setOnZanClickLister(new PagerDynamcinAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View v, int posi) {
                zanPosi=posi;
                int momentID = adapter.getCurrentData().get(posi).getMomentID();
                mPresenter.clickZan(String.valueOf(momentID));
            }
        });
        adapter.setOnItemClickLister(new PagerDynamcinAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View v, int posi) {
               int momentID = adapter.getCurrentData().get(posi).getMomentID();
                Intent target = new Intent(getActivity(), DynamicDetailsActivity.class);
                target.putExtra("dongt_id", String.valueOf(momentID));
                startActivity(target);
            }
        });
        // The comment screen is given the moment ID, the author ID, the current like and comment
        // counts and the liked state, all read from the tapped row as extras.
        adapter.setOnPinglClickLister(new PagerDynamcinAdapter.OnPinglClickLister() {
            @Override
            public void onItemClick(View v, int posi) {
                int momentID = adapter.getCurrentData().get(posi).getMomentID();
                int userID = adapter.getCurrentData().get(posi).getUserID();
                int likeCount = adapter.getCurrentData().get(posi).getLikeCount();
                int commentCount = adapter.getCurrentData().get(posi).getCommentCount();
                int hasLiked = adapter.getCurrentData().get(posi).getHasLiked();
                Intent target = new Intent(getActivity(), WholeCommentActivity.class);
                target.putExtra("dongt_id", String.valueOf(momentID));
                target.putExtra("fb_userid", String.valueOf(userID));
                target.putExtra("zan_num", likeCount);
                target.putExtra("ping_num", commentCount);
                target.putExtra("zan_type", hasLiked);
                startActivity(target);
            }
        });

        adapter.setOnShareClickLister(new PagerDynamcinAdapter.OnShareClickLister() {
            @Override
            public void onItemClick(View v, int posi) {
                String id = String.valueOf(adapter.getCurrentData().get(posi).getMomentID());
                // The first image on the item is the share icon, or the avatar when it has none.
                String headicon_url = "https://cdn.app.example/" + adapter.getCurrentData().get(posi).getUserAvatar();
                String icon_url = adapter.getCurrentData().get(posi).getImageUrls().isEmpty() ? headicon_url
                        : "https://cdn.app.example/" + adapter.getCurrentData().get(posi).getImageUrls().get(0);
                String name = adapter.getCurrentData().get(posi).getUserName();
                String time = FormatCurrentData.getTimeRange(String.valueOf(adapter.getCurrentData().get(posi).getAddTime()));
                String content = adapter.getCurrentData().get(posi).getShowContent();
                ShareUtils.setShare(getActivity(), id, icon_url, headicon_url, name, time, content);
            }
        });
    }

    @Override
    public void pagerPersonError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void pagerPersonSucc(PagerPersonBean.ResBean resBean) {
        // Empty or null data on page 1 shows the empty view and turns off load-more. On a later
        // page it changes nothing, so load-more stays on.
        PagerPersonBean.ResBean.UserMomentsBean userMoments = resBean.getUserMoments();
        if (userMoments.getData() == null || userMoments.getData().size() == 0) {
            if (pages == 1) {
                tvPadyNo.setVisibility(View.VISIBLE);
                padyRecycler.setVisibility(View.GONE);
                padyRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            // Page 1 replaces the adapter's list and re-enables load-more. Later pages append and
            // raise per by 10, which moves the next computed page forward.
            if (pages == 1) {
                padyRefreshLayout.setEnableLoadMore(true);
                tvPadyNo.setVisibility(View.GONE);
                padyRecycler.setVisibility(View.VISIBLE);
                adapter.setData(userMoments.getData());
            } else {
                per=per+10;
                adapter.addData(userMoments.getData());
            }
            // Reaching the last page reported by the server turns load-more off.
            if (userMoments.getCurrent_page() == userMoments.getLast_page()) {
                padyRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void clickZanSucc(ClickZanBean bean) {
        ToastUtil.showToast(getActivity(), bean.getMsg());
        int nowStatus = bean.getRes().getNowStatus();
        adapter.getCurrentData().get(zanPosi).setHasLiked(nowStatus);
        int likeCount = adapter.getCurrentData().get(zanPosi).getLikeCount();
        if (nowStatus==1) {
            adapter.getCurrentData().get(zanPosi).setLikeCount(likeCount+1);
        }else{
            adapter.getCurrentData().get(zanPosi).setLikeCount(likeCount-1);
        }
        // Rebinds only this row, passing a payload object to the adapter.
        adapter.notifyItemChanged(zanPosi, "1121");
        // Posts "dt_zy" for other bus listeners; this fragment reacts only to "dt_deta", so its
        // own post does not reload it.
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_zy");
        RxBusUtils.getInstance().post(eventMsg);
    }

    /**
     * Creates the container on first use so that every subscription added before onDestroy is
     * disposed there.
     */
    private void addSubscription(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        // clear() disposes every held subscription, so bus events stop calling the presenter once
        // the fragment is destroyed.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        super.onDestroy();
    }

}
