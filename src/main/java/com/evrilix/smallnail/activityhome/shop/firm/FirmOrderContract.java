/*
 * Declares the three roles of the order-confirmation screen: a view that receives results, a model
 * that issues network requests, and a presenter that the view calls. Each of the four operations
 * appears once per role: loading addresses, submitting an order, paying and changing a cart item's
 * quantity. Each presenter method takes the same arguments as its model method, minus the
 * callback. The presenter supplies that callback and sends its outcome to one view method.
 */
package com.evrilix.smallnail.activityhome.shop.firm;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.RectivingAddressBean;
import com.evrilix.smallnail.bean.shop.CommitOrderBean;
import com.evrilix.smallnail.bean.shop.OrderBuyBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.List;

public interface FirmOrderContract {

    interface IView extends IFunction {


        //收货地址回调
        void rectiAddressSucc(List<RectivingAddressBean.ResBean> res);

        //提交订单回调
        void commitOrderSucc(CommitOrderBean.ResBean res);

        //支付回调
        void orderBuySucc(OrderBuyBean.ResBean res);

        //修改购物车数量回调
        void setNumberSucc();

        /**
         * This is the single failure channel shared by all four operations. FirmOrderPresenter
         * calls it with either the server's message or a generic error string.
         */
        void orderDetailsError(String msg);
    }

    interface IModel extends IBaseModel {


        //收货地址
        void rectiAddress(CallBack<RectivingAddressBean> callBack);

        //提交订单
        void commitOrder(String cartIds, String addressId, String couponInfoStr,
                         String payType, String remarkStr,CallBack<CommitOrderBean> back);

        //支付
        void orderBuy(String orderNoOrOrderSubNo, String payType,
                      String payOrderType,CallBack<OrderBuyBean> back);

        /**
         * 修改购物车内商品数量
         * @param cartID    购物车ID
         * @param number    数量
         */
        void setNumber(String cartID, String number,CallBack<SmsCodeBean> back);



    }

    interface IPresenter extends IBasePresenter {

        //收货地址
        void rectiAddress();

        //提交订单
        void commitOrder(String cartIds, String addressId, String couponInfoStr,
                         String payType, String remarkStr);

        //支付
        void orderBuy(String orderNoOrOrderSubNo, String payType,
                      String payOrderType);


        //修改购物车内商品数量
        void setNumber(String cartID, String number);



    }


}
