/*
 * Shows one category of street-photo posts in a paged, pull-to-refresh list under a banner, with a
 * filter row that sorts by popularity, comments or likes over a time window and limits by
 * distance. Every reload goes through mPresenter.myDynamic with the current pages, sortBy,
 * distance, timeSort and per fields, plus location read from HomeFragment's static fields.
 * myDynamicSucc then replaces the list when pages is 1 and appends otherwise. Row taps either open
 * other screens or call the presenter, remembering the tapped position so the matching success
 * callback can patch that row in place. An RxBus subscription reloads page 1 on a set of named
 * events, and the filter row moves between two containers as the scroll view passes a fixed
 * height.
 */
package com.evrilix.smallnail.fragment.hometop.street;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.details.DynamicDetailsActivity;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activityhome.wholecomm.WholeCommentActivity;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.activitymy.dynamic.MyDynamicActivity;
import com.evrilix.smallnail.adapter.home.HomeBannerAdapter;
import com.evrilix.smallnail.adapter.home.StreetPhotoAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.fragment.home.HomeFragment;
import com.evrilix.smallnail.utils.Dipxp;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.utils.share.ShareUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;
import com.evrilix.smallnail.view.CustomScrollView;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wevey.selector.dialog.DialogHomeSelect;
import com.wevey.selector.dialog.DialogInterface;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter-driven view: initView issues the first requests and wires listeners, initData builds
 * the adapter, and the IView callbacks apply results. myDynamicSucc and the follow and like
 * callbacks write to adapter, so initData must have run before the first response is delivered.
 */
public class StreetPhotoFragment extends BaseFragment<StreetPhotoContract.IPresenter> implements StreetPhotoContract.IView{

    @BindView(R.id.cs_home_main)
    CustomScrollView cs_home_main;
    /*banner*/
    @BindView(R.id.home_banner)
    Banner homeBanner;
    /*吸顶+悬停*/
    @BindView(R.id.ll_home_parent)
    LinearLayout ll_home_parent;
    @BindView(R.id.ll_home_sh)
    LinearLayout ll_home_sh;
    /**
     * setTopSuspension switches this view's parent between ll_home_sh and ll_home_parent, always
     * removing it from one before adding it to the other.
     */
    @BindView(R.id.ll_night_mi)/*筛选--悬停的*/
            LinearLayout ll_night_mi;
    /**
     * Each label shows the chosen option or its default title. Each arrow flips to home_shang
     * while its dialog is open and back to street_xia when the dialog's finish listener fires.
     */
    @BindView(R.id.tv_night_rx)
    TextView tvNightRx;
    @BindView(R.id.iv_night_rx)
    ImageView ivNightRx;
    @BindView(R.id.tv_night_fj)
    TextView tvNightFj;
    @BindView(R.id.iv_night_fj)
    ImageView ivNightFj;
    @BindView(R.id.tv_night_pl)
    TextView tvNightPl;
    @BindView(R.id.iv_night_pl)
    ImageView ivNightPl;
    @BindView(R.id.tv_night_dz)
    TextView tvNightDz;
    @BindView(R.id.iv_night_dz)
    ImageView ivNightDz;
    /*吸顶+悬停*/

    @BindView(R.id.stree_refreshLayout)
    SmartRefreshLayout streeRefreshLayout;
    @BindView(R.id.street_recycler)
    MyRecyclerView streetRecycler;
    /*样式*/
    private LinearLayoutManager linearLayoutManager;
    /**
     * Created in initData. Its getCurrentData list is the one the click handlers read by position
     * and the success callbacks change in place.
     */
    private StreetPhotoAdapter adapter;/*适配器*/
    /**
     * Shown instead of the list when the first page comes back empty.
     */
    @BindView(R.id.tv_stree_no)
    LinearLayout tvStreeNo;/*没有数据*/

    /*外部传值*/
    private String dyType;/*动态类型*/
    /*外部传值*/
    /*情况*/
    private int pages=1;
    /**
     * Null until a sort option is picked and empty after a pull refresh; selectType sets it to
     * sumCount, commentCount or likeCount for types 1, 3 and 4.
     */
    private String sortBy;/*排序字段*/
    /**
     * Sent as a string. 100000 is both the start value and what a refresh and the first distance
     * option restore, while options 1 and 2 send 5 and 10.
     */
    private String distance="100000";/*距离*/
    /**
     * Null until a sort option is picked; selectType maps options 0, 1 and 2 to 2, 1 and 0, and a
     * refresh sets it to empty.
     */
    private String timeSort;/*时间筛选：7天--前一个月--全部*/
    /**
     * Each of these four holds the selected index in its dialog and is passed back as that
     * dialog's preset position. -1 means nothing picked, which claerSx restores for the three sort
     * dialogs; distPosi starts at 0, matching the default distance.
     */
    private int sortPosi=-1;/*人气*/
    private int distPosi=0;/*距离*/
    private int gendPosi=-1;/*评论*/
    private int zanPosi=-1;/*点赞*/
    /*情况*/

    /*状态*/
    private int guanzhuPosi;/*关注*/
    /**
     * guanzhuPosi and this field hold the row index tapped for follow and like, so the success
     * callbacks know which row to update. The index is kept as it was at the tap until the
     * response arrives.
     */
    private int dianzanPosi;/*点赞*/
    /*状态*/
    /*rxbus*/
    private CompositeDisposable compositeDisposable;
    /*rxbus*/

    /*加载数据*/
    private int per=10;/*刷新数据*/
    @Override
    protected StreetPhotoContract.IPresenter createPresenter(IBaseView mainFragment) {
        // Every mPresenter call below goes to this presenter, which is tied to this view.
        return new StreetPhotoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_street_photo;
    }

    /**
     * Needs the dynam_type argument, since dyType is sent with every list request and compared in
     * homeBannerSucc.
     */
    @Override
    public void initView() {
        /*获取传值*/
        dyType = getArguments().getString("dynam_type");
        /*初始化网络*/
        mPresenter.myDynamic(HomeFragment.shiCode,dyType,String.valueOf(pages),sortBy,distance,HomeFragment.latitude,HomeFragment.longitude,timeSort,String.valueOf(per));
        /*轮播图*/
        mPresenter.homeBanner();
        /*获取到动态数据更新数据*/
        addSubscription(RxBusUtils.getInstance().toObservable()
                .map(new Function<Object, EventMsg>() {
                    // Casts every bus event to EventMsg; the consumer below then reacts only to
                    // the listed names.
                    @Override
                    public EventMsg apply(Object o) throws Exception {
                        return (EventMsg)o;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg msg) throws Exception {
                        // Any of these event names reloads the first page with the current
                        // filters. home_dzh, which this fragment posts after a follow or like, is
                        // not among them, so those posts do not make it reload.
                        if (msg!=null&&(msg.getMsg().equals("jiep_zan")||msg.getMsg().equals("jiep_rq")||msg.getMsg().equals("jiep_pl")||
                                msg.getMsg().equals("home_yc")||msg.getMsg().equals("yc_dt")||msg.getMsg().equals("sjs_dt")||
                                msg.getMsg().equals("sjs_sjdk")||msg.getMsg().equals("dt_deta")||msg.getMsg().equals("dt_zy")||
                                msg.getMsg().equals("ht_zr")||msg.getMsg().equals("ht_zx")||msg.getMsg().equals("sous_dt")||
                                msg.getMsg().equals("dt_qz")||msg.getMsg().equals("dt_fj")||msg.getMsg().equals("dt_tj")||msg.getMsg().equals("dt_gz"))){
                            // Setting pages to 1 makes myDynamicSucc replace the list rather than
                            // append; per is left as it is.
                            pages=1;
                            mPresenter.myDynamic(HomeFragment.shiCode,dyType,String.valueOf(pages),sortBy,distance,HomeFragment.latitude,HomeFragment.longitude,timeSort,String.valueOf(per));

                        }
                    }
                }));
        /*刷新*/
        streeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull refresh drops every filter: sort, time window and distance go back to
                // their defaults, the dialog positions are reset and all four labels get their
                // default titles before page 1 is requested.
                pages=1;
                // Resetting per to 10 restarts the load-more count, so the next load more asks for
                // page 2.
                per=10;
                sortBy="";
                timeSort="";
                distance="100000";
                claerSx();
                // claerSx leaves the distance state alone, so distPosi and the distance label are
                // reset here separately.
                distPosi=0;
                tvNightRx.setText("人气");
                tvNightFj.setText("附近");
                tvNightPl.setText("评论");
                tvNightDz.setText("点赞");
                mPresenter.myDynamic(HomeFragment.shiCode,dyType,String.valueOf(pages),sortBy,distance,HomeFragment.latitude,HomeFragment.longitude,timeSort,String.valueOf(per));
                // Ends the pull animation after 1500 ms on its own, whenever the response arrives.
                refreshLayout.finishRefresh(1500);
            }
        });
        /*加载*/
        streeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page follows the rows already loaded, as counted by per, so a failed
                // request is asked again.
                pages=per/10+1;
                // Asks for ten more rows. Example: after the first page per is 10, so pages
                // becomes 2; a successful append raises per to 20, so the next call asks for page
                // 3.
                mPresenter.myDynamic(HomeFragment.shiCode,dyType,String.valueOf(pages),sortBy,distance,HomeFragment.latitude,HomeFragment.longitude,timeSort,"10");
                refreshLayout.finishLoadMore(1500);
            }
        });
        /*悬停*/
        setTopSuspension();


    }

    /**
     * Builds the vertical list and its adapter, then registers one handler per row action. Each of
     * the six row handlers opens LoginActivity instead of acting when no token is stored.
     */
    @Override
    public void initData() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        streetRecycler.setLayoutManager(linearLayoutManager);
        adapter = new StreetPhotoAdapter(getActivity());
        streetRecycler.setAdapter(adapter);
        // The same cancelFollow request serves this button whatever the row's current status;
        // cancelFollowSucc then derives the new status.
        adapter.setOnFollowClickLister(new StreetPhotoAdapter.OnFollowClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    guanzhuPosi=position;
                    int follid = adapter.getCurrentData().get(position).getUserID();
                    mPresenter.cancelFollow(String.valueOf(follid));
                }
            }
        });
        // The server's answer in clickZanSucc decides whether the row ends up liked or unliked.
        adapter.setOnZanClickLister(new StreetPhotoAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    dianzanPosi=position;
                    int momentID = adapter.getCurrentData().get(position).getMomentID();
                    mPresenter.clickZan(String.valueOf(momentID));
                }
            }
        });
        // The author's ID is compared as a string with the stored user ID. Own posts open
        // MyDynamicActivity; any other author opens PersonalPagerActivity with the ID in
        // others_info.
        adapter.setOnPagerClickLister(new StreetPhotoAdapter.OnPagerClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    String s = String.valueOf(adapter.getCurrentData().get(position).getUserID());
                    if (s.equals(UserHelper.getUser_id())) {/*跳转我的*/
                        startActivity(new Intent(getActivity(), MyDynamicActivity.class));
                    } else {
                        Intent intent = new Intent(getActivity(), PersonalPagerActivity.class);
                        intent.putExtra("others_info", s);
                        startActivity(intent);

                    }
                }

            }
        });
        // Opens the post details, passing the moment ID as the string extra dongt_id.
        adapter.setOnItemClickLister(new StreetPhotoAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    int dataBean = adapter.getCurrentData().get(position).getMomentID();
                    Intent intent = new Intent(getActivity(), DynamicDetailsActivity.class);
                    intent.putExtra("dongt_id", String.valueOf(dataBean));
                    startActivity(intent);
                }
            }
        });
        // Passes the post and author IDs as strings, and the like count, comment count and liked
        // flag as ints.
        adapter.setOnPinglClickLister(new StreetPhotoAdapter.OnPinglClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    int momentID = adapter.getCurrentData().get(position).getMomentID();
                    int userID = adapter.getCurrentData().get(position).getUserID();
                    int likeCount = adapter.getCurrentData().get(position).getLikeCount();
                    int commentCount = adapter.getCurrentData().get(position).getCommentCount();
                    int hasLiked = adapter.getCurrentData().get(position).getHasLiked();
                    Intent intent = new Intent(getActivity(), WholeCommentActivity.class);
                    intent.putExtra("dongt_id", String.valueOf(momentID));/*内容id*/
                    intent.putExtra("fb_userid", String.valueOf(userID));/*发布人*/
                    intent.putExtra("zan_num", likeCount);
                    intent.putExtra("ping_num", commentCount);
                    intent.putExtra("zan_type", hasLiked);
                    startActivity(intent);
                }
            }
        });
        /*分享*/
        adapter.setOnShareClickLister(new StreetPhotoAdapter.OnShareClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // The moment ID, as a string, identifies what is shared.
                    String dataBean = String.valueOf(adapter.getCurrentData().get(position).getMomentID());
                    // The share uses only the first image, or the avatar when a post has none.
                    String shareHeadImg="https://cdn.app-media.example/"+adapter.getCurrentData().get(position).getUserAvatar();
                    String shareImg=adapter.getCurrentData().get(position).getImageUrls().isEmpty() ? shareHeadImg
                            : "https://cdn.app-media.example/"+ adapter.getCurrentData().get(position).getImageUrls().get(0);
                    String shareTitle=adapter.getCurrentData().get(position).getUserName();
                    // addTime is turned into a string and formatted by
                    // FormatCurrentData.getTimeRange for the share.
                    String shareTime=FormatCurrentData.getTimeRange(String.valueOf(adapter.getCurrentData().get(position).getAddTime()));
                    String shareMent=adapter.getCurrentData().get(position).getShowContent();
                    ShareUtils.setShare(getActivity(),dataBean,shareImg,shareHeadImg,shareTitle,shareTime,shareMent);
                }

            }
        });

    }

    /**
     * Each filter flips its arrow up, then opens the selection dialog with its option list and
     * current index. The type codes are 1 popularity, 2 distance, 3 comments and 4 likes, matching
     * the branches in selectType.
     */
    @OnClick({R.id.ll_night_dz, R.id.ll_night_pl, R.id.ll_night_fj, R.id.ll_night_rx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_night_dz:/*点赞*/
                ivNightDz.setImageResource(R.mipmap.home_shang);
                List<String> list4=new ArrayList<>();
                list4.add("周排行");
                list4.add("月排行");
                list4.add("总排行");
                selectType(4,list4,zanPosi);
                break;
            case R.id.ll_night_fj:/*附近*/
                ivNightFj.setImageResource(R.mipmap.home_shang);
                List<String> list2=new ArrayList<>();
                // These options line up by index with the distance values chosen in selectType.
                list2.add("附近");
                list2.add("5 km");
                list2.add("10 km");
                selectType(2,list2,distPosi);
                break;
            case R.id.ll_night_pl:/*评论*/
                ivNightPl.setImageResource(R.mipmap.home_shang);
                List<String> list3=new ArrayList<>();
                list3.add("周排行");
                list3.add("月排行");
                list3.add("总排行");
                selectType(3,list3,gendPosi);
                break;
            case R.id.ll_night_rx:/*人气*/
                ivNightRx.setImageResource(R.mipmap.home_shang);
                List<String> list5=new ArrayList<>();
                list5.add("周排行");
                list5.add("月排行");
                list5.add("总排行");
                selectType(1,list5,sortPosi);
                break;
        }
    }

    @Override
    public void myDynamicError(String errMsg) {
        // A failure only shows a toast; the list and the paging fields are not touched here.
        ToastUtil.showToast(getActivity(),errMsg);
    }

    @Override
    public void myDynamicSucc(MyDynamicBean.ResBean succMsg) {
        // Non-empty page: page 1 replaces the data and shows the list, while later pages append.
        // Empty page: only page 1 switches to the empty view, and an empty later page changes
        // nothing.
        if (succMsg.getData()!=null&&succMsg.getData().size()!=0){
            if (pages==1){
                streeRefreshLayout.setEnableLoadMore(true);
                tvStreeNo.setVisibility(View.GONE);
                streetRecycler.setVisibility(View.VISIBLE);
                adapter.setData(succMsg.getData());
            }else {
                // per counts loaded rows in steps of ten and grows only on a successful append;
                // onLoadMore derives the next page from it.
                per+=10;
                adapter.addData(succMsg.getData());
            }
            // Reaching the last page turns load more off; the next non-empty page 1 result turns
            // it back on.
            if (succMsg.getCurrent_page()==succMsg.getLast_page()){
                streeRefreshLayout.setEnableLoadMore(false);
            }
        }else {
            if (pages==1){
                tvStreeNo.setVisibility(View.VISIBLE);
                streetRecycler.setVisibility(View.GONE);
                streeRefreshLayout.setEnableLoadMore(false);
            }

        }

    }

    /*取消关注*/
    @Override
    public void cancelFollowSucc(CancelFollowBean succMsg) {
        ToastUtil.showToast(getActivity(),succMsg.getMsg());
        // The new status comes from the tapped row's status before the change and is applied to
        // every row by the same user. Mapping: 1 becomes 4, 3 becomes 2, 2 becomes 3, and any
        // other value becomes 1; for example, every row of a user showing 3 gets 2.
        int followStatus = adapter.getCurrentData().get(guanzhuPosi).getFollowStatus();
        int userID = adapter.getCurrentData().get(guanzhuPosi).getUserID();
        for (int i=0;i<adapter.getCurrentData().size();i++){
            if (adapter.getCurrentData().get(i).getUserID()==userID){
                if (followStatus==1){
                    adapter.getCurrentData().get(i).setFollowStatus(4);
                }else if (followStatus==3){
                    adapter.getCurrentData().get(i).setFollowStatus(2);
                } else if (followStatus==2){
                    adapter.getCurrentData().get(i).setFollowStatus(3);
                }else {
                    adapter.getCurrentData().get(i).setFollowStatus(1);
                }
                // Passing payload 1121 to notifyItemChanged, as clickZanSucc does, lets the
                // adapter's payload-aware bind update just the changed parts of the row.
                adapter.notifyItemChanged(i,"1121");
            }
        }
        // Broadcasts home_dzh on RxBus for other listeners; this fragment's own subscription
        // ignores that name.
        EventMsg msg=new EventMsg();
        msg.setMsg("home_dzh");
        RxBusUtils.getInstance().post(msg);
    }
    /*取消关注*/
    /*点赞*/
    @Override
    public void clickZanSucc(ClickZanBean succMsg) {
        ToastUtil.showToast(getActivity(),succMsg.getMsg());
        // The server's nowStatus is copied into hasLiked and the count moves by one: nowStatus 1
        // turns 5 likes into 6, and any other value turns 5 into 4.
        int nowStatus = succMsg.getRes().getNowStatus();
        adapter.getCurrentData().get(dianzanPosi).setHasLiked(nowStatus);
        int likeCount = adapter.getCurrentData().get(dianzanPosi).getLikeCount();
        if (nowStatus==1){
            adapter.getCurrentData().get(dianzanPosi).setLikeCount(likeCount+1);
        }else {
            adapter.getCurrentData().get(dianzanPosi).setLikeCount(likeCount-1);
        }
        adapter.notifyItemChanged(dianzanPosi,"1121");
        EventMsg msg=new EventMsg();
        msg.setMsg("home_dzh");
        RxBusUtils.getInstance().post(msg);
    }
    /*点赞*/

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void homeBannerSucc(HomeBannerBean.ResBean succMsg) {
        // Keeps only the banner groups whose momentType, as a string, equals dyType, then builds
        // full image URLs with the same media prefix the share uses.
        List<HomeBannerBean.ResBean.MomentTypeBannersBean.BannersBean> indexBanners=new ArrayList<>();
        List<HomeBannerBean.ResBean.MomentTypeBannersBean> momentTypeBanners = succMsg.getMomentTypeBanners();
        for (int i=0;i<momentTypeBanners.size();i++){
            if (dyType.equals(String.valueOf(momentTypeBanners.get(i).getMomentType()))){
                indexBanners.addAll(momentTypeBanners.get(i).getBanners());
            }
        }
        List<String> list=new ArrayList<>();
        for (int i=0;i<indexBanners.size();i++){
            list.add("https://cdn.app-media.example/"+indexBanners.get(i).getBannerImage());
        }
        // Loops every 5000 ms with no indicator and corners rounded by 20.
        homeBanner.setAdapter(new HomeBannerAdapter(getActivity(),list));
        homeBanner.setLoopTime(5000);
        homeBanner.removeIndicator();
        homeBanner.setBannerRound(20);
        homeBanner.start();
        homeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The click position indexes indexBanners, whose order matches the URL list given
                // to the adapter.
                FullScreen.jupePage(getActivity(),indexBanners.get(position).getBannerLinkType(),indexBanners.get(position).getBannerLink());
            }
        });
    }

    /**
     * Shows the full-size option dialog for one filter type with position preselected. A pick
     * updates only that filter's state and label, then reloads from page 1 with per set back to
     * 10.
     */
    private void selectType(int type,List<String> list,int position){
        DialogHomeSelect dialogHomeSelect = new DialogHomeSelect.Builder(getActivity())
                .setHeight(1f)
                .setWidth(1f)
                .setLists(list)
                .setPosition(position)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnHomeSelectClickListener<DialogHomeSelect>() {
                    @Override
                    public void clickTypeButton(DialogHomeSelect dialog, View view, int position) {
                        // Picking a distance leaves the sort and time window as they are.
                        if (type==2){/*附近*/
                            distPosi=position;
                            tvNightFj.setText(list.get(position));
                            if (position==0){/*附近*/
                                distance="100000";
                            }else if (position==1){/*5km*/
                                distance="5";
                            }else if (position==2){/*10km*/
                                distance="10";
                            }
                        }else {
                            // A sort pick clears the other two sort filters first, so only one of
                            // popularity, comments or likes is active, and the distance filter is
                            // kept. Example: likes option 1 sets zanPosi 1, sortBy likeCount and
                            // timeSort 1, and resets the popularity and comment labels.
                            claerSx();
                            if (type==1){
                                sortPosi=position;
                                sortBy="sumCount";
                                tvNightRx.setText(list.get(position));
                            }else if (type==3){
                                gendPosi=position;
                                sortBy="commentCount";
                                tvNightPl.setText(list.get(position));
                            }else if (type==4){
                                zanPosi=position;
                                sortBy="likeCount";
                                tvNightDz.setText(list.get(position));
                            }
                            // The time window comes from the option index alone and is the same
                            // for all three sort types.
                            if (position==0){/*7天*/
                                timeSort="2";
                            }else if (position==1){/*1个月前*/
                                timeSort="1";
                            }else if (position==2){/*全部*/
                                timeSort="0";
                            }
                        }

                        pages=1;
                        per=10;
                        mPresenter.myDynamic(HomeFragment.shiCode,dyType,String.valueOf(pages),sortBy,distance,HomeFragment.latitude,HomeFragment.longitude,timeSort,String.valueOf(per));

                        dialog.dismiss();
                    }
                })
                .build();
        dialogHomeSelect.show();
        /*关闭dialog*/
        dialogHomeSelect.setOnFinishClickLister(new DialogHomeSelect.OnFinishClickLister() {
            @Override
            public void onItemClick() {
                if (type==1){
                    ivNightRx.setImageResource(R.mipmap.street_xia);
                }else if (type==2){
                    ivNightFj.setImageResource(R.mipmap.street_xia);
                }else if (type==3){
                    ivNightPl.setImageResource(R.mipmap.street_xia);
                }else if (type==4){
                    ivNightDz.setImageResource(R.mipmap.street_xia);
                }
            }
        });
    }
    /*清空筛选条件*/
    private void claerSx(){
        // Resets only the three sort positions and labels; sortBy and timeSort are left for the
        // caller to overwrite.
        sortPosi=-1;/*人气*/
        gendPosi=-1;/*评论*/
        zanPosi=-1;/*点赞*/
        tvNightRx.setText("人气");
        tvNightPl.setText("评论");
        tvNightDz.setText("点赞");
    }
    /*悬停*/
    private void setTopSuspension(){
        // The row stays in ll_home_sh until the scroll offset reaches 120 dp in pixels. It then
        // moves into ll_home_parent with a dark background, and moves back with a transparent one
        // when scrolled above that offset.
        int topHeight = Dipxp.dip2px(getActivity(), 120);
        cs_home_main.setCallbacks(new CustomScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (t>=topHeight){
                    // The parent check makes each move happen once per crossing instead of on
                    // every scroll event, and it keeps the view from being added while it still
                    // has a parent, which would throw.
                    if (ll_night_mi.getParent()!=ll_home_parent){
                        ll_home_sh.removeView(ll_night_mi);
                        ll_home_parent.addView(ll_night_mi);
                        ll_home_parent.setBackgroundColor(getResources().getColor(R.color.color_141414));
                    }
                }else {
                    if (ll_night_mi.getParent()!=ll_home_sh){
                        ll_home_parent.removeView(ll_night_mi);
                        ll_home_sh.addView(ll_night_mi);
                        ll_home_parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    }
                }
            }
        });
    }
    /**
     * Creates the container on first use; every bus subscription goes into it so onDestroy can
     * dispose of them together.
     */
    private void addSubscription(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }
    @Override
    public void onDestroy() {
        // Disposing the subscriptions here stops bus events from reaching the views and presenter
        // of a destroyed fragment.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
