/*
 * Declares the model, view and presenter roles for a paged wish list with a like action. The
 * presenter passes a page number or a wish id to the model, then turns the callback result into
 * the view's success or error calls.
 */
package com.evrilix.smallnail.fragment.wish.xyconduct;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.network.CallBack;

public interface WishConductContract {
    interface IModel extends IBaseModel {
        void myWish(String page, CallBack<MyWishBean> callBack);
        void zanWish(String dataID, CallBack<SmsCodeBean> callBack);
    }

    interface IView extends IFunction {
        void myWishError(String error);
        void myWishSucc(MyWishBean.ResBean res);

        /**
         * Receives only the server's message text, because the fragment reloads the list itself
         * afterwards.
         */
        void zanWishSucc(String msg);
    }

    interface IPresenter extends IBasePresenter {
        void myWish(String page);
        void zanWish(String dataID);
    }

}
