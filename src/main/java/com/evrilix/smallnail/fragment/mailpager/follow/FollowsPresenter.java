/*
 * Turns model callbacks into view calls for the follows list and the unfollow action. Each
 * response is read by its status string: "1" passes the result on, "-1" logs the user out through
 * the application manager, and any other status shows the server message. A null body, a failure
 * or a network error all produce the generic app_error string.
 */
package com.evrilix.smallnail.fragment.mailpager.follow;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.FollowsListBean;
import com.evrilix.smallnail.network.CallBack;

public class FollowsPresenter extends BasePresenter<FollowsContract.IModel, FollowsContract.IView> implements FollowsContract.IPresenter {
    public FollowsPresenter(FollowsContract.IView iView) {
        super(iView);
    }

    @Override
    protected FollowsContract.IModel createModel() {
        return new FollowsModel();
    }

    @Override
    public void followsList(String page,String latitude,String longitude) {
        // Arguments pass through unchanged; the page is the string the fragment builds from its
        // pages counter.
        mModel.followsList(page,latitude, longitude,new CallBack<FollowsListBean>() {
            @Override
            public void onSuccess(FollowsListBean followsListBean) {
                if (followsListBean != null) {
                    String status = followsListBean.getStatus();
                    if (status.equals("1")) {
                        mView.followsListSucc(followsListBean.getRes());
                    } else if (status.equals("-1")) {
                        // On "-1" the view gets no callback, so the fragment's loadingMore flag
                        // stays set until the next list response.
                        BassApplication.getAppManager().outLogin();

                    } else {
                        mView.followsListError(followsListBean.getMsg());
                    }
                } else {
                    mView.followsListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Failures and network errors both end in followsListError, which also rolls back
                // the page number when a load-more was in progress.
                mView.followsListError(BassApplication.getAppManager().getString(R.string.app_error));

            }

            @Override
            public void onNetError() {
                mView.followsListError(BassApplication.getAppManager().getString(R.string.app_error));

            }
        });
    }

    @Override
    public void cancelFollow(String userID) {
        mModel.cancelFollow(userID,new CallBack<CancelFollowBean>() {
            @Override
            public void onSuccess(CancelFollowBean cancelFollowBean) {
                if (cancelFollowBean != null) {
                    String status = cancelFollowBean.getStatus();
                    if (status.equals("1")) {
                        mView.cancelFollowSucc(cancelFollowBean.getMsg());

                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();

                    } else {
                        // Unfollow errors reuse followsListError for their toast, so they go
                        // through the same loadingMore and pages check as list errors.
                        mView.followsListError(cancelFollowBean.getMsg());
                    }
                } else {
                    mView.followsListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.followsListError(BassApplication.getAppManager().getString(R.string.app_error));

            }

            @Override
            public void onNetError() {
                mView.followsListError(BassApplication.getAppManager().getString(R.string.app_error));

            }
        });
    }
}
