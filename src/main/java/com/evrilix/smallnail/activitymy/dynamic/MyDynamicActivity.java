/*
 * Shows the signed-in user's own moments as a paged, pull-to-refresh list and lets the user like,
 * comment on, share, delete, pin or unpin them and change who can see them. Clicks on adapter rows
 * call presenter methods, and the presenter answers through the view callbacks below, which update
 * the adapter's current data in place. The fields pages and per together decide which page and
 * page size the next request uses. An RxBus subscription, started in initView and disposed in
 * onDestroy, reloads the list when another screen posts "dt_deta", and like or delete successes
 * post "dt_zy" for other screens.
 */
package com.evrilix.smallnail.activitymy.dynamic;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.details.DynamicDetailsActivity;
import com.evrilix.smallnail.activityhome.wholecomm.WholeCommentActivity;
import com.evrilix.smallnail.adapter.my.MyDynamicAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.utils.share.ShareUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wevey.selector.dialog.DialogDongtMore;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.DialogTipLeftRight;
import com.wevey.selector.dialog.bean.DongtMoreBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的动态
 */
public class MyDynamicActivity extends BaseAvtivity<MyDynamicContract.IPresenter> implements MyDynamicContract.IView {

    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.dynamic_recycler)
    RecyclerView dynamicRecycler;
    @BindView(R.id.tv_dynamic_no)
    LinearLayout tvDynamicNo;
    @BindView(R.id.dynamic_refreshLayout)
    SmartRefreshLayout dynamicRefreshLayout;

    private MyDynamicAdapter adapter;
    /**
     * Row position of the last like tap; clickZanSucc reads it to find which row to update, so a
     * later tap before the reply arrives moves it.
     */
    private int dianzanPosi;
    /**
     * Row position chosen by a long press or the "more" button; delDynamicSucc removes this index
     * from the adapter's data.
     */
    private int delPosi;
    /**
     * Page number of the most recent list request; onLoadMore raises it before sending, so it
     * already names the requested page when the reply arrives.
     */
    private int pages = 1;
    /**
     * Options for the "more" dialog, cleared and rebuilt for the tapped row before each showing.
     */
    private List<DongtMoreBean> list = new ArrayList<>();
    /**
     * Page size for first-page reloads; it grows by 10 with each loaded extra page so a reload can
     * fetch every row shown so far in one request.
     */
    private int per = 10;
    private Disposable busDisposable;
    /**
     * True only while a load-more request is pending; myDynamicError uses it to decide whether to
     * roll pages back.
     */
    private boolean loadingMore;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_dynamic;
    }

    @Override
    protected MyDynamicContract.IPresenter createPresenter(IBaseView view) {
        return new MyDynamicPresenter(this);
    }

    @Override
    public void initView() {
        tvBassTitle.setText(R.string.title_my_dynamic);

        // First request: page 1 with 10 rows.
        mPresenter.myDynamic(String.valueOf(pages), String.valueOf(per));

        //下拉刷新
        dynamicRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A manual refresh resets both page and size, unlike the bus and pin reloads,
                // which keep the grown per.
                pages = 1;
                per = 10;
                mPresenter.myDynamic(String.valueOf(pages), String.valueOf(per));
                // Ends the refresh animation after 1500 ms whatever the request does; the result
                // is handled in myDynamicSucc or myDynamicError.
                refreshlayout.finishRefresh(1500);
            }
        });
        //上拉加载更多
        dynamicRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request, so a failed load-more must undo it in
                // myDynamicError; extra pages always ask for 10 rows.
                pages++;
                loadingMore = true;
                mPresenter.myDynamic(String.valueOf(pages), "10");
                refreshlayout.finishLoadMore(1500);
            }
        });
        //收到"dt_deta"消息时重新加载第一页
        busDisposable = RxBusUtils.getInstance().toObservable()
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object o) throws Exception {
                        return (EventMsg) o;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg eventMsg) throws Exception {
                        // Reloads from page 1 with the current per, so one request covers all rows
                        // loaded so far.
                        if (eventMsg != null && eventMsg.getMsg().equals("dt_deta")) {
                            pages = 1;
                            mPresenter.myDynamic(String.valueOf(pages), String.valueOf(per));
                        }
                    }
                });
    }

    @Override
    public void initData() {
        //RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dynamicRecycler.setLayoutManager(manager);

        adapter = new MyDynamicAdapter(this);

        //RecyclerView
        dynamicRecycler.setAdapter(adapter);

        adapter.setOnItemClickLister(new MyDynamicAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View v, int posi) {
                // Opens the details screen, passing the moment ID as a string.
                int dongt_id = adapter.getCurrentData().get(posi).getMomentID();
                Intent intent = new Intent(MyDynamicActivity.this, DynamicDetailsActivity.class);
                intent.putExtra("dongt_id", String.valueOf(dongt_id));
                startActivity(intent);
            }
        });

        //点赞
        adapter.setOnZanClickLister(new MyDynamicAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View v, int posi) {
                // Stores the position before the request because clickZanSucc receives no row
                // index.
                dianzanPosi = posi;
                int dongt_id = adapter.getCurrentData().get(posi).getMomentID();
                mPresenter.clickZan(String.valueOf(dongt_id));
            }
        });
        //评论
        adapter.setOnPinglClickLister(new MyDynamicAdapter.OnPinglClickLister() {
            @Override
            public void onItemClick(View v, int posi) {
                // Passes the row's author, like count, comment count and like state so the comment
                // screen can show them without another fetch.
                int dongt_id = adapter.getCurrentData().get(posi).getMomentID();
                int fb_userid = adapter.getCurrentData().get(posi).getUserID();
                int zan_num = adapter.getCurrentData().get(posi).getLikeCount();
                int ping_num = adapter.getCurrentData().get(posi).getCommentCount();
                int zan_type = adapter.getCurrentData().get(posi).getHasLiked();
                Intent intent = new Intent(MyDynamicActivity.this, WholeCommentActivity.class);
                intent.putExtra("dongt_id", String.valueOf(dongt_id));
                intent.putExtra("fb_userid", String.valueOf(fb_userid));
                intent.putExtra("zan_num", zan_num);
                intent.putExtra("ping_num", ping_num);
                intent.putExtra("zan_type", zan_type);
                startActivity(intent);
            }
        });
        //分享
        adapter.setOnShareClickLister(new MyDynamicAdapter.OnShareClickLister() {
            @Override
            public void onItemClick(View v, int posi) {
                String dongt_id = String.valueOf(adapter.getCurrentData().get(posi).getMomentID());
                // The first image is shared, or the avatar when the moment has none.
                String user_image = "https://cdn.photos.example/" + adapter.getCurrentData().get(posi).getUserAvatar();
                // Uses the first image of the moment, or the author's avatar when the image list
                // is empty.
                String dongt_image = adapter.getCurrentData().get(posi).getImageUrls().isEmpty() ? user_image
                        : "https://cdn.photos.example/" + adapter.getCurrentData().get(posi).getImageUrls().get(0);
                String user_nickname = adapter.getCurrentData().get(posi).getUserName();
                // The add time is turned into a string and formatted for display by
                // FormatCurrentData.getTimeRange.
                String dongt_time = FormatCurrentData.getTimeRange(String.valueOf(adapter.getCurrentData().get(posi).getAddTime()));
                String dongt_txt = adapter.getCurrentData().get(posi).getShowContent();
                ShareUtils.setShare(MyDynamicActivity.this, dongt_id, dongt_image, user_image, user_nickname, dongt_time, dongt_txt);
            }
        });
        //删除（长按）
        adapter.setOnLongClickLister(new MyDynamicAdapter.OnLongClickLister() {
            @Override
            public void onItemClick(int posi) {
                // Remembers the row so delDynamicSucc can remove it once the server confirms.
                delPosi = posi;
                int momentID = adapter.getCurrentData().get(posi).getMomentID();
                delDynamic(String.valueOf(momentID));
            }
        });
        //更多
        adapter.setOnMoreClickLister(new MyDynamicAdapter.OnMoreClickLister() {
            @Override
            public void onItemClick(int posi) {
                delPosi = posi;
                // Option codes: 4 unpins, 5 pins, 1 everyone, 2 only me, 3 home page only; the
                // option for the current visibility is left out.
                list.clear();
                // A row with isTop 1 is pinned, so it is offered "unpin"; any other value offers
                // "pin".
                if (adapter.getCurrentData().get(posi).getIsTop() == 1) {
                    list.add(new DongtMoreBean("取消置顶", 4));
                } else {
                    list.add(new DongtMoreBean("置顶", 5));
                }
                int momentAuth = adapter.getCurrentData().get(posi).getMomentAuth();
                // Visibility 2 offers 1 and 3, visibility 3 offers 1 and 2, and any other value,
                // taken as 1, offers 2 and 3.
                if (momentAuth == 2) {
                    list.add(new DongtMoreBean("所有人可见", 1));
                    list.add(new DongtMoreBean("仅主页可见", 3));
                } else if (momentAuth == 3) {
                    list.add(new DongtMoreBean("所有人可见", 1));
                    list.add(new DongtMoreBean("仅自己可见", 2));
                } else {
                    list.add(new DongtMoreBean("仅自己可见", 2));
                    list.add(new DongtMoreBean("仅主页可见", 3));
                }
                int momentID = adapter.getCurrentData().get(posi).getMomentID();
                moreType(String.valueOf(momentID));
            }
        });

    }


    @Override
    public void myDynamicError(String error) {
        // Rolls back the increment from onLoadMore so the next pull retries the same page;
        // first-page errors leave pages alone.
        if (loadingMore && pages > 1) {
            pages--;
        }
        loadingMore = false;
        ToastUtil.showToast(this, error);
    }

    @Override
    public void myDynamicSucc(MyDynamicBean.ResBean res) {
        loadingMore = false;
        // An empty reply on page 1 shows the empty view and turns off load-more; an empty reply on
        // a later page changes nothing.
        if (res.getData() == null || res.getData().size() == 0) {
            if (pages == 1) {//代表无数据
                tvDynamicNo.setVisibility(View.VISIBLE);
                dynamicRecycler.setVisibility(View.GONE);
                dynamicRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (pages == 1) {
                dynamicRefreshLayout.setEnableLoadMore(true);
                tvDynamicNo.setVisibility(View.GONE);
                dynamicRecycler.setVisibility(View.VISIBLE);
                // Page 1 replaces the adapter data instead of appending to it.
                adapter.setData(res.getData());
                // Makes pages match the rows fetched: after two extra pages per is 30, a bus
                // reload fetches 30 rows as page 1, and pages becomes 3, so the next load-more
                // asks for page 4 with 10 rows.
                pages = per / 10;
            } else {
                // Each extra page adds 10 to per, so per tracks the total rows shown.
                per += 10;
                adapter.addData(res.getData());
            }
            // Load-more stops once the server reports that the current page is the last page.
            if (res.getCurrent_page() == res.getLast_page())
                dynamicRefreshLayout.setEnableLoadMore(false);
        }

    }

    @Override
    public void clickZanSucc(ClickZanBean result) {
        ToastUtil.showToast(this, result.getMsg());
        EventMsg msg = new EventMsg();
        // Tells other screens that a moment changed.
        msg.setMsg("dt_zy");
        RxBusUtils.getInstance().post(msg);
        // Sets the row's like state from the server and moves its count by one in the matching
        // direction: 5 becomes 6 after a like and 4 after an unlike.
        int status = result.getRes().getNowStatus();//1代表点击后显示为已点赞，否则已取消点赞
        adapter.getCurrentData().get(dianzanPosi).setHasLiked(status);
        int zan_num = adapter.getCurrentData().get(dianzanPosi).getLikeCount();
        if (status == 1) {
            adapter.getCurrentData().get(dianzanPosi).setLikeCount(zan_num + 1);
        } else {
            adapter.getCurrentData().get(dianzanPosi).setLikeCount(zan_num - 1);
        }
        // Rebinds only this row and passes a payload to the adapter.
        adapter.notifyItemChanged(dianzanPosi, "1121");
    }

    @Override
    public void delDynamicSucc(String msg) {
        ToastUtil.showToast(this, msg);
        EventMsg msg2 = new EventMsg();
        msg2.setMsg("dt_zy");
        RxBusUtils.getInstance().post(msg2);
        // Removes by the stored index from the adapter's current data, then redraws the whole
        // list.
        adapter.getCurrentData().remove(delPosi);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void zdDynamicSucc(String msg) {
        ToastUtil.showToast(MyDynamicActivity.this, msg);
        // Pinning changes the order, so the list reloads from page 1 with the current per.
        pages = 1;
        mPresenter.myDynamic(String.valueOf(pages), String.valueOf(per));
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Ends the RxBus subscription before the activity is destroyed, so later events do not
        // reach this activity.
        if (busDisposable != null) {
            busDisposable.dispose();
        }
        super.onDestroy();
    }

    //删除动态
    private void delDynamic(final String dongt_id) {
        // Asks for confirmation; only the right button sends the delete request, and the left one
        // just closes the dialog.
        new DialogTipLeftRight.Builder(MyDynamicActivity.this)
                .setHeight(1f)
                .setWidth(1f)
                .setTitle("提示")
                .setContentText("确认删除此条动态吗？")
                .setRightText("删除")
                .setRightTextColor(R.color.color_FF3C5E)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<DialogTipLeftRight>() {
                    @Override
                    public void clickLeftButton(DialogTipLeftRight dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(DialogTipLeftRight dialog, View view) {
                        mPresenter.delDynamic(dongt_id);
                        dialog.dismiss();
                    }
                }).build().show();
    }

    //更多操作：置顶、权限、删除
    private void moreType(final String dongt_id) {
        new DialogDongtMore.Builder(MyDynamicActivity.this)
                .setHeight(1f)
                .setWidth(1f)
                .setLists(list)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnDtMoreClickListener<DialogDongtMore>() {
                    @Override
                    public void clickTypeButton(DialogDongtMore dialog, int type) {
                        // Codes 4 and 5 both use the same pin call, which works as a toggle; the
                        // other codes are sent as the new visibility value.
                        if (type == 4 || type == 5) {//置顶或取消置顶
                            mPresenter.zhidingDynamic(dongt_id);
                        } else {//权限：1、所有人可见;2、自己可见;3、主页可见
                            mPresenter.quanXianDynamic(dongt_id, String.valueOf(type));
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void clickDelButton(DialogDongtMore dialog, View view) {
                        // Delete from this dialog still goes through the confirmation dialog in
                        // delDynamic.
                        delDynamic(dongt_id);
                        dialog.dismiss();
                    }
                }).build().show();
    }
}
