/*
 * Turns the server's answer to account deletion into a view callback. Status "1" passes the server
 * message to selfDestroySucc, status "-1" runs the app-wide logout and calls the view nothing, and
 * any other status passes the server message to selfDestroyError.
 */
package com.evrilix.smallnail.activitymy.setting;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public class SettingPresenter extends BasePresenter<SettingContract.IModel, SettingContract.IView> implements SettingContract.IPresenter {


    public SettingPresenter(SettingContract.IView view) {
        super(view);
    }

    @Override
    protected SettingContract.IModel createModel() {
        return new SettingModel();
    }


    public void selfDestroy()
    {
        mModel.selfDestroy(new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean mSmsCodeBean) {

                // A null body, a request failure and a network error all produce the same fixed
                // error message, so the view cannot tell them apart.
                if (mSmsCodeBean != null) {

                    String msg = mSmsCodeBean.getStatus();
                    if (msg.equals("1")) {
                        mView.selfDestroySucc(mSmsCodeBean.getMsg());
                    } else if (msg.equals("-1"))
                        BassApplication.getAppManager().outLogin();
                    else {
                        mView.selfDestroyError(mSmsCodeBean.getMsg());
                    }
                } else {
                    mView.selfDestroyError("系统出错，请稍后重试");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.selfDestroyError("系统出错，请稍后重试");
            }

            @Override
            public void onNetError() {
                mView.selfDestroyError("系统出错，请稍后重试");
            }
        });
    }
}
