/*
 * Shows another user's profile page, identified by the "others_info" intent extra, and lets the
 * viewer follow, report, block or message that user. initView asks the presenter for the profile
 * and builds three tab fragments, and the presenter answers through pagerPersonSucc or
 * pagerPersonError, which fill the header views. Follow, block and report actions go through
 * confirmation dialogs and presenter calls whose success callbacks reload the profile or close the
 * page. An RxBus subscription reloads the profile when another screen posts "dt_deta", and
 * initData makes the tab strip stick to the top once the scroll view passes a fixed offset.
 */
package com.evrilix.smallnail.activityhome.personalpager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.otherfans.OtherFansActivity;
import com.evrilix.smallnail.activityhome.othersfollow.OthersFollowActivity;
import com.evrilix.smallnail.activityhome.report.ReportActivity;
import com.evrilix.smallnail.activitylogin.EaseChatActivity;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.market.PagerPersonBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.fragment.pager.pagerdata.PagerDataFragment;
import com.evrilix.smallnail.fragment.pager.pagerdynamic.PagerDynamicFragment;
import com.evrilix.smallnail.fragment.pager.paperwish.WishPaperFragment;
import com.evrilix.smallnail.huanxin.SetEasaData;
import com.evrilix.smallnail.utils.Dipxp;
import com.evrilix.smallnail.utils.MyMagicIndicator;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.lookimage.CustomDotIndexProvider;
import com.evrilix.smallnail.utils.lookimage.CustomLoadingUIProvider;
import com.evrilix.smallnail.utils.lookimage.GlideSimpleLoader;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.view.ArcImageView;
import com.evrilix.smallnail.view.CustomScrollView;
import com.evrilix.smallnail.view.MyViewPager;
import com.evrilix.smallnail.view.MyViewPagerAdapter;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.DialogPagePerson;
import com.wevey.selector.dialog.DialogTipNotitle;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * createPresenter hands this activity to PersonalPagerPresenter, which reports results back
 * through the IView callbacks further down.
 */
public class PersonalPagerActivity extends BaseAvtivity<PersonalPagerContract.IPresenter> implements PersonalPagerContract.IView {

    @BindView(R.id.pager_indicator)
    MagicIndicator pagerIndicator;
    @BindView(R.id.tv_pager_type)
    TextView tvPagerType;
    @BindView(R.id.iv_pager_tx)
    RoundImageView ivPagerTx;
    @BindView(R.id.tv_pager_name)
    TextView tvPagerName;
    @BindView(R.id.tv_pager_hy)
    TextView tvPagerHy;
    @BindView(R.id.tv_pager_gz)
    TextView tvPagerGz;
    @BindView(R.id.tv_pager_fs)
    TextView tvPagerFs;
    @BindView(R.id.tv_pager_zy)
    TextView tvPagerZy;
    @BindView(R.id.iv_pager_background)
    ArcImageView iv_pager_background;
    @BindView(R.id.tv_paper_rz)
    TextView tv_paper_rz;
    /**
     * Images for the avatar viewer, holding at most the one locally cached avatar file; it stays
     * empty until the background download in pagerPersonSucc finishes, so an early tap opens the
     * viewer with no image.
     */
    private List<Uri> dataList = new ArrayList<>();
    private ImageWatcherHelper iwHelper;
    /**
     * userName and userAvatar are only filled by pagerPersonSucc, so the chat button passes null
     * for them if it is used before the first profile response arrives.
     */
    private String userID,userName,userAvatar;
    @BindView(R.id.cs_pers_main)
    CustomScrollView cs_pers_main;
    @BindView(R.id.ll_pers_sh)
    LinearLayout ll_pers_sh;
    @BindView(R.id.ll_pers_mi)
    LinearLayout ll_pers_mi;
    @BindView(R.id.ll_fixed_parent)
    LinearLayout llFixed;
    /**
     * Scroll offset in pixels (200 dp converted in initData) past which the tab strip moves into
     * the fixed container.
     */
    private int topHeight;
    @BindView(R.id.pager_viewpager)
    MyViewPager pagerViewpager;

    /**
     * Created lazily by addSubscription and cleared in onDestroy, so the RxBus callback cannot
     * call the presenter after the activity is gone.
     */
    private CompositeDisposable compositeDisposable;

    @Override
    protected PersonalPagerContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new PersonalPagerPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_pager;
    }

    @Override
    public void initView() {
        // The same user id is passed on to every tab fragment, to the fans and follow lists, to
        // the report screen and to the block request.
        userID = getIntent().getStringExtra("others_info");
        mPresenter.pagerPerson(userID);

        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setIndexProvider(new CustomDotIndexProvider())
                .setLoadingUIProvider(new CustomLoadingUIProvider());

        List<String> mTitleList = new ArrayList<>();
        // Three tab titles, in the same order as the three fragments added to mFragment below;
        // MyMagicIndicator pairs them by position.
        mTitleList.add("动态");
        mTitleList.add("许愿");
        mTitleList.add("资料");
        List<Fragment> mFragment = new ArrayList<>();
        // One Bundle instance is given to all three fragments, so each reads the same
        // "others_info" value.
        Bundle bundle = new Bundle();
        bundle.putString("others_info", userID);
        PagerDynamicFragment pagerDynamicFragment = PagerDynamicFragment.newInstance(pagerViewpager);
        pagerDynamicFragment.setArguments(bundle);
        mFragment.add(pagerDynamicFragment);
        WishPaperFragment pagerWishFragment = WishPaperFragment.newInstance(pagerViewpager);
        pagerWishFragment.setArguments(bundle);
        mFragment.add(pagerWishFragment);
        PagerDataFragment pagerDataFragment = PagerDataFragment.newInstance(pagerViewpager);
        pagerDataFragment.setArguments(bundle);
        mFragment.add(pagerDataFragment);
        pagerViewpager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), mFragment));

        MyMagicIndicator.pagerIndicator(mTitleList, this, pagerIndicator, pagerViewpager);
        // Only page selection matters here; the other two callbacks are left empty.
        pagerViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Gives the custom pager the newly selected index through resetHeight, since the
                // pages sit inside a scroll view.
                pagerViewpager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Every bus event is cast to EventMsg; only "dt_deta" triggers a reload, so the "dt_zy"
        // events this activity posts itself do not come back through here.
        Disposable subscription = RxBusUtils.getInstance().toObservable().map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg eventMsg) throws Exception {
                if (eventMsg != null && eventMsg.getMsg().equals("dt_deta")) {
                    mPresenter.pagerPerson(userID);
                }
            }
        });
        // Registering the disposable is what lets onDestroy end the subscription.
        addSubscription(subscription);
    }

    @Override
    public void initData() {
        topHeight = Dipxp.dip2px(this, 200);
        cs_pers_main.setCallbacks(new CustomScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Example: with topHeight 600 px, t = 650 moves the strip into llFixed and t = 580
                // moves it back into ll_pers_sh.
                if (t >= topHeight) {
                    // The parent checks make each move happen once per crossing; adding a view
                    // that still has a parent would throw, so it is always removed from one
                    // container before being added to the other.
                    if (ll_pers_mi.getParent() != llFixed) {
                        ll_pers_sh.removeView(ll_pers_mi);
                        llFixed.addView(ll_pers_mi);
                        // The fixed container gets a solid background only while it holds the
                        // strip, and goes transparent again once it is empty.
                        llFixed.setBackgroundColor(getResources().getColor(R.color.color_141414));
                    }
                } else {
                    if (ll_pers_mi.getParent() != ll_pers_sh) {
                        llFixed.removeView(ll_pers_mi);
                        ll_pers_sh.addView(ll_pers_mi);
                        llFixed.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    }
                }
            }
        });

    }

    @OnClick({R.id.ll_pager_back, R.id.ll_pager_more, R.id.ll_pager_fs, R.id.ll_pager_gz, R.id.ll_pager_type, R.id.iv_pager_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pager_back:
                finish();
                break;
            case R.id.ll_pager_more:
                setMore();
                break;
            case R.id.ll_pager_fs:
                // Fans, follow and the follow button all require a login token; without one the
                // user is sent to LoginActivity instead.
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(PersonalPagerActivity.this, LoginActivity.class));
                } else {
                    Intent intentTo = new Intent(this, OtherFansActivity.class);
                    intentTo.putExtra("others_info", userID);
                    startActivity(intentTo);
                }
                break;
            case R.id.ll_pager_gz:
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(PersonalPagerActivity.this, LoginActivity.class));
                } else {
                    Intent intentTt = new Intent(this, OthersFollowActivity.class);
                    intentTt.putExtra("others_info", userID);
                    startActivity(intentTt);
                }
                break;
            case R.id.iv_pager_tx:
                // Shows whatever dataList holds at that moment, starting at index 0.
                iwHelper.show(dataList, 0);
                break;
            case R.id.ll_pager_type:
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(PersonalPagerActivity.this, LoginActivity.class));
                } else {
                    // The same cancelFollow request is sent whatever the current follow state is;
                    // cancelFollowSucc then reloads the profile so the button shows the new state.
                    mPresenter.cancelFollow(userID);
                }
                break;
        }
    }

    @Override
    public void pagerPersonError(String s) {
        ToastUtil.showToast(this, s);
    }

    @Override
    public void pagerPersonSucc(PagerPersonBean.ResBean data) {
        // Reached after every pagerPerson call: on first load, after a "dt_deta" event and after a
        // successful follow change.
        PagerPersonBean.ResBean.HeaderInfoBean headerInfo = data.getHeaderInfo();
        userName=headerInfo.getUserName();
        userAvatar=headerInfo.getUserAvatar();
        // Status 1 and 3 get the outlined background with their own labels; every other value
        // falls back to the plain follow label with the gradient background.
        int action_state = headerInfo.getFollowStatus();
        if (action_state == 1) {
            tvPagerType.setText("已关注");
            tvPagerType.setBackgroundResource(R.drawable.banyuan_xian_ffffff_shape);
        } else if (action_state == 3) {
            tvPagerType.setText("互关");
            tvPagerType.setBackgroundResource(R.drawable.banyuan_xian_ffffff_shape);
        } else {
            tvPagerType.setText("关注");
            tvPagerType.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
        }
        // The same avatar URL feeds both the round avatar and the arc-shaped background image.
        Glide.with(this).load("https://cdn.media-host.example/" + userAvatar).into(ivPagerTx);
        Glide.with(this).load("https://cdn.media-host.example/" + userAvatar).into(iv_pager_background);
        // Clearing here drops the previous avatar right away, so a tap during the new download
        // does not show a stale image.
        dataList.clear();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // submit().get() blocks until Glide has the file, which is why this runs on a
                    // separate thread; on failure the exception is printed and dataList stays
                    // empty.
                    final Uri mainUri = Uri.fromFile(Glide.with(PersonalPagerActivity.this).asFile().load("https://cdn.media-host.example/" + userAvatar).submit().get());
                    // The Uri is posted to the main thread and replaces any earlier entry.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dataList.clear();
                            dataList.add(mainUri);
                        }
                    });
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        tvPagerName.setText(headerInfo.getUserName());
        // Each count is turned into a string before NumberUtils.formatBigNum shortens large
        // numbers.
        tvPagerHy.setText(NumberUtils.formatBigNum(headerInfo.getFriendsCount() + ""));
        tvPagerGz.setText(NumberUtils.formatBigNum(headerInfo.getFollowCount() + ""));
        tvPagerFs.setText(NumberUtils.formatBigNum(headerInfo.getFollowerCount() + ""));
        // The profession comes from the userData part of the response rather than from headerInfo.
        tvPagerZy.setText(data.getUserData().getProfessionName());

    }

    @Override
    public void cancelFollowSucc(CancelFollowBean cancelFollowBean) {
        // After a follow change the profile is fetched again so the button and counts are current.
        ToastUtil.showToast(this, cancelFollowBean.getMsg());
        mPresenter.pagerPerson(userID);
        EventMsg eventMsg = new EventMsg();
        // "dt_zy" goes out to other subscribers on the bus; this activity's own filter ignores it.
        eventMsg.setMsg("dt_zy");
        RxBusUtils.getInstance().post(eventMsg);
    }

    @Override
    public void blacklistSucc(String result) {
        ToastUtil.showToast(this, result);
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_zy");
        RxBusUtils.getInstance().post(eventMsg);
        // The "lahei_mess" broadcast carries the blocked user's id so receivers can react to the
        // block.
        Intent intent = new Intent();
        intent.setAction("lahei_mess");
        intent.putExtra("lahei",userID);
        sendBroadcast(intent);
        /**
         * 拉黑成功，删除环信该聊天
         */
        Map<String, EMConversation> allConversations = EMClient.getInstance().chatManager().getAllConversations();
        List<EMConversation> conversationList = new ArrayList<EMConversation>();
        conversationList.addAll(SetEasaData.loadConversationList(allConversations));
        if (conversationList.size() != 0) {
            for (int i = 0; i < conversationList.size(); i++) {
                String username = conversationList.get(i).conversationId();
                // Drops the first nine characters, the length of the "xiaonail_" prefix this
                // activity puts in front of the user id when opening a chat, leaving the bare id
                // to compare with userID.
                String usernameId = username.substring(9,username.length());
                if (userID.equals(usernameId)){
                    EMConversation conversation = conversationList.get(i);
                    EMGroup group = EMClient.getInstance().groupManager().getGroup(conversation.conversationId());
                    // If the id belongs to a known group its group name is used, otherwise the
                    // conversation id itself is passed to deleteConversation.
                    String groupName = group != null ? group.getGroupName() : conversation.conversationId();
                    String str4 = groupName;
                    EMClient.getInstance().chatManager().deleteConversation(str4, true);
                    conversationList.remove(i);
                }
            }
        }
        // Closes the page once the block is done, since the blocked profile is no longer shown.
        finish();

    }

    /**
     * Opens a three-button menu; each button checks for a login token first and dismisses the menu
     * whatever happens.
     */
    private void setMore() {
        new DialogPagePerson.Builder(this)
                .setHeight(1)
                .setWidth(1)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnPagePersonClickListener<DialogPagePerson>() {
                    @Override
                    public void clickTopButton(DialogPagePerson dialog, View view) {
                        if (TextUtils.isEmpty(UserHelper.getToken())) {
                            startActivity(new Intent(PersonalPagerActivity.this, LoginActivity.class));
                        } else {
                            // Type 1 leads to the report screen and type 2 to the block request,
                            // both only after the confirmation dialog in blacklist.
                            blacklist("确认举报该用户？", 1);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void clickZhongButton(DialogPagePerson dialog, View view) {
                        if (TextUtils.isEmpty(UserHelper.getToken())) {
                            startActivity(new Intent(PersonalPagerActivity.this, LoginActivity.class));
                        } else {
                            blacklist("确认拉黑该用户？", 2);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void clickBottomButton(DialogPagePerson dialog, View view) {
                        if (TextUtils.isEmpty(UserHelper.getToken())) {
                            startActivity(new Intent(PersonalPagerActivity.this, LoginActivity.class));
                        } else {
                            Intent intent = new Intent(PersonalPagerActivity.this, EaseChatActivity.class);
                            intent.putExtra("username", userName);
                            // The chat partner's id is userID with the "xiaonail_" prefix, the
                            // same form blacklistSucc strips off when matching conversations.
                            intent.putExtra("userId", "xiaonail_" + userID);
                            intent.putExtra("chatType", EMMessage.ChatType.Chat);
                            intent.putExtra("userimage", userAvatar);
                            intent.putExtra("user_me_Id", UserHelper.getUser_id());
                            intent.putExtra("user_me_name", UserHelper.getUserName());
                            intent.putExtra("user_me_image", "https://cdn.media-host.example/" + UserHelper.getUserAvatar());
                            startActivity(intent);
                        }
                        dialog.dismiss();
                    }

                }).build().show();
    }

    /**
     * Confirmation step shared by report and block: the left button only closes the dialog, and
     * the right button acts according to type.
     */
    private void blacklist(String content, final int type) {
        new DialogTipNotitle.Builder(PersonalPagerActivity.this)
                .setHeight(1)
                .setWidth(1)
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
                        // Any type other than 1 or 2 just closes the dialog.
                        if (type == 1) {
                            Intent forum = new Intent(PersonalPagerActivity.this, ReportActivity.class);
                            // The report screen receives the fixed value 3 under "dy_report" and
                            // the user id as "content_id".
                            forum.putExtra("dy_report", 3);
                            forum.putExtra("content_id", userID);
                            startActivity(forum);

                        } else if (type == 2) {
                            // The result returns through blacklistSucc, which cleans up chats and
                            // closes this page.
                            mPresenter.blacklist(userID);
                        }
                        dialog.dismiss();
                    }
                }).build().show();
    }

    /**
     * Creates the CompositeDisposable on first use so onDestroy can clear every subscription added
     * here.
     */
    private void addSubscription(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        // clear() disposes the bus subscription before the base class finishes destruction.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
