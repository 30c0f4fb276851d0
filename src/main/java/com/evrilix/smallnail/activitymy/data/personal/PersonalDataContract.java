/*
 * Defines the view, presenter and model roles for the profile screen. The view triggers presenter
 * calls, the presenter uses the model's callback-based requests, and results return through the
 * view methods.
 */
package com.evrilix.smallnail.activitymy.data.personal;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyInfoBean;
import com.evrilix.smallnail.network.CallBack;

public interface PersonalDataContract {
    interface IView extends IFunction {
        void getPersonalError(String s);

        void myInfoSucc(MyInfoBean.ResBean resBean);

        void perfectDtaSucc(String s);
    }

    interface IPresenter extends IBasePresenter {

        void myInfo();

        /**
         * Arguments are the displayed texts: birthDate is the date string shown on screen and
         * userGender is the code string.
         */
        void perfectDta(String userAvatar, String userName, String userGender,String birthDate,String professionName);
    }

    interface IModel extends IBaseModel {

        void myInfo(CallBack<MyInfoBean> callBack);

        void perfectDta(String userAvatar, String userName, String userGender, String birthDate,String professionName
                , CallBack<SmsCodeBean> callBack);
    }
}
