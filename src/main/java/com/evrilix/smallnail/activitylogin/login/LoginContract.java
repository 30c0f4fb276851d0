/*
 * Declares the three sides of the login screen. The model issues login and SMS-code requests with
 * a CallBack, and the presenter takes raw phone and code strings from the view. The view receives
 * lastLogin, an error message, or an SMS success message.
 */
package com.evrilix.smallnail.activitylogin.login;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.LoginBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public interface LoginContract {


    interface IModel extends IBaseModel {
        void logon(String phone, String code, CallBack<LoginBean> callBack);

        void smsCode(String phone, CallBack<SmsCodeBean> callBack);
    }


    interface IView extends IFunction {

        /**
         * lastLogin arrives as a string, and the activity treats "0" as its special case.
         */
        void logonSucc(String lastLogin);

        /**
         * Carries SMS-code failures as well as login failures.
         */
        void logonError(String msg);

        void onSmsCodeSuccess(String msg);

    }


    interface IPresenter extends IBasePresenter {
        void logon(String phone, String code);

        void smsCode(String phone);
    }


}
