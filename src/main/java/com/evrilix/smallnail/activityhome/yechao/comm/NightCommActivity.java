/*
 * Shows the comments on one night post, identified by the "yc_id" extra, and lets the user write,
 * reply to, like, copy, delete or report them. initView fetches the list and the post details, and
 * the presenter answers through yedianCommSucc, nightDetailsError and the success callbacks. The
 * field commentID is shared state: a tap on a comment sets it, the Done action sends it with the
 * text, and it is reset to "" after a successful post or when the keyboard closes with an empty
 * box. Each successful comment or like posts a "yc_zan" RxBus event and reloads both the list and
 * the details.
 */
package com.evrilix.smallnail.activityhome.yechao.comm;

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
import com.evrilix.smallnail.adapter.home.king.HonggCommentAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.home.YedianCommentBean;
import com.evrilix.smallnail.bean.market.NightDetailsBean;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.SoftKeyBoardListener;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.wevey.selector.dialog.DialogHomeSelect;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.DialogTipNotitle;

import java.util.ArrayList;
import java.util.List;

public class NightCommActivity extends BaseAvtivity<NightCommContract.IPresenter> implements NightCommContract.IView {

    @BindView(R.id.more_recycler)
    MyRecyclerView moreRecycler;
    @BindView(R.id.et_more_con)
    EditText etMoreCon;
    @BindView(R.id.tv_dele_no)
    LinearLayout tvMoreNo;
    @BindView(R.id.iv_more_zan)
    ImageView ivMoreZan;
    @BindView(R.id.tv_more_zan)
    TextView tvMoreZan;
    @BindView(R.id.tv_more_pl)
    TextView tvMorePl;

    /**
     * dataID is the post id from the intent; commentID is the comment being replied to, null until
     * first set and "" after a reset.
     */
    private String dataID, commentID;

    @Override
    protected NightCommContract.IPresenter createPresenter(IBaseView baseView) {
        return new NightCommPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_night_comment;
    }

    @Override
    public void initView() {
        // Both requests below use dataID, so it must be read first; a missing extra passes null to
        // both.
        dataID = getIntent().getStringExtra("yc_id");
        mPresenter.yedianComm(dataID); //深夜的评论列表
        mPresenter.nightDetails(dataID); //深夜的详情
    }

    @Override
    public void initData() {
        // Single-line text input with a Done key; the listener below treats Done as send.
        etMoreCon.setInputType(InputType.TYPE_CLASS_TEXT);
        etMoreCon.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etMoreCon.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isSend = false;
                // Only IME_ACTION_DONE is handled; returning true consumes it even when the box
                // was empty and only a toast was shown, so Done never falls through to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String con = etMoreCon.getText().toString().trim();
                    if (TextUtils.isEmpty(con)) {
                        ToastUtil.showToast(NightCommActivity.this, "请输入评论内容");
                    } else {
                        // commentID goes along unchanged: after a tap on a comment it carries that
                        // comment's id, otherwise null or "".
                        mPresenter.commentHongg(dataID, con, commentID);
                    }
                    isSend = true;
                }
                return isSend;
            }
        });

        //监听键盘的弹出与收起
        new SoftKeyBoardListener(this).setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // Closing the keyboard with an empty box drops the reply target and restores the
                // default hint; if text remains the target is kept, so the next Done still replies
                // to the same comment.
                String trim = etMoreCon.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    commentID = "";
                    etMoreCon.setHint("期待您的神评论");
                }
            }
        });
    }


    /**
     * Back closes the screen; the like row likes the post itself through zanNight, not a single
     * comment.
     */
    @OnClick({R.id.ll_more_back, R.id.ll_more_zan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_more_back:
                finish();
                break;
            case R.id.ll_more_zan:
                mPresenter.zanNight(dataID);
                break;
        }
    }


    @Override
    public void yedianCommError(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void nightDetailsError(NightDetailsBean.ResBean resBean) {
        // Fills the post's like and comment counts from the details payload and picks the like
        // icon: hasLiked 1 shows hong_zan, any other value cz_zan.
        tvMoreZan.setText(String.valueOf(resBean.getLikeCount()));
        tvMorePl.setText(String.valueOf(resBean.getCommentCount()));
        if (resBean.getHasLiked() == 1) {
            ivMoreZan.setImageResource(R.mipmap.hong_zan);
        } else {
            ivMoreZan.setImageResource(R.mipmap.cz_zan);
        }
    }

    @Override
    public void yedianCommSucc(List<YedianCommentBean.ResBean> res) {
        // A null or empty list hides the recycler and shows the tvMoreNo empty view; otherwise a
        // new layout manager and adapter are built on every call, so each reload replaces the
        // previous adapter and its listeners.
        if (res != null && res.size() != 0) {
            moreRecycler.setVisibility(View.VISIBLE);
            tvMoreNo.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            moreRecycler.setLayoutManager(linearLayoutManager);
            moreRecycler.setHasFixedSize(true);
            moreRecycler.setNestedScrollingEnabled(false);
            HonggCommentAdapter honggCommentAdapter = new HonggCommentAdapter(this, res);
            moreRecycler.setAdapter(honggCommentAdapter);

            //单击评论
            honggCommentAdapter.setOnItemClickLister(new HonggCommentAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View view, int i, String commentId, String nickName) {
                    // Sets the reply target, clears any draft and opens the keyboard on the input,
                    // so the next Done sends a reply to this comment.
                    commentID = commentId;
                    etMoreCon.getText().clear();
                    etMoreCon.setHint("回复：" + nickName);
                    FullScreen.showKeyboard(etMoreCon, NightCommActivity.this);
                }
            });

            //跳转到个人/自己的主页
            honggCommentAdapter.setOnPersonClickLister(new HonggCommentAdapter.OnPersonClickLister() {
                @Override
                public void onItemClick(View view, int position, String userID) {
                    // The author id is compared with the logged-in user's id: a match opens
                    // MyDynamicActivity, any other id opens PersonalPagerActivity with it as
                    // "others_info".
                    if (userID.equals(UserHelper.getUser_id())) {
                        startActivity(new Intent(NightCommActivity.this, MyDynamicActivity.class));
                    } else {
                        Intent intent = new Intent(NightCommActivity.this, PersonalPagerActivity.class);
                        intent.putExtra("others_info", userID);
                        startActivity(intent);
                    }
                }
            });

            //给单条评论点赞
            honggCommentAdapter.setOnZanClickLister(new HonggCommentAdapter.OnZanClickLister() {
                @Override
                public void onItemClick(View view, int position, String commentId) {
                    mPresenter.zanHonggComm(commentId);
                }
            });

            //长按单条评论：复制与删除/举报
            honggCommentAdapter.setOnLongClickLister(new HonggCommentAdapter.OnLongClickLister() {
                @Override
                public void onItemClick(View view, int position, String dyID, String userID, String content) {
                    // Own comments offer copy and delete (type 1), others' offer copy and report
                    // (type 2); index 0 is copy in both lists, index 1 the type-specific action
                    // handled in selectType.
                    if (userID.equals(UserHelper.getUser_id())) {
                        List<String> lists = new ArrayList<>();
                        lists.add("复制");
                        lists.add("删除");
                        selectType(1, lists, dyID, content);
                    } else {
                        List<String> lists = new ArrayList<>();
                        lists.add("复制");
                        lists.add("举报");
                        selectType(2, lists, dyID, content);
                    }
                }
            });
        } else {
            moreRecycler.setVisibility(View.GONE);
            tvMoreNo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void commHonggSucc(String msg) {
        //关闭键盘
        FullScreen.hideKeyboard(this);
        ToastUtil.showToast(this, msg);
        // Clearing commentID and the text means the next comment is top-level unless another
        // comment is tapped first.
        commentID = "";
        etMoreCon.getText().clear();
        etMoreCon.setHint("发表评论");

        //刷新主页
        EventMsg msgEvent = new EventMsg();
        // The "yc_zan" message goes to any RxBus subscriber; the same message is posted after a
        // like.
        msgEvent.setMsg("yc_zan");
        RxBusUtils.getInstance().post(msgEvent);

        //刷新列表
        mPresenter.yedianComm(dataID);
        // Both reloads are needed: the list to show the new comment, the details for the new
        // counts.
        mPresenter.nightDetails(dataID); //深夜的详情
    }

    @Override
    public void zanHonggSucc(String msg) {
        // Liking a single comment refreshes exactly as posting does, so counts and like icons come
        // back from the server rather than being changed locally.
        ToastUtil.showToast(this, msg);

        //刷新主页
        EventMsg msgEvent = new EventMsg();
        msgEvent.setMsg("yc_zan");
        RxBusUtils.getInstance().post(msgEvent);

        //刷新列表
        mPresenter.yedianComm(dataID);
        mPresenter.nightDetails(dataID); //深夜的详情
    }

    //复制、删除或者举报
    private void selectType(int typeSelect, List<String> sexList, String dyID, String content) {
        // typeSelect 1 means the list is copy/delete and 2 copy/report; dyID is the comment id and
        // content its text for copying. Example: a long press on one's own comment gives type 1,
        // and choosing index 1 opens blacklist(3, ...), which deletes through delHonggComm.
        DialogHomeSelect dialog = new DialogHomeSelect.Builder(this)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setLists(sexList)
                .setPosition(-1)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnHomeSelectClickListener<DialogHomeSelect>() {
                    @Override
                    public void clickTypeButton(DialogHomeSelect homeSelect, View view, int position) {
                        // Copy puts the full comment text on the system clipboard; position 1
                        // opens a confirmation dialog instead of acting at once.
                        if (position == 0) { //复制
                            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setText(content);
                            ToastUtil.showToast(NightCommActivity.this, "复制成功");
                        } else if (position == 1) {
                            if (typeSelect == 1) {
                                blacklist(3, "删除评论后，将无法撤回", dyID);
                            } else if (typeSelect == 2) {
                                blacklist(2, "确认举报此条评论吗？", dyID);
                            }
                        }
                        // The picker closes after any choice, including the one that has just
                        // opened the confirmation dialog.
                        homeSelect.dismiss();
                    }
                }).build();
        dialog.show();
        dialog.setOnFinishClickLister(new DialogHomeSelect.OnFinishClickLister() {
            @Override
            public void onItemClick() {

            }
        });
    }

    //确认删除或举报评论
    private void blacklist(int typeHand, String msg, String dynaminID) {
        // typeHand 3 deletes through delHonggComm; typeHand 2 opens ReportActivity with
        // "dy_report" 2 and the comment id as "content_id". The left button only dismisses.
        DialogTipNotitle tip = new DialogTipNotitle.Builder(this)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setContentText(msg)
                .setRightText("确定")
                .setRightTextColor(R.color.color_FF3C5E)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<DialogTipNotitle>() {
                    @Override
                    public void clickLeftButton(DialogTipNotitle tipNotitle, View view) {
                        tipNotitle.dismiss();
                    }

                    @Override
                    public void clickRightButton(DialogTipNotitle tipNotitle, View view) {
                        if (typeHand == 2) {//举报
                            Intent intent = new Intent(NightCommActivity.this, ReportActivity.class);
                            intent.putExtra("dy_report", 2);
                            intent.putExtra("content_id", dynaminID);
                            startActivity(intent);
                        } else if (typeHand == 3) {//删除
                            mPresenter.delHonggComm(dynaminID);
                        }
                        // The dialog closes after the action has started, whichever type it was.
                        tipNotitle.dismiss();
                    }
                }).build();
        tip.show();
    }
}
