/*
 * Declares the three roles of this screen: the view calls the presenter, the presenter calls the
 * model with a callback, and the model's callback results come back to the view. Submission and
 * type loading share the same shape, a request that reports through a success or error method on
 * the view.
 */
package com.evrilix.smallnail.activitymy.renzheng;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyRenzTypeBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.List;

public interface MyRenzhengContract {

    interface IModel extends IBaseModel {
        /**
         * Takes the two photo keys, the third image key and the type id as strings.
         */
        void renzheng(String name, String phone, String photo, String photoz, String otherIB, String positionType, CallBack<SmsCodeBean> smsCodeCallBak);

        void renzhType(CallBack<MyRenzTypeBean> mcBack);
    }

    interface IView extends IFunction {
        void renzhengSucc(String msg);

        void renzhengError(String error);

        void renzhTypeSucc(List<MyRenzTypeBean.ResBean> res);
    }

    interface IPresenter extends IBasePresenter {
        void renzheng(String name, String phone, String photo, String photoz, String otherIB, String positionType);

        void renzhType();

    }
}
