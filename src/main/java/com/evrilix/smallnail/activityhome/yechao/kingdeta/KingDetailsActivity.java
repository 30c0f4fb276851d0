/*
 * Shows one venue's details screen with a like button, share, booking, comments and four tabbed
 * sub-pages under a header that sticks to the top on scroll. initView reads the id from the
 * intent, asks the presenter for details and subscribes to "yc_zan" bus messages, which trigger a
 * reload. nightDetailsError binds each reply, and only the first one also builds the tabs through
 * setTop. Liking and posting a comment go through the presenter; their callbacks post "yc_zan", so
 * the same subscription reloads the counts. onDestroy ends that subscription.
 */
package com.evrilix.smallnail.activityhome.yechao.kingdeta;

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
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.dingzuo.DingzuoActivity;
import com.evrilix.smallnail.activityhome.yechao.comm.NightCommActivity;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.NightDetailsBean;
import com.evrilix.smallnail.fragment.nighttop.kingabout.KingAboutFragment;
import com.evrilix.smallnail.fragment.nighttop.kingactivity.KingActivityFragment;
import com.evrilix.smallnail.fragment.nighttop.kingartist.KingArtistFragment;
import com.evrilix.smallnail.fragment.nighttop.kingdynamic.KingDynamicFragment;
import com.evrilix.smallnail.utils.Dipxp;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.MyMagicIndicator;
import com.evrilix.smallnail.utils.SoftKeyBoardListener;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.utils.share.ShareUtils;
import com.evrilix.smallnail.view.ArcImageView;
import com.evrilix.smallnail.view.CustomScrollView;
import com.evrilix.smallnail.view.MyViewPager;
import com.evrilix.smallnail.view.MyViewPagerAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class KingDetailsActivity extends BaseAvtivity<KingDetailsContract.IPresenter> implements KingDetailsContract.IView {
    @BindView(R.id.iv_kde_level)
    ImageView ivKdeLevel;
    @BindView(R.id.tv_kde_name)
    TextView tvKdeName;
    @BindView(R.id.iv_kde_xh)
    ImageView ivKdeXh;
    @BindView(R.id.tv_kde_xh)
    TextView tvKdeXh;
    @BindView(R.id.resp_indicator)
    MagicIndicator respIndicator;
    @BindView(R.id.ll_resp_mi)
    LinearLayout llRespMi;
    @BindView(R.id.ll_kde_sh)
    LinearLayout llKdeSh;
    @BindView(R.id.resp_viewpager)
    MyViewPager respViewpager;
    @BindView(R.id.cs_resp_main)
    CustomScrollView csRespMain;
    @BindView(R.id.ll_kde_parent)
    LinearLayout llKdeParent;
    @BindView(R.id.tv_kde_dz)
    TextView tv_kde_dz;
    @BindView(R.id.iv_king_background)
    ArcImageView iv_king_background;
    @BindView(R.id.iv_image_zan)
    ImageView iv_image_zan;
    @BindView(R.id.tv_image_zan)
    TextView tv_image_zan;
    @BindView(R.id.tv_image_pl)
    TextView tv_image_pl;
    @BindView(R.id.ll_yc_con)
    LinearLayout ll_yc_con;
    @BindView(R.id.et_intro_pl)
    EditText et_intro_pl;
    /**
     * Set on every details load and read later: address goes into the tab fragments' arguments,
     * while momentID, image and showContent feed the share call, so a share tapped before the
     * first load passes nulls.
     */
    private String address;
    private String nightID;
    private String momentID;
    private String image;
    private String showContent;
    /**
     * Held so onDestroy can end the bus subscription; without that the lambda would keep calling
     * mPresenter after the screen is gone.
     */
    private Disposable zanDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_king_details;
    }

    @Override
    protected KingDetailsContract.IPresenter createPresenter(IBaseView view) {
        return new KingDetailsPresenter(this);
    }

    @Override
    public void initView() {
        // The id comes only from the "yc_id" extra; if it is missing, nightID stays null and every
        // request, booking intent and comment carries null.
        nightID = getIntent().getStringExtra("yc_id");
       mPresenter.nightDetails(nightID);
       // The bus delivers plain objects; the map casts each to EventMsg, so any other type posted
       // on the shared bus would fail here.
       zanDisposable = RxBusUtils.getInstance().toObservable().map(new Function<Object,EventMsg>() {
           @Override
           public EventMsg apply(Object o) throws Exception {
               return (EventMsg) o;
           }
       }).subscribe(new Consumer<EventMsg>() {
           @Override
           public void accept(EventMsg eventMsg) throws Exception {
               // Only "yc_zan" triggers a refresh; this activity posts it itself after a like or a
               // comment, so its own actions come back here and reload the counts.
               if (eventMsg!=null&&eventMsg.getMsg().equals("yc_zan")){
                   mPresenter.nightDetails(nightID);
               }

           }
       });
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so no reload can reach the presenter after teardown.
        if (zanDisposable != null) {
            zanDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        setEdittext();
        // Threshold for the sticky header: 120 passed through Dipxp.dip2px to get pixels
        // comparable with the scroll offset t.
        int top = Dipxp.dip2px(this, (float) 120);
        csRespMain.setCallbacks(new CustomScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // If top came to 360, t = 359 keeps the indicator inside llKdeSh and t = 360 moves
                // it into llKdeParent with a black background; scrolling back below 360 reverses
                // this.
                if (t >= top) {
                    // The parent checks make the move happen once per crossing; without them every
                    // scroll event would remove and re-add the view.
                    if (llRespMi.getParent() != llKdeParent) {
                        llKdeSh.removeView(llRespMi);
                        llKdeParent.addView(llRespMi);
                        llKdeParent.setBackgroundColor(getResources().getColor(R.color.color_000000));
                    }
                } else {
                    if (llRespMi.getParent() != llKdeSh) {
                        llKdeParent.removeView(llRespMi);
                        llKdeSh.addView(llRespMi);
                        llKdeParent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    }
                }
            }
        });
    }
    /**
     * Sets the comment box to a single-line text field whose Done key submits, and restores the
     * hint when the keyboard closes on an empty field.
     */
    private void setEdittext() {
        et_intro_pl.setInputType(InputType.TYPE_CLASS_TEXT);
        et_intro_pl.setImeOptions(EditorInfo.IME_ACTION_DONE);
        et_intro_pl.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Returning true for Done consumes the action even when the text was empty; other
                // actions return false and fall through to default handling.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    String trim = et_intro_pl.getText().toString().trim();
                    // Whitespace-only input counts as empty because it is trimmed first; a
                    // non-empty comment is sent with an empty commentID, which the model leaves
                    // out of the request.
                    if (TextUtils.isEmpty(trim)) {
                        ToastUtil.showToast(KingDetailsActivity.this, "请输入评论内容");
                    } else {
                        //(nightClubID 活动id comment 评论内容,不能为空 commentID 回复时候填写评论id 否则空)
                       mPresenter.commentHongg(nightID,trim,"");
                    }
                    return true;
                }
                return false;
            }
        });
        // The keyboard-show callback is empty; only hiding matters here.
        SoftKeyBoardListener listener = new SoftKeyBoardListener(this);
        //设置软键盘的监听
        listener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // Restores the hint only when nothing non-blank was typed; leftover text stays in
                // place.
                String trim = et_intro_pl.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    et_intro_pl.setHint("期待您的神评论");
                }

            }
        });
    }

    /**
     * Clicks arrive through the binding class's debounced listeners for the six ids listed here.
     */
    @OnClick({R.id.ll_kde_back, R.id.ll_kde_xh, R.id.iv_kde_share, R.id.tv_kde_dz, R.id.ll_image_zan, R.id.ll_image_pl})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_kde_back:
                //返回
                finish();
                break;
            // This like button and ll_image_zan below both call zanNight with the same id; the
            // icons only change after the reload that follows.
            case R.id.ll_kde_xh:
                //喜欢
                mPresenter.zanNight(nightID);
                break;
            // Uses the values stored by the last details load.
            case R.id.iv_kde_share:
                //分享
                ShareUtils.shareActivi(this, momentID, image, showContent);
                break;
            // The booking screen gets the id under "night_id", while the comment screen below gets
            // it under "yc_id".
            case R.id.tv_kde_dz:
                intent = new Intent(this, DingzuoActivity.class);
                intent.putExtra("night_id", nightID);
                startActivity(intent);
                break;
            case R.id.ll_image_zan:
                mPresenter.zanNight(nightID);
                break;
            case R.id.ll_image_pl:
                intent = new Intent(this, NightCommActivity.class);
                intent.putExtra("yc_id", nightID);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void nightTideListError(String msg) {
      ToastUtil.showToast(this,msg);
    }

    /**
     * Binds a details reply: the cover goes into the arc header image and to the share fields, and
     * the name, like count and comment count fill both the header and the bottom bar, so the two
     * stay in step.
     */
    @Override
    public void nightDetailsError(NightDetailsBean.ResBean bean) {
        address = bean.getAddress();
        // String.valueOf turns the numeric dataID into the share id.
        momentID = String.valueOf(bean.getDataID());
        image = "https://cdn.app.example/" + bean.getCoverImage();
        showContent = bean.getName();
        Glide.with(this).load("https://cdn.app.example/" + bean.getCoverImage()).into(iv_king_background);
        tvKdeName.setText(bean.getName());
        // Only hasLiked == 1 shows the filled heart; any other value, including 0, shows the
        // outline.
        if (bean.getHasLiked() == 1) {
            ivKdeXh.setImageResource(R.mipmap.red_hongxin);
            iv_image_zan.setImageResource(R.mipmap.red_hongxin);
        } else {
            ivKdeXh.setImageResource(R.mipmap.red_anxin);
            iv_image_zan.setImageResource(R.mipmap.red_anxin);
        }
        tvKdeXh.setText(String.valueOf(bean.getLikeCount()));
        tv_image_zan.setText(String.valueOf(bean.getLikeCount()));
        tv_image_pl.setText(String.valueOf(bean.getCommentCount()));
        // Builds the four pages and the adapter only on the first details load; later "yc_zan"
        // refreshes keep the current pages.
        if (respViewpager.getAdapter() == null) {
            setTop();
        }
    }

    private void setTop() {
        // 获取排名
        int night_posi = getIntent().getIntExtra("night_posi", 3);
        // Positions 0, 1 and 2 map to the three rank badges.
        if (night_posi == 0) {
            ivKdeLevel.setImageResource(R.mipmap.red_yi);
        } else if (night_posi == 1) {
            ivKdeLevel.setImageResource(R.mipmap.red_er);
        } else if (night_posi == 2) {
            ivKdeLevel.setImageResource(R.mipmap.red_san);
        } else {
            ivKdeLevel.setImageResource(0);
        }
        List<String> titl = new ArrayList<>();
        titl.add("动态");
        titl.add("艺人");
        titl.add("关于");
        titl.add("活动");
        List<Fragment> fragments = new ArrayList<>();
        // One Bundle object is shared by all four fragments, so each one receives both "night_id"
        // and "night_add".
        Bundle bundle = new Bundle();
        bundle.putString("night_id", String.valueOf(nightID));
        KingDynamicFragment kingDynamicFragment = KingDynamicFragment.newInstance(respViewpager);
        // Added after the first fragment is created but before any setArguments call, and on the
        // same Bundle, so every tab gets the address from the load that triggered setTop.
        bundle.putString("night_add", address);
        kingDynamicFragment.setArguments(bundle);
        fragments.add(kingDynamicFragment);
        KingArtistFragment kingArtistFragment = KingArtistFragment.newInstance(respViewpager);
        kingArtistFragment.setArguments(bundle);
        fragments.add(kingArtistFragment);
        KingAboutFragment kingAboutFragout = KingAboutFragment.newInstance(respViewpager);
        kingAboutFragout.setArguments(bundle);
        fragments.add(kingAboutFragout);
        KingActivityFragment kingActivityFragment = KingActivityFragment.newInstance(respViewpager);
        kingActivityFragment.setArguments(bundle);
        fragments.add(kingActivityFragment);
        // With four pages, a limit of 4 keeps every page alive, so switching tabs never recreates
        // them.
        respViewpager.setOffscreenPageLimit(4);
        respViewpager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), fragments));
        // The four titles are passed in the same order as the fragments list, so tab n selects
        // page n.
        MyMagicIndicator.redpersonIndicator(titl, this, respIndicator, respViewpager);
        respViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // resetHeight gets the new position before the bottom bars change.
                respViewpager.resetHeight(position);
                // Tab 1 hides both the booking button and the comment bar, tab 2 shows both, and
                // tabs 0 and 3 show only booking.
                if (position == 1) {
                    tv_kde_dz.setVisibility(View.GONE);
                    ll_yc_con.setVisibility(View.GONE);
                } else if (position == 2) {
                    tv_kde_dz.setVisibility(View.VISIBLE);
                    ll_yc_con.setVisibility(View.VISIBLE);
                } else {
                    tv_kde_dz.setVisibility(View.VISIBLE);
                    ll_yc_con.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Shows the server's message, then posts "yc_zan" so the subscription reloads the heart and
     * count.
     */
    @Override
    public void zanNightSucc(ClickZanBean zanBean) {
        ToastUtil.showToast(this,zanBean.getMsg());
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("yc_zan");
        RxBusUtils.getInstance().post(eventMsg);
    }

    /**
     * Closes the keyboard, reports the comment as sent, posts "yc_zan" to reload the comment
     * count, then empties the box and restores its hint.
     */
    @Override
    public void commentHonggError(String msg) {
        FullScreen.hideKeyboard(this);
        ToastUtil.showToast(this, "评论成功");
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("yc_zan");
        RxBusUtils.getInstance().post(eventMsg);
        et_intro_pl.getText().clear();
        et_intro_pl.setHint("期待您的神评论");
    }
}
