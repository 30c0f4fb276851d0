/*
 * Declares the view, model and presenter roles for the block list screen: loading the blocked
 * users and unblocking one. The presenter calls the model with a callback and reports the result
 * through the view's methods.
 */
package com.evrilix.smallnail.activitymy.blacklist;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.BlacklistBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.List;

public interface BlacklistContract {

    interface IView extends IFunction {
        //拉黑列表
        void blackListSucc(List<BlacklistBean.ResBean> res);

        //取消拉黑
        void removeBlackSucc(String msg);

        /**
         * Shared by both operations, so the view cannot tell a failed load from a failed unblock.
         */
        void blackListError(String msg);
    }

    interface IModel extends IBaseModel {
        void getBlackList(CallBack<BlacklistBean> callBack);

        /**
         * The unblock reply is read as an SmsCodeBean, from which the presenter uses only the
         * status and message.
         */
        void removeBlack(String blockUserIDs, CallBack<SmsCodeBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        void getBlackList();

        /**
         * The ids to unblock travel as one string and reach the server unchanged.
         */
        void removeBlack(String blockUserIDs);
    }
}
