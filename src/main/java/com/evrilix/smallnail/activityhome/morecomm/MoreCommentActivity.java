/*
 * Shows one comment of a moment with its replies, and lets the user reply, like, copy, delete or
 * report them. initView reads the moment id, publisher id, counts and main comment id from the
 * Intent, then asks the presenter for the comment list and the moment details. The presenter
 * answers through the *Succ and moreCommentError callbacks. moreCommentSucc finds the main comment
 * by commentID1, fills the header and rebuilds the reply list. commID holds the target of the next
 * reply and is reset to commentID1 whenever the input is cleared; comment likes, new comments and
 * deletions post a "dt_deta" RxBus event and reload the list.
 */
package com.evrilix.smallnail.activityhome.morecomm;

import android.content.ClipboardManager;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activityhome.report.ReportActivity;
import com.evrilix.smallnail.activitymy.dynamic.MyDynamicActivity;
import com.evrilix.smallnail.adapter.circle.MoreCommAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.DynamicDetailsBean;
import com.evrilix.smallnail.bean.market.MoreCommentBean;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.LongitudeUtils;
import com.evrilix.smallnail.utils.SoftKeyBoardListener;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.image.RoundImageView;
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

public class MoreCommentActivity extends BaseAvtivity<MoreCommentContract.IPresenter> implements MoreCommentContract.IView {

    @BindView(R.id.iv_com_icon)
    RoundImageView ivComIcon;
    @BindView(R.id.tv_com_name)
    TextView tvComName;
    @BindView(R.id.tv_com_time)
    TextView tvComTime;
    @BindView(R.id.iv_com_zan)
    ImageView ivComZan;
    @BindView(R.id.tv_com_con)
    TextView tvComCon;
    @BindView(R.id.com_recycler)
    MyRecyclerView comRecycler;
    @BindView(R.id.et_com_con)
    EditText etComCon;
    @BindView(R.id.iv_com_zhuzan)
    ImageView ivComZhuzan;
    @BindView(R.id.tv_com_zhuzan)
    TextView tvComZhuzan;
    @BindView(R.id.tv_com_zhupl)
    TextView tvComZhupl;
    @BindView(R.id.tv_com_zan)
    TextView tvComZan;
    /**
     * Moment id, sent with every list, details, comment and moment-like request.
     */
    private String momentID;
    /**
     * Id that the next submitted reply answers: the main comment by default, or a reply chosen by
     * tapping its row.
     */
    private String commID;
    /**
     * Moment like count from the Intent, moved by one in clickZanSucc.
     */
    private int zanNum;
    /**
     * Moment comment count from the Intent, raised by one after each successful comment.
     */
    private int pingNum;

    @Override
    protected MoreCommentContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new MoreCommentPresenter(this);
    }

    @Override
    public void initView() {
        momentID = getIntent().getStringExtra("dongt_id");
        fbuserid = getIntent().getStringExtra("fb_userid");//发布者id
        zanNum = getIntent().getIntExtra("zan_num", 0);
        pingNum = getIntent().getIntExtra("ping_num", 0);
        int zan_type = getIntent().getIntExtra("zan_type", 0);
        // Both start as the "comment_id" extra; commentID1 stays the main comment's id while
        // commID follows whichever comment is targeted.
        commID = commentID1 = getIntent().getStringExtra("comment_id");

        // The list arrives later in moreCommentSucc, which fills the header, sets userName and
        // userID1 and builds the reply adapter.
        mPresenter.moreComment(momentID, "2");

        // Initial counts go through NumberUtils.formatBigNum; the later updates in commentContSucc
        // and clickZanSucc write the plain number.
        tvComZhuzan.setText(NumberUtils.formatBigNum(String.valueOf(zanNum)));
        tvComZhupl.setText(NumberUtils.formatBigNum(String.valueOf(pingNum)));
        // A zan_type of 1 shows the red like icon; any other value, including the default 0 for a
        // missing extra, shows the plain one.
        if (zan_type == 1) {
            ivComZhuzan.setImageResource(R.mipmap.hong_zan);
        } else {
            ivComZhuzan.setImageResource(R.mipmap.cz_zan);
        }
        // With location enabled, the details request waits for a fix, reading longitude from index
        // 0 and latitude from index 1 of the callback list. Otherwise it is sent at once with
        // empty strings. The share fields stay unset until dynamicDetailsSucc runs.
        if (UserHelper.getLocation()) {
            LongitudeUtils longitudeUtils = new LongitudeUtils();
            longitudeUtils.initListener();
            longitudeUtils.startLocation(this);
            longitudeUtils.setLongitudeHandler(new LongitudeUtils.LongitudeHandler() {
                @Override
                public void longitudeSuccess(List<String> longitude) {
                    String lon = longitude.get(0);
                    String lat = longitude.get(1);
                    mPresenter.dynamicDetails(momentID, "2", lon, lat);
                }
            });
        } else {
            mPresenter.dynamicDetails(momentID, "2", "", "");
        }

    }

    @Override
    public void initData() {
        // Single-line text with a Done action, so the keyboard shows Done and the listener below
        // sees IME_ACTION_DONE.
        etComCon.setInputType(InputType.TYPE_CLASS_TEXT);
        etComCon.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etComCon.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is consumed (returns true); other actions fall through to
                // default handling. Input that is empty after trimming shows a toast and sends
                // nothing; otherwise the text goes out as a reply to commID.
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String comCont = etComCon.getText().toString().trim();
                    if (TextUtils.isEmpty(comCont)) {
                        ToastUtil.showToast(MoreCommentActivity.this, "请输入评论内容");
                    } else {
                        mPresenter.commentCont(momentID, comCont, commID);
                    }
                    flag = true;
                }
                return flag;
            }

        });


        // keyBoardShow does nothing. When the keyboard hides with empty input, the target returns
        // to the main comment, so a reply picked earlier but abandoned is not answered by the next
        // submit.
        new SoftKeyBoardListener(this).setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                String s = etComCon.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    commID = commentID1;
                    etComCon.setHint("回复：" + userName);
                }
            }

        });
    }

    /**
     * Wired by MoreCommentActivity_ViewBinding for these seven ids. Tapping the main comment text
     * or its person row targets the main comment and opens the keyboard.
     */
    @OnClick({R.id.tv_com_con, R.id.ll_more_back, R.id.ll_more_fx, R.id.ll_com_icon, R.id.ll_com_zan, R.id.ll_com_person, R.id.ll_com_zhuzan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_com_con:
                commID = commentID1;
                etComCon.getText().clear();
                etComCon.setHint("回复：" + userName);
                FullScreen.showKeyboard(etComCon, this);
                break;
            case R.id.ll_more_back:
                finish();
                break;
            case R.id.ll_more_fx:
                // Uses the fields filled by dynamicDetailsSucc.
                ShareUtils.setShare(this, momentID, image, userAvatar, dyName, time, showContent);
                break;
            case R.id.ll_com_icon:
                // userID1 is the main comment's author, set in moreCommentSucc. Own comment opens
                // MyDynamicActivity. An author who is the moment's publisher opens nothing. Anyone
                // else opens PersonalPagerActivity with the user id.
                if (userID1.equals(UserHelper.getUser_id())) {
                    startActivity(new Intent(this, MyDynamicActivity.class));
                } else {
                    if (userID1.equals(fbuserid)) {

                    } else {
                        Intent intent = new Intent(this, PersonalPagerActivity.class);
                        intent.putExtra("others_info", userID1);
                        startActivity(intent);
                    }

                }


                break;
            case R.id.ll_com_person:
                commID = commentID1;
                etComCon.getText().clear();
                etComCon.setHint("回复：" + userName);
                FullScreen.showKeyboard(etComCon, this);
                break;
            case R.id.ll_com_zan:
                // Likes the main comment; the result returns in zanCommentSucc, which reloads the
                // list.
                mPresenter.zanComment(commentID1);
                break;
            case R.id.ll_com_zhuzan:
                // Likes the moment itself; the result returns in clickZanSucc.
                mPresenter.clickZan(momentID);
                break;
        }
    }


    /**
     * Author id and name of the main comment, filled by moreCommentSucc and used in the hint and
     * icon routing.
     */
    private String userID1;
    private String userName;
    /**
     * Share data (first image, author, relative time, text) taken from the moment details.
     */
    private String image;
    private String dyName;
    private String time;
    private String showContent;
    private String userAvatar;
    /**
     * Main comment id, fixed for the activity's life.
     */
    private String commentID1;
    /**
     * Moment publisher id from the "fb_userid" extra.
     */
    private String fbuserid;

    @Override
    public void moreCommentError(String err) {
        ToastUtil.showToast(this, err);
    }

    @Override
    public void dynamicDetailsSucc(DynamicDetailsBean.ResBean resBean) {
        List<String> imageUrls = resBean.getImageUrls();
        // First image URL, or null when the list is null or empty.
        image = imageUrls == null || imageUrls.isEmpty() ? null : imageUrls.get(0);
        userAvatar = resBean.getUserAvatar();
        dyName = resBean.getUserName();
        time = FormatCurrentData.getTimeRange(String.valueOf(resBean.getAddTime()));
        showContent = resBean.getShowContent();
    }

    @Override
    public void moreCommentSucc(List<MoreCommentBean.ResBean> list) {
        MoreCommentBean.ResBean resBean = null;
        for (int i = 0; i < list.size(); i++) {
            if (commentID1.equals(String.valueOf(list.get(i).getCommentID()))) {
                resBean = list.get(i);
            }
        }
        if (resBean == null) {
            finish();
            return;
        }
        userID1 = String.valueOf(resBean.getUserID());
        Glide.with(this).load("https://cdn.app.example/" + resBean.getUserAvatar()).into(ivComIcon);
        userName = resBean.getUserName();
        tvComName.setText(userName);
        etComCon.setHint("回复：" + userName);
        tvComTime.setText(FormatCurrentData.getTimeRange(String.valueOf(resBean.getAddTime())));
        tvComCon.setText(resBean.getShowComment());
        tvComZan.setText(NumberUtils.formatBigNum(String.valueOf(resBean.getLikeCount())));
        // A second variable is needed because the anonymous listener can capture only an
        // effectively final local, and resBean is assigned in the loop.
        MoreCommentBean.ResBean finalResBean = resBean;
        // A long press on one's own comment offers copy and delete (type 1); on someone else's,
        // copy and report (type 2).
        tvComCon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String user_id = UserHelper.getUser_id();
                if (userID1.equals(user_id)) {
                    List<String> mlist = new ArrayList<>();
                    mlist.add("复制");
                    mlist.add("删除");
                    selectType(1, mlist, commentID1, finalResBean.getShowComment());
                } else {
                    List<String> mlist = new ArrayList<>();
                    mlist.add("复制");
                    mlist.add("举报");
                    selectType(2, mlist, commentID1, finalResBean.getShowComment());
                }
                return true;
            }
        });
        if (resBean.getIsLiked() == 1) {
            ivComZan.setImageResource(R.mipmap.hong_zan);
        } else {
            ivComZan.setImageResource(R.mipmap.cz_zan);
        }

        List<MoreCommentBean.ResBean.ChildrenBean> children = resBean.getChildren();

        // A new layout manager, adapter and listeners are created on every load, so each reload
        // after a like, comment or deletion replaces the whole reply list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        comRecycler.setLayoutManager(linearLayoutManager);
        comRecycler.setHasFixedSize(true);
        comRecycler.setNestedScrollingEnabled(false);
        MoreCommAdapter moreCommAdapter = new MoreCommAdapter(this, children);
        comRecycler.setAdapter(moreCommAdapter);

        moreCommAdapter.setOnItemClickLister(new MoreCommAdapter.OnItemClickLister() {

            @Override
            public void onItemClick(View view, int position, String commentID, String userName1) {
                // Tapping a reply makes it the target of the next submit and puts its author's
                // name in the hint.
                commID = commentID;
                etComCon.getText().clear();
                etComCon.setHint("回复：" + userName1);
                FullScreen.showKeyboard(etComCon, MoreCommentActivity.this);
            }
        });
        moreCommAdapter.setOnPersonClickLister(new MoreCommAdapter.OnPersonClickLister() {
            @Override
            public void onItemClick(View view, int position, String userId) {
                // Same routing as the header icon, without the publisher check.
                if (userId.equals(UserHelper.getUser_id())) {
                    startActivity(new Intent(MoreCommentActivity.this, MyDynamicActivity.class));
                } else {
                    Intent intent = new Intent(MoreCommentActivity.this, PersonalPagerActivity.class);
                    intent.putExtra("others_info", userId);
                    startActivity(intent);
                }
            }
        });
        moreCommAdapter.setOnZanClickLister(new MoreCommAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View view, int position, String commentID) {

                // Reply likes use the same request as the main comment, so the list reloads via
                // zanCommentSucc.
                mPresenter.zanComment(commentID);
            }
        });
        moreCommAdapter.setOnLongClickLister(new MoreCommAdapter.OnLongClickLister() {
            @Override
            public void onItemClick(View view, int position, String commentID, String userID1, String commentCon) {
                String user_id = UserHelper.getUser_id();
                if (userID1.equals(user_id)) {
                    List<String> mlist = new ArrayList<>();
                    mlist.add("复制");
                    mlist.add("删除");
                    selectType(1, mlist, commentID, commentCon);
                } else {
                    List<String> mlist = new ArrayList<>();
                    mlist.add("复制");
                    mlist.add("举报");
                    selectType(2, mlist, commentID, commentCon);
                }
            }
        });
    }

    @Override
    public void zanCommentSucc(String msg) {
        ToastUtil.showToast(this, msg);
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_deta");
        RxBusUtils.getInstance().post(eventMsg);

        mPresenter.moreComment(momentID, "2");
    }

    @Override
    public void commentContSucc(String msg) {
        FullScreen.hideKeyboard(this);
        ToastUtil.showToast(this, "评论成功");
        commID = commentID1;
        etComCon.getText().clear();
        etComCon.setHint("回复：" + userName);
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_deta");
        RxBusUtils.getInstance().post(eventMsg);
        mPresenter.moreComment(momentID, "2");
        pingNum = pingNum + 1;
        tvComZhupl.setText(String.valueOf(pingNum));
    }

    @Override
    public void clickZanSucc(ClickZanBean clickZanBean) {
        ToastUtil.showToast(this, clickZanBean.getMsg());
        if (clickZanBean.getRes().getNowStatus() == 1) {
            ivComZhuzan.setImageResource(R.mipmap.hong_zan);
            zanNum = zanNum + 1;
            tvComZhuzan.setText(String.valueOf(zanNum));
        } else {
            ivComZhuzan.setImageResource(R.mipmap.cz_zan);
            zanNum = zanNum - 1;
            tvComZhuzan.setText(String.valueOf(zanNum));
        }
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_deta");
        RxBusUtils.getInstance().post(eventMsg);
    }

    @Override
    public void delCommentSucc(String msg) {
        ToastUtil.showToast(this, msg);
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_deta");
        RxBusUtils.getInstance().post(eventMsg);
        mPresenter.moreComment(momentID, "2");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_comment;
    }


    /**
     * 判断长按是否是自己的评论
     */
    private void selectType(int user, List<String> list, String commentID, String content) {
        DialogHomeSelect dialogHomeSelect = new DialogHomeSelect.Builder(this)
                .setHeight(1f)
                .setWidth(1f)
                .setLists(list)
                .setPosition(-1)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnHomeSelectClickListener<DialogHomeSelect>() {
                    @Override
                    public void clickTypeButton(DialogHomeSelect dialog, View view, int position) {
                        if (position == 0) {//复制
                            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            clipboardManager.setText(content);
                            ToastUtil.showToast(MoreCommentActivity.this, "复制成功");
                        } else if (position == 1) {
                            if (user == 1) {//删除自己的评论
                                blacklist(3, "删除评论后，将无法撤回", commentID);
                            } else if (user == 2) {//举报他人的评论
                                blacklist(2, "确认举报此条评论吗？", commentID);
                            }
                        }
                        dialog.dismiss();
                    }
                })
                .build();
        dialogHomeSelect.show();
        dialogHomeSelect.setOnFinishClickLister(new DialogHomeSelect.OnFinishClickLister() {
            @Override
            public void onItemClick() {

            }
        });
    }


    /**
     * 举报、删除评论
     */
    private void blacklist(int i, String content, String commentID) {
        new DialogTipNotitle.Builder(this)
                .setHeight(1f)
                .setWidth(1f)
                .setContentText(content)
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
                        if (i == 2) {//举报
                            Intent intent = new Intent(MoreCommentActivity.this, ReportActivity.class);
                            intent.putExtra("dy_report", 2);
                            intent.putExtra("content_id", commentID);
                            startActivity(intent);
                        } else if (i == 3) {//删除评论
                            mPresenter.delComment(commentID);
                        }
                        dialog.dismiss();
                    }
                }).build().show();
    }
}
