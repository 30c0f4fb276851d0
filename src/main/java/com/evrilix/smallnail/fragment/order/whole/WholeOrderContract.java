/*
 * Defines the three roles for the whole-order list screen. The presenter takes the user's actions
 * as plain strings, and the model performs each action as a request that answers through a
 * CallBack. The view declares the callbacks that receive the outcomes.
 */
package com.evrilix.smallnail.fragment.order.whole;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderListBean;
import com.evrilix.smallnail.network.CallBack;

public interface WholeOrderContract {
    interface IPresenter extends IBasePresenter {
        /**
         * The page number travels as a String; the fragment builds it from an int counter that
         * starts at 1.
         */
        void orderList(String page);

        void cancelOrder(String orderSubNo);

        void deteleOrder(String orderSubNo);

        void applyTuik(String orderSubNo, String reason);

        void confirmReceipt(String orderSubNo);
    }

    interface IModel extends IBaseModel {
        void orderList(String page,CallBack<OrderListBean> callBack);

        void cancelOrder(String orderSubNo,CallBack<SmsCodeBean> callBack);

        void deteleOrder(String orderSubNo,CallBack<SmsCodeBean> callBack);

        void applyTuik(String orderSubNo, String reason,CallBack<SmsCodeBean> callBack);

        void confirmReceipt(String orderSubNo,CallBack<SmsCodeBean> callBack);

    }

    interface IView extends IFunction {
        /**
         * Receives only the inner ResBean, so the paging fields such as current and last page are
         * read from it.
         */
        void orderListSucc(OrderListBean.ResBean resBeans);

        void orderListError(String error);

        void cancelOrderSucc();

        void deteleOrderSucc();

        void applyTuikSucc();

        void confirmReceiptSucc();

    }
}
