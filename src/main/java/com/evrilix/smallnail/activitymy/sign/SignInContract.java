/*
 * Defines the MVP contract for the sign-in screen. The view receives results and error messages,
 * the presenter exposes the three user actions, and the model performs each request and reports
 * through a CallBack.
 */
package com.evrilix.smallnail.activitymy.sign;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.dime.MyDimeBean;
import com.evrilix.smallnail.bean.my.dime.SingInSuccBean;
import com.evrilix.smallnail.network.CallBack;

public interface SignInContract {
    interface IView extends IFunction {
        void myDimeError(String msg);
        void myDimeSucc(MyDimeBean.ResBean bean);
        /**
         * Receives the server's message text to show after a successful exchange.
         */
        void  lingjCoupSucc(String msg);
        void  signInSucc(SingInSuccBean.ResBean bean);
    }
    interface IPresenter extends IBasePresenter {
        void myDime();
        /**
         * Takes the coupon template id, which the model sends as tplID.
         */
        void lingjCoup(String msg);
        void  signInSucc();
    }

    interface IModel extends IBaseModel {
        void myDime(CallBack<MyDimeBean> callBack);
        /**
         * The exchange response is read as an SmsCodeBean.
         */
        void lingjCoup(String msg,CallBack<SmsCodeBean> callBack);
        void signInSucc(CallBack<SingInSuccBean> callBack);
    }
}
