/*
 * Declares the view, presenter and model roles for a paged order list that also lets the user
 * apply for a refund: the view takes list pages, errors and refund success, the presenter takes a
 * page or an order sub-number plus reason, and the model sends requests and answers through a
 * CallBack.
 */
package com.evrilix.smallnail.fragment.order.dpj;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderListBean;
import com.evrilix.smallnail.network.CallBack;

public interface StayPingjContract {
    interface IView extends IFunction {
        void orderListError(String msg);

        void orderListSucc(OrderListBean.ResBean info);

        void applyTuikSucc();
    }

    interface IPresenter extends IBasePresenter {
        void orderList(String page);

        void applyTuik(String orderSubNo,String reason);
    }

    interface IModel extends IBaseModel {
        void orderList(String page, CallBack<OrderListBean> callBack);

        /**
         * The refund reply is typed as SmsCodeBean; the presenter reads only its status and
         * message.
         */
        void applyTuik(String orderSubNo,String reason, CallBack<SmsCodeBean> callBack);
    }
}
