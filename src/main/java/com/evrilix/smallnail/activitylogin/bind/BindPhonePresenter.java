/*
 * Drives phone binding between BindPhoneModel and the view. Each request shows a loading dialog on
 * start, hides it on finish, and maps the result to one view callback. A login succeeds only when
 * the response is non-null with int status 1; the user is then saved through UserHelper before
 * logonSucc. An SMS request succeeds only on string status "1". Every other outcome goes to
 * logonError, with the server's message when a response exists and the generic app_error text
 * otherwise.
 */
package com.evrilix.smallnail.activitylogin.bind;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.LoginBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import io.reactivex.disposables.Disposable;

public class BindPhonePresenter extends BasePresenter<BindPhoneContract.IModel, BindPhoneContract.IView> implements BindPhoneContract.IPresenter {
    public BindPhonePresenter(BindPhoneContract.IView iView) {
        super(iView);
    }

    @Override
    protected BindPhoneContract.IModel createModel() {
        // Supplies the model that this presenter's requests go through.
        return new BindPhoneModel();
    }

    @Override
    public void logon(String phone, String smsCode, String openId) {
        mModel.logon(phone, smsCode, openId, new CallBack<LoginBean>() {

            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(BassApplication.getAppManager().getString(R.string.login_loading));
            }

            @Override
            public void onSuccess(LoginBean loginBean) {
                if (loginBean != null) {
                    if (loginBean.getStatus() == 1) {
                        // Saving comes first because logonSucc reads the user id from UserHelper
                        // to build the push alias.
                        UserHelper.login(loginBean);
                        // The view uses lastLogin to choose between the profile form ("0") and the
                        // main screen.
                        mView.logonSucc(loginBean.getRes().getLastLogin());
                    } else {
                        mView.logonError(loginBean.getMsg());
                    }
                } else {
                    mView.logonError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.logonError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                // onNetError and onFailure show the same generic text, so the view cannot tell
                // them apart.
                mView.logonError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void smsCode(String phone) {

        mModel.smsCode(phone, new CallBack<SmsCodeBean>() {

            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(BassApplication.getAppManager().getString(R.string.register_phone_code_loading));
            }

            @Override
            public void onSuccess(SmsCodeBean smsCodeBean) {
                if (smsCodeBean != null) {
                    // Status is a string here and is compared with "1", unlike LoginBean's int
                    // status.
                    if (smsCodeBean.getStatus().equals("1")) {
                        mView.onSmsCodeSuccess(smsCodeBean.getMsg());
                    } else {
                        // SMS errors reuse logonError, so both requests report problems through
                        // the same toast.
                        mView.logonError(smsCodeBean.getMsg());
                    }
                } else {
                    mView.logonError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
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

}
