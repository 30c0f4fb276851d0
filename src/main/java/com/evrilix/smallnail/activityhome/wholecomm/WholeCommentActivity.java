/*
 * Shows every comment on one moment and lets the user post comments or replies, like the moment or
 * single comments, delete their own comments, report other comments and share the moment. initView
 * reads the moment id and counts from the Intent, then asks the presenter for the comment list and
 * the moment details, adding a location fix when UserHelper.getLocation() is true. The presenter
 * answers through the IView callbacks below. commentID is shared state: null or empty means a new
 * top-level comment, otherwise it holds the id of the comment being replied to. Every successful
 * write posts a "dt_deta" RxBus event, and the comment writes also reload the list.
 */
package com.evrilix.smallnail.activityhome.wholecomm;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activityhome.report.ReportActivity;
import com.evrilix.smallnail.activitymy.dynamic.MyDynamicActivity;
import com.evrilix.smallnail.adapter.circle.WholeCommentAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.DynamicDetailsBean;
import com.evrilix.smallnail.bean.market.MoreCommentBean;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.LongitudeUtils;
import com.evrilix.smallnail.utils.SoftKeyBoardListener;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.utils.share.ShareUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.wevey.selector.dialog.DialogHomeSelect;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.DialogTipNotitle;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 全部评论
 */
public class WholeCommentActivity extends BaseAvtivity<WholeCommentContract.IPresenter> implements WholeCommentContract.IView {

    //动态ID
    private String momentID;
    //访问ID
    private String fbuserid;

    //赞次数
    private int zanNum;
    //评论次数
    private int pingNum;

    //评论ID
    private String commentID;


    //分享
    private String image;
    /**
     * These share fields, like image, stay null until dynamicDetailsSucc fills them, so a share
     * tapped before that passes nulls to ShareUtils.
     */
    private String userAvatar;
    private String dyName;
    private String time;
    private String showContent;


    /**
     * Assigned by the companion binding class and set back to null by its unbind.
     */
    @BindView(R.id.more_recycler)
    MyRecyclerView moreRecycler;
    /**
     * Empty-state container, shown in place of moreRecycler when moreCommentSucc gets no rows.
     */
    @BindView(R.id.tv_dele_no)
    LinearLayout tvMoreNo;
    @BindView(R.id.et_more_con)
    EditText etMoreCon;
    @BindView(R.id.iv_more_zan)
    ImageView ivMoreZan;
    @BindView(R.id.tv_more_zan)
    TextView tvMoreZan;
    @BindView(R.id.tv_more_pl)
    TextView tvMorePl;


    /**
     * The passed view is ignored; the presenter is handed this activity directly.
     */
    @Override
    protected WholeCommentContract.IPresenter createPresenter(IBaseView view) {
        return new WholeCommentPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_whole_comment;
    }

    @Override
    public void initView() {

        // Missing extras give null ids and zero counts. zan_type 1 shows the liked icon and any
        // other value shows the plain one, the same split that clickZanSucc applies to nowStatus.
        momentID = getIntent().getStringExtra("dongt_id");
        fbuserid = getIntent().getStringExtra("fb_userid");
        zanNum = getIntent().getIntExtra("zan_num", 0);
        pingNum = getIntent().getIntExtra("ping_num", 0);
        int zanType = getIntent().getIntExtra("zan_type", 0);

        mPresenter.moreComment(momentID, "2");


        tvMoreZan.setText(NumberUtils.formatBigNum(String.valueOf(zanNum)));
        tvMorePl.setText(NumberUtils.formatBigNum(String.valueOf(pingNum)));

        if (zanType == 1) {
            ivMoreZan.setImageResource(R.mipmap.hong_zan);
        } else {
            ivMoreZan.setImageResource(R.mipmap.cz_zan);
        }


        // With location on, the details request waits for a location fix and sends list element 0
        // as longitude and element 1 as latitude. Otherwise it goes out at once with empty
        // coordinates.
        if (UserHelper.getLocation()) {


            LongitudeUtils longitudeUtils = new LongitudeUtils();
            longitudeUtils.initListener();
            longitudeUtils.startLocation(this);

            longitudeUtils.setLongitudeHandler(new LongitudeUtils.LongitudeHandler() {
                @Override
                public void longitudeSuccess(List<String> list) {

                    String longitude = list.get(0);
                    String latitude = list.get(1);

                    mPresenter.dynamicDetails(momentID, "2", longitude, latitude);
                }
            });


        } else {


            mPresenter.dynamicDetails(momentID, "2", "", "");
        }


    }

    @Override
    public void initData() {


        // Single-line text with a Done key, so Done acts as the send button handled below.
        etMoreCon.setInputType(InputType.TYPE_CLASS_TEXT);
        etMoreCon.setImeOptions(EditorInfo.IME_ACTION_DONE);

        etMoreCon.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isSend = false;

                // Done returns true even when the text is empty, which consumes the action so the
                // editor's default Done handling does not run. Other actions return false.
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    String con = etMoreCon.getText().toString().trim();

                    if (TextUtils.isEmpty(con)) {
                        ToastUtil.showToast(WholeCommentActivity.this, "请输入评论内容");
                    } else {
                        // commentID is null or empty for a top-level comment, or holds the id
                        // picked in the row tap handler for a reply.
                        mPresenter.commentCont(momentID, con, commentID);
                    }
                    isSend = true;
                }

                return isSend;
            }
        });


        //监听键盘隐藏
        new SoftKeyBoardListener(this).setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {

                //隐藏键盘-评论动态

                String con = etMoreCon.getText().toString().trim();
                // Hiding the keyboard with text still typed keeps the reply target. Only an empty
                // box falls back to a top-level comment.
                if (TextUtils.isEmpty(con)) {

                    commentID = "";
                    etMoreCon.setHint("期待您的神评论");

                }


            }
        });


    }



    @OnClick({R.id.ll_more_back, R.id.ll_more_fx, R.id.ll_more_zan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_more_back:

                finish();

                break;
            case R.id.ll_more_fx:
                ShareUtils.setShare(this, momentID, image, userAvatar, dyName, time, showContent);

                break;
            case R.id.ll_more_zan:

                // The result of the like toggle and the new state come back in clickZanSucc.
                mPresenter.clickZan(momentID);
                break;
        }
    }

    @Override
    public void moreCommentError(String msg) {


        // Only shows the message. The list and the empty-state views keep whatever visibility they
        // had.
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void dynamicDetailsSucc(DynamicDetailsBean.ResBean bean) {


        // The first image becomes the share picture, or null when the moment has none.
        // getImageUrls must not return null here.
        image = bean.getImageUrls().isEmpty() ? null : bean.getImageUrls().get(0);
        userAvatar = bean.getUserAvatar();
        dyName = bean.getUserName();
        // addTime is turned into a relative time string for the share card.
        time = FormatCurrentData.getTimeRange(String.valueOf(bean.getAddTime()));
        showContent = bean.getShowContent();
    }

    @Override
    public void moreCommentSucc(List<MoreCommentBean.ResBean> list) {

        // Each successful load builds a new adapter with new listeners, so every reload after a
        // write replaces them.
        if (list != null && list.size() != 0) {

            moreRecycler.setVisibility(View.VISIBLE);
            tvMoreNo.setVisibility(View.GONE);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            moreRecycler.setLayoutManager(layoutManager);
            moreRecycler.setHasFixedSize(true);
            moreRecycler.setNestedScrollingEnabled(false);
            WholeCommentAdapter adapter = new WholeCommentAdapter(this, list);
            moreRecycler.setAdapter(adapter);

            //回复
            adapter.setOnItemClickLister(new WholeCommentAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View view, int position, String CommID, String name) {

                    // Tapping a row makes that comment the reply target. Tapping a different row
                    // clears any typed text and switches the target; tapping the current target
                    // again keeps the text. In every case the keyboard opens.
                    if (TextUtils.isEmpty(commentID)) {

                        commentID = CommID;
                        etMoreCon.setHint("回复：" + name);
                    } else {

                        if (!commentID.equals(CommID)) {

                            commentID = CommID;
                            etMoreCon.getText().clear();
                            etMoreCon.setHint("回复：" + name);
                        }
                    }

                    FullScreen.showKeyboard(etMoreCon, WholeCommentActivity.this);

                }
            });

            //点击个人中心
            adapter.setOnPersonClickLister(new WholeCommentAdapter.OnPersonClickLister() {
                @Override
                public void onItemClick(View view, int position, String userid) {

                    //点击自己头像-我的动态
                    if (userid.equals(UserHelper.getUser_id())) {

                        startActivity(new Intent(WholeCommentActivity.this, MyDynamicActivity.class));

                    } else {

                        //根据用户ID进入个人中心

                        Intent intent2 = new Intent(WholeCommentActivity.this, PersonalPagerActivity.class);
                        intent2.putExtra("others_info", userid);

                        startActivity(intent2);
                    }

                }
            });


            //点赞
            adapter.setOnZanClickLister(new WholeCommentAdapter.OnZanClickLister() {
                @Override
                public void onItemClick(View view, int position, String comid) {

                    // Comment likes are not counted locally. zanCommentSucc reloads the whole list
                    // instead.
                    mPresenter.zanComment(comid);
                }
            });


            //长按复制
            adapter.setOnLongClickLister(new WholeCommentAdapter.OnLongClickLister() {
                @Override
                public void onItemClick(View view, int position, String comid, String userid, String con) {


                    // Menu item 0 is always copy. Item 1 is delete for the user's own comment
                    // (type 1) and report for anyone else's (type 2), and selectType decodes it
                    // that way.
                    if (userid.equals(UserHelper.getUser_id())) {

                        //删除
                        List<String> list = new ArrayList<>();
                        list.add("复制");
                        list.add("删除");
                        selectType(1, list, comid, con);

                    } else {

                        //举报
                        List<String> list = new ArrayList<>();
                        list.add("复制");
                        list.add("举报");
                        selectType(2, list, comid, con);

                    }

                }
            });


        } else {
            //暂无数据
            moreRecycler.setVisibility(View.GONE);
            tvMoreNo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void zanCommentSucc(String msg) {

        ToastUtil.showToast(this, msg);

        //全局刷新
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_deta");
        RxBusUtils.getInstance().post(eventMsg);

        mPresenter.moreComment(momentID, "2");
    }

    @Override
    public void commentContSucc(String msg) {

        //隐藏键盘
        FullScreen.hideKeyboard(this);

        ToastUtil.showToast(this, "评论成功");
        // The reply target is reset before the reload, so the next send is a top-level comment.
        commentID = "";
        etMoreCon.getText().clear();
        etMoreCon.setHint("期待您的神评论");


        //全局刷新
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_deta");
        RxBusUtils.getInstance().post(eventMsg);

        mPresenter.moreComment(momentID, "2");


        //评论增加
        pingNum++;
        // The local count goes up without waiting for the reload and is shown as a raw number.
        tvMorePl.setText(String.valueOf(pingNum));
    }

    @Override
    public void clickZanSucc(ClickZanBean bean) {

        ToastUtil.showToast(this, bean.getMsg());

        // nowStatus 1 means the moment is now liked: red icon and the count goes up. Any other
        // status shows the plain icon and the count goes down, so the count follows the server's
        // toggle, not the tap.
        if (bean.getRes().getNowStatus() == 1) {
            ivMoreZan.setImageResource(R.mipmap.hong_zan);

            zanNum++;
            tvMoreZan.setText(String.valueOf(zanNum));

        } else {
            ivMoreZan.setImageResource(R.mipmap.cz_zan);

            zanNum--;
            tvMoreZan.setText(String.valueOf(zanNum));

        }

        //全局刷新
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_deta");
        RxBusUtils.getInstance().post(eventMsg);

    }


    @Override
    public void delCommentSucc(String msg) {

        // Only the list is reloaded and the RxBus event sent. pingNum and tvMorePl keep their
        // current values.
        ToastUtil.showToast(this, msg);

        //全局刷新
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_deta");
        RxBusUtils.getInstance().post(eventMsg);

        mPresenter.moreComment(momentID, "2");
    }


    //自定义弹出框
    private void selectType(final int type, List<String> list, final String commentID, final String copy) {

        // The commentID parameter shadows the field, so the dialog acts on the long-pressed
        // comment, not the current reply target. Position 0 copies the text. Position 1 maps type
        // 1 to a delete confirmation (blacklist type 3) and type 2 to a report confirmation
        // (blacklist type 2). The dialog closes after either.
        DialogHomeSelect dialogHomeSelect = new DialogHomeSelect.Builder(this)
                .setHeight(1f)
                .setWidth(1f)
                .setLists(list)
                .setPosition(-1)   // init select position
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnHomeSelectClickListener<DialogHomeSelect>() {
                    @Override
                    public void clickTypeButton(DialogHomeSelect dialog, View button, int position) {

                        if (position == 0) {

                            // 获取系统剪贴板
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                            // 将文本复制到剪贴板
                            clipboard.setText(copy);

                            ToastUtil.showToast(WholeCommentActivity.this, "复制成功");

                        } else if (position == 1) {


                            if (type == 1) {


                                blacklist(3, "删除评论后，将无法撤回", commentID);
                            } else if (type == 2) {


                                blacklist(2, "确认举报此条评论吗？", commentID);
                            }


                        }

                        dialog.dismiss();
                    }
                }).build();
        dialogHomeSelect.show();
        // The finish listener is attached after show() and does nothing.
        dialogHomeSelect.setOnFinishClickLister(new DialogHomeSelect.OnFinishClickLister() {
            @Override
            public void onItemClick() {

            }
        });


    }


    //判断弹出框
    private void blacklist(final int type, String msg, final String commentID) {

        // Confirmation step. The left button only dismisses. The right button, for type 2, opens
        // ReportActivity with dy_report 2 and the comment id; for type 3 it asks the presenter to
        // delete the comment.
        DialogTipNotitle dialogTip = new DialogTipNotitle.Builder(this)
                .setHeight(1)
                .setWidth(1)
                .setContentText(msg)
                .setRightText("确定")
                .setRightTextColor(R.color.color_FF3C5E)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<DialogTipNotitle>() {
                    @Override
                    public void clickLeftButton(DialogTipNotitle dialog, View view) {

                        dialog.dismiss();
                    }


                    @Override
                    public void clickRightButton(DialogTipNotitle dialog, View view) {


                        //举报
                        if (type == 2) {

                            Intent intent = new Intent(WholeCommentActivity.this, ReportActivity.class);
                            intent.putExtra("dy_report", 2);
                            intent.putExtra("content_id", commentID);
                            startActivity(intent);
                        } else if (type == 3) {

                            //删除评论
                            mPresenter.delComment(commentID);
                        }

                        dialog.dismiss();
                    }
                })
                .build();

        dialogTip.show();
    }

}
