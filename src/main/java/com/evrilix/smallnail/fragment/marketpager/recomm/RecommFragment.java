/*
 * Shows the recommended moments feed in a paged, pull-to-refresh list and relays taps on follow,
 * like, comment, share, avatar and item to the presenter or to other screens. initView reads the
 * coordinates from the arguments, loads page 1, subscribes to RxBus so that a set of messages
 * reloads page 1, and wires refresh and load-more. initData builds the adapter and its tap
 * listeners. Replies come back through the contract's view methods, which fill or extend the
 * adapter and patch single rows in place. pages, per and the two saved row positions are shared
 * between the listeners and those replies.
 */
package com.evrilix.smallnail.fragment.marketpager.recomm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.details.DynamicDetailsActivity;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activityhome.wholecomm.WholeCommentActivity;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.activitymy.dynamic.MyDynamicActivity;
import com.evrilix.smallnail.adapter.circle.RecommAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.utils.share.ShareUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class RecommFragment extends BaseFragment<RecommContract.IPresenter> implements RecommContract.IView {

    @BindView(R.id.recomm_recycler)
    MyRecyclerView recommRecycler;

    @BindView(R.id.recomm_refreshLayout)
    SmartRefreshLayout recommRefreshLayout;

    @BindView(R.id.tv_recomm_no)
    LinearLayout tvRecommNo;

    /**
     * Page number sent with the next request. When a reply arrives while it is 1, the list is
     * replaced rather than appended.
     */
    private int pages = 1;
    /**
     * Rows loaded so far, in steps of 10. Load-more derives the next page from it, and a
     * pull-to-refresh resets it to 10.
     */
    private int per = 10;
    private RecommAdapter adapter;
    /**
     * Both coordinates stay empty strings when the arguments carry an empty list.
     */
    private String latitude ;
    private String longitude ;
    /**
     * Created lazily by addSubscription and cleared in onDestroy.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Row index of the last follow tap, read back in cancelFollowSucc to find which user's rows to
     * update.
     */
    private int guanzhuPosi;
    /**
     * Row index of the last like tap, read back in clickZanSucc.
     */
    private int dianzanPosi;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recomm;
    }

    @Override
    protected RecommContract.IPresenter createPresenter(IBaseView mBaseView) {
        return new RecommPresenter(this);
    }

    @Override
    public void initView() {
        //取出经纬度
        Bundle bundle = getArguments();
        // The arguments must be set and must hold a serializable list under quanz_list. A
        // non-empty list needs at least two entries, latitude first and then longitude.
        List<String> stringList = (List<String>) bundle.getSerializable("quanz_list");
        if (stringList.size() == 0){
           latitude = "";
           longitude = "";
        }else {
            latitude = stringList.get(0);
            longitude = stringList.get(1);
        }
        // First load: page 1 with the default size of 10.
        mPresenter.myDynamic(String.valueOf(pages),latitude,longitude, String.valueOf(per));

        //注册Rxbus
        Disposable subscribe = RxBusUtils.getInstance()
                .toObservable().map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                // Every object posted on the bus is cast to EventMsg here, so the bus must carry
                // only EventMsg values.
                return (EventMsg) o;
            }
        })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg eventMsg) throws Exception {
                        // Each message named below does the same thing: it sets pages to 1 and
                        // reloads, so the reply replaces the list. Any other message is ignored,
                        // including the dt_tj this fragment posts itself.
                        if (eventMsg != null){
                            if (eventMsg.getMsg().equals("jiep_zan")){
                                pages = 1;
                                mPresenter.myDynamic(String.valueOf(pages),latitude,longitude, String.valueOf(per));

                            }else  if (eventMsg.getMsg().equals("jiep_rq")){
                                pages = 1;
                                mPresenter.myDynamic(String.valueOf(pages),latitude,longitude, String.valueOf(per));

                            }else  if (eventMsg.getMsg().equals("jiep_pl")){
                                pages = 1;
                                mPresenter.myDynamic(String.valueOf(pages),latitude,longitude, String.valueOf(per));

                            }else  if (eventMsg.getMsg().equals("home_dzh")){
                                pages = 1;
                                mPresenter.myDynamic(String.valueOf(pages),latitude,longitude, String.valueOf(per));

                            }else  if (eventMsg.getMsg().equals("yc_dt")){
                                pages = 1;
                                mPresenter.myDynamic(String.valueOf(pages),latitude,longitude, String.valueOf(per));

                            }else  if (eventMsg.getMsg().equals("sjs_dt")){
                                pages = 1;
                                mPresenter.myDynamic(String.valueOf(pages),latitude,longitude, String.valueOf(per));

                            }else  if (eventMsg.getMsg().equals("sjs_sjdk")){
                                pages = 1;
                                mPresenter.myDynamic(String.valueOf(pages),latitude,longitude, String.valueOf(per));

                            }else  if (eventMsg.getMsg().equals("dt_deta")){
                                pages = 1;
                                mPresenter.myDynamic(String.valueOf(pages),latitude,longitude, String.valueOf(per));

                            }else  if (eventMsg.getMsg().equals("dt_zy")){
                                pages = 1;
                                mPresenter.myDynamic(String.valueOf(pages),latitude,longitude, String.valueOf(per));

                            }else  if (eventMsg.getMsg().equals("ht_zr")){
                                pages = 1;
                                mPresenter.myDynamic(String.valueOf(pages),latitude,longitude, String.valueOf(per));

                            }else  if (eventMsg.getMsg().equals("ht_zx")){
                                pages = 1;
                                mPresenter.myDynamic(String.valueOf(pages),latitude,longitude, String.valueOf(per));

                            }else  if (eventMsg.getMsg().equals("sous_dt")){
                                pages = 1;
                                mPresenter.myDynamic(String.valueOf(pages),latitude,longitude, String.valueOf(per));

                            }else  if (eventMsg.getMsg().equals("dt_qz")){
                                pages = 1;
                                mPresenter.myDynamic(String.valueOf(pages),latitude,longitude, String.valueOf(per));

                            }else  if (eventMsg.getMsg().equals("dt_fj")){
                                pages = 1;
                                mPresenter.myDynamic(String.valueOf(pages),latitude,longitude, String.valueOf(per));

                            }else  if (eventMsg.getMsg().equals("home_yc")){
                                pages = 1;
                                mPresenter.myDynamic(String.valueOf(pages),latitude,longitude, String.valueOf(per));

                            }else if (eventMsg.getMsg().equals("dt_gz")){
                                pages = 1;
                                mPresenter.myDynamic(String.valueOf(pages),latitude,longitude, String.valueOf(per));

                            }
                        }
                    }
                });
        // The subscription is kept so that onDestroy can dispose it.
        addSubscription(subscribe);
        //上拉加载下拉刷新
        recommRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 with per back to 10.
                pages = 1;
                per = 10;
                mPresenter.myDynamic(String.valueOf(pages),latitude,longitude, String.valueOf(per));
                // The spinner closes after 1500 ms whatever the reply; the rows change only when
                // myDynamicSucc runs.
                refreshLayout.finishRefresh(1500);
            }
        });
        recommRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page follows from the rows already loaded. With per at 10 this asks for
                // page 2; after that page arrives per becomes 20, so the next scroll asks for page
                // 3. The page size sent here is fixed at 10.
                pages = per / 10 + 1;
                mPresenter.myDynamic(String.valueOf(pages),latitude, longitude,"10");
                refreshLayout.finishLoadMore(1500);
            }
        });
    }

    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recommRecycler.setLayoutManager(layoutManager);
        recommRecycler.setHasFixedSize(true);
        recommRecycler.setNestedScrollingEnabled(false);
        // The adapter owns the row list, and every listener below looks rows up with
        // getCurrentData().get(posi).
        adapter = new RecommAdapter(getActivity());
        recommRecycler.setAdapter(adapter);
        //给关注按钮设置点击回调
        adapter.setOnFollowClickLister(new RecommAdapter.OnFollowClickLister() {
            @Override
            public void onItemClick(View item, int posi) {
                // With no token the tap opens the login screen and sends no request. The same
                // check guards the like, comment and share taps, but not the avatar or item taps.
                if (TextUtils.isEmpty(UserHelper.getToken())){
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    // The position is saved before the request because cancelFollowSucc receives
                    // no position of its own.
                    guanzhuPosi = posi;
                    int otherID = adapter.getCurrentData().get(posi).getUserID();
                    // cancelFollow is sent for every follow tap, whatever the row's current
                    // status; cancelFollowSucc then changes the status by its mapping.
                    mPresenter.cancelFollow(String.valueOf(otherID));
                }
            }
        });
        //给点击赞图标设置点击回调
        adapter.setOnZanClickLister(new RecommAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View item, int posi) {
                if (TextUtils.isEmpty(UserHelper.getToken())){
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    // Saved for clickZanSucc, which updates this row by index.
                    dianzanPosi = posi;
                    int dongt_id = adapter.getCurrentData().get(posi).getMomentID();
                    mPresenter.clickZan(String.valueOf(dongt_id));
                }
            }
        });
        //点击图片跳转个人中心页面
        adapter.setOnPagerClickLister(new RecommAdapter.OnPagerClickLister() {
            @Override
            public void onItemClick(View item, int posi) {
                int userID = adapter.getCurrentData().get(posi).getUserID();
                String strid = String.valueOf(userID);
                String userId = UserHelper.getUser_id();
                // The ids are compared as strings. The user's own avatar opens MyDynamicActivity,
                // and any other avatar opens PersonalPagerActivity with the id in others_info.
                if (strid.equals(userId)){
                    Intent intent = new Intent(getActivity(), MyDynamicActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getActivity(), PersonalPagerActivity.class);
                    intent.putExtra("others_info", strid);
                    startActivity(intent);
                }
            }
        });
        //点击item跳转动态详情页面
        adapter.setOnItemClickLister(new RecommAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View item, int posi) {
                int dongt_id = adapter.getCurrentData().get(posi).getMomentID();
                Intent intent = new Intent(getActivity(), DynamicDetailsActivity.class);
                // The moment id travels as a string extra under dongt_id.
                intent.putExtra("dongt_id", String.valueOf(dongt_id));
                startActivity(intent);
            }
        });
        //点击评论跳转评论详情页面
        adapter.setOnPinglClickLister(new RecommAdapter.OnPinglClickLister() {
            @Override
            public void onItemClick(View item, int posi) {
                if (TextUtils.isEmpty(UserHelper.getToken())){
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    int dongt_id = adapter.getCurrentData().get(posi).getMomentID();
                    int fb_userid = adapter.getCurrentData().get(posi).getUserID();
                    int zan_num = adapter.getCurrentData().get(posi).getLikeCount();
                    int ping_num = adapter.getCurrentData().get(posi).getCommentCount();
                    int zan_type = adapter.getCurrentData().get(posi).getHasLiked();
                    Intent intent = new Intent(getActivity(), WholeCommentActivity.class);
                    intent.putExtra("dongt_id", String.valueOf(dongt_id));
                    intent.putExtra("fb_userid", String.valueOf(fb_userid));
                    // The counts and the like state go as int extras while both ids go as strings,
                    // so the comment screen must read each with the matching type.
                    intent.putExtra("zan_num", zan_num);
                    intent.putExtra("ping_num", ping_num);
                    intent.putExtra("zan_type", zan_type);
                    startActivity(intent);
                }
            }
        });
        //点击分享按钮弹出分享框
        adapter.setOnShareClickLister(new RecommAdapter.OnShareClickLister() {
            @Override
            public void onItemClick(View item, int posi) {
                if (TextUtils.isEmpty(UserHelper.getToken())){
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    String dongt_id = String.valueOf(adapter.getCurrentData().get(posi).getMomentID());
                    // Paths from the data are relative and get a fixed host prefix. A moment
                    // without images shares the avatar.
                    String user_img = "https://cdn.xiaonail.com/"+adapter.getCurrentData().get(posi).getUserAvatar();
                    String first_img = adapter.getCurrentData().get(posi).getImageUrls().isEmpty() ? user_img
                            : "https://cdn.xiaonail.com/"+adapter.getCurrentData().get(posi).getImageUrls().get(0);
                    String user_name = adapter.getCurrentData().get(posi).getUserName();
                    // addTime is turned into a string and formatted by
                    // FormatCurrentData.getTimeRange before sharing.
                    String startTime = FormatCurrentData.getTimeRange(String.valueOf(adapter.getCurrentData().get(posi).getAddTime()));
                    String showContent = adapter.getCurrentData().get(posi).getShowContent();
                    ShareUtils.setShare(getActivity(),dongt_id,first_img,user_img,user_name,startTime,showContent);
                }
            }
        });
    }

    @Override
    public void myDynamicError(String msg) {
        // Errors from all three requests end here as a toast, and the list is left as it was.
        ToastUtil.showToast(getActivity(),msg);
    }
    //获取数据
    @Override
    public void myDynamicSucc(MyDynamicBean.ResBean res) {
        // An empty reply on a later page changes nothing and leaves load-more enabled. Only on
        // page 1 does it show the empty view and turn load-more off.
        if (res.getData() == null || res.getData().size() == 0){
            //显示没有数据
            if (pages == 1){
                tvRecommNo.setVisibility(View.VISIBLE);
                recommRecycler.setVisibility(View.GONE);
                recommRefreshLayout.setEnableLoadMore(false);
            }
        }else {
            //展示数据
            if (pages == 1){
                // A page-1 reply with rows replaces every row and undoes any earlier empty state.
                recommRefreshLayout.setEnableLoadMore(true);
                tvRecommNo.setVisibility(View.GONE);
                recommRecycler.setVisibility(View.VISIBLE);
                //设置数据适配器
                adapter.setData(res.getData());
            }else {
                // per grows by 10 only when a later page brings rows, which keeps the next
                // load-more request one page ahead. For example, per at 20 after page 2 makes the
                // next request page 3.
                per += 10;
                adapter.addData(res.getData());
            }
            int cur_page = res.getCurrent_page();
            int last_page = res.getLast_page();
            // Reaching the server's last page turns load-more off until a page-1 reply with rows
            // enables it again.
            if (cur_page == last_page){
                recommRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void cancelFollowSucc(CancelFollowBean bean) {
        ToastUtil.showToast(getActivity(),bean.getMsg());
        // The old status is read from the tapped row before any row changes. Every row by the same
        // user then gets the same new status, so several moments of one author stay consistent.
        int follow_type = adapter.getCurrentData().get(guanzhuPosi).getFollowStatus();
        int otherid = adapter.getCurrentData().get(guanzhuPosi).getUserID();
        //刷新数据
        for (int i = 0;i < adapter.getCurrentData().size();i++){
            int item_otherid = adapter.getCurrentData().get(i).getUserID();
            if (item_otherid == otherid){
                // The mapping is 1 to 4, 3 to 2, 2 to 3, and any other value to 1. For example, a
                // row at 2 turns to 3, and a second tap turns it back to 2.
                if (follow_type == 1){
                    adapter.getCurrentData().get(i).setFollowStatus(4);
                }else if(follow_type == 3){
                    adapter.getCurrentData().get(i).setFollowStatus(2);
                }else if (follow_type == 2){
                    adapter.getCurrentData().get(i).setFollowStatus(3);
                }else {
                    adapter.getCurrentData().get(i).setFollowStatus(1);
                }
                // A non-null payload makes RecyclerView call the adapter's payload bind for this
                // row instead of a full rebind.
                adapter.notifyItemChanged(i,"1121");
            }
        }

        // dt_tj is posted for other bus subscribers. This fragment's own subscriber has no branch
        // for it, so no reload follows here.
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_tj");
        RxBusUtils.getInstance().post(eventMsg);
    }

    @Override
    public void clickZanSucc(ClickZanBean bean) {
        ToastUtil.showToast(getActivity(),bean.getMsg());
        // The server's new like state decides the count change. With a count of 5, state 1 gives 6
        // and any other state gives 4.
        int now_type = bean.getRes().getNowStatus();
        adapter.getCurrentData().get(dianzanPosi).setHasLiked(now_type);
        int oldNumber = adapter.getCurrentData().get(dianzanPosi).getLikeCount();
        if (now_type == 1){
            adapter.getCurrentData().get(dianzanPosi).setLikeCount( oldNumber+1);
        }else {
            adapter.getCurrentData().get(dianzanPosi).setLikeCount( oldNumber-1);
        }
        // Only the tapped row is rebound, with the same payload used for follow changes.
        adapter.notifyItemChanged(dianzanPosi,"1121");
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_tj");
        RxBusUtils.getInstance().post(eventMsg);

    }

    //添加订阅者
    private void addSubscription(Disposable disposable) {
        // Lazy creation lets the first subscription arrive before anything else has set up the
        // container.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    //关闭订阅者
    @Override
    public void onDestroy() {
        if (compositeDisposable != null) {
            // clear disposes every added subscription, so bus messages stop reaching the presenter
            // once the fragment is destroyed; the container itself stays usable.
            compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
