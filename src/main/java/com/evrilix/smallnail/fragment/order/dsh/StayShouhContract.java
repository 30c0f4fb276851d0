/*
 * Declares the model, view and presenter roles for this order list: the presenter takes a page
 * number or an orderSubNo, calls the matching model request with a callback, and reports back
 * through a success method or orderListError.
 */
package com.evrilix.smallnail.fragment.order.dsh;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderListBean;
import com.evrilix.smallnail.network.CallBack;

/**
 * 待收货
 */
public interface StayShouhContract {

    interface IModel extends IBaseModel {
        /**
         * The first argument is sent to the server as the page number, not as a status.
         */
        void orderList(String status, CallBack<OrderListBean> callBack);

        void applyTuik(String orderSubNo, String reason, CallBack<SmsCodeBean> callBack);

        void confirmReceipt(String orderSubNo, CallBack<SmsCodeBean> callBack);

    }

    interface IView extends IFunction {

        /**
         * Receives only the res part of a reply whose status was "1".
         */
        void orderListSucc(OrderListBean.ResBean resBean);

        void orderListError(String msg);

        void confirmReceiptSucc();

        void applyTuikSucc();
    }


    interface IPresenter extends IBasePresenter {

        void orderList(String page);

        void applyTuik(String orderSubNo, String reason);

        void confirmReceipt(String orderSubNo);
    }

}
