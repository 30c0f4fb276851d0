/*
 * Builds the invite-friends screen. initView fills the title, the signed-in user's name and avatar
 * from UserHelper, then asks the presenter for account info. The presenter answers asynchronously
 * through myInfoSucc, which fills the invite counter, or through myInfoError, which shows a toast.
 * Clicks go back, open the invitation record screen, or open the share screen. Closing the screen
 * posts a "wish_rw" message on RxBus so any subscriber learns it has gone.
 */
package com.evrilix.smallnail.activitymy.yqhy;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.invifriends.InvitationRecordActivity;
import com.evrilix.smallnail.activitynews.share.NewsShareActivity;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.MyInfoBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;

public class InvitationFriendsActivity extends BaseAvtivity<InvitationFriendsContract.IPresenter> implements InvitationFriendsContract.IView {


    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.tv_invi_yq)
    TextView tvInviYq;
    @BindView(R.id.iv_invi_icon)
    RoundImageView ivInviIcon;
    @BindView(R.id.iv_invi_name)
    TextView ivInviName;

    @Override
    protected InvitationFriendsContract.IPresenter createPresenter(IBaseView view) {
        return new InvitationFriendsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_friends;
    }

    @Override
    public void initView() {
        tvBassTitle.setText("邀请好友");
        ivInviName.setText("我是 " + UserHelper.getUserName());
        // The avatar value from UserHelper is appended unchanged to a fixed CDN prefix to form the
        // image URL.
        Glide.with(this).load("https://cdn.app.example/" + UserHelper.getUserAvatar()).into(ivInviIcon);
        // The request starts only after the static views are filled, since the count arrives later
        // through the view callbacks.
        mPresenter.myInfo();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_bass_back, R.id.ll_invi_yq, R.id.tv_invi_share})
    public void onViewClicked(View view) {
        // The bound ids in the @OnClick list are dispatched here by view id; any other id falls
        // through and does nothing.
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_invi_yq:
                startActivity(new Intent(InvitationFriendsActivity.this, InvitationRecordActivity.class));
                break;
            case R.id.tv_invi_share:
                startActivity(new Intent(this, NewsShareActivity.class));
                break;
        }
    }

    @Override
    public void myInfoError(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void myInfoSucc(MyInfoBean.ResBean bean) {
        // The count from the response's ResBean is shown directly in the invite counter view.
        tvInviYq.setText(bean.getMySonsCount());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event is posted after super.onDestroy, so it goes out however the screen is closed,
        // whether by back or by the system.
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("wish_rw");
        RxBusUtils.getInstance().post(eventMsg);
    }
}
