/*
 * Declares the three roles of the hobby screen. The presenter exposes getHobby and perfectDta and
 * forwards each to the model with a CallBack. It then reports back to the view through the view's
 * three methods.
 */
package com.evrilix.smallnail.activitymy.data.hobby;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.editdata.HobbyBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.List;

public interface HobbyContract {

    interface IView extends IFunction {
        /**
         * Also receives every perfectDta failure, not only load errors.
         */
        void getHobbyError(String errorStr);
        void getHobbySucc(List<HobbyBean.ResBean> list);
        void perfectDtaSucc(String message);
    }


    interface  IModel extends IBaseModel {
        void getHobby(CallBack<HobbyBean> callBack);
        /**
         * Same arguments as the presenter's perfectDta, plus the callback that receives the
         * SmsCodeBean response.
         */
        void perfectDta(String gender, String imgs, String name,String birthDate, String professionName, String hobbyIDs,CallBack<SmsCodeBean> callBack);
    }


    interface IPresenter extends IBasePresenter {

        void getHobby();
        void perfectDta(String gender, String imgs, String name,String birthDate, String professionName, String hobbyIDs);
    }

}
