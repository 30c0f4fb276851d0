/*
 * Presenter for the friend list that sends the request through FriendsModel and turns each outcome
 * into a view call. A status of "1" passes the grouped friends to the view. "-1" calls the app
 * manager's outLogin and leaves the view untouched. Any other status shows the server's message,
 * while a null body, a failure or a network error shows a fixed string resource.
 */
package com.evrilix.smallnail.fragment.mailpager.friends;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.MyFriendBean;
import com.evrilix.smallnail.network.CallBack;

public class FriendsPresenter extends BasePresenter<FriendsContract.IModel, FriendsContract.IView> implements FriendsContract.IPresenter {
    public FriendsPresenter(FriendsContract.IView iView) {
        super(iView);
    }

    @Override
    protected FriendsContract.IModel createModel() {
        return new FriendsModel();
    }

    @Override
    public void myFriend(String latitude, String longitude) {
        mModel.myFriend(latitude,longitude,new CallBack<MyFriendBean>() {
            @Override
            public void onSuccess(MyFriendBean data) {
                if (data != null) {
                    String status = data.getStatus();
                    // Only the exact string "1" counts as success; for example "01" falls through
                    // to the error branch.
                    if (status.equals("1")) {
                        mView.myFriendSucc(data.getRes());
                    } else if (status.equals("-1")) {
                        // No view callback is made in this branch, so the screen stays as it was.
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.myFriendError(data.getMsg());
                    }
                } else {
                    // An empty body and an exception both show the same app_error text, and only a
                    // network error gets its own message.
                    mView.myFriendError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.myFriendError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myFriendError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
