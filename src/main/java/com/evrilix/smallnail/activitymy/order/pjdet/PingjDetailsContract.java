/*
 * Ties the order details screen to its presenter and model. The view receives the loaded order, a
 * refund-success signal and error text. The presenter takes an order number to load, or a number
 * plus a reason to request a refund, and the model performs both requests through callbacks.
 */
package com.evrilix.smallnail.activitymy.order.pjdet;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.network.CallBack;

public interface PingjDetailsContract {

    interface IView extends IFunction {
        /**
         * Errors from both the load and the refund request come through this method.
         */
        void orderDetailsError(String msg);
        void orderDetailsSucc(OrderDetailsBean.ResBean dataBean);
        void applyTuikSucc();
    }
    interface IModel extends IBaseModel {
        void orderDetails(String orderSubNo,CallBack<OrderDetailsBean> callBack);
        /**
         * The refund reply is read as SmsCodeBean; the presenter uses only its status and msg.
         */
        void applyTuik(String orderSubNo, String reason, CallBack<SmsCodeBean> callBack);
    }
    interface IPresenter extends IBasePresenter {
        void orderDetails(String orderSubNo);
        void applyTuik(String orderSubNo, String cont);
    }
}
