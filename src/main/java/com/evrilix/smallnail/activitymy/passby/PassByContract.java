/*
 * Declares the model, view and presenter roles of the viewer-list screen. The presenter takes a
 * page number or follow id as a string, the model sends the same value with a callback, and the
 * view receives the result. Both requests report failures through passByError.
 */
package com.evrilix.smallnail.activitymy.passby;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.PassByBean;
import com.evrilix.smallnail.network.CallBack;

/**
 * @describe: MVP--契约类
 **/
public interface PassByContract {

    interface IModel extends IBaseModel {
        void passBy(String page, CallBack<PassByBean> callBack);

        void cancelFollow(String followID, CallBack<CancelFollowBean> callBack);
    }

    interface IView extends IFunction {
        void passBySucc(PassByBean.ResBean bean);

        void passByError(String msg);

        void cancelFollowSucc(CancelFollowBean bean);
    }

    interface IPresenter extends IBasePresenter {
        void passBy(String page);

        void cancelFollow(String followID);
    }

}
