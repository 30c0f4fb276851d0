/*
 * Relays model results to the view for the viewer list and for cancelling a follow. Both requests
 * read the reply's status string: "1" passes the data to the view, "-1" calls outLogin on the app
 * manager, and any other value shows the server's message through passByError. A null reply or a
 * failure shows the app_error text, and a network error shows the app_network text. The view's
 * page state is left to the view.
 */
package com.evrilix.smallnail.activitymy.passby;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.PassByBean;
import com.evrilix.smallnail.network.CallBack;

/**
 * @describe: 路人甲-Presenter层
 **/
public class PassByPresenter extends BasePresenter<PassByContract.IModel, PassByContract.IView> implements PassByContract.IPresenter {


    public PassByPresenter(PassByContract.IView view) {
        super(view);
    }

    @Override
    protected PassByContract.IModel createModel() {
        return new PassByModel();
    }

    @Override
    public void passBy(String page) {
        mModel.passBy(page, new CallBack<PassByBean>() {
            @Override
            public void onSuccess(PassByBean bean) {
                // A missing body is treated as a general error rather than as an empty list.
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        // Only the res part is passed on, so the view reads current_page,
                        // last_page and data from it.
                        mView.passBySucc(bean.getRes());
                    } else if (status.equals("-1")) {
                        // With status "-1" the view receives no callback, so loadingMore stays
                        // true until a later reply resets it.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.passByError(bean.getMsg());
                    }
                } else {
                    mView.passByError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.passByError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.passByError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void cancelFollow(String followID) {
        mModel.cancelFollow(followID, new CallBack<CancelFollowBean>() {
            @Override
            public void onSuccess(CancelFollowBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        mView.cancelFollowSucc(bean);
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // The unfollow error is shown through passByError, which also rolls back a
                        // pending load-more page if one is outstanding.
                        mView.passByError(bean.getMsg());
                    }
                } else {
                    mView.passByError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.passByError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.passByError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
