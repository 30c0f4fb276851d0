/*
 * Declares the view, model and presenter roles for paying an order with the in-app currency. The
 * presenter loads delivery addresses, commits an order and then pays it, each through a model call
 * with a callback. The view hears back through one success method per step and two error methods.
 */
package com.evrilix.smallnail.activityhome.shop.dbfuk;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.RectivingAddressBean;
import com.evrilix.smallnail.bean.shop.CommitOrderBean;
import com.evrilix.smallnail.bean.shop.OrderBuyBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.List;

public interface DingbFukContract {
    //支付类型：3-顶币（1-微信 2-支付宝 见 FukDetailsActivity）
    String PAY_DINGB = "3";

    interface IView extends IFunction {
        //收货地址回调
        void rectiAddressSucc(List<RectivingAddressBean.ResBean> res);

        //提交订单回调
        void commitOrderSucc(CommitOrderBean.ResBean res);

        //顶币支付回调
        void orderBuySucc(OrderBuyBean.ResBean res);

        //地址、提交订单失败
        void orderDetailsError(String msg);

        //支付失败
        void orderBuyError(String msg);
    }

    interface IModel extends IBaseModel {
        /**
         * Each model call reports back only through the CallBack it is given.
         */
        void rectiAddress(CallBack<RectivingAddressBean> callBack);

        /**
         * Sku ids, goods ids and quantities each travel as one string and go to the server
         * unchanged.
         */
        void commitOrder(String addressId, String skuIds, String goodsIds, String numbers, String remarkStr, CallBack<CommitOrderBean> callBack);

        void orderBuy(String orderNo, String payType, CallBack<OrderBuyBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        /**
         * These mirror the model calls without callbacks; the presenter turns each result into an
         * IView call.
         */
        void rectiAddress();

        void commitOrder(String addressId, String skuIds, String goodsIds, String numbers, String remarkStr);

        void orderBuy(String orderNo, String payType);
    }
}
