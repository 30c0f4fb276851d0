/*
 * Sits between FollowFragment and FollowModel: each view action becomes a model request whose
 * callback sorts the reply into one of three outcomes. Status "1" passes the result to the
 * matching success method of the view, status "-1" logs the user out through the application
 * manager, and any other status passes the server message to myDynamicError. A null body or a
 * failure shows the generic error string, and a network error shows the network string. All three
 * requests report errors through myDynamicError, so the view handles every error in one place.
 */
package com.evrilix.smallnail.fragment.marketpager.follow;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

public class FollowPresenter extends BasePresenter<FollowContract.IModel, FollowContract.IView> implements FollowContract.IPresenter {
    public FollowPresenter(FollowContract.IView iView) {
        super(iView);
    }

    @Override
    protected FollowContract.IModel createModel() {
        return new FollowModel();
    }

    @Override
    public void myDynamic(String page, String latitude, String longitude, String per) {
        mModel.myDynamic(page, latitude, longitude, per, new CallBack<MyDynamicBean>() {
            @Override
            public void onSuccess(MyDynamicBean myDynamicBean) {
                if (myDynamicBean != null) {
                    String status = myDynamicBean.getStatus();
                    // "1" is the only status treated as success.
                    if (status.equals("1")) {
                        mView.myDynamicSucc(myDynamicBean.getRes());
                    } else if (status.equals("-1")) {
                        // "-1" logs the user out and sends nothing to the view.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.myDynamicError(myDynamicBean.getMsg());
                    }
                } else {
                    // A null body is treated like a failure, with the generic error text.
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // Network errors get their own message, separate from other failures.
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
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
                        mView.cancelFollowSucc(cancelFollowBean);
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Follow errors go to the feed's error callback, which only shows a toast.
                        mView.myDynamicError(cancelFollowBean.getMsg());
                    }
                } else {
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void clickZan(String momentID) {
        mModel.clickZan(momentID, new CallBack<ClickZanBean>() {
            @Override
            public void onSuccess(ClickZanBean clickZanBean) {
                if (clickZanBean != null) {
                    String status = clickZanBean.getStatus();
                    if (status.equals("1")) {
                        mView.clickZanSucc(clickZanBean);
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Like errors go through the same error callback.
                        mView.myDynamicError(clickZanBean.getMsg());
                    }
                } else {
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
