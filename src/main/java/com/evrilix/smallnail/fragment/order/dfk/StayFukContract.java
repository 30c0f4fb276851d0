/*
 * Declares the three roles behind the order list: the view receives list results, errors and a
 * cancel confirmation, the presenter takes a page or order number as a string, and the model runs
 * the same two requests and reports through callbacks.
 */
package com.evrilix.smallnail.fragment.order.dfk;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderListBean;
import com.evrilix.smallnail.network.CallBack;

public interface StayFukContract {

    public interface IView extends IFunction {
        void orderListError(String msg);
        void orderListSucc(OrderListBean.ResBean data);
        void cancelOrderSucc();
    }

    public interface IPresenter extends IBasePresenter {
        void orderList(String page);
        void cancelOrder(String orderSubNo);
    }

    public interface IModel extends IBaseModel {
        void orderList(String page, CallBack<OrderListBean> callBack);
        void cancelOrder(String orderSubNo, CallBack<SmsCodeBean> callBack);
    }
}
