/*
 * Shows the comment list for one item whose id comes from the "yc_id" extra, together with that
 * item's like count, comment count and liked state, and lets the user post a comment, reply to
 * one, like a comment or the item, and copy, delete or report a comment. initView starts two
 * presenter loads. Their results come back through yedianCommSucc or yedianCommError for the list
 * and through nightDetailsError for the counts. The commentID field is the only reply state:
 * tapping a comment sets it, and a successful post, or hiding the keyboard with an empty box,
 * resets it. After a successful post or comment like, the activity posts an "hg_refer" RxBus event
 * and reloads both the list and the details.
 */
package com.evrilix.smallnail.activityhome.hongguang.comm;

import android.content.ClipboardManager;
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

public class RedCommActivity extends BaseAvtivity<RedCommContract.IPresenter> implements RedCommContract.IView {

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
     * Item id read once in initView. Every list, details, post and item-like request sends it.
     */
    private String dataID;
    /**
     * Id of the comment being replied to. It starts as null, and the model sends it only when it
     * is non-empty, so both null and "" mean a top-level comment.
     */
    private String commentID;

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_comment;
    }
    @Override
    protected RedCommContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new RedCommPresenter(this);
    }

    @Override
    public void initView() {
        dataID = getIntent().getStringExtra("yc_id");
        // Both loads start here, and each one's result returns through its own view callback.
        mPresenter.yedianComm(dataID);
        mPresenter.nightDetails(dataID);
    }

    @Override
    public void initData() {
        // A plain single-line text class, so the IME shows an action key instead of inserting a
        // newline.
        etMoreCon.setInputType(InputType.TYPE_CLASS_TEXT);
        etMoreCon.setImeOptions(EditorInfo.IME_ACTION_DONE);//设置键盘回车键为"完成"样式
        /*监听输入框*/
        etMoreCon.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action sends. Returning true consumes it, and any other action
                // returns false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //发送评论
                    String content = etMoreCon.getText().toString().trim();
                    // Trimming first means whitespace-only input counts as empty: the user gets a
                    // toast and no request is made.
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.showToast(RedCommActivity.this, "请输入评论内容");
                    } else {
                        // The current commentID decides whether this is a reply or a top-level
                        // comment.
                        mPresenter.commentHongg(dataID,content,commentID);
                    }
                    return true;
                }
                return false;
            }
        });
        new SoftKeyBoardListener(this).setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                String zpl = etMoreCon.getText().toString().trim();
                if (TextUtils.isEmpty(zpl)) {
                    commentID = "";
                    etMoreCon.setHint("期待您的神评论");
                }
            }
        });
    }

    @Override
    public void yedianCommError(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void nightDetailsError(NightDetailsBean.ResBean msg) {
        // Counts are shown as plain numbers. A hasLiked of exactly 1 shows the liked icon, and any
        // other value shows the unliked one.
        tvMoreZan.setText(String.valueOf(msg.getLikeCount()));
        tvMorePl.setText(String.valueOf(msg.getCommentCount()));
        if(msg.getHasLiked()==1){
            ivMoreZan.setImageResource(R.mipmap.hong_zan);
        }else {
            ivMoreZan.setImageResource(R.mipmap.cz_zan);
        }
    }

    @Override
    public void yedianCommSucc(List<YedianCommentBean.ResBean> msg) {
        // Each call builds a new layout manager and adapter, so every reload after a post or like
        // replaces the whole list and its listeners. A null or empty list hides the recycler and
        // shows the empty view instead.
        if (msg != null && msg.size() != 0) {
            moreRecycler.setVisibility(View.VISIBLE);
            tvMoreNo.setVisibility(View.GONE);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            moreRecycler.setLayoutManager(mLayoutManager);
            moreRecycler.setHasFixedSize(true);
            moreRecycler.setNestedScrollingEnabled(false);
            HonggCommentAdapter mAdapter = new HonggCommentAdapter(this, msg);
            moreRecycler.setAdapter(mAdapter);
            mAdapter.setOnItemClickLister(new HonggCommentAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View view, int pos, String id, String name) {
                    // Tapping a comment makes it the reply target. The box is cleared, its hint
                    // names the author, and the keyboard is opened.
                    commentID = id;
                    etMoreCon.getText().clear();
                    etMoreCon.setHint("回复："+name);
                    FullScreen.showKeyboard(etMoreCon, RedCommActivity.this);
                }
            });
            mAdapter.setOnPersonClickLister(new HonggCommentAdapter.OnPersonClickLister() {
                @Override
                public void onItemClick(View view, int pos, String id) {
                    // The author's own id opens the user's own dynamic page; any other id opens
                    // that person's profile through the "others_info" extra.
                    if(id.equals(UserHelper.getUser_id())){
                        startActivity(new Intent(RedCommActivity.this, MyDynamicActivity.class));
                    }else {
                        startActivity(new Intent(RedCommActivity.this, PersonalPagerActivity.class).putExtra("others_info", id));
                    }
                }
            });
            mAdapter.setOnZanClickLister(new HonggCommentAdapter.OnZanClickLister() {
                @Override
                public void onItemClick(View view, int pos, String id) {
                    mPresenter.zanHonggComm(id);
                }
            });
            mAdapter.setOnLongClickLister(new HonggCommentAdapter.OnLongClickLister() {
                @Override
                public void onItemClick(View view, int pos, String id, String userId,String content) {
                    // On a long press, the author gets copy and delete (type 1) and anyone else
                    // gets copy and report (type 2). selectType uses this type to decide what the
                    // second entry does.
                    if(userId.equals(UserHelper.getUser_id())){
                        List<String> types = new ArrayList<String>();
                        types.add("复制");
                        types.add("删除");
                        selectType(1,types,id,content);
                    }else {
                        List<String> types = new ArrayList<String>();
                        types.add("复制");
                        types.add("举报");
                        selectType(2,types,id,content);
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
        // After a successful post, the keyboard is hidden, the reply target and input are reset,
        // and "hg_refer" is broadcast for other listeners. Both loads are then rerun so the list
        // and counts include the new comment.
        FullScreen.hideKeyboard(this);
        ToastUtil.showToast(this,msg);
        commentID = "";
        etMoreCon.getText().clear();
        etMoreCon.setHint("发表评论");
        EventMsg em = new EventMsg();
        em.setMsg("hg_refer");
        RxBusUtils.getInstance().post(em);
        mPresenter.yedianComm(dataID);
        mPresenter.nightDetails(dataID);
    }

    @Override
    public void zanHonggSucc(String msg) {
        ToastUtil.showToast(this,msg);
        EventMsg em = new EventMsg();
        em.setMsg("hg_refer");
        RxBusUtils.getInstance().post(em);
        mPresenter.yedianComm(dataID);
        mPresenter.nightDetails(dataID);
    }

    @OnClick({R.id.ll_more_back, R.id.ll_more_zan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_more_back:
                finish();
                break;
            case R.id.ll_more_zan:
                // Sends a like for the whole item, identified by dataID rather than by a comment
                // id.
                mPresenter.zanNight(dataID);
                break;
        }
    }

    /**
     * Shows the list from the long-press handler. Position 0 always copies, and position 1 depends
     * on types. For example, types 2 with position 1 calls blacklist(2, …), which leads to a
     * report, while types 1 with position 1 calls blacklist(3, …), which leads to a delete. The
     * dialog is dismissed after any choice.
     */
    private void selectType(int types, List<String> lists, String id,String content) {
        DialogHomeSelect.Builder builder = new DialogHomeSelect.Builder(this);
        DialogHomeSelect dialog = builder
                .setHeight(1f)
                .setWidth(1f)
                .setLists(lists)
                .setPosition(-1)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnHomeSelectClickListener<DialogHomeSelect>() {
                    @Override
                    public void clickTypeButton(DialogHomeSelect dialog, View view, int position) {
                        if(position==0){
                            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            // Copies the comment text unchanged as plain text.
                            cm.setText(content);
                            ToastUtil.showToast(RedCommActivity.this, "复制成功");
                        }else if(position==1){
                            if(types==1){
                                //删除
                                blacklist(3,"删除评论后，将无法撤回",id);
                            }else if(types==2){
                                //举报
                                blacklist(2,"确认举报此条评论吗？",id);
                            }
                        }
                        dialog.dismiss();
                    }
                }).build();
        dialog.show();
        dialog.setOnFinishClickLister(new DialogHomeSelect.OnFinishClickLister() {
            @Override
            public void onItemClick() {
            }
        });
    }

    /**
     * Confirmation step before a report or delete. Here type 2 means report and type 3 means
     * delete, so the values differ from selectType's 1 and 2. The left button only closes the
     * dialog.
     */
    private void blacklist(int type, String content, String id) {
        DialogTipNotitle.Builder builder = new DialogTipNotitle.Builder(this);
        builder.setHeight(1f)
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
                        if(type==2){
                            // The report screen gets dy_report=2 and the comment id as content_id.
                            Intent intent = new Intent(RedCommActivity.this, ReportActivity.class).putExtra("dy_report",2).putExtra("content_id",id);
                            startActivity(intent);
                        }else if(type==3){
                            //删除评论
                            mPresenter.delHonggComm(id);
                        }
                        // Closes the dialog for either type, after the report screen is started or
                        // the delete request is sent.
                        dialog.dismiss();
                    }
                })
                .build().show();
    }
}
