/*
 * Shows a venue's profile screen. It reads the venue ID from the "yc_id" intent extra, requests
 * details, and fills the header, heart icons and like/comment counts when the details callback
 * arrives. Three fragments (intro, coupons, activities) share one Bundle carrying that ID and sit
 * in a ViewPager with a MagicIndicator tab bar, which sticks to the top once the page scrolls past
 * 120dp. The bottom comment bar appears only on the first tab. After a like or comment succeeds,
 * the activity posts an "hg_refer" RxBus event that its own subscription answers by reloading
 * details, and that subscription is disposed in onDestroy.
 */
package com.evrilix.smallnail.activityhome.hongguang.hgpersonal;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.hongguang.comm.RedCommActivity;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.NightDetailsBean;
import com.evrilix.smallnail.fragment.hgtop.redactivity.RedActivityFragment;
import com.evrilix.smallnail.fragment.hgtop.redcoupon.RedCouponFragment;
import com.evrilix.smallnail.fragment.hgtop.redintroduce.RedIntroduceFragment;
import com.evrilix.smallnail.utils.Dipxp;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.MyMagicIndicator;
import com.evrilix.smallnail.utils.SoftKeyBoardListener;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.utils.share.ShareUtils;
import com.evrilix.smallnail.view.CustomScrollView;
import com.evrilix.smallnail.view.MyViewPager;
import com.evrilix.smallnail.view.MyViewPagerAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RedPersonalActivity extends BaseAvtivity<RedPersonalContract.IPresenter> implements RedPersonalContract.IView {

    @BindView(R.id.iv_resp_icon)
    ImageView ivRespIcon;
    @BindView(R.id.tv_resp_name)
    TextView tvRespName;
    @BindView(R.id.tv_resp_addre)
    TextView tvRespAddre;
    @BindView(R.id.iv_resp_xh)
    ImageView ivRespXh;
    @BindView(R.id.tv_resp_xh)
    TextView tvRespXh;
    @BindView(R.id.ll_resp_sh)
    LinearLayout llRespSh;
    @BindView(R.id.ll_resp_mi)
    LinearLayout llRespMi;
    @BindView(R.id.ll_resp_parent)
    LinearLayout llRespParent;
    @BindView(R.id.cs_resp_main)
    CustomScrollView csRespMain;
    @BindView(R.id.resp_indicator)
    MagicIndicator respIndicator;
    @BindView(R.id.resp_viewpager)
    MyViewPager respViewpager;
    @BindView(R.id.ll_yc_con)
    LinearLayout ll_yc_con;
    @BindView(R.id.iv_image_zan)
    ImageView iv_image_zan;
    @BindView(R.id.tv_image_zan)
    TextView tv_image_zan;
    @BindView(R.id.tv_image_pl)
    TextView tv_image_pl;
    @BindView(R.id.et_intro_pl)
    EditText et_intro_pl;

    /**
     * Venue ID from the launching intent; it is reused for every presenter call, fragment argument
     * and the comment-list intent.
     */
    private String nightID;
    /**
     * momentID, image and showContent stay null until nightDetailsError fills them; they exist
     * only to feed the share action.
     */
    private String momentID;
    private String image;
    private String showContent;
    /**
     * Handle to the RxBus subscription created in initView, kept so onDestroy can dispose it.
     */
    private Disposable busDisposable;

    @Override
    protected RedPersonalContract.IPresenter createPresenter(IBaseView view) {
        return new RedPersonalPresenter(this);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        nightID = intent.getStringExtra("yc_id");//夜店ID
        // The details request goes out before the pager is built; its result arrives later through
        // nightDetailsError.
        mPresenter.nightDetails(nightID);
        List<String> mList = new ArrayList<>();
        // Tab titles must stay in the same order as the fragments added below, because the
        // indicator maps titles to pages by position.
        mList.add("介绍");
        mList.add("优惠券");
        mList.add("活动");


        List<Fragment> mFragmentsLists = new ArrayList<>();
        Bundle bundle = new Bundle();
        // A single Bundle instance is set as the arguments of all three fragments, so each reads
        // the same "night_id" value.
        bundle.putString("night_id", String.valueOf(nightID));

        RedIntroduceFragment redFragment = RedIntroduceFragment.newInstance(respViewpager);
        redFragment.setArguments(bundle);
        mFragmentsLists.add(redFragment);

        RedCouponFragment couponFragment = RedCouponFragment.newInstance(respViewpager);
        couponFragment.setArguments(bundle);
        mFragmentsLists.add(couponFragment);

        RedActivityFragment redactivityFragment = RedActivityFragment.newInstance(respViewpager);
        redactivityFragment.setArguments(bundle);
        mFragmentsLists.add(redactivityFragment);

        // With three pages, an offscreen limit of 2 keeps every fragment alive whichever tab is
        // selected, so switching tabs does not recreate them.
        respViewpager.setOffscreenPageLimit(2);
        respViewpager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), mFragmentsLists));

        MyMagicIndicator.redpersonIndicator(mList, this, respIndicator, respViewpager);
        respViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // MyViewPager adjusts for the newly selected page first; then the comment bar is
                // shown only for position 0 (the intro tab) and removed from layout for coupons
                // and activities.
                respViewpager.resetHeight(position);
                if (position == 0) {
                    ll_yc_con.setVisibility(View.VISIBLE);
                } else {
                    ll_yc_con.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Every object posted on the bus is cast to EventMsg. Only an "hg_refer" message triggers
        // a details reload, and that reload refreshes the heart icons and counts after a like or
        // comment.
        busDisposable = RxBusUtils.getInstance().toObservable().map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg eventMsg) throws Exception {
                if (eventMsg != null) {
                    if (eventMsg.getMsg().equals("hg_refer")) {
                        mPresenter.nightDetails(nightID);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        setEdittext();
        // The sticky-tab threshold is 120dp converted to pixels; for example, at density 3.0 this
        // is 360 px of vertical scroll.
        int topHeight = Dipxp.dip2px(this, 120);
        csRespMain.setCallbacks(new CustomScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Once the scroll offset reaches the threshold, the tab strip llRespMi is moved
                // from its in-page container into the top container and given a dark background.
                // Scrolling back moves it back and makes the background transparent. The getParent
                // checks stop the view from being removed and re-added on every scroll event.
                if (t >= topHeight) {
                    if (llRespMi.getParent() != llRespParent) {
                        llRespSh.removeView(llRespMi);
                        llRespParent.addView(llRespMi);
                        llRespParent.setBackgroundColor(getResources().getColor(R.color.color_141414));
                    }
                } else {
                    if (llRespMi.getParent() != llRespSh) {
                        llRespParent.removeView(llRespMi);
                        llRespSh.addView(llRespMi);
                        llRespParent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    }
                }
            }
        });
    }

    private void setEdittext() {
        // A single-line text field whose keyboard shows a Done action, which acts as the send
        // button.
        et_intro_pl.setInputType(InputType.TYPE_CLASS_TEXT);
        et_intro_pl.setImeOptions(EditorInfo.IME_ACTION_DONE);
        et_intro_pl.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Done submits the trimmed text as a top-level comment (empty parent ID). Blank
                // input only shows a toast asking for content. Returning true consumes the Done
                // action in both cases, while other actions return false.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    String commStr = et_intro_pl.getText().toString().trim();
                    if (TextUtils.isEmpty(commStr)) {
                        ToastUtil.showToast(RedPersonalActivity.this, "请输入评论内容");
                    } else {
                        mPresenter.commentHongg(nightID, commStr, "");
                    }
                    return true;
                }
                return false;
            }
        });
        SoftKeyBoardListener ss = new SoftKeyBoardListener(this);
        ss.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // When the keyboard closes with nothing typed, the placeholder hint is restored.
                String commStr = et_intro_pl.getText().toString().trim();
                if (TextUtils.isEmpty(commStr)) {
                    et_intro_pl.setHint("期待您的神评论");
                }
            }
        });
    }

    @OnClick({R.id.ll_resp_xh, R.id.iv_resp_fenx, R.id.ll_resp_back, R.id.ll_image_zan, R.id.ll_image_pl})
    public void onViewClicked(View view) {
        // Two different views (ll_image_zan and ll_resp_xh) both like the venue, so both heart
        // controls send the same request.
        switch (view.getId()) {
            case R.id.ll_image_pl://评论列表
                Intent intent2 = new Intent(RedPersonalActivity.this, RedCommActivity.class);
                intent2.putExtra("yc_id", nightID);
                startActivity(intent2);
                break;
            case R.id.ll_image_zan://点赞
                mPresenter.zanNight(nightID);
                break;
            case R.id.ll_resp_back://返回
                finish();
                break;
            case R.id.ll_resp_xh://点赞
                mPresenter.zanNight(nightID);
                break;
            case R.id.iv_resp_fenx://分享
                // Shares using the fields filled by the details callback; if details have not
                // arrived yet these are still null.
                ShareUtils.shareActivi(this, momentID, image, showContent);
                break;
            default:
                break;
        }
    }

    /***************
     * **** 接口方法
     ***************/
    @Override
    public void nightTideListError(String errorInfo) {
        ToastUtil.showToast(this, errorInfo);
    }

    @Override
    public void nightDetailsError(NightDetailsBean.ResBean resBean) {
        // Stores the data ID, the cover URL (a fixed CDN prefix plus the cover path) and the name
        // for later sharing.
        momentID = String.valueOf(resBean.getDataID());
        image = "https://cdn.app.example/" + resBean.getCoverImage();
        showContent = resBean.getName();


        // Center-crops the cover, then rounds it with RoundTransform(12) before loading it into
        // the header icon.
        RequestOptions requestOptions = new RequestOptions().centerCrop().transform(new RoundTransform(12));
        Glide.with(this).load("https://cdn.app.example/" + resBean.getCoverImage()).apply(requestOptions).into(ivRespIcon);

        tvRespAddre.setText(resBean.getAddress());
        tvRespName.setText(resBean.getName());
        // hasLiked equal to 1 shows the filled heart on both like icons; any other value shows the
        // outline heart.
        if (resBean.getHasLiked() == 1) {
            ivRespXh.setImageResource(R.mipmap.red_hongxin);
            iv_image_zan.setImageResource(R.mipmap.red_hongxin);
        } else {
            ivRespXh.setImageResource(R.mipmap.red_anxin);
            iv_image_zan.setImageResource(R.mipmap.red_anxin);
        }
        // The same like count is written to the header and to the bottom bar, so both stay in step
        // after each reload.
        tvRespXh.setText(String.valueOf(resBean.getLikeCount()));
        tv_image_zan.setText(String.valueOf(resBean.getLikeCount()));
        tv_image_pl.setText(String.valueOf(resBean.getCommentCount()));

    }

    @Override
    public void zanNightSucc(ClickZanBean clickZanBean) {
        // Shows the server message, then posts "hg_refer" so the subscription in initView reloads
        // details and the counts update.
        ToastUtil.showToast(this, clickZanBean.getMsg());
        EventMsg msg = new EventMsg();
        msg.setMsg("hg_refer");
        RxBusUtils.getInstance().post(msg);
    }

    @Override
    public void commentHonggError(String errorInfo) {
        // Treated as a successful comment: the keyboard is hidden, a success toast is shown,
        // details are refreshed through "hg_refer", and the field is cleared with its hint
        // restored.
        FullScreen.hideKeyboard(RedPersonalActivity.this);
        ToastUtil.showToast(this, "评论成功");

        EventMsg msg = new EventMsg();
        msg.setMsg("hg_refer");
        RxBusUtils.getInstance().post(msg);
        et_intro_pl.getText().clear();
        et_intro_pl.setHint("期待您的神评论");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_personal;
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops later bus events from calling the presenter for a
        // destroyed screen; the null check covers a destroy that happens before initView ran.
        if (busDisposable != null && !busDisposable.isDisposed()) {
            busDisposable.dispose();
        }
        super.onDestroy();
    }
}
