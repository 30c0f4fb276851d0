/*
 * Declares the three roles for the activity details screen: IModel issues six requests with a
 * CallBack, IPresenter exposes the same six operations without callbacks, and IView receives their
 * outcomes.
 */
package com.evrilix.smallnail.activityhome.activ.activdeta;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.home.HuodongDetails;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public interface ActivDetailsContract {
    interface IModel extends IBaseModel{
        void huodDeta(String dataID, CallBack<HuodongDetails> callBack);
        /**
         * commentID may be null or empty; ActivDetailsModel then leaves it out of the request.
         */
        void commentHuod(String dataID, String comment, String commentID, CallBack<SmsCodeBean> callBack);
        void zanHuodComm(String commentID,CallBack<SmsCodeBean> callBack);
        void delHuodComm(String commentID,CallBack<SmsCodeBean> callBack);
        void zanHuod(String dataID,CallBack<SmsCodeBean> callBack);
        void baoMing(String dataID, String name, String phone,CallBack<SmsCodeBean> callBack);
    }

    /**
     * Four outcome callbacks serve six operations, so several successes share one callback; only
     * huodDetaSucc carries data, the rest carry a message.
     */
    interface IView extends IFunction {
        void huodDetaSucc(HuodongDetails.ResBean data);
        void huodDetaError(String data);

        void commentHuodSucc(String msg);
        void zanHuodCommSucc(String msg);
    }
    interface IPresenter extends IBasePresenter {
        void huodDeta(String dataID);
        void commentHuod(String dataID, String comment, String commentID);
        void zanHuodComm(String commentID);
        void delHuodComm(String commentID);
        void zanHuod(String dataID);
        void baoMing(String dataID, String name, String phone);
    }
}
