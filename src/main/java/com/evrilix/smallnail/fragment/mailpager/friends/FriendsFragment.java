/*
 * Shows the user's friends as one sorted contact list and opens a chat or a profile page from it.
 * The location passed in the arguments goes to the presenter, which calls back myFriendSucc or
 * myFriendError. The same request is sent again whenever one of three event-bus messages arrives.
 * myFriendSucc flattens the grouped response, sorts it and hands the one list to both the item
 * decoration and the adapter, so click positions index the sorted order.
 */
package com.evrilix.smallnail.fragment.mailpager.friends;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hyphenate.chat.EMMessage;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activitylogin.EaseChatActivity;
import com.evrilix.smallnail.adapter.news.FriendsAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.ContactModel;
import com.evrilix.smallnail.bean.my.MyFriendBean;
import com.evrilix.smallnail.utils.ContactItemDecoration;
import com.evrilix.smallnail.utils.ContactUtil;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class FriendsFragment extends BaseFragment<FriendsContract.IPresenter> implements FriendsContract.IView {
    @BindView(R.id.friends_recycler)
    RecyclerView friendsRecycler;
    @BindView(R.id.tv_friends_no)
    TextView tvFriendsNo;

    /**
     * Created in initData and filled in myFriendSucc, so a success callback depends on initData
     * having run first.
     */
    private ContactItemDecoration itemDecoration;
    /**
     * Holds the event-bus subscription so that onDestroy can stop it; created lazily by
     * addSubscription.
     */
    private CompositeDisposable compositeDisposable;
    private String latitude;
    private String longitude;

    @Override
    protected FriendsContract.IPresenter createPresenter(IBaseView mView) {
        return new FriendsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friends;
    }

    @Override
    public void initView() {
        // getString returns null for a missing key, and FriendsModel then leaves that coordinate
        // out of the request, so the request still works without a location.
        latitude = getArguments().getString("fri_weidu");
        longitude = getArguments().getString("fri_jingdu");
        mPresenter.myFriend(latitude,longitude);

        // The latitude and longitude fields are kept so that these reloads send the same location
        // as the first request.
        addSubscription(RxBusUtils.getInstance()
                .toObservable()
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object o) throws Exception {
                        return (EventMsg) o;
                    }
                }).subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg eventMsg) throws Exception {
                        if (eventMsg != null) {
                            // Any other message is ignored. A message whose getMsg is null would
                            // throw here, because equals is called on it.
                            if (eventMsg.getMsg().equals("dt_deta") || eventMsg.getMsg().equals("qz_data")|| eventMsg.getMsg().equals("dy_deta")) {
                                mPresenter.myFriend(latitude,longitude);
                            }
                        }
                    }
                }));

    }



    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        friendsRecycler.setLayoutManager(layoutManager);
        itemDecoration = new ContactItemDecoration(getActivity());
        friendsRecycler.addItemDecoration(itemDecoration);
    }

    @Override
    public void myFriendSucc(List<MyFriendBean.ResBean> data) {
        // A null or empty response hides the list and shows the empty-state text, and the adapter
        // is left as it was.
        if (data == null || data.size() == 0) {
            friendsRecycler.setVisibility(View.GONE);
            tvFriendsNo.setVisibility(View.VISIBLE);
        } else {

            friendsRecycler.setVisibility(View.VISIBLE);
            tvFriendsNo.setVisibility(View.GONE);
            // Final so the click listeners below can index it. Each group's members are appended
            // in order, so two groups of 3 and 2 members give 5 entries.
            final ArrayList<ContactModel> friendList = new ArrayList<>();
            ContactModel contactModel;

            for (int i = 0; i < data.size(); i++) {
                List<MyFriendBean.ResBean.MemberBean> memberBeanList = data.get(i).getMember();
                for (int n = 0; n < memberBeanList.size(); n++) {
                    MyFriendBean.ResBean.MemberBean memberBean = memberBeanList.get(n);
                    contactModel = new ContactModel();
                    contactModel.setName(memberBean.getUserName());
                    // String.valueOf turns the numeric id into the string form used for the chat
                    // id and the profile extra.
                    contactModel.setFriendUserID(String.valueOf(memberBean.getFriendUserID()));
                    contactModel.setUserAvatar(memberBean.getUserAvatar());
                    contactModel.setDistance(memberBean.getDistance());
                    friendList.add(contactModel);
                }
            }

            //排序
            ContactUtil.sortData(friendList);
            //获取对应Tag
            String tags = ContactUtil.getTags(friendList);
            // The decoration gets the list after sorting, with the tags built from it, so its
            // headers line up with the adapter rows.
            itemDecoration.setDatas(friendList, tags);
            // A new adapter is created on every successful load, which replaces the old one and
            // its listeners.
            FriendsAdapter adapter = new FriendsAdapter(getActivity(), friendList);
            friendsRecycler.setAdapter(adapter);
            adapter.setOnItemClickLister(new FriendsAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View view, int position) {
                    // Only a true result from FullScreen.setAudio opens the chat; otherwise a
                    // toast asks the user to turn on the recording permission first.
                    if (FullScreen.setAudio(getActivity())){
                        String myId = friendList.get(position).getFriendUserID();
                        Intent intent = new Intent(getActivity(), EaseChatActivity.class);
                        intent.putExtra("username", friendList.get(position).getName());
                        // The chat id is the fixed prefix followed by the friend's id, so id 42
                        // becomes "xiaonail_42".
                        intent.putExtra("userId",  "xiaonail_" + myId);
                        intent.putExtra("chatType", EMMessage.ChatType.Chat);
                        intent.putExtra("userimage", friendList.get(position).getUserAvatar());
                        intent.putExtra("user_me_Id", UserHelper.getUser_id());
                        intent.putExtra("user_me_name", UserHelper.getUserName());
                        // The avatar value from UserHelper is added to a fixed base address to
                        // make the user's own image address.
                        intent.putExtra("user_me_image", "https://cdn.example/" + UserHelper.getUserAvatar());
                        startActivity(intent);
                    }else {
                        ToastUtil.showToast(getActivity(),"亲，请先开启录音权限");
                    }

                }
            });

            adapter.setOnPersonClickLister(new FriendsAdapter.OnPersonClickLister() {
                @Override
                public void onItemClick(View view, int position) {
                    // The tap opens the profile page, passing the friend's id as a string under
                    // "others_info".
                    String others_info = friendList.get(position).getFriendUserID();
                    Intent personalPager = new Intent(getActivity(), PersonalPagerActivity.class);
                    personalPager.putExtra("others_info", others_info);
                    startActivity(personalPager);
                }
            });
        }

    }

    @Override
    public void myFriendError(String err) {
        ToastUtil.showToast(getActivity(), err);
    }


    /**
     * Lazily creates the container, so any number of subscriptions can be added before onDestroy
     * clears them.
     */
    private void addSubscription(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }


    @Override
    public void onDestroy() {
        if (compositeDisposable != null) {
            // clear disposes every held subscription, so event-bus messages stop reaching this
            // fragment after it is destroyed.
            compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
