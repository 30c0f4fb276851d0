/*
 * Hosts the contacts screen: three tabs (friends, follows and fans) in a ViewPager, plus a search
 * box that queries across all three lists. initView builds the tabs, either straight away or after
 * a location fix, and passes the coordinates to each fragment. A search first sends the text to
 * checkText; only checkTextSucc then runs searchMail. searchMailSucc merges the three result lists
 * into one, keeping each user once, and shows them with handlers that open a chat or a profile.
 */
package com.evrilix.smallnail.activitynews.mail;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMMessage;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activitylogin.EaseChatActivity;
import com.evrilix.smallnail.activitynews.share.NewsShareActivity;
import com.evrilix.smallnail.adapter.news.SearchMailAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.news.MySearchMailBean;
import com.evrilix.smallnail.bean.news.SearchMailBean;
import com.evrilix.smallnail.fragment.mailpager.fans.FansFragment;
import com.evrilix.smallnail.fragment.mailpager.follow.FollowsFragment;
import com.evrilix.smallnail.fragment.mailpager.friends.FriendsFragment;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.LongitudeUtils;
import com.evrilix.smallnail.utils.MyMagicIndicator;
import com.evrilix.smallnail.utils.OnInputChangeListener;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.view.MyViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MailListActivity extends BaseAvtivity<MailListContract.IPresenter> implements MailListContract.IView {

    /**
     * These ButterKnife-bound fields must stay non-private so the generated binding can assign
     * them.
     */
    @BindView(R.id.et_mail_search)
    EditText etMailSearch;
    @BindView(R.id.ll_mail_del)
    LinearLayout llMailDel;
    @BindView(R.id.mail_recycler)
    RecyclerView mailRecycler;
    @BindView(R.id.ll_mail_hide)
    LinearLayout llMailHide;
    @BindView(R.id.tv_mail_no)
    TextView tvMailNo;
    //控件
    @BindView(R.id.small_indicator)
    MagicIndicator smallIndicator;
    @BindView(R.id.small_viewpager)
    ViewPager smallViewpager;

    //纬度
    private String latitude;
    //经度
    private String longitude;
    //已通过检查的搜索内容
    private String mCheckedSearch;

    @Override
    protected MailListContract.IPresenter createPresenter(IBaseView view) {
        return new MailListPresenter(this);
    }

    @Override
    public void initView() {
        //键盘不自动弹出
        FullScreen.setInputMode(this);
        // When location is enabled, the tabs are not built until the location callback fires.
        // Until then the pager has no adapter. Otherwise the tabs are built at once with empty
        // coordinates.
        if (UserHelper.getLocation()) {
            LongitudeUtils longitudeUtils = new LongitudeUtils();
            longitudeUtils.initListener();
            longitudeUtils.startLocation(this);
            longitudeUtils.setLongitudeHandler(new LongitudeUtils.LongitudeHandler() {
                @Override
                public void longitudeSuccess(List<String> lp) {
                    // The callback list is read as latitude at index 0 and longitude at index 1.
                    latitude = lp.get(0);
                    longitude = lp.get(1);
                    //获取数据
                    List<String> menu = new ArrayList<>();
                    menu.add("好友");
                    menu.add("关注");
                    menu.add("粉丝");
                    //塞数据
                    List<Fragment> mFragment = new ArrayList<>();
                    //放一些数据到Fragment里面
                    Bundle bundle = new Bundle();
                    // The coordinates reach the fragments as arguments under "fri_weidu"
                    // (latitude) and "fri_jingdu" (longitude).
                    bundle.putString("fri_weidu", latitude);
                    bundle.putString("fri_jingdu", longitude);
                    //好友
                    FriendsFragment friendsFragment = new FriendsFragment();
                    // One Bundle instance is set as the arguments of all three fragments.
                    friendsFragment.setArguments(bundle);
                    mFragment.add(friendsFragment);
                    //关注
                    FollowsFragment followsFragment = new FollowsFragment();
                    followsFragment.setArguments(bundle);
                    mFragment.add(followsFragment);
                    //粉丝
                    FansFragment fansFragment = new FansFragment();
                    fansFragment.setArguments(bundle);
                    mFragment.add(fansFragment);
                    // Fragment order matches the `menu` titles, so tab index 0 is friends, 1 is
                    // follows and 2 is fans.
                    smallViewpager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), mFragment));
                    MyMagicIndicator.pagerIndicator(menu, MailListActivity.this, smallIndicator, smallViewpager);
                    //取出数据
                    int small_list = getIntent().getIntExtra("mail_list", 0);
                    smallViewpager.setCurrentItem(small_list);
                }
            });
        } else {
            // Without location, both coordinates are empty strings rather than null, so the
            // fragments still receive both keys.
            latitude = "";
            longitude = "";
            //获取数据
            List<String> menu = new ArrayList<>();
            menu.add("好友");
            menu.add("关注");
            menu.add("粉丝");
            //塞数据
            List<Fragment> mFragment = new ArrayList<>();
            //放一些数据到Fragment里面
            Bundle bundle = new Bundle();
            // This branch repeats the same tab setup as the location callback, using the empty
            // coordinates.
            bundle.putString("fri_weidu", latitude);
            bundle.putString("fri_jingdu", longitude);
            //好友
            FriendsFragment friendsFragment = new FriendsFragment();
            friendsFragment.setArguments(bundle);
            mFragment.add(friendsFragment);
            //关注
            FollowsFragment followsFragment = new FollowsFragment();
            followsFragment.setArguments(bundle);
            mFragment.add(followsFragment);
            //粉丝
            FansFragment fansFragment = new FansFragment();
            fansFragment.setArguments(bundle);
            mFragment.add(fansFragment);
            smallViewpager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), mFragment));
            MyMagicIndicator.pagerIndicator(menu, MailListActivity.this, smallIndicator, smallViewpager);
            //取出数据
            int small_list = getIntent().getIntExtra("mail_list", 0);
            smallViewpager.setCurrentItem(small_list);
        }
    }

    @Override
    public void initData() {
        etMailSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        // The keyboard shows a search action, which the listener below handles.
        etMailSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etMailSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the search action is consumed (`flag` true); other editor actions fall
                // through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    flag = true;
                    String mail_search = etMailSearch.getText().toString().trim();
                    // The text is trimmed first, so input made only of spaces counts as empty and
                    // only shows a toast.
                    if (TextUtils.isEmpty(mail_search)) {
                        ToastUtil.showToast(MailListActivity.this, "请输入您想搜索的内容");
                    } else {
                        // The trimmed text is stored before the check, because checkTextSucc sends
                        // this stored value. The check itself receives the text with every '#'
                        // removed, so "#abc" is checked as "abc" but searched as "#abc".
                        mCheckedSearch = mail_search;
                        mPresenter.checkText(mail_search.replace("#", ""));
                    }
                }
                return flag;
            }
        });
        //文本输入监听
        etMailSearch.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box hides both the results panel and the clear button. Typing shows
                // only the clear button, and results reappear only after a successful search.
                if (TextUtils.isEmpty(s.toString())) {
                    llMailHide.setVisibility(View.GONE);
                    llMailDel.setVisibility(View.GONE);
                } else {
                    llMailDel.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.ll_small_back, R.id.ll_mail_del, R.id.ll_small_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_small_back:    //返回
                finish();
                break;
            case R.id.ll_mail_del:      //清空输入框
                // Clearing the text fires the watcher above, which also hides the results panel.
                etMailSearch.getText().clear();
                break;
            case R.id.ll_small_add:     //添加
                Intent sfIntent = new Intent(MailListActivity.this, NewsShareActivity.class);
                startActivity(sfIntent);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mail_list;
    }

    @Override
    public void checkTextError() {
        // A failed check only shows a toast, so no search is sent.
        ToastUtil.showToast(this, "搜索内容不合规");
    }

    @Override
    public void checkTextSucc() {
        // This runs only after the check passes, and it searches with the untrimmed-of-'#' text
        // saved when the search key was pressed.
        mPresenter.searchMail(mCheckedSearch);
    }

    @Override
    public void searchMailError(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void searchMailSucc(SearchMailBean.ResBean bean) {
        //收起键盘
        FullScreen.hideKeyboard(MailListActivity.this);
        // The results panel is shown before the lists are read, so it stays visible even when the
        // empty message is shown.
        llMailHide.setVisibility(View.VISIBLE);
        //数据适配器
        List<MySearchMailBean> mailBeans = new ArrayList<>();
        //好友、关注、粉丝中重复的用户按ID排除
        List<SearchMailBean.ResBean.FriendsBean> friends = bean.getFriends();
        List<SearchMailBean.ResBean.FollowsBean> follows = bean.getFollows();
        List<SearchMailBean.ResBean.FollowersBean> followers = bean.getFollowers();
        // Friends are copied in as they come, with no duplicate check among friends themselves.
        for (int i = 0; i < friends.size(); i++) {
            MySearchMailBean msm = new MySearchMailBean();
            int userID = friends.get(i).getUserID();
            String userName = friends.get(i).getUserName();
            String userAvatar = friends.get(i).getUserAvatar();
            msm.setUserID(userID);
            msm.setUserName(userName);
            msm.setUserAvatar(userAvatar);
            mailBeans.add(msm);
        }
        // A followed user is skipped if any row already in `mailBeans` has the same ID. For
        // example, friend 7 plus follow 7 leaves one row for 7.
        for (int i = 0; i < follows.size(); i++) {
            boolean isDelect = false;
            // The scan does not stop at the first match; every earlier row is compared.
            for (int j = 0; j < mailBeans.size(); j++) {
                if (follows.get(i).getUserID() == mailBeans.get(j).getUserID()) {
                    isDelect = true;
                }
            }
            if (!isDelect) {
                MySearchMailBean msm = new MySearchMailBean();
                int userID = follows.get(i).getUserID();
                String userName = follows.get(i).getUserName();
                String userAvatar = follows.get(i).getUserAvatar();
                msm.setUserID(userID);
                msm.setUserName(userName);
                msm.setUserAvatar(userAvatar);
                mailBeans.add(msm);
            }
        }
        // Followers are checked against both friends and the follows already added, so a user in
        // all three lists appears once, in friend position.
        for (int i = 0; i < followers.size(); i++) {
            boolean isDelect = false;
            for (int j = 0; j < mailBeans.size(); j++) {
                if (followers.get(i).getUserID() == mailBeans.get(j).getUserID()) {
                    isDelect = true;
                }
            }
            if (!isDelect) {
                MySearchMailBean msm = new MySearchMailBean();
                int userID = followers.get(i).getUserID();
                String userName = followers.get(i).getUserName();
                String userAvatar = followers.get(i).getUserAvatar();
                msm.setUserID(userID);
                msm.setUserName(userName);
                msm.setUserAvatar(userAvatar);
                mailBeans.add(msm);
            }
        }
        // With no merged rows, the list is hidden and the "no results" text is shown instead.
        if (mailBeans.size() != 0) {
            mailRecycler.setVisibility(View.VISIBLE);
            tvMailNo.setVisibility(View.GONE);
            //数据适配器
            LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            mailRecycler.setLayoutManager(llm);
            // A new adapter and layout manager are created for each successful search, replacing
            // the previous results.
            SearchMailAdapter adapter = new SearchMailAdapter(this, mailBeans);
            mailRecycler.setAdapter(adapter);
            adapter.setOnItemClickLister(new SearchMailAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View v, int position) {
                    // A chat opens only when FullScreen.setAudio returns true; otherwise a toast
                    // asks the user to turn on the recording permission.
                    boolean open = FullScreen.setAudio(MailListActivity.this);
                    if (open) {
                        //传递各种数据,拉起环信聊天界面
                        MySearchMailBean msm = mailBeans.get(position);
                        String userId = String.valueOf(msm.getUserID());
                        String userName = msm.getUserName();
                        String userImage = msm.getUserAvatar();
                        Intent intent = new Intent(MailListActivity.this, EaseChatActivity.class);
                        intent.putExtra("username", userName);
                        // The chat peer ID is the user ID with the fixed "xiaonail_" prefix, and
                        // the chat type is one-to-one.
                        intent.putExtra("userId", "xiaonail_" + userId);
                        intent.putExtra("chatType", EMMessage.ChatType.Chat);
                        intent.putExtra("userimage", userImage);
                        //自己的信息(user_id,name,touxiang)
                        intent.putExtra("user_me_Id", UserHelper.getUser_id());
                        intent.putExtra("user_me_name", UserHelper.getUserName());
                        intent.putExtra("user_me_image", "https://cdn.app-host.example/" + UserHelper.getUserAvatar());
                        MailListActivity.this.startActivity(intent);
                    } else {
                        ToastUtil.showToast(MailListActivity.this, "亲，请先开启录音权限");
                    }
                }
            });
            adapter.setOnPersonlickLister(new SearchMailAdapter.OnPersonlickLister() {
                @Override
                public void onItemClick(View v, int position) {
                    //根据个人信息主页
                    String user_id = String.valueOf(mailBeans.get(position).getUserID());
                    Intent ldIntent = new Intent(MailListActivity.this, PersonalPagerActivity.class);
                    ldIntent.putExtra("others_info", user_id);
                    startActivity(ldIntent);
                }
            });
        } else {
            //无数据
            mailRecycler.setVisibility(View.GONE);
            tvMailNo.setVisibility(View.VISIBLE);
        }
    }
}
