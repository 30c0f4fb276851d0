/*
 * Groups the three roles of the coupon-detail screen: the view receives a result or an error
 * message, the presenter takes a coupon id, and the model fetches the detail for that id and
 * reports back through a CallBack.
 */
package com.evrilix.smallnail.activitymy.usecoupon;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.CouponDetaBean;
import com.evrilix.smallnail.network.CallBack;

public interface UseCouponContract {
    interface IView extends IFunction {
        void couponDetaError(String error);
        void couponDetaSucc(CouponDetaBean.ResBean res);
    }

    interface IPresenter extends IBasePresenter {
        void couponDeta(String id);
    }

    interface IModel extends IBaseModel {
        void couponDeta(String id, CallBack<CouponDetaBean> callBack);
    }


}
