/*
 * Shows a paged, scrollable list of moments and turns row taps into follow, like, comment, share,
 * profile and detail actions. Every load goes through myDynamic using the fields pages, per and
 * timeSort, and myDynamicSucc either replaces or appends rows depending on whether pages is 1.
 * Follow and like requests save the tapped row position first. Their success callbacks then edit
 * that row in the adapter's list and post an event on the RxBus. An RxBus subscription made in
 * initView reloads page 1 when any of a fixed set of event messages arrives, and onDestroy clears
 * it.
 */
package com.evrilix.smallnail.fragment.hometop.popularity;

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
import com.evrilix.smallnail.adapter.home.PopulartyAdapter;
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

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class PopulartyFragment extends BaseFragment<PopularityContract.IPresenter> implements PopularityContract.IView {


    /**
     * Both views are assigned by the binding class; tvPopuNo is the empty-state layout shown in
     * place of the list when page 1 has no rows.
     */
    @BindView(R.id.popu_recycler)
    MyRecyclerView popuRecycler;
    @BindView(R.id.tv_popu_no)
    LinearLayout tvPopuNo;
    private PopulartyAdapter adapter;
    private String dyType;
    /**
     * Row positions saved when like or follow is tapped, read back by clickZanSucc and
     * cancelFollowSucc to find the row that the response is for.
     */
    private int zanPosi;
    private int guanzhuPosi;
    /**
     * pages is the page last requested and per counts rows believed loaded, growing by 10 on each
     * appended page; onLoadMore derives the next page from per.
     */
    private int pages = 1;
    private int per = 10;
    /**
     * Sort value sent with every load; onRefresh resets it to "0" and refreshData sets it from its
     * argument.
     */
    private String timeSort = "0";
    private CompositeDisposable compositeDisposable;
    private MyViewPager viewPager;


    /**
     * The no-argument constructor leaves viewPager null, so initView skips registering the root
     * view.
     */
    public PopulartyFragment() {
    }

    /**
     * The pager is kept so initView can register this page's root view on it.
     */
    public PopulartyFragment(MyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * The attached Bundle is empty, so initView's getString("dynam_type") returns null unless that
     * key is put into the arguments before initView runs.
     */
    public static PopulartyFragment newInstance(MyViewPager viewPager) {
        Bundle bundle = new Bundle();
        PopulartyFragment fragment = new PopulartyFragment(viewPager);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected PopularityContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new PopulartyPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_popularty;
    }

    @Override
    public void initView() {
        if (viewPager != null) {
            viewPager.setViewForPosition(mRootView,0);
        }
        dyType = getArguments().getString("dynam_type");
        // First load is page 1 with 10 rows, using the city code and coordinates held in
        // HomeFragment's static fields.
        mPresenter.myDynamic(HomeFragment.shiCode, dyType, String.valueOf(pages), timeSort, HomeFragment.latitude, HomeFragment.longitude, String.valueOf(per));
        // Bus objects are cast to EventMsg before filtering; the Disposable is kept so onDestroy
        // can clear it.
        addSubscription(RxBusUtils.getInstance().toObservable().map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg eventMsg) throws Exception {
                if (eventMsg != null) {
                    // Any of these 16 messages resets to page 1 and reloads. "jiep_rq", which this
                    // fragment itself posts after a like or follow, is not among them, so its own
                    // posts do not trigger a reload here.
                    if (eventMsg.getMsg().equals("jiep_zan") || eventMsg.getMsg().equals("jiep_pl") || eventMsg.getMsg().equals("home_dzh") || eventMsg.getMsg().equals("home_yc") || eventMsg.getMsg().equals("yc_dt") || eventMsg.getMsg().equals("sjs_dt") || eventMsg.getMsg().equals("sjs_sjdk") || eventMsg.getMsg().equals("dt_deta") || eventMsg.getMsg().equals("dt_zy") || eventMsg.getMsg().equals("ht_zr") || eventMsg.getMsg().equals("ht_zx") || eventMsg.getMsg().equals("sous_dt") || eventMsg.getMsg().equals("dt_qz") || eventMsg.getMsg().equals("dt_fj") || eventMsg.getMsg().equals("dt_tj") || eventMsg.getMsg().equals("dt_gz")) {
                        pages = 1;
                        mPresenter.myDynamic(HomeFragment.shiCode, dyType, String.valueOf(pages), timeSort, HomeFragment.latitude, HomeFragment.longitude, String.valueOf(per));
                    }
                }
            }
        }));

    }

    /**
     * Reloads from page 1 with a sort value supplied by the caller; resetting per to 10 restarts
     * the load-more count, so the next onLoadMore asks for page 2.
     */
    public void refreshData(String times) {
        timeSort = times;
        pages = 1;
        per = 10;
        mPresenter.myDynamic(HomeFragment.shiCode, dyType, String.valueOf(pages), timeSort, HomeFragment.latitude, HomeFragment.longitude, String.valueOf(per));
    }

    /**
     * Same as refreshData but with the sort reset to "0".
     */
    public void onRefresh() {
        timeSort = "0";
        pages = 1;
        per = 10;
        mPresenter.myDynamic(HomeFragment.shiCode, dyType, String.valueOf(pages), timeSort, HomeFragment.latitude, HomeFragment.longitude, String.valueOf(per));
    }

    /**
     * The next page follows the rows already loaded (per) and is set before the request; the size
     * sent is always "10" rather than per. myDynamicSucc tells an append from a reload by pages != 1.
     */
    public void onLoadMore() {
        // Example: after the first page per is 10, so this requests page 2; that page's success
        // raises per to 20, so the next call asks for page 3. A failed or empty page leaves per
        // unchanged, so the next call repeats the same page.
        pages = per / 10 + 1;
        mPresenter.myDynamic(HomeFragment.shiCode, dyType, String.valueOf(pages), timeSort, HomeFragment.latitude, HomeFragment.longitude, "10");
    }

    @Override
    public void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        popuRecycler.setLayoutManager(linearLayoutManager);
        adapter = new PopulartyAdapter(getActivity());
        popuRecycler.setAdapter(adapter);
        // Listeners read the row from adapter.getCurrentData() by position; the follow, like,
        // comment and share actions send a user with no token to LoginActivity instead.
        adapter.setOnFollowClickLister(new PopulartyAdapter.OnFollowClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // The position is stored before the request so cancelFollowSucc can find the
                    // same row when the response returns.
                    guanzhuPosi = position;
                    int userID = adapter.getCurrentData().get(position).getUserID();
                    mPresenter.cancelFollow(String.valueOf(userID));
                }
            }
        });

        //点赞的点击事件
        adapter.setOnZanClickLister(new PopulartyAdapter.OnZanClickLister() {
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
        //跳个人主页的点击事件
        adapter.setOnPagerClickLister(new PopulartyAdapter.OnPagerClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // IDs are compared as strings; a match with the signed-in user opens
                // MyDynamicActivity, and any other user opens PersonalPagerActivity with the ID as
                // "others_info".
                String aDouserID = String.valueOf(adapter.getCurrentData().get(position).getUserID());
                if (aDouserID.equals(UserHelper.getUser_id())) {
                    //如果自己点击自己，跳我的动态
                    startActivity(new Intent(getActivity(), MyDynamicActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), PersonalPagerActivity.class);
                    intent.putExtra("others_info", aDouserID);
                    startActivity(intent);
                }
            }
        });
        //item点击事件
        adapter.setOnItemClickLister(new PopulartyAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                int momentID = adapter.getCurrentData().get(position).getMomentID();
                Intent intent = new Intent(getActivity(), DynamicDetailsActivity.class);
                intent.putExtra("dongt_id", String.valueOf(momentID));
                startActivity(intent);
            }
        });

        adapter.setOnPinglClickLister(new PopulartyAdapter.OnPinglClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // The comment screen receives the moment and author IDs as strings and the
                    // like count, comment count and like flag as ints.
                    int momentID = adapter.getCurrentData().get(position).getMomentID();
                    int userID = adapter.getCurrentData().get(position).getUserID();
                    int likeCount = adapter.getCurrentData().get(position).getLikeCount();
                    int commentCount = adapter.getCurrentData().get(position).getCommentCount();
                    int hasLiked = adapter.getCurrentData().get(position).getHasLiked();
                    Intent intent = new Intent(getActivity(), WholeCommentActivity.class);
                    intent.putExtra("dongt_id", String.valueOf(momentID));
                    intent.putExtra("fb_userid", String.valueOf(userID));
                    intent.putExtra("zan_num", likeCount);
                    intent.putExtra("ping_num", commentCount);
                    intent.putExtra("zan_type", hasLiked);
                    startActivity(intent);
                }
            }
        });

        adapter.setOnShareClickLister(new PopulartyAdapter.OnShareClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // The moment ID is passed as ShareUtils' second argument; the avatar and first
                    // image are prefixed with the same fixed base URL.
                    String token = String.valueOf(adapter.getCurrentData().get(position).getMomentID());
                    String headUrl = "https://cdn.app-host.example/" + adapter.getCurrentData().get(position).getUserAvatar();
                    // An item without image URLs shares the avatar as its image.
                    String imgUrl = adapter.getCurrentData().get(position).getImageUrls() == null || adapter.getCurrentData().get(position).getImageUrls().isEmpty()
                            ? headUrl : "https://cdn.app-host.example/" + adapter.getCurrentData().get(position).getImageUrls().get(0);
                    String nickName = adapter.getCurrentData().get(position).getUserName();
                    // The add time is turned into a string before FormatCurrentData formats it.
                    String timeData = FormatCurrentData.getTimeRange(String.valueOf(adapter.getCurrentData().get(position).getAddTime()));
                    String shareContent = adapter.getCurrentData().get(position).getShowContent();

                    ShareUtils.setShare(getActivity(), token, imgUrl, headUrl, nickName, timeData, shareContent);
                }
            }
        });

    }

    @Override
    public void dabulousError(String message) {
        // Shows the message as a toast; no list or visibility state changes.
        ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public void myDynamicSucc(MyDynamicBean.ResBean resBean) {
        // Empty or null data on page 1 swaps the list for the empty-state view; on a later page
        // only a toast appears and the existing rows stay.
        if (resBean.getData() == null || resBean.getData().size() == 0) {
            if (pages == 1) {
                tvPopuNo.setVisibility(View.VISIBLE);
                popuRecycler.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getActivity(), "暂无更新数据！");
            }
        } else {
            if (pages == 1) {
                tvPopuNo.setVisibility(View.GONE);
                popuRecycler.setVisibility(View.VISIBLE);
                // Page 1 replaces all rows and restores the list's visibility.
                adapter.setData(resBean.getData());
            } else {
                // Only appended pages advance per, which onLoadMore uses to choose the next page.
                per = per + 10;
                adapter.addData(resBean.getData());
            }
        }
    }

    @Override
    public void cancelFollowSucc(CancelFollowBean cancelFollowBean) {
        ToastUtil.showToast(getActivity(),cancelFollowBean.getMsg());
        //通知其他页面刷新
        EventMsg eventGz = new EventMsg();
        eventGz.setMsg("jiep_rq");
        RxBusUtils.getInstance().post(eventGz);
        // The new status comes from the tapped row's old status and is applied to every row by the
        // same user, so several posts by one author change together.
        int followStatus = adapter.getCurrentData().get(guanzhuPosi).getFollowStatus();
        int userID = adapter.getCurrentData().get(guanzhuPosi).getUserID();
        //更新列表中该用户所有动态的关注状态
        for (int i = 0; i < adapter.getCurrentData().size(); i++) {
            int userID1 = adapter.getCurrentData().get(i).getUserID();
            if (userID1 == userID){
                // Status mapping: 1 becomes 4, 3 becomes 2, 2 becomes 3, and any other value
                // becomes 1; for example, a row at 2 ends at 3.
                if (followStatus == 1) {
                    adapter.getCurrentData().get(i).setFollowStatus(4);
                }else if (followStatus == 3) {
                    adapter.getCurrentData().get(i).setFollowStatus(2);
                }else if (followStatus == 2){
                    adapter.getCurrentData().get(i).setFollowStatus(3);
                }else {
                    adapter.getCurrentData().get(i).setFollowStatus(1);
                }
                // RecyclerView hands the payload object to the adapter's payload-aware bind for
                // that row.
                adapter.notifyItemChanged(i,"1121");
            }
        }
    }

    @Override
    public void clickZanSucc(ClickZanBean clickZanBean) {
        ToastUtil.showToast(getActivity(),clickZanBean.getMsg());
        //点赞的结果，更新界面
        int nowStatus = clickZanBean.getRes().getNowStatus();//返回结果点赞和未点赞的状态
        // The server's nowStatus is stored as the row's like flag and the count is adjusted
        // locally rather than reloaded: 5 likes with nowStatus 1 becomes 6, and with any other
        // value becomes 4.
        adapter.getCurrentData().get(zanPosi).setHasLiked(nowStatus);//修改点赞状态
        int likeCount = adapter.getCurrentData().get(zanPosi).getLikeCount();//获取被点赞的赞数量
        if (nowStatus == 1) {
            //点赞加一
            adapter.getCurrentData().get(zanPosi).setLikeCount(likeCount + 1);
        } else {
            //取消点赞减一
            adapter.getCurrentData().get(zanPosi).setLikeCount(likeCount - 1);
        }
        adapter.notifyItemChanged(zanPosi, "1121");

        //通知其他页面刷新
        EventMsg event = new EventMsg();
        event.setMsg("jiep_rq");
        RxBusUtils.getInstance().post(event);
    }

    /**
     * Creates the container on first use so every subscription shares one CompositeDisposable.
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
            // clear disposes the bus subscription before the fragment goes away, so later events
            // no longer call into it.
            compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
