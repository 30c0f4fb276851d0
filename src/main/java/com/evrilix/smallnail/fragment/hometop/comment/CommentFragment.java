/*
 * Shows a paged list of moments through CommentPresenter and handles the row actions: follow an
 * author, like, open comments, share, open details and open profiles. initView sends the first
 * page request and subscribes to the event bus. The success callbacks update the adapter that
 * initData creates. They do so in place, using the row position saved when the tap happened. The
 * fields pages and per are shared by the load, refresh and response paths, and together they track
 * how far the list has been loaded.
 */
package com.evrilix.smallnail.fragment.hometop.comment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.details.DynamicDetailsActivity;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activityhome.wholecomm.WholeCommentActivity;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.activitymy.dynamic.MyDynamicActivity;
import com.evrilix.smallnail.adapter.home.CommentAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.fragment.home.HomeFragment;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.utils.share.ShareUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.evrilix.smallnail.view.MyViewPager;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class CommentFragment extends BaseFragment<CommentContract.IPresenter> implements CommentContract.IView {

    @BindView(R.id.comm_recycler)
    MyRecyclerView commRecycler;
    @BindView(R.id.tv_comm_no)
    LinearLayout tvCommNo;

    /**
     * Page number of the latest request. It resets to 1 on every reload. After a first-page
     * response it is set to per / 10, so the next load-more continues after the rows already
     * shown.
     */
    private int pages = 1;
    /**
     * Time sort value sent with every request. "0" is the default that onRefresh restores, and
     * refreshData sets any other value.
     */
    private String timeSort = "0";
    private CommentAdapter adapter;
    /**
     * Rows loaded so far, in steps of 10. It grows by 10 for each non-empty later page, and a
     * bus-triggered reload sends it as the page size. Example: after two load-mores per is 30, so
     * a bus event asks for page 1 with 30 rows, then pages becomes 3 and the next load-more asks
     * for page 4 with 10 rows.
     */
    private int per = 10;
    /**
     * Moment type read from the arguments in initView and sent with every list request.
     */
    private String dyType;
    /**
     * Row whose follow request is in flight. Only the latest tap is kept, and cancelFollowSucc
     * applies the response to that row.
     */
    private int guanzhuPosi;
    /**
     * Row whose like request is in flight. Only the latest tap is kept, and clickZanSucc applies
     * the response to that row.
     */
    private int zanPosi;
    private CompositeDisposable compositeDisposable;

    /**
     * Pager that receives this fragment's root view. It is null when the no-argument constructor
     * is used.
     */
    private MyViewPager viewPager;

    public CommentFragment() {
    }

    public CommentFragment(MyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Always sets a bundle, so getArguments() in initView is non-null for fragments made here.
     */
    public static CommentFragment newInstance(MyViewPager viewPager) {
        Bundle bundle = new Bundle();
        CommentFragment fragment = new CommentFragment(viewPager);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CommentContract.IPresenter createPresenter(IBaseView baseView) {
        return new CommentPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    public void initView() {
        // Registers the root view with the pager at position 2.
        if (viewPager != null) {
            viewPager.setViewForPosition(mRootView, 2);
        }
        dyType = getArguments().getString("dynam_type");
        // The first request uses page 1, 10 rows and time sort "0", plus the city code and
        // coordinates held in HomeFragment's static fields.
        mPresenter.myDynamic(HomeFragment.shiCode, dyType, String.valueOf(pages), timeSort,
                HomeFragment.latitude, HomeFragment.longitude,String.valueOf(per));

        // The map step assumes every object posted on the bus is an EventMsg. Any listed message
        // resets to page 1 and reloads with the current timeSort and per, so all rows already
        // loaded come back in one request. "jiep_pl", which this fragment posts itself, is not
        // listed and triggers no reload here.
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
                            String msg = eventMsg.getMsg();
                            if (msg.equals("jiep_zan") ||
                                    msg.equals("jiep_rq") ||
                                    msg.equals("home_dzh") ||
                                    msg.equals("home_yc") ||

                                    msg.equals("yc_dt") ||

                                    msg.equals("sjs_dt") ||

                                    msg.equals("sjs_sjdk") ||

                                    msg.equals("dt_deta") ||
                                    msg.equals("dt_zy") ||

                                    msg.equals("ht_zr") ||
                                    msg.equals("ht_zx") ||

                                    msg.equals("sous_dt") ||

                                    msg.equals("dt_qz") ||

                                    msg.equals("dt_fj") ||

                                    msg.equals("dt_tj") ||

                                    msg.equals("dt_gz")) {

                                // per is kept here, unlike in refreshData and onRefresh, so the
                                // reload covers every loaded row.
                                pages = 1;
                                mPresenter.myDynamic(HomeFragment.shiCode, dyType, String.valueOf(pages), timeSort,
                                        HomeFragment.latitude, HomeFragment.longitude,String.valueOf(per));
                            }
                        }
                    }
                }));

    }

    //按时间排序重新加载
    public void refreshData(String shi) {
        // Starts over from page 1 with 10 rows under the new sort. Resetting per restarts the
        // loaded-row count.
        timeSort = shi;
        pages = 1;
        per = 10;
        mPresenter.myDynamic(HomeFragment.shiCode, dyType, String.valueOf(pages), timeSort,
                HomeFragment.latitude, HomeFragment.longitude,String.valueOf(per));

    }

    //下拉刷新
    public void onRefresh() {
        // Pull-to-refresh also drops any chosen sort back to "0".
        timeSort = "0";
        pages = 1;
        per = 10;
        mPresenter.myDynamic(HomeFragment.shiCode, dyType, String.valueOf(pages), timeSort,
                HomeFragment.latitude, HomeFragment.longitude,String.valueOf(per));
    }

    //上拉加载
    public void onLoadMore() {
        // The page advances before the request. The size is fixed at 10 because per counts all
        // loaded rows, not one page.
        pages = pages + 1;
        mPresenter.myDynamic(HomeFragment.shiCode, dyType, String.valueOf(pages), timeSort,
                HomeFragment.latitude, HomeFragment.longitude, "10");
    }

    @Override
    public void initData() {
        // Every listener reads its row from adapter.getCurrentData() at tap time, so the position
        // must index the adapter's current list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        commRecycler.setLayoutManager(layoutManager);
        adapter = new CommentAdapter(getActivity());
        commRecycler.setAdapter(adapter);

        adapter.setOnFollowClickLister(new CommentAdapter.OnFollowClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // Follow, like, comment and share need a token; without one the login screen opens
                // and no request is sent. Profile and detail taps do not check.
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    guanzhuPosi = position;
                    int userId = adapter.getCurrentData().get(position).getUserID();
                    mPresenter.cancelFollow(String.valueOf(userId));
                }
            }
        });

        adapter.setOnZanClickLister(new CommentAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    zanPosi = position;
                    int momentID = adapter.getCurrentData().get(position).getMomentID();
                    mPresenter.clickZan(String.valueOf(momentID));
                }
            }
        });

        adapter.setOnPagerClickLister(new CommentAdapter.OnPagerClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // The row's user id is compared as a string with the logged-in id. A match opens
                // the user's own moments page; any other id opens that user's profile under
                // "others_info".
                String userID = String.valueOf(adapter.getCurrentData().get(position).getUserID());
                if (userID.equals(UserHelper.getUser_id())) {
                    startActivity(new Intent(getActivity(), MyDynamicActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), PersonalPagerActivity.class);
                    intent.putExtra("others_info", userID);
                    startActivity(intent);
                }
            }
        });

        adapter.setOnItemClickLister(new CommentAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // The detail screen gets the moment id as a string under "dongt_id".
                int momentID = adapter.getCurrentData().get(position).getMomentID();
                Intent intent = new Intent(getActivity(), DynamicDetailsActivity.class);
                intent.putExtra("dongt_id", String.valueOf(momentID));
                startActivity(intent);

            }
        });

        adapter.setOnPinglClickLister(new CommentAdapter.OnPinglClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Ids are sent as strings, while the like count, comment count and like flag
                    // are sent as ints.
                    int momentID = adapter.getCurrentData().get(position).getMomentID();
                    int fbusrid = adapter.getCurrentData().get(position).getUserID();
                    int zanNum = adapter.getCurrentData().get(position).getLikeCount();
                    int pinlNum = adapter.getCurrentData().get(position).getCommentCount();
                    int zanType = adapter.getCurrentData().get(position).getHasLiked();
                    Intent intent = new Intent(getActivity(), WholeCommentActivity.class);
                    intent.putExtra("dongt_id", String.valueOf(momentID));
                    intent.putExtra("fb_userid", String.valueOf(fbusrid));
                    intent.putExtra("zan_num", zanNum);
                    intent.putExtra("ping_num", pinlNum);
                    intent.putExtra("zan_type", zanType);
                    startActivity(intent);
                }

            }
        });

        adapter.setOnShareClickLister(new CommentAdapter.OnShareClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // The first image of the moment, or the avatar when it has none, is the share
                    // cover. The image and avatar paths are joined to the CDN base.
                    String moment_id = String.valueOf(adapter.getCurrentData().get(position).getMomentID());
                    String tx_url = "https://cdn.shopfront.example/" + adapter.getCurrentData().get(position).getUserAvatar();
                    //拿到封面
                    String img_url = adapter.getCurrentData().get(position).getImageUrls() == null
                            || adapter.getCurrentData().get(position).getImageUrls().isEmpty() ? tx_url
                            : "https://cdn.shopfront.example/" + adapter.getCurrentData().get(position).getImageUrls().get(0);
                    String user_name = adapter.getCurrentData().get(position).getUserName();
                    // addTime is an int, turned into a string before being formatted as a time
                    // range for the share text.
                    int addTime = adapter.getCurrentData().get(position).getAddTime();
                    String time = FormatCurrentData.getTimeRange(String.valueOf(addTime));
                    String titles = adapter.getCurrentData().get(position).getShowContent();

                    ShareUtils.setShare(getActivity(), moment_id, img_url, tx_url, user_name, time, titles);
                }
            }
        });

    }

    @Override
    public void dabulousError(String msg) {
        // An error only shows a toast; the list, pages and per stay unchanged.
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void myDynamicSucc(MyDynamicBean.ResBean resBean) {

        List<MyDynamicBean.ResBean.DataBean> data = resBean.getData();
        // An empty or missing list on page 1 shows the empty view and hides the list. On a later
        // page it only shows a toast, and pages keeps its advanced value.
        if (data == null || data.size() == 0) {
            //没有更新
            if (pages == 1) {
                tvCommNo.setVisibility(View.VISIBLE);
                commRecycler.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getActivity(), "暂无更新数据！");
            }
        } else {
            if (pages == 1) {
                //第一页
                tvCommNo.setVisibility(View.GONE);
                commRecycler.setVisibility(View.VISIBLE);
                // Page 1 replaces the adapter's data rather than appending.
                adapter.setData(resBean.getData());
                // This gives 1 after a plain refresh, or more after a bus-triggered reload that
                // fetched several pages at once.
                pages = per / 10;
            } else {
                // A later page appends its rows and adds 10 to the loaded-row count.
                per = per + 10;
                adapter.addData(resBean.getData());
            }
        }
    }

    @Override
    public void cancelFollowSucc(CancelFollowBean cancelFollowBean) {
        com.evrilix.smallnail.utils.ToastUtil.showToast(getActivity(), cancelFollowBean.getMsg());

        // Posts "jiep_pl" on the bus. This fragment's own filter does not include it, so it does
        // not reload itself.
        EventMsg msg = new EventMsg();
        msg.setMsg("jiep_pl");
        RxBusUtils.getInstance().post(msg);

        // The new status comes from the tapped row's old status and is written to every loaded row
        // of the same author. 1 becomes 4, 3 becomes 2, 2 becomes 3, and any other value becomes
        // 1. Example: rows showing 2 all become 3.
        int followStatus = adapter.getCurrentData().get(guanzhuPosi).getFollowStatus();
        int userID = adapter.getCurrentData().get(guanzhuPosi).getUserID();
        // 同一用户的所有动态一起更新关注状态
        for (int i = 0; i < adapter.getCurrentData().size(); i++) {
            if (adapter.getCurrentData().get(i).getUserID() == userID) {
                if (followStatus == 1) {
                    adapter.getCurrentData().get(i).setFollowStatus(4);
                } else if (followStatus == 3) {
                    adapter.getCurrentData().get(i).setFollowStatus(2);
                } else if (followStatus == 2) {
                    adapter.getCurrentData().get(i).setFollowStatus(3);

                } else {
                    adapter.getCurrentData().get(i).setFollowStatus(1);
                }
                // The payload lets the adapter rebind just the changed part of each matching row.
                adapter.notifyItemChanged(i, "1121");
            }
        }
    }

    @Override
    public void clickZanSucc(ClickZanBean clickZanBean) {
        com.evrilix.smallnail.utils.ToastUtil.showToast(getActivity(), clickZanBean.getMsg());

        EventMsg msg = new EventMsg();
        msg.setMsg("jiep_pl");
        RxBusUtils.getInstance().post(msg);

        // The server's nowStatus becomes the row's like flag. A value of 1 adds one to the like
        // count and any other value takes one away; then only that row is notified.
        int nowStatus = clickZanBean.getRes().getNowStatus();
        adapter.getCurrentData().get(zanPosi).setHasLiked(nowStatus);
        int likeCount = adapter.getCurrentData().get(zanPosi).getLikeCount();
        if (nowStatus == 1) {
            adapter.getCurrentData().get(zanPosi).setLikeCount(likeCount + 1);
        } else {
            adapter.getCurrentData().get(zanPosi).setLikeCount(likeCount - 1);
        }
        adapter.notifyItemChanged(zanPosi, "1121");
    }

    /**
     * Creates the container on first use and collects subscriptions so onDestroy can dispose them
     * together.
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
            // clear() disposes the bus subscription, so no reload is requested after the fragment
            // is destroyed.
            compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
