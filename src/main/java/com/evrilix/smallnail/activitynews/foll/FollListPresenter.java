/*
 * Passes list and unfollow requests from the view to FollListModel and turns each response into a
 * view call. Both callbacks read the status string: "1" hands the payload to the view, "-1" logs
 * the user out through the app manager, and any other value shows the server's msg. A null body or
 * a failure shows the generic app_error text, and a network error shows app_network.
 */
package com.evrilix.smallnail.activitynews.foll;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.FollowsListBean;
import com.evrilix.smallnail.network.CallBack;

public class FollListPresenter extends BasePresenter<FollListContract.IModel,FollListContract.IView> implements FollListContract.IPresenter{
    public FollListPresenter(FollListContract.IView view) {
        super(view);
    }

    @Override
    protected FollListContract.IModel createModel() {
        return new FollListModel();
    }


    @Override
    public void fansList(String pages, String latitude, String longitude) {
        mModel.fansList(pages, latitude, longitude,new CallBack<FollowsListBean>() {
            @Override
            public void onSuccess(FollowsListBean data) {
                // A null response counts as an error, not as an empty list.
                if (data != null) {
                    String status = data.getStatus();
                    if (status.equals("1")) {
                        mView.fansListSucc(data.getRes());
                    } else if (status.equals("-1")) {
                        // No view method is called in this case.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.fansListError(data.getMsg());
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

    @Override
    public void cancelFollow(String userID) {
        mModel.cancelFollow(userID,new CallBack<CancelFollowBean>() {
            @Override
            public void onSuccess(CancelFollowBean data) {
                if (data != null) {
                    String status = data.getStatus();
                    if (status.equals("1")) {
                        mView.cancelFollowSucc(data.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Unfollow failures reuse fansListError, since the view contract has no
                        // separate unfollow error method.
                        mView.fansListError(data.getMsg());
                    }
                } else {
                    mView.fansListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Both failure kinds map to fixed string resources looked up through the app
                // manager.
                mView.fansListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.fansListError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
