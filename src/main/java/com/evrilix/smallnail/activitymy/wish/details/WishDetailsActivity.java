/*
 * Shows one wish's details and comment list, loaded by the presenter from the wish id passed in
 * the intent, and lets the user like the wish, follow its owner, change the comment sort, and
 * reply to, copy, delete or report comments. initView reads the id, sends the first wishDetails
 * request with the current sort and wires the comment input; wishDetailsSucc then rebuilds every
 * view from the response, including a fresh comment adapter. Actions that change server state go
 * through mPresenter, inherited from the base class. cancelFollowSucc reloads directly, while
 * zanWishCommSucc posts a "wish_rw" RxBus event that the subscription made in initData turns into
 * a reload. The fields userID, commentID, sort and comment are written by the loader or the UI and
 * read by the click handlers.
 */
package com.evrilix.smallnail.activitymy.wish.details;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activityhome.report.ReportActivity;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.activitymy.dynamic.MyDynamicActivity;
import com.evrilix.smallnail.activitymy.wish.task.WishTaskActivity;
import com.evrilix.smallnail.adapter.my.wish.WishCommentListAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.WishDetailsBean;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.SeekBarUtils;
import com.evrilix.smallnail.utils.SoftKeyBoardListener;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.imageUtils.NineGridTestLayout;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.lookimage.CustomDotIndexProvider;
import com.evrilix.smallnail.utils.lookimage.CustomLoadingUIProvider;
import com.evrilix.smallnail.utils.lookimage.GlideSimpleLoader;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.utils.time.DateUtils;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.wevey.selector.dialog.DialogHomeSelect;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.DialogTipNotitle;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class WishDetailsActivity extends BaseAvtivity<WishDetailsContract.IPresenter> implements WishDetailsContract.IView {
    @BindView(R.id.tv_wish_title)
    TextView tvWishTitle;
    @BindView(R.id.iv_wish_icon)
    RoundImageView ivWishIcon;
    @BindView(R.id.tv_wish_name)
    TextView tvWishName;
    @BindView(R.id.tv_wish_time)
    TextView tvWishTime;
    @BindView(R.id.ll_wish_jd)
    LinearLayout llWishJd;
    @BindView(R.id.sb_wish_jd)
    SeekBar sbWishJd;
    @BindView(R.id.tv_wish_bfv)
    TextView tvWishBfv;
    @BindView(R.id.layout_nine_grid)
    NineGridTestLayout layoutNineGrid;
    @BindView(R.id.iv_wish_zan)
    ImageView ivWishZan;
    @BindView(R.id.tv_wish_zan)
    TextView tvWishZan;
    @BindView(R.id.tv_wish_pl)
    TextView tvWishPl;
    @BindView(R.id.tv_wish_num)
    TextView tvWishNum;
    @BindView(R.id.tv_wish_redu)
    TextView tvWishRedu;
    @BindView(R.id.tv_wish_rdcon)
    TextView tvWishRdcon;
    @BindView(R.id.tv_wish_gz)
    TextView tvWishGz;
    @BindView(R.id.ll_wish_gz)
    LinearLayout llWishGz;
    /**
     * Empty-state container, shown in place of wishRecycler when the loaded comment list has no
     * entries.
     */
    @BindView(R.id.tv_wish_no)
    LinearLayout tvWishNo;
    @BindView(R.id.wish_recycler)
    MyRecyclerView wishRecycler;
    @BindView(R.id.et_wish_con)
    EditText etWishCon;
    @BindView(R.id.ll_wish_perpl)
    LinearLayout llWishPerpl;
    /**
     * sort starts at "2". commentID is the comment being replied to, and empty or null means a
     * top-level comment on the wish. userID is the wish owner's id; it stays null until the first
     * successful load, which is why the follow and profile clicks check it.
     */
    private String sort = "2", wishID, commentID, userID;//"1:时间;2:热度"
    /**
     * Comment list from the last load; it is null before any load and is read by the sort toggle
     * to decide whether to refetch.
     */
    private List<WishDetailsBean.ResBean.CommentListBean> comment;
    /**
     * Uris of the wish images, rebuilt on every load in the same order as the grid's URL list so a
     * tapped grid position indexes the right image.
     */
    private List<Uri> dataList = new ArrayList<>();
    private ImageWatcherHelper iwHelper;
    /**
     * Created lazily by addSubscription and cleared in onDestroy.
     */
    private CompositeDisposable compositeDisposable;//RxBus订阅

    @Override
    protected WishDetailsContract.IPresenter createPresenter(IBaseView view) {
        return new WishDetailsPresenter(this);
    }

    @Override
    public void initView() {
        // The progress bar only displays the wish's progress; the user cannot change it.
        SeekBarUtils.setNoClick(sbWishJd);//SeekBar禁止点击、拖动

        //获取参数
        wishID = getIntent().getStringExtra("wish_id");

        // First load; the response arrives in wishDetailsSucc, or in wishDetailsError on failure.
        mPresenter.wishDetails(wishID, sort);

        //设置查看图片参数
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setIndexProvider(new CustomDotIndexProvider()) // 自定义page index指示器
                .setLoadingUIProvider(new CustomLoadingUIProvider()); // 自定义图片加载中...动画

        //软键盘监听
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //软键盘显示
            }

            @Override
            public void keyBoardHide(int height) {
                //软键盘隐藏
                if (TextUtils.isEmpty(etWishCon.getText().toString().trim())) {
                    commentID = "";
                    etWishCon.setHint("期待您的神评论...");
                }
            }
        });

        //设置软键盘
        etWishCon.setInputType(InputType.TYPE_CLASS_TEXT);//设置输入法为TYPE_CLASS_TEXT
        etWishCon.setImeOptions(EditorInfo.IME_ACTION_DONE);//设置输入为完成
        etWishCon.setOnEditorActionListener(new TextView.OnEditorActionListener() {//软键盘监听事件
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled: empty trimmed text shows a toast, otherwise the
                // text is sent with the current commentID. True is returned in both cases so the
                // action counts as consumed; other action ids return false.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String sendText = etWishCon.getText().toString().trim();
                    if (TextUtils.isEmpty(sendText)) {
                        ToastUtil.showToast(WishDetailsActivity.this, "请输入评论内容");
                    } else {
                        mPresenter.commentWish(wishID, sendText, commentID);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        //rxbus消息监听
        addSubscription(RxBusUtils.getInstance().toObservable()
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object o) throws Exception {
                        return (EventMsg) o;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg eventMsg) throws Exception {
                        if (eventMsg != null && eventMsg.getMsg().equals("wish_rw")) {//刷新心愿详情
                            mPresenter.wishDetails(wishID, sort);
                        }
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wish_details;
    }

    /**
     * Eight ids are bound, but the comment, speak and default branches do nothing.
     */
    @OnClick({R.id.ll_wish_back, R.id.ll_wish_per, R.id.ll_wish_jd, R.id.ll_wish_gz, R.id.ll_wish_redu, R.id.ll_wish_perpl, R.id.ll_wish_zan, R.id.ll_wish_zan_speak})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wish_back://返回
                finish();
                break;
            case R.id.ll_wish_gz://关注用户
                // userID is null until the first load succeeds, so a click made before that is
                // ignored.
                if (userID == null) {
                    break;
                }
                // The same call is made whatever the current follow state is; on success,
                // cancelFollowSucc reloads the page so the button reflects the new state.
                mPresenter.cancelFollow(userID);
                break;
            case R.id.ll_wish_jd://完成心愿 - 判断是否是你的心愿
                // The task screen opens only when the logged-in user's id matches the owner id
                // from the last load. wishDetailsSucc disables this layout for some statuses, and
                // a disabled view receives no clicks.
                if (UserHelper.getUser_id().equals(userID)) {
                    Intent taskIntent = new Intent(WishDetailsActivity.this, WishTaskActivity.class);
                    taskIntent.putExtra("wish_id", wishID);
                    startActivity(taskIntent);
                }
                break;
            case R.id.ll_wish_per://点击个人信息，进入个人页面
                if (userID == null) {
                    break;
                }
                // The user's own wish leads to MyDynamicActivity; anyone else's leads to
                // PersonalPagerActivity with the owner id under "others_info".
                if (userID.equals(UserHelper.getUser_id())) {
                    startActivity(new Intent(WishDetailsActivity.this, MyDynamicActivity.class));
                } else {
                    Intent intent = new Intent(WishDetailsActivity.this, PersonalPagerActivity.class);
                    intent.putExtra("others_info", userID);
                    startActivity(intent);
                }
                break;
            case R.id.ll_wish_redu://热度排序
                // Toggles between the two sort values. For example, starting from "2", a click
                // sets "1" and the label "按时间". A refetch happens only when comments are loaded;
                // otherwise the new value is just stored and used by the next wishDetails call.
                if (sort.equals("2")) {
                    sort = "1";
                    tvWishRedu.setText("按时间");
                } else {
                    sort = "2";
                    tvWishRedu.setText("按热度");
                }
                if (comment != null && comment.size() != 0) {
                    mPresenter.wishDetails(wishID, sort);
                }
                break;
            case R.id.ll_wish_perpl://评论
                break;
            case R.id.ll_wish_zan://给心愿点赞
                mPresenter.zanWish(wishID);
                break;
            case R.id.ll_wish_zan_speak:
                break;
            default:
                break;
        }
    }

    @Override
    public void wishDetailsError(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void zanWishCommSucc(String msg) {
        // Instead of reloading directly, posts "wish_rw"; this activity's own subscription in
        // initData receives it and reloads, and any other subscriber sees it too.
        ToastUtil.showToast(this, msg);
        //通知刷新
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("wish_rw");
        RxBusUtils.getInstance().post(eventMsg);
    }

    @Override
    public void cancelFollowSucc(String msg) {
        ToastUtil.showToast(this, msg);
        // Reloads this page directly, then posts "dt_deta" for other subscribers on the bus.
        mPresenter.wishDetails(wishID, sort);
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_deta");
        RxBusUtils.getInstance().post(eventMsg);
    }

    @Override
    public void wishDetailsSucc(WishDetailsBean.ResBean wishDetailsBean) {
        // Sets every view from the response, so each reload overwrites what the previous one
        // showed.
        tvWishTitle.setText(wishDetailsBean.getWishContent());
        Glide.with(this)
                .load("https://cdn.example/" + wishDetailsBean.getUserAvatar())
                .into(ivWishIcon);
        tvWishName.setText(wishDetailsBean.getUserName());
        tvWishTime.setText(DateUtils.stampToDateTime4(String.valueOf(wishDetailsBean.getAddTime())));

        //心愿状态
        int status = wishDetailsBean.getStatus();
        // Status 1 shows taskPercent times 100. The label goes through MoneyTrunUtils formatting,
        // while the progress bar truncates with an int cast, e.g. "0.375" gives progress 37.
        // Status 3 fixes both at 100; status 2 and any other value set 0. The layout is enabled
        // only for statuses 1 and 3.
        if (status == 1) {
            llWishJd.setEnabled(true);
            tvWishBfv.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(String.valueOf((Double.parseDouble(wishDetailsBean.getTaskPercent()) * 100)))));
            sbWishJd.setProgress((int) (Double.parseDouble(wishDetailsBean.getTaskPercent()) * 100));
        } else if (status == 2) {
            llWishJd.setEnabled(false);
            tvWishBfv.setText("0");
            sbWishJd.setProgress(0);
        } else if (status == 3) {
            llWishJd.setEnabled(true);
            tvWishBfv.setText("100");
            sbWishJd.setProgress(100);
        } else {
            llWishJd.setEnabled(false);
            tvWishBfv.setText("0");
            sbWishJd.setProgress(0);
        }

        //关注状态
        userID = String.valueOf(wishDetailsBean.getUserID());
        if (userID.equals(UserHelper.getUser_id())) {
            llWishGz.setVisibility(View.GONE);
        } else {
            llWishGz.setVisibility(View.VISIBLE);
            int followStatus = wishDetailsBean.getFollowStatus();//设置是否关注
            // followStatus 1 and 3 share the same colours and background and differ only in label;
            // any other value gets the unfollowed style.
            if (followStatus == 1) {
                tvWishGz.setText("已关注");
                tvWishGz.setTextColor(getResources().getColor(R.color.color_F42AB3));
                tvWishGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else if (followStatus == 3) {
                tvWishGz.setText("互关");
                tvWishGz.setTextColor(getResources().getColor(R.color.color_F42AB3));
                tvWishGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else {
                tvWishGz.setText("关注");
                tvWishGz.setTextColor(getResources().getColor(R.color.but_ffffff));
                tvWishGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
            }
        }

        // A hasLiked value of 1 gives the filled like icon; any other value gives the plain one.
        if (wishDetailsBean.getHasLiked() == 1) {
            ivWishZan.setImageResource(R.mipmap.hong_zan);
        } else {
            ivWishZan.setImageResource(R.mipmap.cz_zan);
        }

        tvWishZan.setText(NumberUtils.formatBigNum(String.valueOf(wishDetailsBean.getLikeCount())));
        tvWishPl.setText(NumberUtils.formatBigNum(String.valueOf(wishDetailsBean.getCommentCount())));
        // tvWishPl and tvWishNum both show the comment count.
        tvWishNum.setText(NumberUtils.formatBigNum(String.valueOf(wishDetailsBean.getCommentCount())));

        //图片赋值
        List<String> data = wishDetailsBean.getWishImages();
        // Cleared before refilling so images do not pile up across reloads. The grid and its click
        // listener are updated only when the response has images.
        dataList.clear();
        if (data.size() != 0) {
            List<String> url = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                url.add("https://cdn.example/" + data.get(i));
                dataList.add(Uri.parse("https://cdn.example/" + data.get(i)));
            }
            layoutNineGrid.setUrlList(url);

            layoutNineGrid.setOnItemClickLister(new NineGridTestLayout.OnItemClickLister() {
                @Override
                public void onItemClick(int position, String url, List<String> urlList) {
                    // Opens the viewer on the dataList field at the tapped position; both lists
                    // are filled in the same loop, so the indexes line up.
                    iwHelper.show(dataList, position);
                }
            });
        }

        // A new adapter and new listeners are created on each load, so the list always reflects
        // the latest response and sort.
        comment = wishDetailsBean.getCommentList();
        //无评论，显示暂无
        if (comment.size() == 0) {
            wishRecycler.setVisibility(View.GONE);
            tvWishNo.setVisibility(View.VISIBLE);
        } else {
            wishRecycler.setVisibility(View.VISIBLE);
            tvWishNo.setVisibility(View.GONE);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            wishRecycler.setLayoutManager(mLayoutManager);
            wishRecycler.setHasFixedSize(true);
            // With nested scrolling off, the list does not take part in nested scrolling with its
            // parent.
            wishRecycler.setNestedScrollingEnabled(false);
            WishCommentListAdapter wishCommentListAdapter = new WishCommentListAdapter(this, comment);
            wishRecycler.setAdapter(wishCommentListAdapter);
            wishCommentListAdapter.setOnZanClickLister(new WishCommentListAdapter.OnZanClickLister() {
                @Override
                public void onItemClick(View v, int position, String commentId) {
                    // Likes a single comment; success reaches zanWishCommSucc, which triggers a
                    // reload through the bus.
                    mPresenter.zanWishComm(commentId);
                }
            });
            wishCommentListAdapter.setOnItemClickLister(new WishCommentListAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View v, int position, String commentId, String toUserNa) {
                    // Picks the reply target. With no target, it is set and the hint changes.
                    // Tapping a different comment switches the target and clears the typed text.
                    // Tapping the same comment again keeps the text, e.g. A then B clears, while A
                    // then A keeps it.
                    if (TextUtils.isEmpty(commentID)) {
                        commentID = commentId;
                        etWishCon.setHint("回复：" + toUserNa);
                    } else if (!commentID.equals(commentId)) {
                        commentID = commentId;
                        etWishCon.getText().clear();
                        etWishCon.setHint("回复：" + toUserNa);
                    }
                    // The keyboard is raised in every branch, including a repeat tap on the
                    // current target.
                    FullScreen.showKeyboard(etWishCon, WishDetailsActivity.this);//软键盘弹起
                }
            });
            wishCommentListAdapter.setOnMoreClickLister(new WishCommentListAdapter.OnMoreClickLister() {
                @Override
                public void onItemClick(View v, int position, String commentId) {

                }
            });
            wishCommentListAdapter.setOnLongClickLister(new WishCommentListAdapter.OnLongClickLister() {
                @Override
                public void onItemClick(View v, int position, String commentId, String userId, String copy) {
                    // The author of a comment gets copy/delete (type 1); anyone else gets
                    // copy/report (type 2). The first item is copy in both lists, which selectType
                    // relies on.
                    if (userId.equals(UserHelper.getUser_id())) {
                        List<String> list = new ArrayList<>();
                        list.add("复制");
                        list.add("删除");
                        selectType(1, list, commentId, copy);
                    } else {
                        List<String> list = new ArrayList<>();
                        list.add("复制");
                        list.add("举报");
                        selectType(2, list, commentId, copy);
                    }
                }
            });
        }
    }

    /**
     * 单选对话框
     * 1删/复，2举/复
     */
    private void selectType(int type, List<String> list, String id, String copy) {
        // Position 0 copies the comment text in either mode. Position 1 needs a login token:
        // without one it opens LoginActivity, and with one it asks for confirmation, delete for
        // type 1 and report for type 2. The dialog is dismissed after any item click.
        DialogHomeSelect dialog = new DialogHomeSelect.Builder(WishDetailsActivity.this)//必须
                .setWidth(1.0f)//弹窗宽
                .setHeight(1.0f)//弹窗高
                .setLists(list)//条目标题
                .setPosition(-1)
                .setCanceledOnTouchOutside(false)//点击空白区域不关闭对话框
                .setOnclickListener(new DialogInterface.OnHomeSelectClickListener<DialogHomeSelect>() {
                    @Override
                    public void clickTypeButton(DialogHomeSelect dialog, View view, int position) {//条目点击监听
                        if (position == 0) {//复制"复制",
                            ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            clip.setText(copy);
                            ToastUtil.showToast(WishDetailsActivity.this, "复制成功");
                        } else if (position == 1) {
                            if (TextUtils.isEmpty(UserHelper.getToken())) {//"删除",   "举报"
                                Intent login = new Intent(WishDetailsActivity.this, LoginActivity.class);
                                startActivity(login);
                            } else {
                                if (type == 1) {//删除
                                    // Type 3 is passed to blacklist for deletion, and type 2 below
                                    // for reporting.
                                    blacklist(3, "删除评论后，将无法撤回", id);
                                } else if (type == 2) {//举报
                                    blacklist(2, "确认举报此条评论吗？", id);
                                }
                            }
                        }
                        dialog.dismiss();
                    }
                })
                .build();
        dialog.show();
        dialog.setOnFinishClickLister(new DialogHomeSelect.OnFinishClickLister() {
            @Override
            public void onItemClick() {

            }
        });
    }

    /**
     * 对话框
     * 2举报，3删除
     */
    private void blacklist(int type, String content, String id) {
        // Confirmation dialog where the left button only dismisses. The right button opens
        // ReportActivity for type 2, with "dy_report" set to 2 and the comment id, or asks the
        // presenter to delete the comment for type 3. Either way it then dismisses.
        new DialogTipNotitle.Builder(WishDetailsActivity.this)//必须
                .setHeight(1.0f)//弹窗高度
                .setWidth(1.0f)//弹窗宽度
                .setContentText(content)//设置内容
                .setRightText("确定")//确定按钮文字
                .setRightTextColor(R.color.color_FF3C5E)//确定按钮文字颜色
                .setCanceledOnTouchOutside(false)//点击空白区域不关闭对话框
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<DialogTipNotitle>() {//事件监听
                    @Override
                    public void clickLeftButton(DialogTipNotitle dialog, View view) {

                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(DialogTipNotitle dialog, View view) {

                        if (type == 2) {
                            Intent report = new Intent(WishDetailsActivity.this, ReportActivity.class);
                            report.putExtra("dy_report", 2);//类型
                            report.putExtra("content_id", id);//内容id
                            startActivity(report);
                        } else if (type == 3) {
                            mPresenter.delWishComm(id);
                        }

                        dialog.dismiss();
                    }
                }).build().show();
    }
    /**
     * RxBus
     */
    private void addSubscription(Disposable disposable) {
        // Created on first use, so initData's subscription always has a container to join.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * 解绑RxBus
     */
    @Override
    public void onDestroy() {
        if (compositeDisposable != null) {
            // clear disposes the bus subscription before the base teardown runs, so "wish_rw"
            // events posted afterwards no longer call mPresenter.wishDetails on this destroyed
            // screen.
            compositeDisposable.clear();
        }
        super.onDestroy();
    }

}
