/*
 * Runs the block list requests through BlacklistModel and turns each reply into a call on the
 * view. In both handlers, status "1" is success, "-1" logs the user out through the app manager
 * without telling the view, and any other status shows the server's message. A null reply, a
 * failure or a network error shows the generic app_error string. Loading and unblocking both
 * report errors through blackListError.
 */
package com.evrilix.smallnail.activitymy.blacklist;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.BlacklistBean;
import com.evrilix.smallnail.network.CallBack;

public class BlacklistPresenter extends BasePresenter<BlacklistContract.IModel, BlacklistContract.IView> implements BlacklistContract.IPresenter {
    public BlacklistPresenter(BlacklistContract.IView view) {
        super(view);
    }

    @Override
    protected BlacklistContract.IModel createModel() {
        // Each presenter creates its own model instance.
        return new BlacklistModel();
    }

    @Override
    public void getBlackList() {
        mModel.getBlackList(new CallBack<BlacklistBean>() {
            @Override
            public void onSuccess(BlacklistBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    // Status "1" passes the result list straight to the view, which treats null as
                    // empty.
                    if (status.equals("1")) {
                        mView.blackListSucc(bean.getRes());
                    } else if (status.equals("-1")) {
                        // Status "-1" ends the session; the view gets no success or error call in
                        // this case.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.blackListError(bean.getMsg());
                    }
                } else {
                    // A null reply gets the same generic message as a transport failure.
                    mView.blackListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // The exception is not shown; the user sees only the generic text.
                mView.blackListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.blackListError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void removeBlack(String blockUserIDs) {
        mModel.removeBlack(blockUserIDs, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        // Passes the server's message so the view can show it before reloading the
                        // list.
                        mView.removeBlackSucc(bean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Unblock errors reuse the load error method, so the view shows them the
                        // same way.
                        mView.blackListError(bean.getMsg());
                    }
                } else {
                    mView.blackListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.blackListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.blackListError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
