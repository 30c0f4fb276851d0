/*
 * Ties together the view, presenter and model for a paged coupon list with a claim action: the
 * presenter turns page and id requests into model calls, and the view gets a page of results, an
 * error message or a claim success message.
 */
package com.evrilix.smallnail.fragment.hgtop.redcoupon;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.home.HonggCouponBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public interface RedCouponContract {

    interface IView extends IFunction {
        void honggCoupError(String msgData);
        void honggCoupucc(HonggCouponBean.ResBean resBean);
        void lingjCoupSucc(String msgData);
    }

    interface IPresenter extends IBasePresenter {
        void honggCoup(String page, String nightId);
        void lingjCoup(String nightId);
    }

    interface IModel extends IBaseModel {
        void honggCoup(String page, String nightId,CallBack<HonggCouponBean> callBack);
        void lingjCoup(String nightId,CallBack<SmsCodeBean> callBack);
    }
}
