/*
 * Declares the roles of the unpaid-order screen: the activity acts as IView, DfkDetailsPresenter
 * as IPresenter, and DfkDetailsModel as IModel, whose requests answer through CallBack.
 */
package com.evrilix.smallnail.activitymy.order.fkdet;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.bean.shop.OrderBuyBean;
import com.evrilix.smallnail.network.CallBack;

public interface DfkDetailsContract {

    interface IPresenter extends IBasePresenter {

        //订单详情
        void orderDetails(String orderSubNo);

        //购买订单
        void orderBuy(String order_nod, String payType, String type);
    }


    /**
     * The model methods mirror the presenter's but take a callback, because replies arrive
     * asynchronously.
     */
    interface IModel extends IBaseModel {
        void orderDetails(String orderSubNo, CallBack<OrderDetailsBean> callback);

        void orderBuy(String order_nod, String payType, String type, CallBack<OrderBuyBean> callback);
    }

    interface IView extends IFunction {
        void orderDetailsError(String errorMsg);

        void orderDetailsSucc(OrderDetailsBean.ResBean dataBean);

        /**
         * Receives the payment parameters for Alipay or WeChat.
         */
        void orderBuySucc(OrderBuyBean.ResBean dataBean);
    }
}
