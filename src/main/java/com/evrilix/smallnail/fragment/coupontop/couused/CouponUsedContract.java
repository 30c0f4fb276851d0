/*
 * Declares the three roles of the used-coupon screen. The model fetches the coupon list, the
 * presenter turns the server reply into view calls, and the view shows either the list or an error
 * message.
 */
package com.evrilix.smallnail.fragment.coupontop.couused;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.MyCouponBean;
import com.evrilix.smallnail.network.CallBack;

public interface CouponUsedContract {

    interface IModel extends IBaseModel {
        //我的优惠券
        void myCoupon(String gysId, String couponType, CallBack<MyCouponBean> callBack);
    }

    interface IView extends IFunction {
        //我的优惠券
        void myCouponError(String msgError);
        void myCouponSucc(MyCouponBean.ResBean resBean);
    }

    interface IPresenter extends IBasePresenter {
        //我的优惠券
        void myCoupon(String gysID, String couponType);
    }
}
