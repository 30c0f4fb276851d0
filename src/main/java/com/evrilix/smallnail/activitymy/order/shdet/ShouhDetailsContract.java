/*
 * Declares the three roles of the order-details screen. The model sends each request with a
 * callback, the presenter takes plain arguments from the view, and the view receives either a
 * result or an error message. Details return an OrderDetailsBean, while receipt and refund return
 * SmsCodeBean.
 */
package com.evrilix.smallnail.activitymy.order.shdet;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.network.CallBack;

public interface ShouhDetailsContract {
    interface IModel extends IBaseModel {
        void orderDetails(String orderSubNo, CallBack<OrderDetailsBean> callBack);
        void confirmReceipt(String orderSubNo, CallBack<SmsCodeBean> callBack);
        void applyTuik(String orderSubNo,String reason, CallBack<SmsCodeBean> callBack);

    }

    interface IPresenter extends IBasePresenter {
        void orderDetails(String orderSubNo);
        void confirmReceipt(String orderSubNo);
        /**
         * The second argument is the refund reason the user typed.
         */
        void applyTuik(String orderSubNo,String test);

    }

    /**
     * The presenter reports errors from all three requests through orderDetailsError.
     */
    interface IView extends IFunction {
        void orderDetailsError(String erro);
        void orderDetailsSucc(OrderDetailsBean.ResBean dataBean);
        void confirmReceiptSucc();
        void applyTuikSucc();
    }
}
