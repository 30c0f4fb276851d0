/*
 * Declares the three roles of the closed-order screen. The view receives the loaded order, errors
 * and the delete result. The model sends the detail and delete requests with a callback, and the
 * presenter takes only the order number and connects the two.
 */
package com.evrilix.smallnail.activitymy.order.close;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.network.CallBack;

public interface CloseDetailsContract {
    interface IView extends IFunction {
        /**
         * Errors from both the detail load and the delete request come through this method.
         */
        void orderDetailsError(String msg);

        void orderDetailsSucc(OrderDetailsBean.ResBean dataBean);

        void deteleOrderSucc();
    }

    interface IModel extends IBaseModel {
        void orderDetails(String orderSub, CallBack<OrderDetailsBean> callBack);

        /**
         * Delete replies are read as SmsCodeBean, and the presenter uses only its status and msg.
         */
        void deteleOrder(String orderSub, CallBack<SmsCodeBean> callBack);

    }

    interface IPresenter extends IBasePresenter {
        void orderDetails(String orderSub);

        void deteleOrder(String orderSub);
    }
}
