/*
 * Groups the three roles of phone binding. The presenter takes phone, code and openid. The model
 * sends them through the network layer with a CallBack. The view receives either a success
 * callback or an error message string.
 */
package com.evrilix.smallnail.activitylogin.bind;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.LoginBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public interface BindPhoneContract {

    interface IModel extends IBaseModel {
        void logon(String phone, String smsCode, String openId, CallBack<LoginBean> loginBeanCallBack);

        void smsCode(String phone, CallBack<SmsCodeBean> smsCodeBeanCallBack);
    }


    interface IView extends IFunction {
        void logonError(String msg);

        /**
         * Receives the lastLogin value from the login response, which the view uses to choose the
         * next screen.
         */
        void logonSucc(String res);

        void onSmsCodeSuccess(String msg);

    }

    interface IPresenter extends IBasePresenter {
        void logon(String phone, String smsCode, String openId);

        void smsCode(String phone);
    }

}
