/*
 * Bridges the view and the model for both requests, turning each response into a view call. A
 * status of "1" means success and passes the payload on. A status of "-1" calls outLogin on the
 * application manager and makes no view call. Any other status shows the server's msg. A null
 * bean, onFailure and onNetError all show the app_error string resource. Both requests report
 * problems through invitationRecordError, because the view has no separate error callback for
 * cancelling a follow.
 */
package com.evrilix.smallnail.activitymy.invifriends;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.InvitationRecordBean;
import com.evrilix.smallnail.network.CallBack;

public class InvitationRecordPresenter extends BasePresenter<InvitationRecordContract.IModel, InvitationRecordContract.IView> implements InvitationRecordContract.IPresenter {

    public InvitationRecordPresenter(InvitationRecordContract.IView IView) {
        super(IView);
    }

    @Override
    protected InvitationRecordContract.IModel createModel() {
        return new InvitationRecordModel();
    }


    @Override
    public void invitationRecord(String latitude, String longitude) {

        mModel.invitationRecord(latitude, longitude, new CallBack<InvitationRecordBean>() {
            @Override
            public void onSuccess(InvitationRecordBean dataBean) {
                if (dataBean != null) {// 加载后台数据成功
                    String status = dataBean.getStatus();
                    // Example: status "1" passes getRes() to the view, "-1" logs out, and "0"
                    // shows dataBean.getMsg().
                    if (status.equals("1")) {
                        mView.invitationRecordSucc(dataBean.getRes());
                    } else if (status.equals("-1")) {
                        // toke失效 跳转登录
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.invitationRecordError(dataBean.getMsg());
                    }
                } else {
                    // A null body counts as an error with the generic app_error text rather than
                    // as an empty list.
                    mView.invitationRecordError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.invitationRecordError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.invitationRecordError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void cancelFollow(String userID) {
        mModel.cancelFollow(userID, new CallBack<CancelFollowBean>() {
            @Override
            public void onSuccess(CancelFollowBean dataBean) {
                if (dataBean != null) {// 加载后台数据成功
                    String status = dataBean.getStatus();
                    if (status.equals("1")) {
                        // On success the server's msg becomes the toast text shown by
                        // cancelFollowSucc.
                        mView.cancelFollowSucc(dataBean.getMsg());
                    } else if (status.equals("-1")) {
                        // toke失效 跳转登录
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Cancel-follow errors reuse invitationRecordError, so the user sees the
                        // same toast path as for a failed list load.
                        mView.invitationRecordError(dataBean.getMsg());
                    }
                } else {
                    mView.invitationRecordError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.invitationRecordError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.invitationRecordError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
