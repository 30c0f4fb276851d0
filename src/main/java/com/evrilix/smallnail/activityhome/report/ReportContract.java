/*
 * Declares the view, presenter and model roles for sending a report. The presenter and the model
 * take the same six string fields, and the model adds a callback typed with SmsCodeBean. The view
 * gets back a message for either success or failure.
 */
package com.evrilix.smallnail.activityhome.report;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public interface ReportContract {
    interface IView extends IFunction {
        void reprotConError(String message);

        void reprotConSucc(String message);
    }

    interface IPresenter extends IBasePresenter {
        void reprotCon(String type, String tipOffCatId, String tipOffCatName, String tipOffDataId, String content, String imgUrls);
    }

    interface IModel extends IBaseModel {
        void reprotCon(String type, String tipOffCatId, String tipOffCatName, String tipOffDataId, String content, String imgUrls, CallBack<SmsCodeBean> callBack);
    }
}
