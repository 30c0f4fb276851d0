/*
 * Shows an artist's detail page: the title image, the name, the like count and state, and a list
 * of comments with replies, likes, copy, delete and report actions. initView reads the artist and
 * night ids from the intent and asks the presenter for details. yirenDetaSucc then fills the
 * header and rebuilds the comment list and its listeners. The zongCommentID field links the
 * comment list to the input box: tapping a comment sets it as the reply target, and sending, a
 * successful post or an empty keyboard dismissal resets it. After a comment is posted or a like or
 * delete succeeds, an "yiren_pl" event is posted on the RxBus and the details are requested again,
 * so the screen always redraws from fresh server data.
 */
package com.evrilix.smallnail.activityhome.artistdeta;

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

import com.bumptech.glide.Glide;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.dingzuo.DingzuoActivity;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activityhome.report.ReportActivity;
import com.evrilix.smallnail.activitymy.dynamic.MyDynamicActivity;
import com.evrilix.smallnail.adapter.home.king.YirenCommentAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.home.YirenDetaBean;
import com.evrilix.smallnail.utils.Dipxp;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.SoftKeyBoardListener;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.view.ArcImageView;
import com.evrilix.smallnail.view.CustomScrollView;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.wevey.selector.dialog.DialogHomeSelect;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.DialogTipNotitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：艺人详情页
 */
public class ArtistDetailsActivity extends BaseAvtivity<ArtistDetailsContract.IPresenter> implements ArtistDetailsContract.IView {

    @BindView(R.id.iv_pager_background)
    ArcImageView iv_pager_background;//背景图
    @BindView(R.id.tv_ard_name)
    TextView tvArdName;//艺人名字
    @BindView(R.id.tv_ard_xh)
    TextView tvArdXh;//点赞数
    @BindView(R.id.iv_ard_xh)
    ImageView ivArdXh;//心
    @BindView(R.id.et_ard_search)
    EditText etArdSearch;//评论
    @BindView(R.id.ard_recycler)
    MyRecyclerView ardRecycler;//评论列表
    @BindView(R.id.cs_ard_main)
    CustomScrollView csArdMain;//滑动布局
    @BindView(R.id.ll_ard_parent)
    LinearLayout llArdParent;//父布局
    @BindView(R.id.ll_ard_mi)
    LinearLayout llArdMi;//父布局
    @BindView(R.id.ll_ard_sh)
    LinearLayout llArdSh;//父布局
    @BindView(R.id.tv_ard_no)
    LinearLayout tvArdNo;//没有评论布局

    @BindView(R.id.iv_image_zan)
    ImageView iv_image_zan;
    @BindView(R.id.tv_image_zan)
    TextView tv_image_zan;

    /**
     * Night id from the intent. It is only forwarded to the booking screen.
     */
    private String nightID;
    /**
     * Artist id from the intent "yiren_id" extra. It is used for the details, like and comment
     * requests.
     */
    private String artistID;
    /**
     * Id of the comment being replied to. It is null until a comment is tapped or the keyboard is
     * first hidden, and "" after a reset. Its current value goes with every new comment.
     */
    private String zongCommentID;
    /**
     * Set only when details arrive. A booking tap before that passes null as "yiren_name".
     */
    private String artistName;//艺人名字

    @Override
    protected ArtistDetailsContract.IPresenter createPresenter(IBaseView view) {
        return new ArtistDetailsPresenter(this);
    }

    @Override
    public void initView() {
        artistID = getIntent().getStringExtra("yiren_id");
        nightID = getIntent().getStringExtra("night_id");
        // Details are requested before the editor is set up. The rest of the page stays empty
        // until yirenDetaSucc runs.
        mPresenter.yirenDeta(artistID);
        setEdit();
    }

    private void setEdit() {
        etArdSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        etArdSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Pressing the IME Done key submits the trimmed text. Text made only of spaces counts as
        // empty and only shows a toast.
        etArdSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String trim = etArdSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        ToastUtil.showToast(ArtistDetailsActivity.this, "请输入评论内容");
                    } else {
                        //发送评论
                        mPresenter.commentYiren(artistID, trim, zongCommentID);
                    }
                    // Done is reported as handled even when the text was empty, so the system's
                    // default Done action does not run.
                    flag = true;
                }
                return flag;
            }
        });
        //软键盘隐藏
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(this);

        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                String trim = etArdSearch.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    zongCommentID = "";
                    etArdSearch.setHint("期待您的神评论");
                }
            }
        });
    }

    @Override
    public void initData() {
        // 120 dp converted to pixels is the scroll offset at which the bar switches container.
        final int topHeight = Dipxp.dip2px(ArtistDetailsActivity.this, 120);

        csArdMain.setCallbacks(new CustomScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // At or below the threshold, llArdMi moves into llArdParent and that layout gets
                // the color_000000 background. Above it, llArdMi moves back into llArdSh with a
                // transparent background.
                if (t >= topHeight) {
                    // The parent checks make each move happen once per crossing. Without them,
                    // addView would run again on a view that already has a parent, and Android
                    // throws an IllegalStateException for that.
                    if (llArdMi.getParent() != llArdParent) {
                        llArdSh.removeView(llArdMi);
                        llArdParent.addView(llArdMi);
                        llArdParent.setBackgroundColor(getResources().getColor(R.color.color_000000));
                    }
                } else {
                    if (llArdMi.getParent() != llArdSh) {
                        llArdParent.removeView(llArdMi);
                        llArdSh.addView(llArdMi);
                        llArdParent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    }
                }
            }
        });
    }

    @OnClick({R.id.ll_ard_back, R.id.ll_ard_dz, R.id.ll_ard_zan, R.id.ll_image_zan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ard_back:
                //返回
                finish();
                break;
            case R.id.ll_ard_dz:
                //订座
                Intent ardIntent = new Intent(ArtistDetailsActivity.this, DingzuoActivity.class);
                ardIntent.putExtra("yiren_id", artistID);
                ardIntent.putExtra("yiren_name", artistName);
                ardIntent.putExtra("night_id", nightID);
                startActivity(ardIntent);
                break;
            // Both like controls call the same toggle request. The new state appears only after
            // the details are loaded again.
            case R.id.ll_ard_zan:
                //点赞、取消赞
                mPresenter.zanYIren(artistID);
                break;
            case R.id.ll_image_zan:
                //点赞、取消赞
                mPresenter.zanYIren(artistID);
                break;
        }
    }

    @Override
    public void yirenDetaError(String msg) {
        ToastUtil.showToast(ArtistDetailsActivity.this, msg);
    }

    @Override
    public void yirenDetaSucc(final YirenDetaBean.ResBean bean) {
        // The image path from the bean is appended to a fixed base address.
        Glide.with(ArtistDetailsActivity.this)
                .load("https://cdn.images.example/" + bean.getTitleImage())
                .into(iv_pager_background);
        artistName = bean.getArtistName();
        tvArdName.setText(artistName);
        // The same like count and heart state go to both the header pair and the
        // iv_image_zan/tv_image_zan pair, so the two always match.
        tvArdXh.setText(String.valueOf(bean.getLikeCount()));
        tv_image_zan.setText(String.valueOf(bean.getLikeCount()));
        // Only hasLiked == 1 shows the liked heart. Any other value shows the unliked one.
        if (bean.getHasLiked() == 1) {
            ivArdXh.setImageResource(R.mipmap.red_hongxin);
            iv_image_zan.setImageResource(R.mipmap.red_hongxin);
        } else {
            ivArdXh.setImageResource(R.mipmap.red_anxin);
            iv_image_zan.setImageResource(R.mipmap.red_anxin);
        }

        final List<YirenDetaBean.ResBean.CommentListBean> commentList = bean.getCommentList();
        // A null or empty list hides the list and shows the no-comment layout.
        if (commentList == null || commentList.size() == 0) {
            ardRecycler.setVisibility(View.GONE);
            tvArdNo.setVisibility(View.VISIBLE);
        } else {
            ardRecycler.setVisibility(View.VISIBLE);
            tvArdNo.setVisibility(View.GONE);

            // A new layout manager and adapter are created on every successful load, so each
            // refresh replaces the whole list. Nested scrolling is off so the list scrolls with
            // the outer CustomScrollView.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ArtistDetailsActivity.this, LinearLayoutManager.VERTICAL, false);
            ardRecycler.setLayoutManager(linearLayoutManager);
            ardRecycler.setHasFixedSize(true);
            ardRecycler.setNestedScrollingEnabled(false);
            YirenCommentAdapter yirenCommentAdapter = new YirenCommentAdapter(ArtistDetailsActivity.this, commentList);
            ardRecycler.setAdapter(yirenCommentAdapter);

            yirenCommentAdapter.setOnItemClickLister(new YirenCommentAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View view, int position, String comment_id, String username) {
                    //回复评论
                    zongCommentID = comment_id;
                    etArdSearch.getText().clear();
                    etArdSearch.setHint("回复：" + username);
                    FullScreen.showKeyboard(etArdSearch, ArtistDetailsActivity.this);
                }
            });

            yirenCommentAdapter.setOnPersonClickLister(new YirenCommentAdapter.OnPersonClickLister() {
                @Override
                public void onItemClick(View view, int position, String user_id) {
                    //用户的头像和昵称
                    if (user_id.equals(UserHelper.getUser_id())) {
                        //点击自己
                        startActivity(new Intent(ArtistDetailsActivity.this, MyDynamicActivity.class));
                    } else {
                        //点击别人
                        Intent shjIntent = new Intent(ArtistDetailsActivity.this, PersonalPagerActivity.class);
                        shjIntent.putExtra("others_info", user_id);
                        startActivity(shjIntent);
                    }
                }
            });

            yirenCommentAdapter.setOnZanClickLister(new YirenCommentAdapter.OnZanClickLister() {
                @Override
                public void onItemClick(View view, int position, String comment_id) {
                    //点赞和取消点赞
                    mPresenter.zanYIrenComm(comment_id);
                }
            });

            yirenCommentAdapter.setOnLongClickLister(new YirenCommentAdapter.OnLongClickLister() {
                @Override
                public void onItemClick(View view, int position, String comment_id, String id, String content) {
                    // The long-press option list depends on who wrote the comment. Type 1 offers
                    // copy and delete for the user's own comment, and type 2 offers copy and
                    // report for anyone else's.
                    if (id.equals(UserHelper.getUser_id())) {
                        //点击自己
                        List<String> newLists = new ArrayList<>();
                        newLists.add("复制");
                        newLists.add("删除");
                        selectType(1, newLists, comment_id, content);
                    } else {
                        //点击别人
                        List<String> newLists = new ArrayList<>();
                        newLists.add("复制");
                        newLists.add("举报");
                        selectType(2, newLists, comment_id, content);
                    }
                }
            });
        }

    }

    @Override
    public void commentYirenSucc(String msg) {
        // After a successful post, the keyboard closes, the reply state and text are reset, other
        // listeners are told through the "yiren_pl" event, and the details are reloaded so the new
        // comment appears.
        FullScreen.hideKeyboard(ArtistDetailsActivity.this);
        ToastUtil.showToast(ArtistDetailsActivity.this, "评论成功");
        zongCommentID = "";
        etArdSearch.getText().clear();
        etArdSearch.setHint("期待您的神评论");
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("yiren_pl");
        RxBusUtils.getInstance().post(eventMsg);
        //重新刷新页面
        mPresenter.yirenDeta(artistID);
    }

    @Override
    public void zanYIrenCommSucc(String msg) {
        // Runs after a like toggle, and the server's message is shown as it is. The same event and
        // reload follow as after a post.
        ToastUtil.showToast(ArtistDetailsActivity.this, msg);
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("yiren_pl");
        RxBusUtils.getInstance().post(eventMsg);
        //重新刷新页面
        mPresenter.yirenDeta(artistID);
    }

    /**
     * Option 0 is always copy. Option 1 maps the list type to a confirmation type: own comment,
     * type 1, becomes delete, type 3, and someone else's, type 2, becomes report, type 2.
     */
    private void selectType(final int type, final List<String> list, final String comment_id, final String copy) {
        DialogHomeSelect dialogHomeSelect = new DialogHomeSelect.Builder(ArtistDetailsActivity.this)
                .setHeight(1f)
                .setWidth(1f)
                .setLists(list)
                .setPosition(-1)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnHomeSelectClickListener<DialogHomeSelect>() {
                    @Override
                    public void clickTypeButton(DialogHomeSelect dialog, View v, int position) {
                        if (position == 0) {
                            //复制
                            ClipboardManager cmb = (ClipboardManager) ArtistDetailsActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                            // The comment text goes to the system clipboard through the
                            // ClipboardManager setText call.
                            cmb.setText(copy);
                            ToastUtil.showToast(ArtistDetailsActivity.this, "复制成功");
                        } else if (position == 1) {
                            //举报和删除
                            if (type == 1) {
                                //自己的
                                blacklist(3, "删除评论后，将无法撤回", comment_id);
                            } else if (type == 2) {
                                //别人的
                                blacklist(2, "确认举报此条评论吗？", comment_id);
                            }
                        }
                        // The option dialog is dismissed after every click, including the copy
                        // option, and the confirmation dialog opens on its own.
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
     * Asks for confirmation before an action. Only the right button acts: type 2 opens
     * ReportActivity with "dy_report" = 2 and the comment id, and type 3 sends the delete request.
     * For example, long-pressing one's own comment and choosing the second option leads to type 3,
     * and confirming it calls delYIrenComm.
     */
    private void blacklist(final int type, String msg, final String comment_id) {
        DialogTipNotitle dialogTipNotitle = new DialogTipNotitle.Builder(ArtistDetailsActivity.this)
                .setHeight(1f)
                .setWidth(1f)
                .setContentText(msg)
                .setRightText("确定")
                .setRightTextColor(R.color.color_FF3C5E)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<DialogTipNotitle>() {
                    @Override
                    public void clickLeftButton(DialogTipNotitle dialog, View view) {
                        // The left button only closes the dialog, so nothing is reported or
                        // deleted.
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(DialogTipNotitle dialog, View view) {
                        if (type == 2) {
                            //举报
                            Intent reportIntent = new Intent(ArtistDetailsActivity.this, ReportActivity.class);
                            reportIntent.putExtra("dy_report", 2);
                            reportIntent.putExtra("content_id", comment_id);
                            startActivity(reportIntent);
                        } else if (type == 3) {
                            //删除
                            mPresenter.delYIrenComm(comment_id);
                        }
                        dialog.dismiss();
                    }
                })
                .build();
        dialogTipNotitle.show();
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout that the view bindings above are looked up in.
        return R.layout.activity_artist_details;
    }
}
