/*
 * Shows the detail screen for one image-and-text post, identified by the "dongt_id" intent extra,
 * with two faces that a 3D rotation flips between: an image pager with a header and footer, and a
 * text face with the full comment list. initView gets a location when location is enabled, then
 * asks the presenter for the details. The presenter answers through dynamicDetailsSucc, which
 * stores the author, counts and sharing fields and then fills both faces through setDataq and
 * setDatap. Liking a comment, sending a comment and deleting one each post a "dt_deta" event on
 * the RxBus. The subscription made in initView answers that event by requesting the details again,
 * so these refreshes all reuse the same load call. The reply target commentID is shared by the
 * comment adapter callbacks, the keyboard listener and the second input box.
 */
package com.evrilix.smallnail.activityhome.detailsfan;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.morecomm.MoreCommentActivity;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activityhome.report.ReportActivity;
import com.evrilix.smallnail.activityhome.wholecomm.WholeCommentActivity;
import com.evrilix.smallnail.activitymy.dynamic.MyDynamicActivity;
import com.evrilix.smallnail.adapter.circle.CommentListAdapter;
import com.evrilix.smallnail.adapter.circle.ViewPagerAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.market.DynamicDetailsBean;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.LongitudeUtils;
import com.evrilix.smallnail.utils.SoftKeyBoardListener;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.flip.Rotate3D;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.utils.share.ShareUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;
import com.evrilix.smallnail.view.HackyViewPager;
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

/*图文动态详情*/
public class DynamicDetailsActivity2 extends BaseAvtivity<DynamicDetailsContract2.IPresenter> implements DynamicDetailsContract2.IView {

    @BindView(R.id.ll_dynam_item_dizhi)
    LinearLayout ll_dynam_item_dizhi;
    @BindView(R.id.iv_image_icon)
    RoundImageView ivImageIcon;
    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.tv_image_name)
    TextView tvImageName;
    @BindView(R.id.tv_image_time)
    TextView tvImageTime;
    @BindView(R.id.iv_image_zan)
    ImageView ivImageZan;
    @BindView(R.id.tv_image_zan)
    TextView tvImageZan;
    @BindView(R.id.tv_image_pl)
    TextView tvImagePl;
    @BindView(R.id.iv_image_type)
    RoundImageView ivImageType;
    @BindView(R.id.tv_image_typename)
    TextView tvImageTypename;
    @BindView(R.id.tv_image_gz)
    TextView tvImageGz;
    @BindView(R.id.ll_image_gz)
    LinearLayout ll_image_gz;
    @BindView(R.id.iv_image_vp)
    HackyViewPager ivImageVp;
    @BindView(R.id.item_recycler2)
    MyRecyclerView itemRecycler2;
    @BindView(R.id.et_image_con)
    EditText etImageCon;
    @BindView(R.id.rl_image_title)
    LinearLayout rlImageTitle;
    @BindView(R.id.ll_image_bottom)
    LinearLayout llImageBottom;
    @BindView(R.id.iv_image_icon2)
    RoundImageView ivImageIcon2;
    @BindView(R.id.tv_image_name2)
    TextView tvImageName2;
    @BindView(R.id.tv_image_time2)
    TextView tvImageTime2;
    @BindView(R.id.iv_image_zan2)
    ImageView ivImageZan2;
    @BindView(R.id.tv_image_zan2)
    TextView tvImageZan2;
    @BindView(R.id.tv_image_pl2)
    TextView tvImagePl2;
    @BindView(R.id.tv_image_con2)
    TextView tvImageCon2;
    @BindView(R.id.tv_image_num2)
    TextView tvImageNum2;
    @BindView(R.id.iv_image_type2)
    RoundImageView ivImageType2;
    @BindView(R.id.tv_image_typename2)
    TextView tvImageTypename2;
    @BindView(R.id.ll_image_jubao)
    LinearLayout ll_image_jubao;
    @BindView(R.id.ll_image_gz2)
    LinearLayout ll_image_gz2;
    @BindView(R.id.tv_image_gz2)
    TextView tvImageGz2;
    @BindView(R.id.ll_main2)
    LinearLayout llMain2;
    @BindView(R.id.ll_image_redu2)
    LinearLayout llImageRedu2;
    @BindView(R.id.et_image_con2)
    EditText etImageCon2;
    @BindView(R.id.tv_image_rdcon2)
    TextView tvImageRdcon2;
    @BindView(R.id.fl_iamge_whole1)
    FrameLayout flIamgeWhole1;
    @BindView(R.id.tv_dele_no)
    LinearLayout tv_dele_no;
    @BindView(R.id.ll_image_jubao2)
    LinearLayout ll_image_jubao2;
    @BindView(R.id.ll_dynam_item_dizhi2)
    LinearLayout ll_dynam_item_dizhi2;
    @BindView(R.id.tv_stree_item_dizhi2)
    TextView tv_stree_item_dizhi2;
    @BindView(R.id.tv_stree_item_dizhi)
    TextView tv_stree_item_dizhi;

    /**
     * True while the image face's header and footer sit in their shown position. Each tap on a
     * pager image plays the opposite animation pair and flips this flag.
     */
    private boolean animationType = true;
    private String sort = "2"; //排序：1时间，2热度
    private String momentID;//动态id
    /**
     * likeCount, commentCount and hasLikeds are copied from each details result and passed on
     * unchanged to WholeCommentActivity and MoreCommentActivity.
     */
    private int likeCount;//点赞数
    private int commentCount;//评论总数
    private int hasLikeds;//点赞状态  0未点赞 1点赞
    /**
     * Parent comment for the next comment sent from the second input box; empty means a top-level
     * comment. It is reset after a successful send, on the hint-reset tap, and when the keyboard
     * closes with the box empty.
     */
    private String commentID;//评论id
    /**
     * Holds the RxBus subscription so onDestroy can clear it.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Flip animation between the two faces; it is built once in initView and driven by the
     * ll_image_back button.
     */
    private Rotate3D anim;
    /**
     * time, image, showContent, userAvatar and userName are filled in dynamicDetailsSucc only to
     * be handed to ShareUtils.setShare. They are null until the first result arrives.
     */
    private String time;
    private String image;
    private String showContent;
    private String userAvatar;
    private String userName;
    /**
     * Comment list from the latest result; the sort toggle checks it before reloading.
     */
    private List<DynamicDetailsBean.ResBean.CommentBean> comment;
    /**
     * Author of the post as a string. It is compared with the logged-in user id to hide the follow
     * and report controls, and it stays null until the first details result.
     */
    private String userID;

    @Override
    protected DynamicDetailsContract2.IPresenter createPresenter(IBaseView iBaseView) {
        return new DynamicDetailsPresenter2(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_details2;
    }

    /**
     * Location sent with every details request. It is empty when location is off, and null until
     * the location callback runs when location is on.
     */
    public   String  latitude;
    public   String  longitude;
    @Override
    public void initView() {
        FullScreen.setInputMode(this);
        // Post id, used for every presenter call, for reporting and for sharing.
        momentID = getIntent().getStringExtra("dongt_id");

        //获取经纬度
        if (UserHelper.getLocation()) {
            LongitudeUtils utils = new LongitudeUtils();
            utils.initListener();
            utils.startLocation(this);
            utils.setLongitudeHandler(new LongitudeUtils.LongitudeHandler() {
                @Override
                public void longitudeSuccess(List<String> list) {
                    latitude = list.get(0);
                    longitude = list.get(1);
                    mPresenter.dynamicDetails(momentID, sort, latitude, longitude);
                }
            });
        } else {
            // With location off, empty strings are sent so the request parameters are never null.
            latitude = "";
            longitude = "";
            mPresenter.dynamicDetails(momentID, sort, latitude, longitude);
        }


        // llMain2 is the positive view and flIamgeWhole1 the negative one, both inside flMain;
        // each transform call switches which face is shown.
        anim = new Rotate3D.Builder(this)
                .bindParentView(flMain)
                .bindPositiveView(llMain2)
                .bindNegativeView(flIamgeWhole1)
                .create();

        //收到刷新消息后重新加载详情
        addSubscription(RxBusUtils.getInstance()
                .toObservable()
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object o) throws Exception {
                        return (EventMsg) o;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg eventMsg) throws Exception {
                        if (eventMsg != null) {
                            // Reloads with the current sort and location, so a refresh keeps the
                            // order the user picked. The success callbacks below post this same
                            // message to trigger it.
                            if (eventMsg.getMsg().equals("dt_deta")) {
                                mPresenter.dynamicDetails(momentID, sort, latitude, longitude);
                            }
                        }
                    }

                }));


        //监听软件盘是否收起或打开
        new SoftKeyBoardListener(this).setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // If the keyboard closes while the second box is empty, the reply target is
                // dropped and the default hint comes back, so the next comment is top-level. Text
                // left in the box keeps the reply target.
                if (TextUtils.isEmpty(etImageCon2.getText().toString().trim())) {
                    commentID = "";
                    etImageCon2.setHint("期待您的神评论...");
                }
            }
        });
    }


    @Override
    public void initData() {
        //没有评论
        etImageCon.setInputType(InputType.TYPE_CLASS_TEXT);
        etImageCon.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Done on the first box always sends a top-level comment, with an empty parent id. Empty
        // or whitespace-only input shows a toast instead of sending.
        etImageCon.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String edittext = etImageCon.getText().toString().trim();
                    if (TextUtils.isEmpty(edittext)) {
                        ToastUtil.showToast(DynamicDetailsActivity2.this, "请输入评论内容");
                    } else {
                        mPresenter.commentCont(momentID, edittext, "");
                    }

                    // Returning true consumes the Done action. Any other action returns false and
                    // is handled by the default editor behaviour.
                    return true;
                }
                return false;
            }
        });

        //有评论
        etImageCon2.setInputType(InputType.TYPE_CLASS_TEXT);
        etImageCon2.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The second box sends with the current commentID. It posts a reply when a comment was
        // tapped, and a top-level comment otherwise.
        etImageCon2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String edittext = etImageCon2.getText().toString().trim();
                    if (TextUtils.isEmpty(edittext)) {
                        ToastUtil.showToast(DynamicDetailsActivity2.this, "请输入评论内容");
                    } else {
                        mPresenter.commentCont(momentID, edittext, commentID);
                    }
                    return true;
                }
                return false;
            }
        });
    }


    @OnClick({R.id.ll_image_back, R.id.ll_deta_per2, R.id.ll_image_jubao, R.id.ll_image_jubao2,
            R.id.ll_image_back2, R.id.ll_deta_per, R.id.ll_image_gz, R.id.ll_image_gz2,
            R.id.ll_image_redu2, R.id.ll_image_pl, R.id.ll_image_pl2, R.id.ll_image_zan, R.id.ll_image_zan2,
            R.id.ll_image_perpl, R.id.ll_image_fx, R.id.ll_image_fx2})
    public void onViewClicked(View view) {
        // Most controls exist once on each face (ids ending in 2 sit on the text face), and each
        // pair runs the same action.
        switch (view.getId()) {
            case R.id.ll_deta_per://个人主页
                Intent intent = new Intent(this, PersonalPagerActivity.class);
                intent.putExtra("others_info", userID);
                startActivity(intent);
                break;
            case R.id.ll_deta_per2://个人主页
                Intent intent2 = new Intent(this, PersonalPagerActivity.class);
                intent2.putExtra("others_info", userID);
                startActivity(intent2);
                break;
            // Both follow buttons make the same presenter call with the author id, whatever follow
            // status the button currently shows.
            case R.id.ll_image_gz://关注
                mPresenter.cancelFollow(userID);
                break;
            case R.id.ll_image_gz2://关注
                mPresenter.cancelFollow(userID);
                break;
            // This back button flips to the other face instead of leaving; ll_image_back2 closes
            // the screen.
            case R.id.ll_image_back:
                //翻转切换页面
                anim.transform();
                break;

            case R.id.ll_image_back2://返回
                finish();
                break;

            // Reporting the post first asks for confirmation. blacklist type 1 then opens
            // ReportActivity for momentID.
            case R.id.ll_image_jubao:
                blacklist(1, "确认举报该动态？", "");
                break;
            case R.id.ll_image_jubao2:
                blacklist(1, "确认举报该动态？", "");
                break;
            // Toggles between heat ("2") and time ("1") and labels the button with the new order:
            // sort "2" becomes "1" and the label reads "按时间". The list reloads now only when the
            // last result had comments; otherwise the new sort takes effect at the next refresh.
            case R.id.ll_image_redu2:
                if (sort.equals("2")) {
                    sort = "1";
                    tvImageRdcon2.setText("按时间");
                } else {
                    sort = "2";
                    tvImageRdcon2.setText("按热度");
                }
                if (comment != null && comment.size() != 0) {
                    mPresenter.dynamicDetails(momentID, sort, latitude, longitude);
                }
                break;
            // Passes the post id, the author id and the counts and like state copied from the last
            // details result.
            case R.id.ll_image_pl://评论列表
                Intent intentxq = new Intent(this, WholeCommentActivity.class);
                intentxq.putExtra("dongt_id", String.valueOf(momentID));
                intentxq.putExtra("fb_userid", String.valueOf(userID));//发布动态的人的id
                intentxq.putExtra("zan_num", likeCount);
                intentxq.putExtra("ping_num", commentCount);
                intentxq.putExtra("zan_type", hasLikeds);
                startActivity(intentxq);
                break;
            case R.id.ll_image_pl2://评论列表
                Intent intentxqp = new Intent(this, WholeCommentActivity.class);
                intentxqp.putExtra("dongt_id", String.valueOf(momentID));
                intentxqp.putExtra("fb_userid", String.valueOf(userID));//发布动态的人的id
                intentxqp.putExtra("zan_num", likeCount);
                intentxqp.putExtra("ping_num", commentCount);
                intentxqp.putExtra("zan_type", hasLikeds);
                startActivity(intentxqp);
                break;
            // Both like buttons send the same request for the post id.
            case R.id.ll_image_zan:
                mPresenter.clickZan(momentID);
                break;
            case R.id.ll_image_zan2:
                mPresenter.clickZan(momentID);
                break;
            // Drops any reply target so the next comment from the second box is top-level; text
            // already typed is kept.
            case R.id.ll_image_perpl:
                commentID = "";
                etImageCon2.setHint("期待您的神评论...");
                break;
            // Shares using the fields saved by dynamicDetailsSucc. image is null when the post has
            // no pictures.
            case R.id.ll_image_fx2://分享
                ShareUtils.setShare(this, momentID, image, userAvatar, userName, time, showContent);
                break;
            case R.id.ll_image_fx://分享

                ShareUtils.setShare(this, momentID, image, userAvatar, userName, time, showContent);

                break;
        }
    }

    @Override
    public void dynamicDetailsError(String s) {
        ToastUtil.showToast(this, s);
    }

    @Override
    public void dynamicDetailsSucc(DynamicDetailsBean.ResBean res) {
        userID = String.valueOf(res.getUserID());
        likeCount = res.getLikeCount();
        commentCount = res.getCommentCount();
        hasLikeds = res.getHasLiked();
        if (userID.equals(UserHelper.getUser_id())) {
            ll_image_gz2.setVisibility(View.GONE);
            ll_image_gz.setVisibility(View.GONE);
        } else {
            ll_image_gz2.setVisibility(View.VISIBLE);
            ll_image_gz.setVisibility(View.VISIBLE);
        }
        // Location is shown only when showLocation is 1. The text is the name, a bar and the
        // distance in km, e.g. name "Park" with distance 1.5 gives "Park|  1.5km".
        if (res.getShowLocation() == 1) {
            ll_dynam_item_dizhi.setVisibility(View.VISIBLE);
            ll_dynam_item_dizhi2.setVisibility(View.VISIBLE);
            tv_stree_item_dizhi.setText(res.getLocationName() + "|  " + res.getDistance() + "km");
            tv_stree_item_dizhi2.setText(res.getLocationName() + "|  " + res.getDistance() + "km");
        } else {
            ll_dynam_item_dizhi.setVisibility(View.GONE);
            ll_dynam_item_dizhi2.setVisibility(View.GONE);
        }

        // Keeps the first image, with the host prefix, for sharing, or null when the post has
        // none. The avatar gets the same prefix that Glide uses below.
        image = res.getImageUrls().isEmpty() ? null : "https://cdn.images.example/" + res.getImageUrls().get(0);
        userAvatar = "https://cdn.images.example/" + res.getUserAvatar();
        userName = res.getUserName();
        time = FormatCurrentData.getTimeRange(String.valueOf(res.getAddTime()));
        showContent = res.getShowContent();

        // The image face is filled first, then the text face. setDatap replaces comment and builds
        // a new adapter on every refresh.
        setDataq(res);
        setDatap(res);

    }

    /**
     * Posting "dt_deta" makes the initView subscription reload the details, so the liked comment's
     * count and state come from the new result.
     */
    @Override
    public void zanCommentSucc(String s) {
        ToastUtil.showToast(this, s);
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_deta");
        RxBusUtils.getInstance().post(eventMsg);
    }

    /**
     * After a successful send, the keyboard is hidden and both boxes, the reply target and the
     * hint are reset, so the next comment starts as top-level; then a reload is triggered.
     */
    @Override
    public void commentContSucc(String r) {
        FullScreen.hideKeyboard(this);
        ToastUtil.showToast(this, "评论成功");
        commentID = "";
        etImageCon.getText().clear();
        etImageCon2.getText().clear();
        etImageCon2.setHint("期待您的神评论...");
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_deta");
        RxBusUtils.getInstance().post(eventMsg);
    }

    /**
     * The reload triggered here rebuilds the comment list without the deleted entry.
     */
    @Override
    public void delCommentSucc(String s) {
        ToastUtil.showToast(this, s);
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_deta");
        RxBusUtils.getInstance().post(eventMsg);
    }


    /**
     * Fills the text face: author, content, follow and report controls, like state, counts, and
     * the comment list with its five callbacks.
     */
    private void setDatap(final DynamicDetailsBean.ResBean res) {

        Glide.with(this).load("https://cdn.images.example/" + res.getUserAvatar()).into(ivImageIcon2);
        tvImageName2.setText(res.getUserName());
        String timee = String.valueOf(res.getAddTime());
        tvImageTime2.setText(FormatCurrentData.getTimeRange(timee));

        tvImageCon2.setText(res.getShowContent());// 内容
        // The author's own post hides follow and report, so a user can never follow or report
        // themselves from this face.
        if (userID.equals(UserHelper.getUser_id())) {
            ll_image_gz2.setVisibility(View.GONE);
            ll_image_jubao2.setVisibility(View.GONE);
        } else {
            ll_image_gz2.setVisibility(View.VISIBLE);
            ll_image_jubao2.setVisibility(View.VISIBLE);
            // Follow status 1 shows followed and 3 shows mutual, both in the pressed style. Any
            // other value shows the follow prompt with white text and the other background.
            int status = res.getFollowStatus();
            if (status == 1) {
                tvImageGz2.setText("已关注");
                tvImageGz2.setTextColor(getResources().getColor(R.color.color_F42AB3));
                tvImageGz2.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else if (status == 3) {
                tvImageGz2.setText("互关");
                tvImageGz2.setTextColor(getResources().getColor(R.color.color_F42AB3));
                tvImageGz2.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);

            } else {
                tvImageGz2.setText("关注");
                tvImageGz2.setTextColor(getResources().getColor(R.color.but_ffffff));
                tvImageGz2.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);

            }
        }
        int hasliked = res.getHasLiked();
        // Only a hasLiked value of 1 shows the filled icon; any other value shows the plain one.
        if (hasliked == 1) {
            ivImageZan2.setImageResource(R.mipmap.hong_zan);
        } else {
            ivImageZan2.setImageResource(R.mipmap.cz_zan);
        }
        // formatBigNum shortens large counts for display; the comment count appears in two places
        // on this face.
        tvImageZan2.setText(NumberUtils.formatBigNum(String.valueOf(res.getLikeCount())));
        tvImagePl2.setText(NumberUtils.formatBigNum(String.valueOf(res.getCommentCount())));
        tvImageNum2.setText(NumberUtils.formatBigNum(String.valueOf(res.getCommentCount())));
        String typeImg = res.getMomentTypeImgUrl();
        Glide.with(this).load("https://cdn.images.example/" + typeImg).into(ivImageType2);
        tvImageTypename2.setText(String.valueOf(res.getMomentTypeName()));


        comment = res.getComment();
        // An empty list hides the recycler and shows the no-comments view instead.
        if (comment.size() == 0) {
            itemRecycler2.setVisibility(View.GONE);
            tv_dele_no.setVisibility(View.VISIBLE);
        } else {
            itemRecycler2.setVisibility(View.VISIBLE);
            tv_dele_no.setVisibility(View.GONE);
        }

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        itemRecycler2.setLayoutManager(manager);
        itemRecycler2.setHasFixedSize(true);
        // Nested scrolling is off so the list moves with its scrolling parent rather than
        // scrolling on its own.
        itemRecycler2.setNestedScrollingEnabled(false);
        // A fresh adapter is created each time, so every refresh rebinds all rows and registers
        // the callbacks again.
        CommentListAdapter adapter = new CommentListAdapter(this, comment);
        itemRecycler2.setAdapter(adapter);
        //跳转到个人主页
        adapter.setOnPersonClickLister(new CommentListAdapter.OnPersonClickLister() {
            @Override
            public void onItemClick(View view, int position, String userid) {
                // Tapping your own name opens your own post list; anyone else's opens their
                // personal page.
                if (userid.equals(UserHelper.getUser_id())) {
                    startActivity(new Intent(DynamicDetailsActivity2.this, MyDynamicActivity.class));
                } else {
                    Intent intent = new Intent(DynamicDetailsActivity2.this, PersonalPagerActivity.class);
                    intent.putExtra("others_info", userid);
                    startActivity(intent);
                }
            }
        });
        //点赞
        adapter.setOnZanClickLister(new CommentListAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View view, int position, String cid) {
                mPresenter.zanComment(cid);
            }
        });
        //回复
        adapter.setOnItemClickLister(new CommentListAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position, String cid, String cmname) {
                // The first tap on a comment sets it as the reply target. Tapping a different
                // comment switches the target and clears the typed text, while tapping the same
                // one keeps the text. E.g. with commentID "12", tapping "12" changes nothing and
                // tapping "15" clears the box. The keyboard opens in every case.
                if (TextUtils.isEmpty(commentID)) {
                    commentID = cid;
                    etImageCon2.setHint("回复：" + cmname);
                } else {
                    if (!commentID.equals(cid)) {
                        commentID = cid;
                        etImageCon2.getText().clear();
                        etImageCon2.setHint("回复：" + cmname);
                    }
                }
                FullScreen.showKeyboard(etImageCon2, DynamicDetailsActivity2.this);
            }
        });
        adapter.setOnMoreClickLister(new CommentListAdapter.OnMoreClickLister() {
            @Override
            public void onItemClick(View view, int position, String commentid) {
                // Gets the same extras as the whole-comment screen, plus the id of the tapped
                // comment.
                Intent intentxq = new Intent(DynamicDetailsActivity2.this, MoreCommentActivity.class);
                intentxq.putExtra("dongt_id", String.valueOf(momentID));
                intentxq.putExtra("fb_userid", String.valueOf(userID));//发布动态的人的id
                intentxq.putExtra("zan_num", likeCount);
                intentxq.putExtra("ping_num", commentCount);
                intentxq.putExtra("zan_type", hasLikeds);
                intentxq.putExtra("comment_id", commentid);
                startActivity(intentxq);
            }
        });
        adapter.setOnLongClickLister(new CommentListAdapter.OnLongClickLister() {
            @Override
            public void onItemClick(View view, int position, String commentId, String userId, String conent) {
                // Long-pressing your own comment offers copy and delete (type 1); anyone else's
                // offers copy and report (type 2). The order matters, because selectType maps
                // position 1 to delete or report.
                if (userId.equals(UserHelper.getUser_id())) {
                    List<String> list = new ArrayList<>();
                    list.add("复制");
                    list.add("删除");
                    selectType(1, list, commentId, conent);
                } else {
                    List<String> list = new ArrayList<>();
                    list.add("复制");
                    list.add("举报");
                    selectType(2, list, commentId, conent);
                }
            }
        });

    }

    /**
     * Fills the image face: author, follow and report controls, like state, counts, type badge and
     * the image pager.
     */
    private void setDataq(final DynamicDetailsBean.ResBean res) {

        Glide.with(this).load("https://cdn.images.example/" + res.getUserAvatar()).into(ivImageIcon);
        tvImageName.setText(res.getUserName());
        String timee = String.valueOf(res.getAddTime());
        tvImageTime.setText(FormatCurrentData.getTimeRange(timee));
        if (userID.equals(UserHelper.getUser_id())) {
            ll_image_gz.setVisibility(View.GONE);
            ll_image_jubao.setVisibility(View.GONE);
        } else {
            ll_image_gz.setVisibility(View.VISIBLE);
            ll_image_jubao.setVisibility(View.VISIBLE);
            int status = res.getFollowStatus();
            if (status == 1) {
                tvImageGz.setText("已关注");
                tvImageGz.setTextColor(getResources().getColor(R.color.color_F42AB3));
                tvImageGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else if (status == 3) {
                tvImageGz.setText("互关");
                tvImageGz.setTextColor(getResources().getColor(R.color.color_F42AB3));
                tvImageGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);

            } else {
                tvImageGz.setText("关注");
                tvImageGz.setTextColor(getResources().getColor(R.color.but_ffffff));
                tvImageGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
            }
        }
        int hasliked = res.getHasLiked();
        if (hasliked == 1) {
            ivImageZan.setImageResource(R.mipmap.hong_zan);
        } else {
            ivImageZan.setImageResource(R.mipmap.cz_zan);
        }
        tvImageZan.setText(NumberUtils.formatBigNum(String.valueOf(res.getLikeCount())));
        tvImagePl.setText(NumberUtils.formatBigNum(String.valueOf(res.getCommentCount())));
        String typeImg = res.getMomentTypeImgUrl();
        Glide.with(this).load("https://cdn.images.example/" + typeImg).into(ivImageType);
        tvImageTypename.setText(String.valueOf(res.getMomentTypeName()));
        List<String> imageUrls = res.getImageUrls();
        // The pager adapter receives the image list as returned, without the host prefix added
        // elsewhere in this class.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this, imageUrls);
        ivImageVp.setAdapter(viewPagerAdapter);
        viewPagerAdapter.setOnItenClickLister(new ViewPagerAdapter.OnItenClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // fillAfter keeps each bar where its animation ends, so the header and footer stay
                // hidden or shown until the next tap plays the reverse pair.
                if (animationType) {
                    animationType = false;
                    Animation push_up_in = AnimationUtils.loadAnimation(DynamicDetailsActivity2.this, R.anim.push_top_in);
                    push_up_in.setFillEnabled(true);
                    push_up_in.setFillAfter(true);
                    rlImageTitle.startAnimation(push_up_in);
                    Animation push_up_out = AnimationUtils.loadAnimation(DynamicDetailsActivity2.this, R.anim.push_top_out2);
                    push_up_out.setFillEnabled(true);
                    push_up_out.setFillAfter(true);
                    llImageBottom.startAnimation(push_up_out);
                } else {
                    animationType = true;
                    Animation push_up_in = AnimationUtils.loadAnimation(DynamicDetailsActivity2.this, R.anim.push_top_out);
                    push_up_in.setFillEnabled(true);
                    push_up_in.setFillAfter(true);
                    rlImageTitle.startAnimation(push_up_in);
                    Animation push_up_out = AnimationUtils.loadAnimation(DynamicDetailsActivity2.this, R.anim.push_top_in2);
                    push_up_out.setFillEnabled(true);
                    push_up_out.setFillAfter(true);
                    llImageBottom.startAnimation(push_up_out);
                }
            }
        });

    }

    //复制删除
    private void selectType(final int type, List<String> stringList, final String commid, final String copy) {
        // Shows a list dialog. Position 0 copies the text; position 1 goes to a delete
        // confirmation (blacklist type 3) when type is 1, or a report confirmation (type 2) when
        // type is 2. The dialog is dismissed after any choice.
        DialogHomeSelect dialogHomeSelect = new DialogHomeSelect.Builder(this)
                .setHeight(1f)
                .setWidth(1f)
                .setLists(stringList)
                .setPosition(-1)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnHomeSelectClickListener<DialogHomeSelect>() {
                    @Override
                    public void clickTypeButton(DialogHomeSelect dialog, View view, int position) {
                        if (position == 0) {//复制
                            // Puts the comment text on the system clipboard and confirms with a
                            // toast.
                            ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            manager.setText(copy);
                            ToastUtil.showToast(DynamicDetailsActivity2.this, "复制成功");
                        } else if (position == 1) {//删除和举报
                            if (type == 1) {
                                blacklist(3, "删除评论后，将无法撤回", commid);
                            } else if (type == 2) {
                                blacklist(2, "确认举报该评论吗？", commid);
                            }
                        }
                        dialog.dismiss();
                    }
                })
                .build();
        dialogHomeSelect.show();
        // The finish listener is registered with an empty body, so finishing the dialog triggers
        // no extra action.
        dialogHomeSelect.setOnFinishClickLister(new DialogHomeSelect.OnFinishClickLister() {
            @Override
            public void onItemClick() {

            }
        });
    }

    //删除和举报
    private void blacklist(final int type, String typename, final String commid) {

        // Confirmation dialog whose right button acts by type: 1 reports the post, 2 reports
        // comment commid, and 3 deletes it through the presenter. The left button only dismisses,
        // and commid is not used for type 1.
        DialogTipNotitle builder = new DialogTipNotitle.Builder(this)
                .setHeight(1f)
                .setWidth(1f)
                .setContentText(typename)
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
                        if (type == 1) {
                            Intent intent = new Intent(DynamicDetailsActivity2.this, ReportActivity.class);
                            intent.putExtra("dy_report", 1);
                            intent.putExtra("content_id", momentID);
                            startActivity(intent);
                        } else if (type == 2) {
                            Intent intent = new Intent(DynamicDetailsActivity2.this, ReportActivity.class);
                            intent.putExtra("dy_report", 2);
                            intent.putExtra("content_id", commid);
                            startActivity(intent);
                        } else if (type == 3) {
                            mPresenter.delComment(commid);
                        }
                        dialog.dismiss();

                    }

                })
                .build();
        builder.show();
    }


    /**
     * Creates the container on first use, so every subscription lands in the one container that
     * onDestroy clears.
     */
    private void addSubscription(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        // Clearing disposes the RxBus subscription before super.onDestroy, so later "dt_deta"
        // events no longer reach this screen's presenter or views.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
