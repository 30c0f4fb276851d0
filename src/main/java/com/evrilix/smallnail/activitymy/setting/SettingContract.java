/*
 * Defines the account-deletion contract: the presenter's selfDestroy asks the model to send the
 * request with a callback, and the view gets back either a success or an error message string.
 */
package com.evrilix.smallnail.activitymy.setting;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public interface SettingContract
{
    interface IModel extends IBaseModel
    {
        void selfDestroy(CallBack<SmsCodeBean> mCallBack);
    }

    interface IView extends IFunction
    {
        public void selfDestroyError(String msg);
        public void selfDestroySucc(String msg);
    }

    interface IPresenter extends IBasePresenter
    {
        void selfDestroy();
    }

}
