/*
 * Turns model responses into view calls for the fans screen. Both requests follow one pattern.
 * Status "1" passes the result to the view, status "-1" logs the user out through the application
 * manager, and any other status shows the server's msg. A null body, a failure or a network error
 * shows a fixed string resource. Errors from either request reach the view through fansListError.
 */
package com.evrilix.smallnail.activityhome.otherfans;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.FollowsListBean;
import com.evrilix.smallnail.network.CallBack;

public class OtherFansPresenter extends BasePresenter<OtherFansContract.IModel, OtherFansContract.IView> implements OtherFansContract.IPresenter {
    public OtherFansPresenter(OtherFansContract.IView mView) {
        super(mView);
    }

    @Override
    protected OtherFansContract.IModel createModel() {
        return new OtherFansModel();
    }

    @Override
    public void fansList(String id, String page, String latitude, String longitude) {
        mModel.fansList(id, page, latitude, longitude, new CallBack<FollowsListBean>() {
            @Override
            public void onSuccess(FollowsListBean followsListBean) {
                // A null body is treated like a failure and shows the generic error text.
                if (followsListBean != null) {
                    String status = followsListBean.getStatus();
                    if (status.equals("1")) {
                        // Only the res part is passed on; fansListSucc reads its page numbers and
                        // data list.
                        mView.fansListSucc(followsListBean.getRes());
                    } else if (status.equals("-1")) {
                        // No view method is called on this branch, so the screen shows no message.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.fansListError(followsListBean.getMsg());
                    }
                } else {
                    mView.fansListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.fansListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // Network errors use a different string resource from other failures, so the user
                // can tell the two apart.
                mView.fansListError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void cancelFollow(String userID) {
        mModel.cancelFollow(userID, new CallBack<CancelFollowBean>() {
            @Override
            public void onSuccess(CancelFollowBean cancelFollowBean) {
                if (cancelFollowBean != null) {
                    String status = cancelFollowBean.getStatus();
                    if (status.equals("1")) {
                        // The server's msg becomes the toast text, and the view then broadcasts
                        // the reload event.
                        mView.cancelFollowSucc(cancelFollowBean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.fansListError(cancelFollowBean.getMsg());
                    }
                } else {
                    mView.fansListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.fansListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.fansListError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
