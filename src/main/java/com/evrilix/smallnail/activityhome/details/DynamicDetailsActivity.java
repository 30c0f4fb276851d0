/*
 * Shows one posted moment with its media, author header, like and comment counts, optional
 * location and comment list, and lets the user follow, like, share, report, comment, reply and
 * sort the comments. initView reads the moment ID, gets coordinates when location use is on, and
 * asks the presenter for details. dynamicDetailsSucc caches fields and fills two parallel view
 * sections through setDataq and setDatap. The like, comment and delete success callbacks post the
 * "dt_deta" bus message, and the subscription made in initView answers it by requesting the
 * details again with the current sort and coordinates. The shared state includes commentID, which
 * is the reply target for the second input box, and sort, which orders the comments.
 */
package com.evrilix.smallnail.activityhome.details;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.dh.NavigationActivity;
import com.evrilix.smallnail.activityhome.morecomm.MoreCommentActivity;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activityhome.report.ReportActivity;
import com.evrilix.smallnail.activityhome.wholecomm.WholeCommentActivity;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.activitymy.dynamic.MyDynamicActivity;
import com.evrilix.smallnail.adapter.circle.CommentListAdapter;
import com.evrilix.smallnail.adapter.circle.ViewPagerAdapter;
import com.evrilix.smallnail.adapter.home.DetailsDianAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.market.DynamicDetailsBean;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.LongitudeUtils;
import com.evrilix.smallnail.utils.SoftKeyBoardListener;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.TopicTextUtils;
import com.evrilix.smallnail.utils.flip.Rotate3D;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.imageUtils.NineGridTestLayout;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.utils.share.ShareUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;
import com.evrilix.smallnail.view.HackyViewPager;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wevey.selector.dialog.DialogHomeSelect;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.DialogTipNotitle;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态详情页
 */
public class DynamicDetailsActivity extends BaseAvtivity<DynamicDetailsContract.IPresenter> implements DynamicDetailsContract.IView {

    /**
     * Views without a 2 suffix make up one section and are filled by setDataq. The matching views
     * ending in 2 make up a second section filled by setDatap, so most header data is written
     * twice on each load.
     */
    @BindView(R.id.iv_image_icon)
    RoundImageView ivImageIcon;
    @BindView(R.id.tv_image_name)
    TextView tvImageName;
    @BindView(R.id.tv_image_time)
    TextView tvImageTime;
    /**
     * etImageCon always posts a top-level comment, while etImageCon2 posts a reply whenever
     * commentID holds a target. When no token is stored, initView makes both boxes open the login
     * screen.
     */
    @BindView(R.id.et_image_con)
    EditText etImageCon;
    @BindView(R.id.ll_image_gz)
    LinearLayout ll_image_gz;
    @BindView(R.id.tv_image_gz)
    TextView tvImageGz;
    @BindView(R.id.ll_image_jubao)
    LinearLayout ll_image_jubao;
    @BindView(R.id.iv_image_zan)
    ImageView ivImageZan;
    @BindView(R.id.tv_image_zan)
    TextView tvImageZan;
    @BindView(R.id.tv_image_pl)
    TextView tvImagePl;
    @BindView(R.id.item_recycler2)
    MyRecyclerView itemRecycler2;
    /**
     * llImageBottom and rlImageTitle are the two bars animated together each time an image page is
     * tapped.
     */
    @BindView(R.id.ll_image_bottom)
    LinearLayout llImageBottom;
    @BindView(R.id.rl_image_title)
    LinearLayout rlImageTitle;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.iv_image_type)
    RoundImageView ivImageType;
    @BindView(R.id.tv_image_typename)
    TextView tvImageTypename;
    /**
     * Holds the image pager and its dots. setDataq shows it only when the moment has no video URL.
     */
    @BindView(R.id.fl_dynam_item_image)
    FrameLayout fl_dynam_item_image;
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer video_player;
    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.fl_iamge_whole1)
    FrameLayout flIamgeWhole1;
    @BindView(R.id.ll_main2)
    LinearLayout llMain2;
    @BindView(R.id.iv_image_icon2)
    RoundImageView ivImageIcon2;
    @BindView(R.id.tv_image_name2)
    TextView tvImageName2;
    @BindView(R.id.tv_image_time2)
    TextView tvImageTime2;
    @BindView(R.id.tv_image_gz2)
    TextView tvImageGz2;
    @BindView(R.id.tv_image_con2)
    TextView tvImageCon2;
    @BindView(R.id.ll_image_jubao2)
    LinearLayout ll_image_jubao2;
    @BindView(R.id.tv_image_rdcon2)
    TextView tvImageRdcon2;
    @BindView(R.id.iv_image_type2)
    RoundImageView ivImageType2;
    @BindView(R.id.tv_image_typename2)
    TextView tvImageTypename2;
    @BindView(R.id.iv_image_zan2)
    ImageView ivImageZan2;
    @BindView(R.id.tv_image_zan2)
    TextView tvImageZan2;
    @BindView(R.id.tv_image_pl2)
    TextView tvImagePl2;
    @BindView(R.id.tv_image_num2)
    TextView tvImageNum2;
    @BindView(R.id.et_image_con2)
    EditText etImageCon2;
    @BindView(R.id.ll_image_redu2)
    LinearLayout llImageRedu2;
    /**
     * Pages through the moment's images. Its onPageSelected keeps the dot strip in adapter on the
     * same index.
     */
    @BindView(R.id.iv_image_vp)
    HackyViewPager ivImageVp;
    /**
     * Dot strip adapter, rebuilt on every successful load. The pager listener reads this field
     * only when a page changes, so it always reaches the newest instance.
     */
    private DetailsDianAdapter adapter;
    /**
     * Built in initView with flMain as the parent view, llMain2 as the positive view and
     * flIamgeWhole1 as the negative view.
     */
    private Rotate3D anim;//3D倒转
    /**
     * Each image tap flips this flag, and its value before the flip chooses which pair of bar
     * animations plays.
     */
    private boolean animationType = true;//为真表示显示
    //地理解析得到的
    public String longitude;//经度
    /**
     * Set from the location callback, or set to empty strings when location use is off. Every
     * details request sends both values.
     */
    public String latitude;//纬度
    //传递过来的
    private String momentID;//动态ID(帖子ID)
    /**
     * Index of the image tapped on the previous screen, read from extra "dongt_posi" with a
     * default of 0. It selects the pager's starting page and the highlighted dot.
     */
    private int positions;//点击的第几个；
    //接口获得的
    private String userID;//动态发布者用户ID
    /**
     * Empty or null means etImageCon2 posts a top-level comment. Tapping a comment sets it. It
     * goes back to empty on the ll_image_perpl click, when the keyboard hides with an empty box,
     * and after a comment posts.
     */
    private String commentID;//被回复的评论ID
    /**
     * Last loaded comment list. The sort toggle only triggers a request when this list is non-null
     * and not empty.
     */
    private List<DynamicDetailsBean.ResBean.CommentBean> comment;//评论列表
    /**
     * Toggled between "2" and "1" by ll_image_redu2. It is sent with every details request,
     * including reloads triggered by the bus.
     */
    private String sort = "2";//1.按时间，2.按热度
    /**
     * commentCount, likeCount and hasLikeds are copied from each response and forwarded as extras
     * to the whole-comment and more-comment screens.
     */
    private int commentCount;//评论数量；跳转的时候要用的
    private int likeCount;//点赞数量；跳转的时候要用的
    private int hasLikeds;//该用户是否对动态点赞
    //展示的数据
    private String time;//发布时间
    private String userAvatar;//发布者的头像
    private String userName;//发布者的昵称
    /**
     * image, userAvatar, userName, time and showContent are refreshed on each load for
     * ShareUtils.setShare. Until the first load arrives they stay null.
     */
    private String image;//分享的时候要用
    private String showContent;//分享和评论的时候要用
    /**
     * Created on first use by addSubscription and cleared in onDestroy, which ends the bus
     * subscription.
     */
    private CompositeDisposable compositeDisposable;

    //视频
    private OrientationUtils orientationUtils;
    //地址
    @BindView(R.id.tv_stree_item_dizhi)
    TextView tv_stree_item_dizhi;
    @BindView(R.id.tv_stree_item_dizhi2)
    TextView tv_stree_item_dizhi2;
    @BindView(R.id.ll_dynam_item_dizhi)
    LinearLayout ll_dynam_item_dizhi;
    @BindView(R.id.ll_dynam_item_dizhi2)
    LinearLayout ll_dynam_item_dizhi2;
    @BindView(R.id.ll_image_gz2)
    LinearLayout ll_image_gz2;
    @BindView(R.id.tv_dele_no)
    LinearLayout tv_dele_no;
    //静态图片
    @BindView(R.id.layout_nine_grid)
    NineGridTestLayout layout_nine_grid;

    /**
     * The presenter makes every request here and reports back through the IView callbacks in this
     * class.
     */
    @Override
    protected DynamicDetailsContract.IPresenter createPresenter(IBaseView view) {
        return new DynamicDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_details;
    }

    @Override
    public void initView() {
        FullScreen.setInputMode(DynamicDetailsActivity.this);//设置键盘收起的样式
        // The moment ID keys every request, report and outgoing intent in this activity.
        momentID = getIntent().getStringExtra("dongt_id");
        positions = getIntent().getIntExtra("dongt_posi", 0);
        // Created before any video is set up, because the fullscreen button, onBackPressed and
        // onDestroy all use it.
        orientationUtils = new OrientationUtils(this, video_player);
        //获取定位后请求详情
        if (UserHelper.getLocation()) {
            LongitudeUtils longitudeUtils = new LongitudeUtils();
            longitudeUtils.initListener();
            longitudeUtils.startLocation(this);
            longitudeUtils.setLongitudeHandler(new LongitudeUtils.LongitudeHandler() {
                @Override
                public void longitudeSuccess(List<String> list) {
                    // The callback list holds latitude at index 0 and longitude at index 1. Both
                    // are stored in fields so later reloads reuse them.
                    latitude = list.get(0);
                    longitude = list.get(1);
                    mPresenter.dynamicDetails(momentID, sort, latitude, longitude);
                }
            });
        } else {
            latitude = "";
            longitude = "";
            mPresenter.dynamicDetails(momentID, sort, latitude, longitude);
        }

        anim = new Rotate3D.Builder(DynamicDetailsActivity.this)
                .bindParentView(flMain)
                .bindPositiveView(llMain2)
                .bindNegativeView(flIamgeWhole1)
                .create();

        // Subscribes to the app-wide event bus for this activity's lifetime. The returned
        // disposable is added to compositeDisposable so onDestroy can end it.
        addSubscription(RxBusUtils.getInstance().toObservable()
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object object) throws Exception {
                        // Every object from the bus is cast to EventMsg before it reaches the
                        // consumer.
                        return (EventMsg) object;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg o) throws Exception {
                        if (o != null) {
                            switch (o.getMsg()) {
                                // zanCommentSucc, commentContSucc and delCommentSucc all post this
                                // message, so each of them refreshes the whole page from here with
                                // the current sort and coordinates.
                                case "dt_deta":
                                    mPresenter.dynamicDetails(momentID, sort, latitude, longitude);
                                    break;
                            }
                        } else {
                            return;
                        }
                    }
                }));

        // When the keyboard hides with nothing typed in etImageCon2, the pending reply target is
        // dropped and the default hint returns. If text was typed, the target is kept.
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) { }
            @Override
            public void keyBoardHide(int height) {
                if(TextUtils.isEmpty(etImageCon2.getText().toString().trim())){
                    commentID = "";
                    etImageCon2.setHint("期待您的神评论...");
                }
            }
        });

        // With no token, both boxes lose touch focus, so a tap goes to the click listener and
        // opens the login screen instead of the keyboard.
        if(TextUtils.isEmpty(UserHelper.getToken())){
            etImageCon.setClickable(true);
            etImageCon.setFocusableInTouchMode(false);
            etImageCon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(DynamicDetailsActivity.this,LoginActivity.class));
                }
            });
            etImageCon2.setClickable(true);
            etImageCon2.setFocusableInTouchMode(false);
            etImageCon2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(DynamicDetailsActivity.this,LoginActivity.class));
                }
            });
        }
    }

    @Override
    public void initData() {
        // Single-line text with a Done action. Pressing Done sends the trimmed text as a top-level
        // comment with an empty reply ID.
        etImageCon.setInputType(InputType.TYPE_CLASS_TEXT);
        etImageCon.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etImageCon.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done is consumed and returns true even when the box is empty, in which case only
                // a toast appears. Any other action returns false and is left to default handling.
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    String commentCont = etImageCon.getText().toString().trim();
                    if(TextUtils.isEmpty(commentCont)){
                        ToastUtil.showToast(DynamicDetailsActivity.this,"请输入评论内容");
                    }else{
                        mPresenter.commentCont(momentID,commentCont,"");
                    }
                    return true;
                }
                return false;
            }
        });
        etImageCon2.setInputType(InputType.TYPE_CLASS_TEXT);
        etImageCon2.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Same as etImageCon, except the reply ID is commentID, so the text becomes a reply when a
        // comment was tapped first.
        etImageCon2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    String commentCont = etImageCon2.getText().toString().trim();
                    if(TextUtils.isEmpty(commentCont)){
                        ToastUtil.showToast(DynamicDetailsActivity.this,"请输入评论内容");
                    }else{
                        mPresenter.commentCont(momentID,commentCont,commentID);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * One handler serves the buttons of both sections, with each pair of ids sharing a case. Most
     * actions open the login screen instead when no token is stored.
     */
    @OnClick({R.id.ll_image_back, R.id.ll_image_gz, R.id.ll_image_zan, R.id.ll_image_pl, R.id.ll_image_fx
            , R.id.ll_image_jubao2, R.id.ll_image_back2, R.id.ll_image_fx2, R.id.ll_image_gz2
            , R.id.ll_image_redu2, R.id.ll_image_zan2, R.id.ll_image_pl2
            , R.id.ll_image_perpl, R.id.ll_image_jubao, R.id.ll_deta_per, R.id.ll_deta_per2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_image_back:
                // Goes through onBackPressed so the video orientation check runs. ll_image_back2
                // calls finish directly and skips that check.
                onBackPressed();
                break;
            case R.id.ll_image_back2:
                finish();
                break;
            case R.id.ll_deta_per2://详情
            case R.id.ll_deta_per://详情
                // userID is only set by a successful load, so taps before then do nothing. The
                // user's own moment opens MyDynamicActivity, and anyone else's opens the personal
                // page with their ID.
                if(userID == null) break;
                if(userID.equals(UserHelper.getUser_id())){
                    startActivity(new Intent(DynamicDetailsActivity.this,MyDynamicActivity.class));
                }else{
                    Intent intent4 = new Intent(DynamicDetailsActivity.this,PersonalPagerActivity.class);
                    intent4.putExtra("others_info",userID);
                    startActivity(intent4);
                }
                break;
            case R.id.ll_image_gz2://关注
            case R.id.ll_image_gz:
                if(TextUtils.isEmpty(UserHelper.getToken())){
                    startActivity(new Intent(DynamicDetailsActivity.this,LoginActivity.class));
                }else{
                    // Passes the publisher's ID to the presenter's cancelFollow.
                    mPresenter.cancelFollow(userID);
                }
                break;
            case R.id.ll_image_jubao2://举报
            case R.id.ll_image_jubao:
                if(TextUtils.isEmpty(UserHelper.getToken())){
                    startActivity(new Intent(DynamicDetailsActivity.this,LoginActivity.class));
                }else{
                    // Type 1 in blacklist asks for confirmation and then opens the report screen
                    // for the whole moment.
                    blacklist(1,"确认举报此条动态？","");
                }
                break;
            case R.id.ll_image_zan2://点赞
            case R.id.ll_image_zan:
                if(TextUtils.isEmpty(UserHelper.getToken())){
                    startActivity(new Intent(DynamicDetailsActivity.this,LoginActivity.class));
                }else{
                    // Likes the moment itself. Comment likes go through zanComment in the comment
                    // list callbacks instead.
                    mPresenter.clickZan(momentID);
                }
                break;
            case R.id.ll_image_fx2:
            case R.id.ll_image_fx:
                if(TextUtils.isEmpty(UserHelper.getToken())){
                    startActivity(new Intent(DynamicDetailsActivity.this,LoginActivity.class));
                }else{
                    // Shares with the fields cached in dynamicDetailsSucc.
                    ShareUtils.setShare(DynamicDetailsActivity.this,momentID,image,userAvatar,userName,time,showContent);
                }
                break;
            case R.id.ll_image_perpl:
                // Clears the reply target so etImageCon2 posts a top-level comment again.
                commentID = "";
                etImageCon2.setHint("期待您的神评论...");
                break;
            case R.id.ll_image_redu2:
                // For example, sort "2" becomes "1" and the label reads 按时间. A second tap restores
                // "2" and 按热度.
                if (sort.equals("2")) {
                    sort = "1";
                    tvImageRdcon2.setText("按时间");
                } else {
                    sort = "2";
                    tvImageRdcon2.setText("按热度");
                }
                // With no comments loaded, the new sort is only stored, and the next reload, such
                // as one from the bus, uses it.
                if(comment != null && comment.size() != 0){
                    mPresenter.dynamicDetails(momentID, sort, latitude, longitude);
                }
                break;
            // Both comment buttons open the full comment screen with the moment ID, the publisher
            // ID as a string, and the cached like count, comment count and like flag.
            case R.id.ll_image_pl:
                if(TextUtils.isEmpty(UserHelper.getToken())){
                    startActivity(new Intent(DynamicDetailsActivity.this,LoginActivity.class));
                }else{
                    Intent intent2 = new Intent(DynamicDetailsActivity.this, WholeCommentActivity.class);
                    intent2.putExtra("dongt_id", String.valueOf(momentID));
                    intent2.putExtra("fb_userid", String.valueOf(userID));
                    intent2.putExtra("zan_num", likeCount);
                    intent2.putExtra("ping_num", commentCount);
                    intent2.putExtra("zan_type", hasLikeds);
                    startActivity(intent2);
                }
                break;
            case R.id.ll_image_pl2:
                if(TextUtils.isEmpty(UserHelper.getToken())){
                    startActivity(new Intent(DynamicDetailsActivity.this,LoginActivity.class));
                }else{
                    Intent intent3 = new Intent(DynamicDetailsActivity.this, WholeCommentActivity.class);
                    intent3.putExtra("dongt_id", String.valueOf(momentID));
                    intent3.putExtra("fb_userid", String.valueOf(userID));
                    intent3.putExtra("zan_num", likeCount);
                    intent3.putExtra("ping_num", commentCount);
                    intent3.putExtra("zan_type", hasLikeds);
                    startActivity(intent3);
                }
                break;
        }
    }

    @Override
    public void dynamicDetailsError(String mag) {
        // Only a toast is shown, so the views keep whatever the last successful load put in them.
        ToastUtil.showToast(this, mag);
    }

    @Override
    public void dynamicDetailsSucc(DynamicDetailsBean.ResBean dataBean) {
        // userID must be set before setDataq and setDatap run, because both compare it with the
        // current user to hide follow and report on the user's own moment.
        userID = String.valueOf(dataBean.getUserID());
        likeCount = dataBean.getLikeCount();
        commentCount = dataBean.getCommentCount();
        hasLikeds = dataBean.getHasLiked();
        // Location rows appear only when getShowLocation returns 1. For example, a location name
        // "Park" and a distance of 1.5 give the text "Park|  1.5km" in both sections.
        if(dataBean.getShowLocation() == 1){
            ll_dynam_item_dizhi.setVisibility(View.VISIBLE);
            ll_dynam_item_dizhi2.setVisibility(View.VISIBLE);
            tv_stree_item_dizhi.setText(dataBean.getLocationName() + "|  "+ dataBean.getDistance() + "km");
            tv_stree_item_dizhi2.setText(dataBean.getLocationName() + "|  "+ dataBean.getDistance() + "km");
        }else{
            ll_dynam_item_dizhi.setVisibility(View.GONE);
            ll_dynam_item_dizhi2.setVisibility(View.GONE);
        }
        // The first image becomes the share picture; a moment with no image URL shares none.
        image = dataBean.getImageUrls().isEmpty() ? null : "https://cdn.app.example/" + dataBean.getImageUrls().get(0);
        // The avatar path gets the same base prefix as the image paths so it can be shared.
        userAvatar = "https://cdn.app.example/" + dataBean.getUserAvatar();
        userName = dataBean.getUserName();
        // The add time is converted to a string and formatted by FormatCurrentData.getTimeRange,
        // the same way both headers show it.
        time = FormatCurrentData.getTimeRange(String.valueOf(dataBean.getAddTime()));
        showContent = dataBean.getShowContent();

        // setDataq runs first and registers the pager listener. The dot adapter that listener
        // updates is created below, which works because the listener reads the field only later.
        setDataq(dataBean);
        setDatap(dataBean);

        //设置点
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DynamicDetailsActivity.this,
                LinearLayoutManager.HORIZONTAL, false);
        recycle.setLayoutManager(linearLayoutManager);
        // One dot per image URL, highlighted at the passed-in index. Later page changes move the
        // highlight through onPageSelected.
        adapter = new DetailsDianAdapter(DynamicDetailsActivity.this, dataBean.getImageUrls().size());
        recycle.setAdapter(adapter);
        adapter.setPositions(positions);
    }

    @Override
    public void zanCommentSucc(String mag) {
        // Only a toast and the "dt_deta" post happen here. The initView subscription turns that
        // post into a full reload.
        ToastUtil.showToast(this, mag);
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_deta");
        RxBusUtils.getInstance().post(eventMsg);
    }

    @Override
    public void commentContSucc(String mag) {
        // After a comment posts, the keyboard closes, both boxes are emptied and the reply target
        // resets. The reload is requested only after that.
        FullScreen.hideKeyboard(DynamicDetailsActivity.this);
        ToastUtil.showToast(DynamicDetailsActivity.this, "评论成功");
        commentID = "";
        etImageCon.getText().clear();
        etImageCon2.getText().clear();
        etImageCon2.setHint("期待您的神评论...");

        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_deta");
        RxBusUtils.getInstance().post(eventMsg);
    }

    @Override
    public void delCommentSucc(String mag) {
        // After a deletion, the bus post reloads the page, so the removed comment disappears from
        // the list.
        ToastUtil.showToast(DynamicDetailsActivity.this, mag);
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_deta");
        RxBusUtils.getInstance().post(eventMsg);
    }

    /**
     * Fills the second section with its header, follow button, like and comment counts and moment
     * type. It also sets the click targets on both location rows and builds the comment list with
     * all its callbacks.
     */
    private void setDatap(DynamicDetailsBean.ResBean dataBean) {
        //b---头像、昵称、时间、关注、关注内容,动态类型,分享
        Glide.with(DynamicDetailsActivity.this).
                load("https://cdn.app.example/" + dataBean.getUserAvatar()).into(ivImageIcon2);
        tvImageName2.setText(dataBean.getUserName());
        tvImageTime2.setText(FormatCurrentData.getTimeRange(String.valueOf(dataBean.getAddTime())));
        TopicTextUtils.setTopicShow(DynamicDetailsActivity.this, tvImageCon2, dataBean.getShowContent());
        // On the user's own moment, follow and report are hidden. For anyone else's, both show and
        // the follow button is styled by follow status.
        if (userID.equals(UserHelper.getUser_id())) {
            ll_image_gz2.setVisibility(View.GONE);
            ll_image_jubao2.setVisibility(View.GONE);
        } else {
            ll_image_gz2.setVisibility(View.VISIBLE);
            ll_image_jubao2.setVisibility(View.VISIBLE);
            // Status 1 shows 已关注 and status 3 shows 互关, both with the highlight color. Any other
            // value, including 0, shows 关注 in white on the other gradient.
            int followType = dataBean.getFollowStatus();//1.单向 3.互相关注
            if (followType == 1) {//单向关注
                tvImageGz2.setText("已关注");
                tvImageGz2.setTextColor(getResources().getColor(R.color.color_F42AB3));
                tvImageGz2.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else if (followType == 3) {//互相关注
                tvImageGz2.setText("互关");
                tvImageGz2.setTextColor(getResources().getColor(R.color.color_F42AB3));
                tvImageGz2.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else {//未关注
                tvImageGz2.setText("关注");
                tvImageGz2.setTextColor(getResources().getColor(R.color.but_ffffff));
                tvImageGz2.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
            }
        }
        // A like flag of 1 shows the red heart. Any other value shows the plain icon.
        if (dataBean.getHasLiked() == 1) {//是否点赞（红色的心）
            ivImageZan2.setImageResource(R.mipmap.hong_zan);
        } else {
            ivImageZan2.setImageResource(R.mipmap.cz_zan);
        }
        // Counts go through formatBigNum as strings. The comment count fills both tvImagePl2 and
        // tvImageNum2.
        tvImageZan2.setText(NumberUtils.formatBigNum(String.valueOf(dataBean.getLikeCount())));
        tvImagePl2.setText(NumberUtils.formatBigNum(String.valueOf(dataBean.getCommentCount())));
        tvImageNum2.setText(NumberUtils.formatBigNum(String.valueOf(dataBean.getCommentCount())));
        Glide.with(DynamicDetailsActivity.this).
                load("https://cdn.app.example/" + dataBean.getMomentTypeImgUrl()).into(ivImageType2);
        tvImageTypename2.setText(String.valueOf(dataBean.getMomentTypeName()));
        // Both location rows open navigation with the moment's coordinates, place name, and
        // province, city and area names joined without separators. The listener captures this
        // load's dataBean.
        ll_dynam_item_dizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent nintent = new Intent(DynamicDetailsActivity.this, NavigationActivity.class);
                nintent.putExtra("dh_wei", dataBean.getMomentLatitude());
                nintent.putExtra("dh_jing", dataBean.getMomentLongitude());
                nintent.putExtra("dh_deta", dataBean.getLocationName());
                nintent.putExtra("dh_ssq", dataBean.getProvinceName() + dataBean.getCityName() + dataBean.getAreaName());
                startActivity(nintent);
            }
        });
        ll_dynam_item_dizhi2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent nintent = new Intent(DynamicDetailsActivity.this, NavigationActivity.class);
                nintent.putExtra("dh_wei", dataBean.getMomentLatitude());
                nintent.putExtra("dh_jing", dataBean.getMomentLongitude());
                nintent.putExtra("dh_deta", dataBean.getLocationName());
                nintent.putExtra("dh_ssq", dataBean.getProvinceName() + dataBean.getCityName() + dataBean.getAreaName());
                startActivity(nintent);
            }
        });

        //c---评论列表
        comment = dataBean.getComment();
        // getComment must return a list, because size() is called on it directly. An empty list
        // shows tv_dele_no in place of the comment list.
        if(comment.size()==0){
            itemRecycler2.setVisibility(View.GONE);
            tv_dele_no.setVisibility(View.VISIBLE);
        }else{
            itemRecycler2.setVisibility(View.VISIBLE);
            tv_dele_no.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DynamicDetailsActivity.this,
                LinearLayoutManager.VERTICAL, false);
        itemRecycler2.setLayoutManager(linearLayoutManager);
        itemRecycler2.setHasFixedSize(true);
        // Nested scrolling is off, so the list does not scroll on its own inside its parent. A
        // fresh adapter replaces the old one on every load.
        itemRecycler2.setNestedScrollingEnabled(false);
        CommentListAdapter adapter = new CommentListAdapter(DynamicDetailsActivity.this, comment);
        itemRecycler2.setAdapter(adapter);
        adapter.setOnPersonClickLister(new CommentListAdapter.OnPersonClickLister() {
            @Override
            public void onItemClick(View view, int position, String id) {
                // The commenter's ID decides whether the user's own dynamic page or another user's
                // personal page opens.
                if (id.equals(UserHelper.getUser_id())) {
                    startActivity(new Intent(DynamicDetailsActivity.this, MyDynamicActivity.class));
                } else {
                    Intent intent = new Intent(DynamicDetailsActivity.this, PersonalPagerActivity.class);
                    intent.putExtra("others_info", id);
                    startActivity(intent);
                }
            }
        });
        adapter.setOnZanClickLister(new CommentListAdapter.OnZanClickLister() {
            @Override
            public void onItemClick(View view, int position, String id) {
                // Liking a comment needs a token. The presenter gets the comment ID.
                if(TextUtils.isEmpty(UserHelper.getToken())){
                    startActivity(new Intent(DynamicDetailsActivity.this,LoginActivity.class));
                }else{
                    mPresenter.zanComment(id);
                }
            }
        });
        adapter.setOnItemClickLister(new CommentListAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position, String id, String name) {
                // With no target, the tapped comment becomes the target. A different comment
                // switches the target and clears the draft. The same comment keeps the typed text.
                // For example, tapping comment 7 and then comment 9 discards text written for 7.
                // The keyboard opens in every case.
                if (TextUtils.isEmpty(commentID)) {
                    commentID = id;
                    etImageCon2.setHint("回复：" + name);
                } else if (!commentID.equals(id)) {
                    commentID = id;
                    etImageCon2.getText().clear();
                    etImageCon2.setHint("回复：" + name);
                }
                FullScreen.showKeyboard(etImageCon2,DynamicDetailsActivity.this);
            }
        });
        adapter.setOnMoreClickLister(new CommentListAdapter.OnMoreClickLister() {
            @Override
            public void onItemClick(View view, int position, String id) {
                // Opens the reply thread with the same extras as the full comment screen, plus the
                // comment ID in "comment_id".
                if(TextUtils.isEmpty(UserHelper.getToken())){
                    startActivity(new Intent(DynamicDetailsActivity.this,LoginActivity.class));
                }else{
                    Intent intent2 = new Intent(DynamicDetailsActivity.this, MoreCommentActivity.class);
                    intent2.putExtra("dongt_id", String.valueOf(momentID));
                    intent2.putExtra("fb_userid", String.valueOf(userID));
                    intent2.putExtra("zan_num", likeCount);
                    intent2.putExtra("ping_num", commentCount);
                    intent2.putExtra("zan_type", hasLikeds);
                    intent2.putExtra("comment_id", id);
                    startActivity(intent2);
                }
            }
        });
        adapter.setOnLongClickLister(new CommentListAdapter.OnLongClickLister() {
            @Override
            public void onItemClick(View view, int position, String id, String revision, String cont) {
                // The revision value is compared with the current user's ID. A match offers copy
                // and delete (mode 1), and otherwise the menu offers copy and report (mode 2).
                if (revision.equals(UserHelper.getUser_id())) {
                    List<String> list = new ArrayList<>();
                    list.add("复制");
                    list.add("删除");
                    selectType(1, list, id, cont);
                } else {
                    List<String> list = new ArrayList<>();
                    list.add("复制");
                    list.add("举报");
                    selectType(2, list, id, cont);
                }
            }
        });
    }

    /**
     * Fills the first section's header, follow state, like and comment counts and moment type. It
     * then picks the media: the video player when a video URL exists, otherwise the image pager.
     */
    private void setDataq(DynamicDetailsBean.ResBean dataBean) {
        //a---头像、昵称、时间、关注、关注内容,动态类型,分享
        Glide.with(DynamicDetailsActivity.this).
                load("https://cdn.app.example/" + dataBean.getUserAvatar()).into(ivImageIcon);
        tvImageName.setText(dataBean.getUserName());
        tvImageTime.setText(FormatCurrentData.getTimeRange(String.valueOf(dataBean.getAddTime())));
        // Same own-moment and follow-status rules as setDatap, applied to the first section's
        // views.
        if (userID.equals(UserHelper.getUser_id())) {
            ll_image_gz.setVisibility(View.GONE);
            ll_image_jubao.setVisibility(View.GONE);
        } else {
            ll_image_gz.setVisibility(View.VISIBLE);
            ll_image_jubao.setVisibility(View.VISIBLE);
            int followType = dataBean.getFollowStatus();//1.单向 3.互相关注
            if (followType == 1) {//单向关注
                tvImageGz.setText("已关注");
                tvImageGz.setTextColor(getResources().getColor(R.color.color_F42AB3));
                tvImageGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else if (followType == 3) {//互相关注
                tvImageGz.setText("互关");
                tvImageGz.setTextColor(getResources().getColor(R.color.color_F42AB3));
                tvImageGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else {//未关注
                tvImageGz.setText("关注");
                tvImageGz.setTextColor(getResources().getColor(R.color.but_ffffff));
                tvImageGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
            }
        }
        if (dataBean.getHasLiked() == 1) {//是否点赞（红色的心）
            ivImageZan.setImageResource(R.mipmap.hong_zan);
        } else {
            ivImageZan.setImageResource(R.mipmap.cz_zan);
        }
        tvImageZan.setText(NumberUtils.formatBigNum(String.valueOf(dataBean.getLikeCount())));
        tvImagePl.setText(NumberUtils.formatBigNum(String.valueOf(dataBean.getCommentCount())));
        Glide.with(DynamicDetailsActivity.this).
                load("https://cdn.app.example/" + dataBean.getMomentTypeImgUrl()).into(ivImageType);
        tvImageTypename.setText(String.valueOf(dataBean.getMomentTypeName()));
        //b---视频、图片
        String strUrl = dataBean.getVideoUrl();
        // An empty or null video URL selects the image pager and hides the player.
        if (TextUtils.isEmpty(strUrl)) {
            video_player.setVisibility(View.GONE);
            fl_dynam_item_image.setVisibility(View.VISIBLE);
            List<String> list = dataBean.getImageUrls();

            ViewPagerAdapter adapter2 = new ViewPagerAdapter(DynamicDetailsActivity.this, list);
            ivImageVp.setAdapter(adapter2);
            // Starts on the tapped image. ViewPager clamps an index past the last page to the last
            // page.
            ivImageVp.setCurrentItem(positions);
            ivImageVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
                @Override
                public void onPageSelected(int position) {
                    // Keeps the dot strip on the selected page.
                    adapter.setPositions(position);
                }
                @Override
                public void onPageScrollStateChanged(int state) { }
            });
            adapter2.setOnItenClickLister(new ViewPagerAdapter.OnItenClickLister() {
                @Override
                public void onItemClick(View view, int position) {
                    // Each tap plays one pair of animations on both bars at once. Fill-after keeps
                    // each bar at its animation's end state until the next tap plays the other
                    // pair.
                    if (animationType) {
                        animationType = false;
                        Animation rotateAnimation = AnimationUtils.loadAnimation(DynamicDetailsActivity.this, R.anim.push_top_in);
                        rotateAnimation.setFillEnabled(true);
                        rotateAnimation.setFillAfter(true);
                        rlImageTitle.startAnimation(rotateAnimation);
                        Animation rotateAnimation2 = AnimationUtils.loadAnimation(DynamicDetailsActivity.this, R.anim.push_top_out2);
                        rotateAnimation2.setFillEnabled(true);
                        rotateAnimation2.setFillAfter(true);
                        llImageBottom.startAnimation(rotateAnimation2);
                    } else {
                        animationType = true;
                        Animation rotateAnimation = AnimationUtils.loadAnimation(DynamicDetailsActivity.this, R.anim.push_top_out);
                        rotateAnimation.setFillEnabled(true);
                        rotateAnimation.setFillAfter(true);
                        rlImageTitle.startAnimation(rotateAnimation);
                        Animation rotateAnimation2 = AnimationUtils.loadAnimation(DynamicDetailsActivity.this, R.anim.push_top_in2);
                        rotateAnimation2.setFillEnabled(true);
                        rotateAnimation2.setFillAfter(true);
                        llImageBottom.startAnimation(rotateAnimation2);
                    }
                }
            });
        } else {
            video_player.setVisibility(View.VISIBLE);
            fl_dynam_item_image.setVisibility(View.GONE);
            // With a video, the image pager is hidden, so the dot strip built in
            // dynamicDetailsSucc has no pages to follow.
            setVideo(strUrl);
        }
    }

    /**
     * Configures the player with the URL, true as the second setUp flag and an empty title. It
     * adds a placeholder thumbnail and chrome tweaks, then starts playback at once.
     */
    private void setVideo(String strUrl) {
        video_player.setUp(strUrl, true, "");
        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.moren_photo);
        video_player.setThumbImageView(imageView);
        //隐藏title
        video_player.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        video_player.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能，这是使用的是选择屏幕，而不是全屏
        video_player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fullscreen button rotates the screen through orientationUtils instead of
                // opening the player's own fullscreen view.
                orientationUtils.resolveByClick();
            }
        });
        //是否可以滑动调整
        video_player.setIsTouchWiget(true);
        // The back button's listener sends it through onBackPressed, which applies the orientation
        // check.
        video_player.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        video_player.startPlayLogic();//开始播放
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses and resumes together with the activity.
        video_player.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        video_player.onVideoResume();
    }

    @Override
    public void onBackPressed() {
        // When the orientation helper reports screen type 0, back is turned into a fullscreen
        // button click, which calls resolveByClick, and the activity stays open.
        if (orientationUtils.getScreenType() == 0) {
            video_player.getFullscreenButton().performClick();
            return;
        }
        // The player's callbacks are cleared before the activity leaves.
        video_player.setVideoAllCallBack(null);//避免监听不被销毁而导致内存泄露
        super.onBackPressed();
    }

    /**
     * Shows a full-size list dialog for a long-pressed comment. Mode 1 means the user's own
     * comment and mode 2 means someone else's. Index 0 copies the text and index 1 deletes or
     * reports.
     */
    private void selectType(int type, List<String> list, String id, String cont) {
        DialogHomeSelect dialogHomeSelect = new DialogHomeSelect.Builder(this)
                .setHeight(1.0F)
                .setWidth(1.0F)
                .setLists(list)
                .setPosition(-1)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnHomeSelectClickListener<DialogHomeSelect>() {
                    @Override
                    public void clickTypeButton(DialogHomeSelect dialog, View view, int type2) {
                        if (type2 == 0) {
                            // Copying needs no login and puts the comment's text on the system
                            // clipboard.
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(cont);
                            ToastUtil.showToast(DynamicDetailsActivity.this, "复制成功");
                        } else if (type2 == 1) {
                            if(TextUtils.isEmpty(UserHelper.getToken())){
                                startActivity(new Intent(DynamicDetailsActivity.this,LoginActivity.class));
                            }else{
                                // The mode from the long-press decides the action: 1 confirms
                                // deletion of the comment, and 2 confirms a report of it.
                                if (type == 1) {
                                    blacklist(3,"删除评论后，将无法撤回",id);
                                } else if (type == 2) {
                                    blacklist(2,"确认举报此条评论吗？",id);
                                }
                            }
                        }
                        // The dialog closes after any choice, including ones that only redirect to
                        // login.
                        dialog.dismiss();
                    }
                })
                .build();
        dialogHomeSelect.show();
        dialogHomeSelect.setOnFinishClickLister(new DialogHomeSelect.OnFinishClickLister() {
            @Override
            public void onItemClick() { }
        });
    }

    /**
     * Confirmation dialog where only the right button acts. Type 1 reports the moment by momentID,
     * type 2 reports a comment by id, and type 3 deletes a comment through the presenter.
     */
    private void blacklist(int type, String con, String id) {
        DialogTipNotitle notitle = new DialogTipNotitle.Builder(this)
                .setHeight(1.0F)
                .setWidth(1.0F)
                .setContentText(con)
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
                            Intent intent = new Intent(DynamicDetailsActivity.this, ReportActivity.class);
                            // The "dy_report" extra tells the report screen whether content_id is
                            // a moment (1) or a comment (2).
                            intent.putExtra("dy_report", 1);
                            intent.putExtra("content_id", momentID);
                            startActivity(intent);
                        } else if (type == 2) {
                            Intent intent = new Intent(DynamicDetailsActivity.this, ReportActivity.class);
                            intent.putExtra("dy_report", 2);
                            intent.putExtra("content_id", id);
                            startActivity(intent);
                        } else if (type == 3) {
                            mPresenter.delComment(id);
                        }
                        dialog.dismiss();
                    }
                }).build();
        notitle.show();
    }

    private void addSubscription(Disposable subscription) {
        // Created on first use, so subscriptions added at any point share one container that
        // onDestroy clears.
        if (this.compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }
        this.compositeDisposable.add(subscription);
    }

    @Override
    public void onDestroy() {
        if (this.compositeDisposable != null) {
            // Clearing before super.onDestroy stops bus events from reaching a destroyed activity.
            // After that, all video players are released, and the orientation listener is released
            // if one was created.
            this.compositeDisposable.clear();
        }
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

}
