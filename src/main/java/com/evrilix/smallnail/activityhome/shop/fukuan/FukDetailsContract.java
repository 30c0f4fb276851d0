/*
 * Declares the view, presenter and model roles for this screen. The presenter calls the model, the
 * model reports back through a CallBack, and the presenter passes results or errors on to the
 * view.
 */
package com.evrilix.smallnail.activityhome.shop.fukuan;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.RectivingAddressBean;
import com.evrilix.smallnail.bean.shop.CommitOrderBean;
import com.evrilix.smallnail.bean.shop.OrderBuyBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.List;

public interface FukDetailsContract {
  interface IView extends IFunction {
    void rectiAddressSucc(List<RectivingAddressBean.ResBean> res);

    /**
     * Receives the error message for all three requests, not just address loading.
     */
    void orderDetailsError(String msg);

    void commitOrderSucc(CommitOrderBean.ResBean res);

    void orderBuySucc(OrderBuyBean.ResBean res);
  }

  interface IPresenter extends IBasePresenter {
    void rectiAddress();

    /**
     * Every value is passed as a String; the model puts them into the request map as given.
     */
    void commitOrder(String goodsIds, String skuIds, String numbers, String addressId, String couponInfo, String payType, String remark);

    void orderBuy(String orderCode, String payType, String socketStr);
  }

  interface IModel extends IBaseModel {
    void rectiAddress(CallBack<RectivingAddressBean> back);

    void commitOrder(String goodsIds, String skuIds, String numbers, String addressId, String couponInfo, String payType, String remark, CallBack<CommitOrderBean> back);

    void orderBuy(String orderCode, String payType, String socketStr, CallBack<OrderBuyBean> back);
  }
}
