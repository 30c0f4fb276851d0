/*
 * Defines the rating screen's flow. The presenter loads a sub-order's details for the view and
 * submits a per-goods comment JSON string; the model maps each call to a request with a
 * server-reply callback. The view has one error method, which the presenter uses for both calls.
 */
package com.evrilix.smallnail.activitymy.order.assess;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.network.CallBack;

public interface AssessContract {

    interface IView extends IFunction {
        //订单详情（待评价的商品）
        void orderDetailsSucc(OrderDetailsBean.ResBean res);

        //评价成功
        void orderAssessSucc(String msg);

        /**
         * Used by the presenter for failures of both orderDetails and orderAssess.
         */
        void orderDetailsError(String msg);
    }

    interface IModel extends IBaseModel {
        void orderDetails(String orderSubNo, CallBack<OrderDetailsBean> callBack);

        /**
         * @param commentStr 每个商品的评价，JSON数组：goodsID、score、content、imgUrls
         */
        void orderAssess(String orderSubNo, String commentStr, CallBack<SmsCodeBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        /**
         * The result goes to orderDetailsSucc, or to orderDetailsError on failure.
         */
        void orderDetails(String orderSubNo);

        void orderAssess(String orderSubNo, String commentStr);
    }
}
