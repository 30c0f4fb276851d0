/*
 * Declares the view, model and presenter contracts for the completed-wishes list. The view
 * receives a page of wishes, an error message, or the message returned after a like. The model
 * methods take a page string or a wish id plus a callback, and the presenter methods take the same
 * values without the callback.
 */
package com.evrilix.smallnail.fragment.wish.xycomplete;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.network.CallBack;

public interface WishCompleteContract {

    interface IView extends IFunction {
        /**
         * Receives only the inner `ResBean` with the page's data and paging numbers, not the
         * status wrapper.
         */
        void myWishSucc(MyWishBean.ResBean resBean);

        void myWishError(String message);

        /**
         * Receives the server's message text for a successful like.
         */
        void zanWishSucc(String message);

    }

    interface IModel extends IBaseModel {
        void myWish(String page, CallBack<MyWishBean> callBack);

        /**
         * The like reply is typed as `SmsCodeBean`; only its status and message are read by the
         * presenter.
         */
        void zanWish(String dataID, CallBack<SmsCodeBean> callBack);

    }

    interface IPresenter extends IBasePresenter {
        void myWish(String page);

        void zanWish(String dataID);

    }
}
