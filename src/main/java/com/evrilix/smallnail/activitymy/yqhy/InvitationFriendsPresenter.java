/*
 * Mediates between InvitationFriendsModel and the invite view. myInfo asks the model for the user
 * info, then turns the response into one view callback or a logout.
 */
package com.evrilix.smallnail.activitymy.yqhy;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.MyInfoBean;
import com.evrilix.smallnail.network.CallBack;

public class InvitationFriendsPresenter extends BasePresenter<InvitationFriendsContract.IModel, InvitationFriendsContract.IView> implements InvitationFriendsContract.IPresenter {


    public InvitationFriendsPresenter(InvitationFriendsContract.IView mView) {
        super(mView);
    }

    @Override
    protected InvitationFriendsContract.IModel createModel() {
        return new InvitationFriendsModel();
    }

    @Override
    public void myInfo() {
        mModel.myInfo(new CallBack<MyInfoBean>() {
            @Override
            public void onSuccess(MyInfoBean myInfoBean) {
                // A null body is treated like a failure and shows the generic app_error string.
                if (myInfoBean != null) {
                    String status = myInfoBean.getStatus();
                    // Status "1" means success and passes the ResBean to the view. Status "-1"
                    // calls outLogin with no view callback at all. Any other status shows the
                    // server's msg.
                    if (status.equals("1")) {
                        mView.myInfoSucc(myInfoBean.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.myInfoError(myInfoBean.getMsg());
                    }
                } else {
                    mView.myInfoError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.myInfoError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // A network error shows app_network rather than app_error, so the user can tell
                // connectivity problems from server ones.
                mView.myInfoError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
