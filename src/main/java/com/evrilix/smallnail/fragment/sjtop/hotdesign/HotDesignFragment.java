/*
 * Shows a paged list of dynamics in a RecyclerView and filters it by ranking, comment count, like
 * count or distance. Every request goes through the presenter's myDynamic call with the city code
 * and coordinates held in HomeFragment's static fields, plus this fragment's own sort, distance,
 * time and paging fields. initView makes the first request and subscribes to RxBus messages that
 * trigger a reload from page 1. initData creates the adapter and wires its row listeners; each
 * listener sends a user without a token to the login screen. Follow and like taps store the tapped
 * row position, and their success callbacks edit the adapter's rows in place and post "sjs_dt" on
 * the bus.
 */
package com.evrilix.smallnail.fragment.sjtop.hotdesign;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.details.DynamicDetailsActivity;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activityhome.wholecomm.WholeCommentActivity;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.activitymy.dynamic.MyDynamicActivity;
import com.evrilix.smallnail.adapter.home.design.HotDesignAdapter;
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
import com.wevey.selector.dialog.DialogHomeSelect;
import com.wevey.selector.dialog.DialogInterface;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class HotDesignFragment extends BaseFragment<HotDesignContract.IPresenter> implements HotDesignContract.IView {

    @BindView(R.id.hody_recycler)
    MyRecyclerView hodyRecycler;
    @BindView(R.id.tv_hody_no)
    LinearLayout tvHodyNo;
    private HotDesignAdapter adapter;
    /**
     * Page number sent with each request. While it is 1, a response replaces the list; otherwise a
     * response is appended.
     */
    private int pages = 1;
    /**
     * Sort key sent to the server. It is null until a ranking dialog choice sets "sumCount",
     * "commentCount" or "likeCount", and onRefresh sets it to an empty string.
     */
    private String sortBy;
    /**
     * Chosen item in the first ranking dialog, passed back as that dialog's preselected position;
     * -1 means no choice. gendPosi and zanPosi do the same for the comment and like dialogs.
     */
    private int sortPosi = -1;
    /**
     * Distance filter sent as text. "100000" belongs to the first option of the nearby dialog;
     * items 1 and 2 set "5" and "10".
     */
    private String distance = "100000";
    /**
     * Starts at 0 so the nearby dialog first preselects the option that matches distance "100000".
     */
    private int distPosi = 0;
    private int gendPosi = -1;
    private int zanPosi = -1;
    /**
     * Time range code. Dialog items 0, 1 and 2 set "2", "1" and "0"; it is null before any choice.
     */
    private String timeSort;
    /**
     * Counts the rows loaded so far in steps of 10 and feeds onLoadMore's page number. It is reset
     * to 10 whenever a filter is chosen or the list is refreshed.
     */
    private int per = 10;
    /**
     * Row position of the last follow tap, read back in cancelFollowSucc to find the user whose
     * status changes.
     */
    private int guanzhuPosi;
    /**
     * Row position of the last like tap, read back in clickZanSucc.
     */
    private int dianzanPosi;
    /**
     * Set only by the one-argument constructor, so it stays null when the no-argument constructor
     * is used; initView checks for that.
     */
    private MyViewPager viewPager;
    /**
     * Read from the "dynam_type" argument in initView and sent with every request.
     */
    private String dyType;

    public HotDesignFragment() {
    }

    public HotDesignFragment(MyViewPager view_pager) {
        viewPager =view_pager;
    }

    /**
     * Sets an empty Bundle as the arguments, so getArguments() in initView does not return null
     * for instances built here.
     */
    public static HotDesignFragment newInstance(MyViewPager view_pager) {
        Bundle bundle = new Bundle();
        HotDesignFragment fragment = new HotDesignFragment(view_pager);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected HotDesignContract.IPresenter createPresenter(IBaseView view) {
        // The IView methods below are the callbacks this presenter is handed through the fragment.
        return new HotDesignPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_dynamic;
    }

    @Override
    public void initView() {
        if (viewPager != null) {
            // Hands the root view to the pager for position 0, but only when a pager was passed
            // in.
            viewPager.setViewForPosition(mRootView,0);
        }
        dyType = getArguments().getString("dynam_type");
        // First load: page 1 with page size "10". sortBy and timeSort are still null here, and
        // distance holds "100000".
        mPresenter.myDynamic(HomeFragment.shiCode, dyType,
                String.valueOf(pages), sortBy, distance, HomeFragment.latitude, HomeFragment.longitude, timeSort, String.valueOf(per));
        //更新sjs动态
        addSubscription(RxBusUtils.getInstance().toObservable().map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg msg) throws Exception {
                if (msg != null) {
                    // Only these message keys trigger a reload. "sjs_dt", which this fragment
                    // posts itself, is not among them, so its own follow and like updates do not
                    // reload this list.
                    if (msg.getMsg().equals("jiep_zan") || msg.getMsg().equals("jiep_rq") || msg.getMsg().equals("jiep_pl")
                            || msg.getMsg().equals("home_dzh") || msg.getMsg().equals("yc_dt") || msg.getMsg().equals("home_yc")
                            || msg.getMsg().equals("sjs_sjdk") || msg.getMsg().equals("dt_deta") || msg.getMsg().equals("dt_zy")
                            || msg.getMsg().equals("ht_zr") || msg.getMsg().equals("ht_zx")|| msg.getMsg().equals("sous_dt")
                            || msg.getMsg().equals("dt_qz") || msg.getMsg().equals("dt_fj")|| msg.getMsg().equals("dt_tj")
                            || msg.getMsg().equals("dt_gz")) {
                        // Reloads from page 1 and keeps the current filters; the adapter's data is
                        // then replaced in myDynamicSucc.
                        pages = 1;
                        mPresenter.myDynamic(HomeFragment.shiCode, dyType,
                                String.valueOf(pages), sortBy, distance, HomeFragment.latitude, HomeFragment.longitude, timeSort, String.valueOf(per));
                    }
                }
            }
        }));
    }

    /**
     * Returns every filter and header label to its default before reloading page 1. sortBy and
     * timeSort become empty strings rather than the null used by the first load.
     */
    public void onRefresh() {
        pages = 1;
        per = 10;
        sortBy = "";
        timeSort = "";
        distance = "100000";
        sortPosi = -1;
        gendPosi = -1;
        zanPosi = -1;
        distPosi = 0;
        tvNightRx.setText("人气");
        tvNightFj.setText("附近");
        tvNightPl.setText("评论");
        tvNightDz.setText("点赞");
        mPresenter.myDynamic(HomeFragment.shiCode, dyType,
                String.valueOf(pages), sortBy, distance, HomeFragment.latitude, HomeFragment.longitude, timeSort, String.valueOf(per));
    }

    public void onLoadMore() {
        // The next page follows the rows loaded so far (per), so a page that fails or comes back
        // empty is requested again. The page size sent is always "10".
        pages = per / 10 + 1;
        mPresenter.myDynamic(HomeFragment.shiCode, dyType,
                String.valueOf(pages), sortBy, distance, HomeFragment.latitude, HomeFragment.longitude, timeSort, "10");
    }

    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        hodyRecycler.setLayoutManager(layoutManager);

        adapter = new HotDesignAdapter(getActivity());
        hodyRecycler.setAdapter(adapter);

        //关注
        adapter.setOnFollowClickLister(new HotDesignAdapter.OnFollowClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    guanzhuPosi = position;
                    int userid = adapter.getCurrentData().get(position).getUserID();
                    mPresenter.cancelFollow(String.valueOf(userid));
                }
            }
        });
        //点赞
        adapter.setOnZanClickLister(new HotDesignAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    dianzanPosi = position;
                    int momengtid = adapter.getCurrentData().get(position).getMomentID();
                    mPresenter.clickZan(String.valueOf(momengtid));
                }
            }
        });
        //头像点击
        adapter.setOnPagerClickLister(new HotDesignAdapter.OnPagerClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    String frusr_id = String.valueOf(adapter.getCurrentData().get(position).getUserID());

                    // Compares the row's user ID as a string with the logged-in user's id. The
                    // user's own avatar opens MyDynamicActivity; any other user's ID is passed to
                    // PersonalPagerActivity under "others_info".
                    if (frusr_id.equals(UserHelper.getUser_id())){
                        startActivity(new Intent(getActivity(),MyDynamicActivity.class));
                    }else {
                        Intent intent = new Intent(getActivity(), PersonalPagerActivity.class);
                        intent.putExtra("others_info", frusr_id);
                        startActivity(intent);
                    }
                }
            }
        });
        //点击某一条
        adapter.setOnItemClickLister(new HotDesignAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    int remDyId = adapter.getCurrentData().get(position).getMomentID();
                    Intent intent = new Intent(getActivity(), DynamicDetailsActivity.class);
                    // The moment ID is passed as a string under "dongt_id". The comment screen
                    // below uses the same key.
                    intent.putExtra("dongt_id", String.valueOf(remDyId));
                    startActivity(intent);
                }
            }
        });
        //评论
        adapter.setOnPinglClickLister(new HotDesignAdapter.OnPinglClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    int moment_id = adapter.getCurrentData().get(position).getMomentID();
                    int fb_userid = adapter.getCurrentData().get(position).getUserID();
                    // The counts and the like state go to the comment screen as ints, while both
                    // IDs go as strings.
                    int zan_num = adapter.getCurrentData().get(position).getLikeCount();
                    int ping_num = adapter.getCurrentData().get(position).getCommentCount();
                    int zan_type = adapter.getCurrentData().get(position).getHasLiked();
                    Intent intent = new Intent(getActivity(), WholeCommentActivity.class);
                    intent.putExtra("dongt_id", String.valueOf(moment_id));
                    intent.putExtra("fb_userid", String.valueOf(fb_userid));
                    intent.putExtra("zan_num", zan_num);
                    intent.putExtra("ping_num", ping_num);
                    intent.putExtra("zan_type", zan_type);
                    startActivity(intent);
                }
            }
        });
        //分享
        adapter.setOnShareClickLister(new HotDesignAdapter.OnShareClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    String share_dt_id = String.valueOf(adapter.getCurrentData().get(position).getMomentID());
                    // The first image's path and the avatar path are prefixed with the CDN host to
                    // form the share links. A dynamic without images shares the avatar link instead.
                    String share_use_img = "https://cdn.app-host.example/" + adapter.getCurrentData().get(position).getUserAvatar();
                    String share_dt_img = adapter.getCurrentData().get(position).getImageUrls().isEmpty() ? share_use_img
                            : "https://cdn.app-host.example/" + adapter.getCurrentData().get(position).getImageUrls().get(0);
                    String user_name = adapter.getCurrentData().get(position).getUserName();
                    // addTime is turned into a string before FormatCurrentData.getTimeRange
                    // formats it for the share text.
                    String sendTime = FormatCurrentData.getTimeRange(String.valueOf(adapter.getCurrentData().get(position).getAddTime()));
                    String dy_descri = adapter.getCurrentData().get(position).getShowContent();
                    ShareUtils.setShare(getActivity(), share_dt_id, share_dt_img, share_use_img, user_name, sendTime, dy_descri);
                }
            }
        });
    }

    /**
     * Each header switches its arrow icon to the up image and opens selectType with its type code
     * (1 ranking, 2 distance, 3 comments, 4 likes), its option labels and its last chosen
     * position. selectType's finish listener puts the down arrow back.
     */
    @OnClick({R.id.ll_night_rx, R.id.ll_night_fj, R.id.ll_night_pl, R.id.ll_night_dz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_night_rx://人气
                ivNightRx.setImageResource(R.mipmap.home_shang);
                List<String> listRq = new ArrayList<>();
                listRq.add("周排行");
                listRq.add("月排行");
                listRq.add("总排行");
                selectType(1, listRq, sortPosi);
                break;
            case R.id.ll_night_fj://附近
                ivNightFj.setImageResource(R.mipmap.home_shang);
                List<String> listFj = new ArrayList<>();
                listFj.add("附近");
                listFj.add("5 km");
                listFj.add("10 km");
                selectType(2, listFj, distPosi);
                break;
            case R.id.ll_night_pl://评论
                ivNightPl.setImageResource(R.mipmap.home_shang);
                List<String> listPl = new ArrayList<>();
                listPl.add("周排行");
                listPl.add("月排行");
                listPl.add("总排行");
                selectType(3, listPl, gendPosi);
                break;
            case R.id.ll_night_dz://点赞
                ivNightDz.setImageResource(R.mipmap.home_shang);
                List<String> listDz = new ArrayList<>();
                listDz.add("周排行");
                listDz.add("月排行");
                listDz.add("总排行");
                selectType(4, listDz, zanPosi);
                break;
        }
    }

    @Override
    public void myDynamicError(String message) {
        // Only shows the message. pages and per are left unchanged, so a later load-more repeats
        // the same page.
        ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public void myDynamicSucc(MyDynamicBean.ResBean bean) {
        // An empty or null reply on page 1 shows the empty view and hides the list. On later pages
        // it only shows a toast and leaves per alone.
        if (bean.getData() == null || bean.getData().size() == 0) {
            if (pages == 1) {
                tvHodyNo.setVisibility(View.VISIBLE);
                hodyRecycler.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getActivity(), "暂无更新数据！");
            }
        } else {
            // A page-1 reply replaces the adapter's data and makes the list visible again after an
            // earlier empty state.
            if (pages == 1) {
                tvHodyNo.setVisibility(View.GONE);
                hodyRecycler.setVisibility(View.VISIBLE);
                adapter.setData(bean.getData());
            } else {
                // Adds 10 whatever number of rows came back. A final page of 3 rows still moves
                // per from 20 to 30.
                per += 10;
                adapter.addData(bean.getData());
            }
        }
    }

    @Override
    public void cancelFollowSucc(CancelFollowBean cancelFollowBean) {
        ToastUtil.showToast(getActivity(), cancelFollowBean.getMsg());
        // The status is read once from the tapped row, so every row by the same author gets the
        // same new value. The mapping swaps 1 with 4 and 2 with 3, and any other value becomes 1.
        int followStatus = adapter.getCurrentData().get(guanzhuPosi).getFollowStatus();
        int userID = adapter.getCurrentData().get(guanzhuPosi).getUserID();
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
                // The "1121" payload reaches the adapter's onBindViewHolder with the payload list,
                // which allows a partial rebind of the row.
                adapter.notifyItemChanged(i, "1121");
            }
        }
        //接口标识
        EventMsg eventMsg = new EventMsg();
        // Tells other screens that a follow state changed. This fragment's own subscription
        // ignores this key.
        eventMsg.setMsg("sjs_dt");
        RxBusUtils.getInstance().post(eventMsg);
    }

    @Override
    public void clickZanSucc(ClickZanBean clickZanBean) {
        ToastUtil.showToast(getActivity(), clickZanBean.getMsg());
        // A nowStatus of 1 counts as a new like and adds one; any other value removes one.
        // Example: 5 likes with nowStatus 1 becomes 6, and with nowStatus 0 becomes 4.
        int nowStatus = clickZanBean.getRes().getNowStatus();
        adapter.getCurrentData().get(dianzanPosi).setHasLiked(nowStatus);
        int likeCount = adapter.getCurrentData().get(dianzanPosi).getLikeCount();
        if (nowStatus == 1) {
            adapter.getCurrentData().get(dianzanPosi).setLikeCount(likeCount + 1);
        } else {
            adapter.getCurrentData().get(dianzanPosi).setLikeCount(likeCount - 1);
        }
        adapter.notifyItemChanged(dianzanPosi, "1121");
        //接口标识
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("sjs_dt");
        RxBusUtils.getInstance().post(eventMsg);
    }

    /**
     * The dialog cannot be dismissed by touching outside it. Choosing an item rewrites the filter
     * fields for that header type and reloads page 1. The distance choice (type 2) keeps the
     * current sort and time range, while the three ranking types replace each other.
     */
    private void selectType(final int type, final List<String> list, final int position) {
        DialogHomeSelect dialog = new DialogHomeSelect.Builder(getActivity())
                .setHeight(1)
                .setWidth(1)
                .setLists(list)
                .setPosition(position)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnHomeSelectClickListener<DialogHomeSelect>() {
                    @Override
                    public void clickTypeButton(DialogHomeSelect dialog, View v, int item) {
                        if (type == 2) {//附近
                            distPosi = item;
                            tvNightFj.setText(list.get(item));
                            // Items 0, 1 and 2 map to "100000", "5" and "10". Any other index
                            // keeps the current distance but still updates distPosi and the label.
                            if (item == 0) {
                                distance = "100000";
                            } else if (item == 1) {
                                distance = "5";
                            } else if (item == 2) {
                                distance = "10";
                            }
                        } else {
                            // Clears the other ranking headers first, so only one of the three
                            // shows a selection and sortBy holds just the newest choice.
                            claerSx();
                            if (type == 1) {//人气
                                sortPosi = item;
                                sortBy = "sumCount";
                                tvNightRx.setText(list.get(item));
                            } else if (type == 3) {//评论
                                gendPosi = item;
                                sortBy = "commentCount";
                                tvNightPl.setText(list.get(item));
                            } else if (type == 4) {//点赞
                                zanPosi = item;
                                sortBy = "likeCount";
                                tvNightDz.setText(list.get(item));
                            }
                            // The item index sets the time range for all three ranking types.
                            // Example: item 1 in the comment dialog gives sortBy "commentCount",
                            // timeSort "1" and gendPosi 1, and sets sortPosi and zanPosi to -1.
                            if (item == 0) {
                                timeSort = "2";
                            } else if (item == 1) {
                                timeSort = "1";
                            } else if (item == 2) {
                                timeSort = "0";
                            }
                        }
                        // Resetting per to 10 together with pages means the next load-more asks
                        // for page 2 under the new filter.
                        pages = 1;
                        per = 10;
                        mPresenter.myDynamic(HomeFragment.shiCode, dyType,
                                String.valueOf(pages), sortBy, distance, HomeFragment.latitude, HomeFragment.longitude, timeSort, String.valueOf(per));
                        dialog.dismiss();
                    }
                })
                .build();
        dialog.show();
        // The listener is attached after show(). It puts back the down arrow of whichever header
        // opened this dialog.
        dialog.setOnFinishClickLister(new DialogHomeSelect.OnFinishClickLister() {
            @Override
            public void onItemClick() {
                if (type == 1) {
                    ivNightRx.setImageResource(R.mipmap.street_xia);
                } else if (type == 2) {
                    ivNightFj.setImageResource(R.mipmap.street_xia);
                } else if (type == 3) {
                    ivNightPl.setImageResource(R.mipmap.street_xia);
                } else if (type == 4) {
                    ivNightDz.setImageResource(R.mipmap.street_xia);
                }
            }
        });
    }

    /**
     * Resets only the three ranking positions and labels. sortBy and timeSort stay as they are
     * because the caller overwrites them straight after, and the distance header is left
     * untouched.
     */
    private void claerSx() {
        sortPosi = -1;
        gendPosi = -1;
        zanPosi = -1;
        tvNightRx.setText("人气");
        tvNightPl.setText("评论");
        tvNightDz.setText("点赞");
    }

    /**
     * Icon and label pairs for the four filter headers. onViewClicked and selectType swap the
     * icons, while onRefresh, claerSx and the dialog rewrite the labels.
     */
    @BindView(R.id.iv_night_rx)
    ImageView ivNightRx;
    @BindView(R.id.tv_night_rx)
    TextView tvNightRx;

    @BindView(R.id.iv_night_fj)
    ImageView ivNightFj;
    @BindView(R.id.tv_night_fj)
    TextView tvNightFj;

    @BindView(R.id.iv_night_pl)
    ImageView ivNightPl;
    @BindView(R.id.tv_night_pl)
    TextView tvNightPl;

    @BindView(R.id.iv_night_dz)
    ImageView ivNightDz;
    @BindView(R.id.tv_night_dz)
    TextView tvNightDz;
    /**
     * Created lazily by the first addSubscription call and holds the RxBus subscription from
     * initView.
     */
    private CompositeDisposable compositeDisposable;
    //RxBus增加订阅事件到集合
    private void addSubscription(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        if (compositeDisposable != null) {
            // clear() disposes the bus subscription so no reload runs after destruction, and the
            // container can still take new disposables.
            compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
