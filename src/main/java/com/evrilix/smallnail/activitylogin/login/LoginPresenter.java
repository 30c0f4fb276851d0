/*
 * Connects the login view to LoginModel. Each public method starts one request and translates its
 * CallBack events into view calls. onStart shows a loading dialog from a string resource, and
 * onFinish hides it. Success depends on the response status. Null bodies, network errors and
 * failures all end in logonError, with the app_error string, while a non-success status shows the
 * server's message.
 */
package com.evrilix.smallnail.activitylogin.login;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.LoginBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import io.reactivex.disposables.Disposable;

public class LoginPresenter extends BasePresenter<LoginContract.IModel, LoginContract.IView> implements LoginContract.IPresenter {


    public LoginPresenter(LoginContract.IView mView) {
        super(mView);
    }

    @Override
    protected LoginContract.IModel createModel() {
        return new LoginModel();
    }

    @Override
    public void logon(String phone, String code) {
        mModel.logon(phone, code, new CallBack<LoginBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(BassApplication.getAppManager().getString(R.string.login_loading));
            }

            @Override
            public void onSuccess(LoginBean loginBean) {
                if (loginBean != null) {
                    // Status is an int here, and 1 means success. UserHelper.login must run before
                    // logonSucc, because the activity reads the user id from UserHelper to build
                    // the push alias.
                    if (loginBean.getStatus() == 1) {
                        UserHelper.login(loginBean);
                        // Whatever getLastLogin returns is converted with String.valueOf, so a
                        // numeric 0 reaches the activity as "0".
                        mView.logonSucc(String.valueOf(loginBean.getRes().getLastLogin()));
                    } else {
                        mView.logonError(loginBean.getMsg());
                    }
                } else {
                    // A null body is handled like a failure and shows the generic app_error text.
                    mView.logonError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.logonError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.logonError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void smsCode(String phone) {
        mModel.smsCode(phone, new CallBack<SmsCodeBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(BassApplication.getAppManager().getString(R.string.register_phone_code_loading));
            }

            @Override
            public void onSuccess(SmsCodeBean smsCodeBean) {
                if (smsCodeBean != null) {
                    // Unlike the login response, the SMS status is compared as the string "1". Any
                    // other status shows the server's message through logonError.
                    if (smsCodeBean.getStatus().equals("1")) {
                        // onSmsCodeSuccess starts the resend countdown in the activity, so it is
                        // reached only on status "1".
                        mView.onSmsCodeSuccess(smsCodeBean.getMsg());
                    } else {
                        mView.logonError(smsCodeBean.getMsg());
                    }
                } else {
                    mView.logonError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.logonError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Pairs with onStart so the dialog shown for the code request is dismissed.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.logonError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
