/*
 * Shows all comments on one activity, with its like and comment counts, and lets the user comment
 * or reply, like the activity or a comment, and copy, delete or report a comment. Each user action
 * goes to the presenter, and the success callbacks below redraw the screen by requesting the
 * details again. The commentID field holds the reply state: a tapped comment sets it, the next
 * submission sends it, and a successful post or closing the keyboard with empty input clears it.
 * After a post or a comment like, an "hd_refresh" message goes out on the RxBus for any
 * subscriber.
 */
package com.evrilix.smallnail.activityhome.activ.comm;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activityhome.report.ReportActivity;
import com.evrilix.smallnail.activitymy.dynamic.MyDynamicActivity;
import com.evrilix.smallnail.adapter.home.king.HuodCommentAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.home.HuodongDetails;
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

/**
 * <pre>
 *     desc    : 全部评论  所有活动评论
 * </pre>
 */

public class ActivCommentActivity extends BaseAvtivity<ActivCommentContract.IPresenter> implements ActivCommentContract.IView {

    @BindView(R.id.more_recycler)
    MyRecyclerView moreRecycler;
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
     * commentID is the target of a reply. Null at start and "" after a reset both mean a top-level
     * comment, because the model leaves the key out when it is empty or null.
     */
    private String dataID, commentID;

    @Override
    protected ActivCommentContract.IPresenter createPresenter(IBaseView view) {
        return new ActivCommentPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activ_comment;
    }

    @Override
    public void initView() {
        // dataID is read once and reused by every later request on this screen, including each
        // reload after a post or a like.
        dataID = getIntent().getStringExtra("hd_id");
        //查询活动详情
        mPresenter.huodDeta(dataID);
    }

    @Override
    public void initData() {
        etMoreCon.setInputType(InputType.TYPE_CLASS_TEXT);
        etMoreCon.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The keyboard's Done action is the only way a comment is sent. The trimmed text is
        // checked first, so an empty or whitespace-only entry only shows a toast. commentID is
        // passed as it stands, so a chosen reply target stays until something resets it.
        etMoreCon.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionID, KeyEvent keyEvent) {
                if (actionID == EditorInfo.IME_ACTION_DONE) {
                    String con = etMoreCon.getText().toString().trim();
                    if (TextUtils.isEmpty(con)) {
                        ToastUtil.showToast(ActivCommentActivity.this, "请输入评论内容");
                    } else {
                        mPresenter.commentHuod(dataID, con, commentID);
                    }
                    // Returning true marks Done as handled even when the input is empty; any other
                    // action returns false and gets default handling.
                    return true;
                }
                return false;
            }
        });
        // When the keyboard closes with nothing typed, the reply target is dropped and the default
        // hint comes back, so an abandoned reply does not attach to the next comment. If text is
        // still present, the reply target is kept.
        new SoftKeyBoardListener(this).setOnSoftKeyBoardChangeListener(
                new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {

                    }

                    @Override
                    public void keyBoardHide(int height) {
                        String con = etMoreCon.getText().toString().trim();
                        if (TextUtils.isEmpty(con)) {
                            commentID = "";
                            etMoreCon.setHint("期待您的神评论");
                        }
                    }
                });
    }

    /**
     * Back closes the screen; the like area sends an activity like for dataID, and what follows is
     * up to the presenter.
     */
    @OnClick({R.id.ll_more_back, R.id.ll_more_zan})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_more_back) {
            finish();
        } else if (id == R.id.ll_more_zan) {
            //活动点赞
            mPresenter.zanHuod(dataID);
        }
    }

    @Override
    public void moreCommentError(String str) {
        ToastUtil.showToast(this, str);
    }

    @Override
    public void huodDetaSucc(HuodongDetails.ResBean bean) {
        tvMoreZan.setText(String.valueOf(bean.getLikeCount()));
        tvMorePl.setText(String.valueOf(bean.getCommentCount()));
        // A hasLiked of 1 selects hong_zan; any other value, such as 0, selects cz_zan.
        int hasLiked = bean.getHasLiked(); //1 已点赞
        if (hasLiked == 1) {
            ivMoreZan.setImageResource(R.mipmap.hong_zan);
        } else {
            ivMoreZan.setImageResource(R.mipmap.cz_zan);
        }
        List<HuodongDetails.ResBean.CommentListBean> commentList = bean.getCommentList();
        // A null or empty list hides the list and shows the empty-state layout; a non-empty list
        // does the reverse.
        if (commentList == null || commentList.size() == 0) {
            moreRecycler.setVisibility(View.GONE);
            tvMoreNo.setVisibility(View.VISIBLE);
        } else {
            moreRecycler.setVisibility(View.VISIBLE);
            tvMoreNo.setVisibility(View.GONE);

            //列表
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            moreRecycler.setLayoutManager(manager);
            moreRecycler.setHasFixedSize(true);
            moreRecycler.setNestedScrollingEnabled(false);
            final HuodCommentAdapter allAdapter = new HuodCommentAdapter(this, commentList);
            moreRecycler.setAdapter(allAdapter);
            //点击回复评论
            allAdapter.setOnItemClickLister(new HuodCommentAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View view, int postiton, String commentID1, String name) {
                    commentID = commentID1;
                    etMoreCon.getText().clear();
                    etMoreCon.setHint("回复：" + name);
                    FullScreen.showKeyboard(etMoreCon, ActivCommentActivity.this);
                }
            });
            //个人界面
            allAdapter.setOnPersonClickLister(new HuodCommentAdapter.OnPersonClickLister() {
                @Override
                public void onItemClick(View view, int postiton, String uid1) {
                    if (uid1.equals(UserHelper.getUser_id())) {
                        startActivity(new Intent(ActivCommentActivity.this, MyDynamicActivity.class));
                    } else {
                        startActivity(new Intent(ActivCommentActivity.this, PersonalPagerActivity.class).putExtra("others_info", uid1));
                    }
                }
            });
            allAdapter.setOnZanClickLister(new HuodCommentAdapter.OnZanClickLister() {
                @Override
                public void onItemClick(View view, int postiton, String commentID2) {
                    mPresenter.zanHuodComm(commentID2);
                }
            });

            // A long press on the user's own comment offers copy and delete as type 1; on anyone
            // else's it offers copy and report as type 2. The order matters because selectType
            // maps index 0 to copy and index 1 to the second action. The commentID parameter
            // shadows the field, so a long press never changes the reply target.
            allAdapter.setOnLongClickLister(new HuodCommentAdapter.OnLongClickLister() {
                @Override
                public void onItemClick(View view, int postiton, String commentID, String uid2, String copy) {
                    if (uid2.equals(UserHelper.getUser_id())) {
                        List<String> list = new ArrayList<>();
                        list.add("复制");

                        list.add("删除");
                        selectType(1, list, commentID, copy);
                    } else {
                        List<String> list = new ArrayList<>();
                        list.add("复制");
                        list.add("举报");
                        selectType(2, list, commentID, copy);
                    }
                }
            });
        }
    }

    /**
     * After a comment like succeeds, the message is shown, "hd_refresh" is posted, and the details
     * are requested again so the counts and icons redraw.
     */
    @Override
    public void zanHuodCommSucc(String str) {
        ToastUtil.showToast(this, str);
        EventMsg msg = new EventMsg();
        msg.setMsg("hd_refresh");
        RxBusUtils.getInstance().post(msg);
        mPresenter.huodDeta(dataID);
    }

    @Override
    public void commentHuodSucc(String str) {
        // A successful post resets the reply state the same way an empty keyboard close does, then
        // reloads the details so the new comment and its count appear.
        FullScreen.hideKeyboard(this);
        ToastUtil.showToast(ActivCommentActivity.this, str);
        commentID = "";
        etMoreCon.getText().clear();
        etMoreCon.setHint("期待您的神评论");


        mPresenter.huodDeta(dataID);

        EventMsg msg = new EventMsg();
        msg.setMsg("hd_refresh");
        RxBusUtils.getInstance().post(msg);
    }


    //长按评论弹出的选项：复制、删除或举报
    private void selectType(final int type, List<String> list, final String commentID, final String copy) {
        // Own comment: type 1 with [copy, delete], and index 1 calls blacklist(3, ...). Another
        // user's comment: type 2 with [copy, report], and index 1 calls blacklist(2, ...). Index 0
        // puts the comment text on the clipboard in both cases, and any tap dismisses the dialog.
        DialogHomeSelect dialogHome = new DialogHomeSelect.Builder(this)
                .setHeight(1)
                .setWidth(1)
                .setLists(list)
                .setPosition(-1)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnHomeSelectClickListener<DialogHomeSelect>() {
                    @Override
                    public void clickTypeButton(DialogHomeSelect dialog, View view, int position) {
                        if (position == 0) {
                            ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); // 获取系统剪贴板
                            clip.setText(copy); // 复制
                            ToastUtil.showToast(ActivCommentActivity.this, "复制成功");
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
        dialogHome.show();
        dialogHome.setOnFinishClickLister(new DialogHomeSelect.OnFinishClickLister() {
            @Override
            public void onItemClick() {

            }
        });
    }

    //确认删除或举报评论
    private void blacklist(final int type, String cont, final String commentID) {
        // A confirmation step before acting on the comment. On the right button, type 2 opens the
        // report screen with "dy_report" 2 and the comment id as "content_id", and type 3 asks the
        // presenter to delete the comment. The left button only closes the dialog.
        DialogTipNotitle dialogTipNotitle = new DialogTipNotitle.Builder(this)
                .setHeight(1)
                .setWidth(1)
                .setContentText(cont)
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
                        if (type == 2) {
                            startActivity(new Intent(ActivCommentActivity.this, ReportActivity.class).putExtra("dy_report", 2).putExtra("content_id", commentID));
                        } else if (type == 3) {
                            //删除评论
                            mPresenter.delHuodComm(commentID);
                        }
                        dialog.dismiss();
                    }
                }).build();
        dialogTipNotitle.show();
    }

}
