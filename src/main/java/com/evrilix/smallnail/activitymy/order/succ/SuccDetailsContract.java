/*
 * Defines the three roles of the completed-order screen. The model sends both requests and reports
 * back through CallBack. The presenter offers the same two operations without a callback and turns
 * each result into a view call. The view shows the details, shows an error message, or reacts to a
 * finished deletion.
 */
package com.evrilix.smallnail.activitymy.order.succ;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.network.CallBack;

/**
 * @方法描述：已完成订单
 */
public interface SuccDetailsContract {
    interface IModel extends IBaseModel {
        void orderDetails(String orderNo, CallBack<OrderDetailsBean> callBack);
        /**删除订单接口**/
        void deteleOrder(String orderNo, CallBack<SmsCodeBean> callBack);
    }

    interface IView extends IFunction {
        /**
         * Also receives error messages from a failed deletion, because the view has no separate
         * delete-error callback.
         */
        void orderDetailsError(String msg);
        void orderDetailsSucc(OrderDetailsBean.ResBean dataBean);
        /**删除订单成功回调**/
        void deteleOrderSucc();
    }

    interface IPresenter extends IBasePresenter {
        void orderDetails(String orderNo);
        /**删除订单接口**/
        void deteleOrder(String orderNo);

    }
}
