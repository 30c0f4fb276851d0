/*
 * Passes the view's list and unfollow requests to OthersFollowModel and turns each callback into a
 * single view call. A status of "1" delivers the result, "-1" logs the user out through the app
 * manager without calling the view, and any other status shows the server's message. A null body,
 * a failure and a network error all show the same generic error string.
 */
package com.evrilix.smallnail.activityhome.othersfollow;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.FollowsListBean;
import com.evrilix.smallnail.network.CallBack;

public class OthersFollowPresenter extends BasePresenter<OthersFollowContract.IModel, OthersFollowContract.IView> implements OthersFollowContract.IPresenter {


    public OthersFollowPresenter(OthersFollowContract.IView mView) {
        super(mView);
    }

    @Override
    protected OthersFollowContract.IModel createModel() {
        return new OthersFollowModel();
    }

    @Override
    public void followsList(String userID, String pages, String latitude, String longitude) {
        mModel.followsList(userID, pages, latitude, longitude, new CallBack<FollowsListBean>() {
            @Override
            public void onSuccess(FollowsListBean followsListBean) {
                // A null bean is handled like a failed request instead of being passed to the
                // view.
                if (followsListBean != null) {
                    String status = followsListBean.getStatus();
                    if (status.equals("1")) {
                        mView.followsListSucc(followsListBean.getRes());
                    } else if (status.equals("-1")) {
                        // The logout path sends nothing to the view, so the screen shows no toast
                        // for it.
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.followsListError(followsListBean.getMsg());
                    }

                } else {
                    mView.followsListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Both failure callbacks report the same generic message, so the view cannot tell
                // a thrown error from a lost connection.
                mView.followsListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.followsListError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void cancelFollow(String s) {
        mModel.cancelFollow(s, new CallBack<CancelFollowBean>() {
            @Override
            public void onSuccess(CancelFollowBean cancelFollowBean) {
                if (cancelFollowBean != null) {
                    String status = cancelFollowBean.getStatus();
                    if (status.equals("1")) {
                        // Success hands the server's message to cancelFollowSucc, which shows it
                        // and triggers the list reload.
                        mView.cancelFollowSucc(cancelFollowBean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    }else {
                        // Unfollow errors reuse followsListError, which the activity handles only
                        // with a toast, so cancellation has no separate error path.
                        mView.followsListError(cancelFollowBean.getMsg());
                    }

                } else {
                    mView.followsListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.followsListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.followsListError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
