/*
 * Defines the roles for the order detail screen. The model fetches the details and submits a
 * refund reason, each reporting to its callback. The presenter offers the same two actions without
 * callbacks. The view receives the details, an error message, or notice that the refund was
 * accepted. Refund replies are parsed as SmsCodeBean.
 */
package com.evrilix.smallnail.activitymy.order.fhdet;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.network.CallBack;

public interface FahDetailsContract {

    interface IModel extends IBaseModel {
        void orderDetails(String orderID, final CallBack<OrderDetailsBean> callBack);

        void applyTuik(String ordersubNo, String reason, final CallBack<SmsCodeBean> callBack);
    }

    interface IView extends IFunction {
        void orderDetailsSucc(OrderDetailsBean.ResBean resBean);

        void orderDetailsError(String msg);

        void applyTuikSucc();
    }

    interface IPresenter extends IBasePresenter {
        void orderDetails(String orderID);

        void applyTuik(String ordersubNo, String reason);
    }
}
