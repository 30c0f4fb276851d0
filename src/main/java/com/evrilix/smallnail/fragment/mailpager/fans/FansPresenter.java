/*
 * Sits between FansFragment and FansModel. Each method forwards its arguments to the model and
 * turns the callback into a view call. A status of "1" counts as success. "-1" logs the user out
 * through the app manager and makes no view call. Any other status shows the server's message. A
 * null response, a failure or a network error shows a string resource instead.
 */
package com.evrilix.smallnail.fragment.mailpager.fans;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.FollowsListBean;
import com.evrilix.smallnail.network.CallBack;

public class FansPresenter extends BasePresenter<FansContract.IModel,FansContract.IView> implements FansContract.IPresenter {
    public FansPresenter(FansContract.IView iView) {
        super(iView);
    }

    @Override
    protected FansContract.IModel createModel() {
        return new FansModel();
    }

    @Override
    public void fansList(String pages, String loc_lat, String loc_lng) {
        mModel.fansList(pages, loc_lat, loc_lng,new CallBack<FollowsListBean>() {
            @Override
            public void onSuccess(FollowsListBean followsListBean) {
                if (followsListBean != null) {
                    String status = followsListBean.getStatus();
                    if (status.equals("1")) {
                        mView.fansListSucc(followsListBean.getRes());
                    } else if (status.equals("-1")) {
                        // On "-1" the view gets no call, so the fragment's loadingMore flag stays
                        // as it was until a later result arrives.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.fansListError(followsListBean.getMsg());
                    }
                } else {
                    // A null body is reported with the same app_error text as a failure.
                    mView.fansListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.fansListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // Network errors show app_network rather than app_error.
                mView.fansListError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void cancelFollow(String attentionID) {
        mModel.cancelFollow(attentionID, new CallBack<CancelFollowBean>() {

            @Override
            public void onSuccess(CancelFollowBean cancelFollowBean) {
                if (cancelFollowBean != null) {
                    String status = cancelFollowBean.getStatus();
                    if (status.equals("1")) {
                        // Only the server message is passed on; the fragment then posts the bus
                        // event that reloads the list.
                        mView.cancelFollowSucc(cancelFollowBean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Unfollow failures reuse fansListError. They show the same toast, clear
                        // the fragment's loadingMore flag, and step pages back if a load-more was
                        // still pending.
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
