/*
 * Declares the presenter, view and model roles for the order list and its refund request. The
 * presenter takes a page number and a refund reason, the model adds a callback to each request,
 * and the view receives the list result, a refund success signal, or an error message.
 */
package com.evrilix.smallnail.fragment.order.dfh;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderListBean;
import com.evrilix.smallnail.network.CallBack;

public interface StayFahContract {

    interface IPresenter extends IBasePresenter {
        void orderList(String page);

        void applyTuik(String orderSubNo, String reason);
    }

    interface IView extends IFunction {

        void orderListError(String msg);

        void orderListSucc(OrderListBean.ResBean resBean);

        /**
         * Takes no arguments, so the view learns only that the refund request was accepted.
         */
        void applyTuikSucc();
    }

    interface IModel extends IBaseModel {


        void orderList(String page, CallBack<OrderListBean> back);

        /**
         * The refund response is typed as SmsCodeBean; the presenter reads only its status and
         * message.
         */
        void applyTuik(String orderSubNo, String reason, CallBack<SmsCodeBean> callBack);

    }
}
