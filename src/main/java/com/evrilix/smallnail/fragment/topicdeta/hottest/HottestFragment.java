/*
 * Shows a topic's posts ("dynamics") in a two-column staggered grid, with pull-to-refresh, paged
 * loading and filters for sort order, distance, gender, age range and shared hobby. Every request
 * goes through the presenter's myDynamic call, which sends the filter fields held here, and its
 * answer comes back to myDynamicSucc or myDynamicError. The fields pages and per carry the paging
 * state between these callbacks. RxBus messages from other screens reload the list. Like toggles
 * update the tapped row in place once clickZanSucc returns.
 */
package com.evrilix.smallnail.fragment.topicdeta.hottest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.details.DynamicDetailsActivity;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activityhome.wholecomm.WholeCommentActivity;
import com.evrilix.smallnail.activitymy.dynamic.MyDynamicActivity;
import com.evrilix.smallnail.adapter.my.topic.HottestAdapter;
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
 * The no-argument constructor lets Android re-create the fragment on its own, and then viewPager
 * stays null, so initView checks it before use.
 */
public class HottestFragment extends BaseFragment<HottestContract.IPresenter> implements HottestContract.IView {
    private MyViewPager viewPager;
    //下拉刷新
    @BindView(R.id.hot_refreshLayout)
    SmartRefreshLayout hotRefreshLayout;
    //动态列表
    @BindView(R.id.hot_recycler)
    MyRecyclerView hotRecycler;
    //暂无数据
    @BindView(R.id.tv_hot_no)
    LinearLayout tvHotNo;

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

    /**
     * Read in initView from the "topic_id" argument and sent with every list request.
     */
    private String topicID;
    /**
     * One-based page number. myDynamicSucc replaces the list when it is 1 and appends otherwise,
     * so every reset path sets it back to 1 before requesting.
     */
    private int pages = 1;
    private HottestAdapter adapter;
    //下拉框
    private int sortPosi = 2;
    private int distPosi = 0;
    /**
     * "100000" is the value selectType gives the first distance entry, "附近", and the value refresh
     * restores.
     */
    private String distance = "100000";
    //性别
    private int gendPosi = 0;
    private String userGender;
    //筛选框
    private String ageStart;
    private String ageEnd;
    /**
     * Shared-hobby flag passed to the filter dialog to preset it, and sent with each request.
     */
    private String isSameHobby = "0";
    private String latitude, longitude;
    private String sortBy;
    private CompositeDisposable compositeDisposable;
    /**
     * Row whose like toggle is pending, so that clickZanSucc knows which item to update.
     */
    private int dianzanPosi;
    /**
     * Rows loaded so far, and the page size for reloads. It starts at 10 and grows by 10 with each
     * appended page: after pages 1 to 3 it is 30, so the next load-more asks for page 30 / 10 + 1
     * = 4.
     */
    private int per = 10;

    public HottestFragment() {
    }

    public HottestFragment(MyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * The bundle starts empty, so the "topic_id" read in initView must be put into the arguments
     * by the caller.
     */
    public static HottestFragment newInstance(MyViewPager viewPager) {
        Bundle bundle = new Bundle();
        HottestFragment fragment = new HottestFragment(viewPager);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hottest;
    }

    @Override
    protected HottestContract.IPresenter createPresenter(IBaseView baseView) {
        return new HottestPresenter(this);
    }

    @Override
    public void initView() {
        // Hands the root view to the pager as position 0. This is skipped when the fragment was
        // re-created without a pager.
        if (viewPager != null) {
            viewPager.setViewForPosition(mRootView, 0);
        }
        topicID = getArguments().getString("topic_id");

        // When location is allowed, the first request waits for the location callback, so the list
        // stays empty until a fix arrives. Without location, the request goes out at once with
        // blank coordinates.
        if (UserHelper.getLocation()) {//开了定位权限,拿到经纬度
            LongitudeUtils utils = new LongitudeUtils();
            utils.initListener();
            utils.startLocation(getActivity());
            utils.setLongitudeHandler(new LongitudeUtils.LongitudeHandler() {
                @Override
                public void longitudeSuccess(List<String> lists) {
                    // The callback list holds latitude at index 0 and longitude at index 1. These
                    // are kept for every later request, including refreshes.
                    latitude = lists.get(0);
                    longitude = lists.get(1);
                    mPresenter.myDynamic(topicID, String.valueOf(pages), sortBy, distance, latitude, longitude, userGender, ageStart, ageEnd, isSameHobby, String.valueOf(per));
                }
            });
        } else {//没开定位，上送参数为空
            latitude = "";
            longitude = "";
            mPresenter.myDynamic(topicID, String.valueOf(pages), sortBy, distance, latitude, longitude, userGender, ageStart, ageEnd, isSameHobby, String.valueOf(per));
        }

        //下拉刷新
        hotRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets all filters and their labels to the defaults, but keeps the
                // coordinates. The first-page reply then replaces the whole list.
                pages = 1;
                per = 10;
                sortBy = "";
                distance = "100000";
                userGender = "";
                sortPosi = 2;
                distPosi = 0;
                gendPosi = 0;
                ageStart = "";
                ageEnd = "";
                isSameHobby = "0";
                tvStreetPx.setText("综合排序");
                tvStreetFj.setText("附近");
                tvStreetXb.setText("性别");
                mPresenter.myDynamic(topicID, String.valueOf(pages), sortBy, distance, latitude, longitude, userGender, ageStart, ageEnd, isSameHobby, String.valueOf(per));
                // Ends the spinner after 1500 ms whether or not the reply has arrived.
                refreshLayout.finishRefresh(1500);
            }
        });
        //加载更多
        hotRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page follows the rows loaded so far (per), so myDynamicSucc sees pages > 1
                // and appends, and a page that fails is requested again.
                pages = per / 10 + 1;
                // The page size is fixed at "10" here, unlike reloads, which send per.
                mPresenter.myDynamic(topicID, String.valueOf(pages), sortBy, distance, latitude, longitude, userGender, ageStart, ageEnd, isSameHobby, "10");
                refreshLayout.finishLoadMore(1500);
            }
        });
        // Every bus object is cast to EventMsg. Listed messages posted by other screens reload
        // page 1 with the current filters. They use per as the size, so with 30 rows shown the
        // same 30 rows come back in one request and replace the list.
        Disposable disposable = RxBusUtils.getInstance()
                .toObservable()
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object input) throws Exception {
                        return (EventMsg) input;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg event) throws Exception {
                        if (event != null) {
                            if (event.getMsg().equals("jiep_zan") || event.getMsg().equals("jiep_rq") ||
                                    event.getMsg().equals("jiep_pl") || event.getMsg().equals("home_dzh")|| event.getMsg().equals("yc_dt")
                                    || event.getMsg().equals("sjs_dt")|| event.getMsg().equals("sjs_sjdk") || event.getMsg().equals("dt_deta")
                                    || event.getMsg().equals("dt_zy")|| event.getMsg().equals("home_yc") || event.getMsg().equals("ht_zx")
                                    || event.getMsg().equals("sous_dt") || event.getMsg().equals("dt_qz") || event.getMsg().equals("dt_fj")
                                    || event.getMsg().equals("dt_tj") || event.getMsg().equals("dt_gz")){
                                pages = 1;
                                mPresenter.myDynamic(topicID, String.valueOf(pages), sortBy, distance, latitude, longitude, userGender, ageStart, ageEnd, isSameHobby, String.valueOf(per));
                            }
                        }

                    }
                });
        // Kept so onDestroy can dispose the bus subscription.
        addSubscription(disposable);
    }

    @Override
    public void initData() {
        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        hotRecycler.setLayoutManager(gridLayoutManager);
        adapter = new HottestAdapter(getActivity());
        hotRecycler.setAdapter(adapter);

        adapter.setOnZanClickLister(new HottestAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View view, final int posion) {
                // The row is kept before the request, because the like reply carries no position.
                dianzanPosi = posion;
                int dongt_id = adapter.getCurrentData().get(posion).getMomentID();
                mPresenter.clickZan(String.valueOf(dongt_id));
            }
        });

        //跳个人主页的点击事件
        adapter.setOnPagerClickLister(new HottestAdapter.OnPagerClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                String aDouserID = String.valueOf(adapter.getCurrentData().get(position).getUserID());
                // A tap on your own avatar opens your dynamics screen, and any other user's avatar
                // opens their profile with the id as "others_info".
                if (aDouserID.equals(UserHelper.getUser_id())) {
                    startActivity(new Intent(getActivity(), MyDynamicActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), PersonalPagerActivity.class);
                    intent.putExtra("others_info", aDouserID);
                    startActivity(intent);
                }
            }
        });
        adapter.setOnItemClickLister(new HottestAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int posion) {
                // Opens the detail screen with the post id as a string extra "dongt_id".
                int dongt_id = adapter.getCurrentData().get(posion).getMomentID();
                Intent intent = new Intent(getActivity(), DynamicDetailsActivity.class);
                intent.putExtra("dongt_id", String.valueOf(dongt_id));
                startActivity(intent);

            }
        });


        adapter.setOnPinglClickLister(new HottestAdapter.OnPinglClickLister() {
            @Override
            public void onItemClick(View view, int posion) {
                // The comment screen gets the post's author, counts and liked state along with the
                // id, so it can show them without fetching them again.
                int dongt_id = adapter.getCurrentData().get(posion).getMomentID();
                int uid = adapter.getCurrentData().get(posion).getUserID();
                int zan_num = adapter.getCurrentData().get(posion).getLikeCount();
                int ping_num = adapter.getCurrentData().get(posion).getCommentCount();
                int zan_type = adapter.getCurrentData().get(posion).getHasLiked();
                Intent intent = new Intent(getActivity(), WholeCommentActivity.class);
                intent.putExtra("dongt_id", String.valueOf(dongt_id));
                intent.putExtra("fb_userid", String.valueOf(uid));
                intent.putExtra("zan_num", zan_num);
                intent.putExtra("ping_num", ping_num);
                intent.putExtra("zan_type", zan_type);
                startActivity(intent);
            }
        });

        adapter.setOnShareClickLister(new HottestAdapter.OnShareClickLister() {
            @Override
            public void onItemClick(View view, int posion) {
                String dynamicId = String.valueOf(adapter.getCurrentData().get(posion).getMomentID());
                // The first image URL is used for the share card, or the avatar when the dynamic
                // has no images.
                String userImgUrl = "https://cdn.app-images.example/" + adapter.getCurrentData().get(posion).getUserAvatar();
                // The share image is the first image URL, and falls back to the avatar URL when
                // the post has no images.
                String dynImgUrl = adapter.getCurrentData().get(posion).getImageUrls().isEmpty() ? userImgUrl
                        : "https://cdn.app-images.example/" + adapter.getCurrentData().get(posion).getImageUrls().get(0);
                String userNickname = adapter.getCurrentData().get(posion).getUserName();
                // The post time is turned into display text by FormatCurrentData.getTimeRange
                // before sharing.
                String pushData = FormatCurrentData.getTimeRange(String.valueOf(adapter.getCurrentData().get(posion).getAddTime()));
                String dynContent = adapter.getCurrentData().get(posion).getShowContent();
                //分享动态
                ShareUtils.setShare(getActivity(), dynamicId, dynImgUrl, userImgUrl, userNickname, pushData, dynContent);
            }
        });

    }

    @OnClick({R.id.ll_street_px, R.id.ll_street_fj, R.id.ll_street_xb, R.id.ll_street_sx})
    public void onViewClicked(View view) {
        // Each dropdown flips its arrow to the up icon on open. selectType restores the down icon
        // when its dialog finishes.
        switch (view.getId()) {
            case R.id.ll_street_px:
                ivStreePx.setImageResource(R.mipmap.home_shang);
                List<String> mPxlist = new ArrayList<>();
                mPxlist.add("点赞数");
                mPxlist.add("评论数");
                mPxlist.add("综合排序");
                // Type 1 is sort order. The entry order must match the position mapping in
                // selectType: 0 like count, 1 comment count, 2 default.
                selectType(1, mPxlist, sortPosi);
                break;
            case R.id.ll_street_fj:
                ivStreeFj.setImageResource(R.mipmap.home_shang);
                List<String> mFjlist = new ArrayList<>();
                mFjlist.add("附近");
                mFjlist.add("5 km");
                mFjlist.add("10 km");
                // Type 2 is distance. Positions 0, 1 and 2 map to "100000", "5" and "10" in
                // selectType.
                selectType(2, mFjlist, distPosi);
                break;
            case R.id.ll_street_xb:
                ivStreeXb.setImageResource(R.mipmap.home_shang);
                List<String> mXblist = new ArrayList<>();
                mXblist.add("不限");
                mXblist.add("男");
                mXblist.add("女");
                // Type 3 is gender. Positions 0, 1 and 2 map to "", "1" and "2".
                selectType(3, mXblist, gendPosi);
                break;

            case R.id.ll_street_sx:
                ivStreeSx.setImageResource(R.mipmap.home_shang);
                // The filter dialog is preset with the current distance and hobby flag. Its
                // confirm callback returns age bounds, distance and hobby flag, and the list
                // restarts from page 1 with size 10.
                final DialogHomeType type = new DialogHomeType.Builder(getActivity())   //先得到构造器
                        .setHeight(1f) //高度
                        .setWidth(1f) //宽度
                        .setJuli(distance)//距离
                        .setXingqu(isSameHobby)//兴趣
                        .setCanceledOnTouchOutside(false) //外界是否可以点击
                        .setOnclickListener(new DialogInterface.OnHomeTypeClickListener<DialogHomeType>() {
                            @Override
                            public void clickTypeButton(DialogHomeType dialog, View thisView, String mageStart, String mageEnd, String mjuli, String misSameHobby) {
                                ageStart = mageStart;
                                ageEnd = mageEnd;
                                distance = mjuli;
                                isSameHobby = misSameHobby;
                                pages = 1;
                                per = 10;
                                mPresenter.myDynamic(topicID, String.valueOf(pages), sortBy, distance, latitude, longitude, userGender, ageStart, ageEnd, isSameHobby, String.valueOf(per));
                                dialog.dismiss();
                            }
                        })
                        .build();
                type.show();
                // Closing the filter dialog puts back the down arrow.
                type.setOnFinishClickLister(new DialogHomeType.OnFinishClickLister() {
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
        // Only a toast is shown, and pages and per stay as they were, so the next load-more asks
        // for the same page.
        ToastUtil.showToast(getActivity(), error);
    }

    @Override
    public void myDynamicSucc(final MyDynamicBean.ResBean response) {
        //加载数据
        if (response.getData() == null || response.getData().size() == 0) {
            // An empty first page shows the empty view and stops load-more. An empty later page
            // just returns, so the list and per are unchanged.
            if (pages == 1) {//无数据
                tvHotNo.setVisibility(View.VISIBLE);
                hotRecycler.setVisibility(View.GONE);
                hotRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }


        // Page 1 replaces the adapter data and brings back the list and load-more, which a
        // previous empty result may have hidden.
        if (pages == 1) {
            hotRefreshLayout.setEnableLoadMore(true);
            tvHotNo.setVisibility(View.GONE);
            hotRecycler.setVisibility(View.VISIBLE);
            adapter.setData(response.getData());
        } else {
            // per grows only when a later page really arrives, and that advances the next
            // load-more page number.
            per += 10;
            adapter.addData(response.getData());
        }
        // When the current page equals the last page, load-more is turned off. With last_page 3,
        // loading page 3 disables it. A fresh page-1 load turns it back on.
        if (response.getCurrent_page() == response.getLast_page()) {
            hotRefreshLayout.setEnableLoadMore(false);
        }

    }



    @Override
    public void clickZanSucc(ClickZanBean response) {
        ToastUtil.showToast(getActivity(), response.getMsg());
        // "ht_zr" is not among the messages this fragment's bus subscription reacts to, so posting
        // it does not reload this list.
        EventMsg msg = new EventMsg();
        msg.setMsg("ht_zr");
        RxBusUtils.getInstance().post(msg);

        // A status of 1 means liked, and the count goes up by one. Any other status lowers it by
        // one. The row changes in place without a reload.
        int isZan = response.getRes().getNowStatus();
        adapter.getCurrentData().get(dianzanPosi).setHasLiked(isZan);
        int zanNum = adapter.getCurrentData().get(dianzanPosi).getLikeCount();
        if (isZan == 1) {
            adapter.getCurrentData().get(dianzanPosi).setLikeCount(zanNum + 1);
        } else {
            adapter.getCurrentData().get(dianzanPosi).setLikeCount(zanNum - 1);
        }
        // Refreshes only the stored row and passes the payload "1121" to the adapter.
        adapter.notifyItemChanged(dianzanPosi, "1121");
    }


    /**
     * Opens a single-choice dialog. The type picks which filter the choice sets, and posi marks
     * the current choice. Confirming any type resets paging to page 1 with size 10 and reloads.
     */
    private void selectType(final int type, final List<String> list, int posi) {
        final DialogHomeSelect select = new DialogHomeSelect.Builder(getActivity())   //先得到构造器
                .setHeight(1f) //高度
                .setWidth(1f) //宽度
                .setLists(list)
                .setPosition(posi)
                .setCanceledOnTouchOutside(false) //外界是否可以点击
                .setOnclickListener(new DialogInterface.OnHomeSelectClickListener<DialogHomeSelect>() {

                    @Override
                    public void clickTypeButton(DialogHomeSelect dialog, View thisView, int position) {
                        // The label shows the chosen text, and the stored position presets the
                        // dialog the next time it opens.
                        if (type == 1) {
                            sortPosi = position;
                            tvStreetPx.setText(list.get(position));
                            if (position == 0) {
                                sortBy = "likeCount";
                            } else if (position == 1) {
                                sortBy = "commentCount";
                            } else if (position == 2) {
                                sortBy = "";
                            }
                        } else if (type == 2) {
                            distPosi = position;
                            tvStreetFj.setText(list.get(position));
                            if (position == 0) {
                                distance = "100000";
                            } else if (position == 1) {
                                distance = "5";
                            } else if (position == 2) {
                                distance = "10";
                            }

                        } else if (type == 3) {
                            gendPosi = position;
                            tvStreetXb.setText(list.get(position));
                            if (position == 0) {
                                userGender = "";
                            } else if (position == 1) {
                                userGender = "1";
                            } else if (position == 2) {
                                userGender = "2";
                            }
                        }

                        pages = 1;
                        per = 10;
                        mPresenter.myDynamic(topicID, String.valueOf(pages), sortBy, distance, latitude, longitude, userGender, ageStart, ageEnd, isSameHobby, String.valueOf(per));
                        dialog.dismiss();
                    }
                })
                .build();
        select.show();
        // Whether or not a choice was made, finishing the dialog puts back the down arrow of the
        // dropdown that opened it.
        select.setOnFinishClickLister(new DialogHomeSelect.OnFinishClickLister() {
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

    //收集RxBus订阅，销毁时统一解除
    private void addSubscription(Disposable disposable) {
        // Created on first use, so it exists only once a subscription has been added.
        if (this.compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }
        this.compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        // clear() disposes every collected subscription, so bus events stop reaching this
        // fragment. This runs before super.onDestroy().
        if (this.compositeDisposable != null) {
            this.compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
