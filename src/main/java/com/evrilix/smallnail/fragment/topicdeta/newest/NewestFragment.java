/*
 * Shows a topic's posts in a two-column staggered grid where the user can sort, filter, page,
 * like, comment on and share them. Every list load goes through the presenter's myDynamic call.
 * That call is built from fields holding the current page, page size, sort key, distance, gender,
 * age range, hobby flag and coordinates. The dialogs, pull-to-refresh, load-more and bus events
 * change those fields first and then call it again. Results return to myDynamicSucc, which
 * replaces or appends adapter data and switches load-more on or off. Likes go through clickZan,
 * and clickZanSucc patches the liked item at the position stored when it was tapped.
 */
package com.evrilix.smallnail.fragment.topicdeta.newest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.details.DynamicDetailsActivity;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activityhome.wholecomm.WholeCommentActivity;
import com.evrilix.smallnail.activitymy.dynamic.MyDynamicActivity;
import com.evrilix.smallnail.adapter.my.topic.NewestAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wevey.selector.dialog.DialogHomeSelect;
import com.wevey.selector.dialog.DialogHomeType;
import com.wevey.selector.dialog.DialogInterface;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of NewestContract: requests go out through mPresenter and come back
 * through myDynamicSucc, myDynamicError and clickZanSucc.
 */
public class NewestFragment extends BaseFragment<NewestContract.IPresenter> implements NewestContract.IView {


    @BindView(R.id.newest_refreshLayout)
    SmartRefreshLayout newestRefreshLayout;
    @BindView(R.id.newest_recycler)
    MyRecyclerView newestRecycler;
    @BindView(R.id.tv_street_px)
    TextView tvStreetPx;
    @BindView(R.id.iv_stree_px)
    ImageView ivStreePx;
    @BindView(R.id.tv_street_fj)
    TextView tvStreetFj;
    @BindView(R.id.iv_stree_fj)
    ImageView ivStreeFj;
    @BindView(R.id.tv_street_xb)
    TextView tvStreetXb;
    @BindView(R.id.iv_stree_xb)
    ImageView ivStreeXb;
    @BindView(R.id.iv_stree_sx)
    ImageView ivStreeSx;
    @BindView(R.id.tv_street_sx)
    TextView tvStreetSx;
    @BindView(R.id.tv_newest_no)
    LinearLayout tvNewestNo;

    private NewestAdapter adapter;
    private String topicID;
    /**
     * Page number for the next request; when a response arrives, 1 means the list is replaced and
     * any higher value means rows are appended.
     */
    private int pages = 1;
    /**
     * Index of the chosen sort option; 2 is the third entry, which matches the sort label that
     * refresh restores.
     */
    private int sortPosi = 2;
    /**
     * Distance sent with every request; this is the value of the first distance option, and
     * refresh restores it.
     */
    private String distance = "100000";
    private String ageStart;
    private String ageEnd;
    /**
     * Hobby flag sent with every request; "0" is the default that refresh restores, and the filter
     * dialog can replace it.
     */
    private String isSameHobby = "0";
    private String sortBy;
    private String userGender;
    /**
     * Chosen indexes in the distance and gender dialogs, passed back so each dialog opens on the
     * current choice.
     */
    private int distPosi = 0;
    private int gendPosi = 0;
    private String latitude;
    private String longitude;
    /**
     * Page size sent on first-page loads; it grows by 10 for each page appended, so a reload of
     * page 1 fetches all rows already shown.
     */
    private int per = 10;
    /**
     * Created on first use by addSubscription and cleared in onDestroy.
     */
    private CompositeDisposable compositeDisposable;
    private MyViewPager viewPager;

    public NewestFragment() {
    }

    /**
     * viewPager stays null when the no-argument constructor is used; initView checks for that.
     */
    public NewestFragment(MyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Attaches an empty bundle so getArguments() is non-null in initView; "topic_id" is not put
     * here, so topicID is null unless that key is added before initView runs.
     */
    public static NewestFragment newInstance(MyViewPager viewPager) {
        Bundle args = new Bundle();

        NewestFragment fragment = new NewestFragment(viewPager);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected NewestContract.IPresenter createPresenter(IBaseView view) {
        return new NewestPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_newest;
    }

    @Override
    public void initView() {
        // Registers this fragment's root view with the pager at index 1, only when a pager was
        // supplied.
        if (viewPager != null) {
            viewPager.setViewForPosition(mRootView, 1);
        }
        topicID = getArguments().getString("topic_id");
        // With location enabled, the first load waits for the location callback; otherwise it is
        // sent at once with empty coordinates.
        if (UserHelper.getLocation()) {
            LongitudeUtils longitudeUtils = new LongitudeUtils();
            longitudeUtils.initListener();
            longitudeUtils.startLocation(getActivity());
            longitudeUtils.setLongitudeHandler(new LongitudeUtils.LongitudeHandler() {
                @Override
                public void longitudeSuccess(List<String> longitudes) {
                    // The callback list is read as latitude at index 0 and longitude at index 1.
                    latitude = longitudes.get(0);
                    longitude = longitudes.get(1);
                    mPresenter.myDynamic(topicID, String.valueOf(pages), sortBy, distance, latitude, longitude, userGender, ageStart, ageEnd,
                            isSameHobby, String.valueOf(per));
                }
            });
        } else {
            latitude = "";
            longitude = "";
            mPresenter.myDynamic(topicID, String.valueOf(pages), sortBy, distance, latitude, longitude, userGender, ageStart, ageEnd,
                    isSameHobby, String.valueOf(per));
        }

        //设置下拉刷新
        newestRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets every filter value, header label and selected index to its
                // default so the query and the UI agree, then loads page 1 with size 10.
                pages = 1;
                sortBy = "";
                distance = "100000";
                userGender = "";
                ageStart = "";
                ageEnd = "";
                isSameHobby = "0";
                tvStreetPx.setText("综合排序");
                tvStreetFj.setText("附近");
                tvStreetXb.setText("性别");
                sortPosi = 2;
                distPosi = 0;
                gendPosi = 0;
                per = 10;
                mPresenter.myDynamic(topicID, String.valueOf(pages), sortBy, distance, latitude, longitude, userGender, ageStart, ageEnd,
                        isSameHobby, String.valueOf(per));
                // Ends the refresh animation after 1500 ms, whether or not the response has
                // arrived by then.
                refreshLayout.finishRefresh(1500);
            }
        });

        //设置上拉加载
        newestRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page with a fixed size of "10", unlike first-page
                // loads, which send per.
                pages += 1;
                mPresenter.myDynamic(topicID, String.valueOf(pages), sortBy, distance, latitude, longitude, userGender, ageStart, ageEnd,
                        isSameHobby, "10");
                refreshLayout.finishLoadMore(1500);
            }
        });

        // Each object on the bus is cast to EventMsg, so an object of any other type makes the
        // cast throw.
        addSubscription(RxBusUtils.getInstance().toObservable().map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg eventMsg) throws Exception {
                if (eventMsg != null) {
                    // Reloads page 1 when the message is any of these sixteen names; "ht_zx",
                    // which clickZanSucc posts, is not among them, so this fragment's own likes do
                    // not trigger a reload here.
                    if (eventMsg.getMsg().equals("jiep_zan") || eventMsg.getMsg().equals("jiep_rq")
                            || eventMsg.getMsg().equals("jiep_pl") || eventMsg.getMsg().equals("home_dzh")
                            || eventMsg.getMsg().equals("yc_dt") || eventMsg.getMsg().equals("sjs_dt")
                            || eventMsg.getMsg().equals("sjs_sjdk") || eventMsg.getMsg().equals("dt_deta")
                            || eventMsg.getMsg().equals("dt_zy") || eventMsg.getMsg().equals("ht_zr")
                            || eventMsg.getMsg().equals("home_yc") || eventMsg.getMsg().equals("sous_dt")
                            || eventMsg.getMsg().equals("dt_qz") || eventMsg.getMsg().equals("dt_fj")
                            || eventMsg.getMsg().equals("dt_tj") || eventMsg.getMsg().equals("dt_gz")) {
                        pages = 1;
                        // per is kept, so the reload fetches as many rows as are already loaded;
                        // myDynamicSucc then sets pages back to match.
                        mPresenter.myDynamic(topicID, String.valueOf(pages), sortBy, distance, latitude, longitude, userGender, ageStart, ageEnd,
                                isSameHobby, String.valueOf(per));

                    }
                }
            }
        }));
    }


    @Override
    public void initData() {

        //设置瀑布流布局
        final StaggeredGridLayoutManager giftLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        // Two columns, scrolling vertically.
        newestRecycler.setLayoutManager(giftLayoutManager);
        adapter = new NewestAdapter(getActivity());
        newestRecycler.setAdapter(adapter);
        //设置点赞的监听器
        adapter.setOnZanClickLister(new NewestAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // Remembers the tapped position for clickZanSucc; only one position is kept, so a
                // second tap before the first response overwrites it.
                dianzanPosi = position;
                int momentID = (adapter.getCurrentData().get(position)).getMomentID();
                mPresenter.clickZan(String.valueOf(momentID));
            }
        });

        //跳个人主页的点击事件
        adapter.setOnPagerClickLister(new NewestAdapter.OnPagerClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // The poster's numeric id is turned into a string to compare with the logged-in
                // user's id: one's own posts open MyDynamicActivity, and others open
                // PersonalPagerActivity with the id under "others_info".
                String aDouserID = String.valueOf(adapter.getCurrentData().get(position).getUserID());
                if (aDouserID.equals(UserHelper.getUser_id())) {
                    startActivity(new Intent(getActivity(), MyDynamicActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), PersonalPagerActivity.class);
                    intent.putExtra("others_info", aDouserID);
                    startActivity(intent);
                }
            }
        });
        //设置item跳转监听
        adapter.setOnItemClickLister(new NewestAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // The detail screen gets the moment id as a string under "dongt_id".
                int momentID = (adapter.getCurrentData().get(position)).getMomentID();
                Intent intent = new Intent(getActivity(), DynamicDetailsActivity.class);
                intent.putExtra("dongt_id", String.valueOf(momentID));
                startActivity(intent);
            }
        });

        //设置评论的监听器
        adapter.setOnPinglClickLister(new NewestAdapter.OnPinglClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the item's current like count, comment count and liked flag, so the
                // comment screen starts from the values shown in the list.
                int momentID = (adapter.getCurrentData().get(position)).getMomentID();
                int userID = (adapter.getCurrentData().get(position)).getUserID();
                int zanNum = (adapter.getCurrentData().get(position)).getLikeCount();
                int pinNum = (adapter.getCurrentData().get(position)).getCommentCount();
                int zanType = (adapter.getCurrentData().get(position)).getHasLiked();
                Intent intent = new Intent(getActivity(), WholeCommentActivity.class);
                intent.putExtra("dongt_id", String.valueOf(momentID));
                intent.putExtra("fb_userid", String.valueOf(userID));
                intent.putExtra("zan_num", zanNum);
                intent.putExtra("ping_num", pinNum);
                intent.putExtra("zan_type", zanType);
                startActivity(intent);
            }
        });

        //设置分享的监听器
        adapter.setOnShareClickLister(new NewestAdapter.OnShareClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // Collects the moment id, image URLs, poster name, formatted time and text for
                // ShareUtils.setShare.
                String momentId = String.valueOf(adapter.getCurrentData().get(position).getMomentID());
                // Takes the first image for the share card, or the avatar when the item has no
                // image URL.
                String avatarUrl = "https://cdn.app.example/" + adapter.getCurrentData().get(position).getUserAvatar();
                String momentUrl = adapter.getCurrentData().get(position).getImageUrls().isEmpty() ? avatarUrl
                        : "https://cdn.app.example/" + adapter.getCurrentData().get(position).getImageUrls().get(0);
                String avatarName = adapter.getCurrentData().get(position).getUserName();
                // addTime is turned into a string before FormatCurrentData.getTimeRange formats
                // it.
                String addTime = FormatCurrentData.getTimeRange(String.valueOf(adapter.getCurrentData().get(position).getAddTime()));
                String content = adapter.getCurrentData().get(position).getShowContent();
                ShareUtils.setShare(getActivity(), momentId, momentUrl, avatarUrl, avatarName, addTime, content);
            }
        });


    }


    @OnClick({R.id.ll_street_px, R.id.ll_street_fj, R.id.ll_street_xb, R.id.ll_street_sx})
    public void onViewClicked(View view) {
        // Each header switches its arrow to home_shang while its dialog is open; the dialog's
        // finish listener sets street_xia back.
        switch (view.getId()) {
            case R.id.ll_street_px://排序
                ivStreePx.setImageResource(R.mipmap.home_shang);
                // The order of this list sets the indexes that selectType maps to sortBy: 0 gives
                // likeCount, 1 gives commentCount and 2 gives an empty key.
                List<String> sortList = new ArrayList<>();
                sortList.add("点赞数");
                sortList.add("评论数");
                sortList.add("综合排序");
                selectType(1, sortList, sortPosi);
                break;
            case R.id.ll_street_fj://附近
                ivStreeFj.setImageResource(R.mipmap.home_shang);
                // Indexes 0, 1 and 2 map to distance "100000", "5" and "10" in selectType.
                List<String> distList = new ArrayList<>();
                distList.add("附近");
                distList.add("5 km");
                distList.add("10 km");
                selectType(2, distList, distPosi);
                break;
            case R.id.ll_street_xb://性别
                ivStreeXb.setImageResource(R.mipmap.home_shang);
                // Indexes 0, 1 and 2 map to userGender "", "1" and "2" in selectType.
                List<String> genderList = new ArrayList<>();
                genderList.add("不限");
                genderList.add("男");
                genderList.add("女");
                selectType(3, genderList, gendPosi);
                break;
            case R.id.ll_street_sx://筛选
                ivStreeSx.setImageResource(R.mipmap.home_shang);
                // Opens full width and height (1f), seeded with the current distance and hobby
                // flag; touches outside it do not cancel it.
                DialogHomeType dialogHomeType = new DialogHomeType.Builder(getActivity()).setHeight(1f)
                        .setWidth(1f).setJuli(distance).setXingqu(isSameHobby).setCanceledOnTouchOutside(false).
                                setOnclickListener(new DialogInterface.OnHomeTypeClickListener<DialogHomeType>() {
                                    @Override
                                    public void clickTypeButton(DialogHomeType dialog, View view,
                                                                String rangeStrat, String rangeEnd,
                                                                String juli, String s) {
                                        // Takes the age range, distance and hobby flag from the
                                        // dialog, resets paging to page 1 with size 10, reloads
                                        // and closes the dialog.
                                        ageStart = rangeStrat;
                                        ageEnd = rangeEnd;
                                        distance = juli;
                                        isSameHobby = s;
                                        pages = 1;
                                        per = 10;
                                        mPresenter.myDynamic(topicID, String.valueOf(pages), sortBy, distance, latitude, longitude, userGender, ageStart, ageEnd,
                                                isSameHobby, String.valueOf(per));
                                        dialog.dismiss();
                                    }
                                }).build();
                dialogHomeType.show();
                dialogHomeType.setOnFinishClickLister(new DialogHomeType.OnFinishClickLister() {
                    @Override
                    public void onItemClick() {
                        ivStreeSx.setImageResource(R.mipmap.street_xia);
                    }
                });
                break;
        }
    }

    @Override
    public void myDynamicError(String error) {
        // Shows the error as a toast and leaves the list and paging as they are.
        ToastUtil.showToast(getActivity(), error);
    }

    @Override
    public void myDynamicSucc(MyDynamicBean.ResBean resBean) {

        // A null or empty data list goes to the else branch.
        if (resBean.getData() != null && resBean.getData().size() != 0) {
            if (pages == 1) {
                newestRefreshLayout.setEnableLoadMore(true);
                tvNewestNo.setVisibility(View.GONE);
                newestRecycler.setVisibility(View.VISIBLE);
                adapter.setData(resBean.getData());
                // Sets pages from the page size that was just fetched. Example: after one
                // load-more, per is 20, so a bus reload fetches 20 rows and sets pages to 2, and
                // the next load-more asks for page 3 with size 10, which is rows 21 to 30.
                pages = per / 10;
            } else {
                // Each page appended widens per by 10, so a later page-1 reload covers every row
                // now shown.
                per = per + 10;
                adapter.addData(resBean.getData());
            }

            // Turns load-more off once the server reports the current page as its last page; only
            // refresh, a filter change or a reload with data on page 1 turns it back on.
            if (resBean.getCurrent_page() == resBean.getLast_page()) {
                newestRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            // An empty later page leaves the rows and load-more as they are; only an empty first
            // page shows the placeholder.
            if (pages == 1) {
                tvNewestNo.setVisibility(View.VISIBLE);
                newestRecycler.setVisibility(View.GONE);
                newestRefreshLayout.setEnableLoadMore(false);
            }
        }
    }


    /**
     * Adapter position of the last like tap, set in the like listener and read in clickZanSucc.
     */
    private int dianzanPosi;

    /**
     * 点赞接口调用成功
     */
    @Override
    public void clickZanSucc(ClickZanBean clickZanBean) {
        // Shows the server message and posts "ht_zx" on the bus, then patches the tapped item in
        // place instead of reloading.
        ToastUtil.showToast(getActivity(), clickZanBean.getMsg());
        //通知刷新数据
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("ht_zx");
        RxBusUtils.getInstance().post(eventMsg);
        // A status of 1 means liked and adds one to the count, and any other value subtracts one.
        // Example: a count of 5 becomes 6 on status 1 and 4 otherwise.
        int nowStatus = clickZanBean.getRes().getNowStatus();
        (adapter.getCurrentData().get(dianzanPosi)).setHasLiked(nowStatus);
        int zanNum = (adapter.getCurrentData().get(dianzanPosi)).getLikeCount();
        if (nowStatus == 1) {//点赞成功
            (adapter.getCurrentData().get(dianzanPosi)).setLikeCount(zanNum + 1);
        } else {//取消点赞
            (adapter.getCurrentData().get(dianzanPosi)).setLikeCount(zanNum - 1);
        }
        // Passing a non-null payload makes RecyclerView hand it to the adapter's payload bind for
        // a partial update of that item.
        adapter.notifyItemChanged(dianzanPosi, "1121");
    }

    /**
     * Shows a single-choice dialog for sort (type 1), distance (type 2) or gender (type 3), with
     * position preselected. On a choice, it stores the index, sets the header label and the query
     * value for that type, and reloads page 1.
     */
    private void selectType(final int type, final List<String> list, int position) {
        DialogHomeSelect dialogHomeSelect = new DialogHomeSelect.Builder(getActivity()).setHeight(1f)
                .setWidth(1f).setLists(list).setPosition(position).setCanceledOnTouchOutside(false).
                        setOnclickListener(new DialogInterface.OnHomeSelectClickListener<DialogHomeSelect>() {
                            @Override
                            public void clickTypeButton(DialogHomeSelect dialog, View view, int posi) {
                                // A posi outside 0 to 2 still updates the index and label but
                                // leaves the query value unchanged.
                                if (type == 1) {
                                    sortPosi = posi;
                                    tvStreetPx.setText(list.get(posi));
                                    if (posi == 0) {
                                        sortBy = "likeCount";
                                    } else if (posi == 1) {
                                        sortBy = "commentCount";
                                    } else if (posi == 2) {
                                        sortBy = "";
                                    }
                                } else if (type == 2) {
                                    distPosi = posi;
                                    tvStreetFj.setText(list.get(posi));
                                    if (posi == 0) {
                                        distance = "100000";
                                    } else if (posi == 1) {
                                        distance = "5";
                                    } else if (posi == 2) {
                                        distance = "10";
                                    }
                                } else if (type == 3) {
                                    gendPosi = posi;
                                    tvStreetXb.setText(list.get(posi));
                                    if (posi == 0) {
                                        userGender = "";
                                    } else if (posi == 1) {
                                        userGender = "1";
                                    } else if (posi == 2) {
                                        userGender = "2";
                                    }
                                }
                                // Any new choice restarts paging at page 1 with size 10, so rows
                                // from the old query are replaced rather than appended.
                                pages = 1;
                                per = 10;
                                mPresenter.myDynamic(topicID, String.valueOf(pages), sortBy, distance, latitude, longitude, userGender, ageStart, ageEnd,
                                        isSameHobby, String.valueOf(per));
                                dialog.dismiss();
                            }
                        }).build();
        dialogHomeSelect.show();
        // Sets the header arrow that onViewClicked changed back to street_xia for the same type
        // when the dialog finishes.
        dialogHomeSelect.setOnFinishClickLister(new DialogHomeSelect.OnFinishClickLister() {
            @Override
            public void onItemClick() {
                if (type == 1) {
                    ivStreePx.setImageResource(R.mipmap.street_xia);
                } else if (type == 2) {
                    ivStreeFj.setImageResource(R.mipmap.street_xia);
                } else if (type == 3) {
                    ivStreeXb.setImageResource(R.mipmap.street_xia);
                }
            }
        });
    }

    /**
     * Creates the container on first use, so subscriptions added before onDestroy are all held in
     * one place.
     */
    private void addSubscription(Disposable disposable) {
        if (this.compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }


    @Override
    public void onDestroy() {
        // clear disposes every held subscription, so bus events after destroy no longer call the
        // presenter or touch views.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
