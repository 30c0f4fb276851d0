/*
 * Declares the view, model and presenter roles for a coupon list. The presenter takes a gysid and
 * a coupon type. The model fetches a MyCouponBean through a CallBack, and the view receives the
 * result body or an error message.
 */
package com.evrilix.smallnail.fragment.coupontop.counot;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.MyCouponBean;
import com.evrilix.smallnail.network.CallBack;

public interface CouponNotContract {

    interface IView extends IFunction {
        void myCouponSucc(MyCouponBean.ResBean resBean);
        void myCouponError(String msg);
    }

    interface IModel extends IBaseModel {
        void myCoupon(String gysid, String couponType, CallBack<MyCouponBean> back);
    }

    interface IPresenter extends IBasePresenter {
        void myCoupon(String gysid, String couponType);
    }

}
