/*
 * Declares the presenter, model and view roles of the wish list screen. The presenter takes a page
 * number or wish id as text, the model adds a CallBack for the server reply, and the view receives
 * the unwrapped results.
 */
package com.evrilix.smallnail.fragment.wishtop.ywc;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.network.CallBack;

public interface WishYwcContract {

    public interface IPresenter extends IBasePresenter {

        void myWish(String page);

        void zanWish(String dataID);

    }

    public interface IModel extends IBaseModel {

        void myWish(String page, CallBack<MyWishBean> callBack);

        void zanWish(String dataID, CallBack<SmsCodeBean> callBack);

    }

    public interface IView extends IFunction {

        void myWishError(String error);

        /**
         * Receives only the inner ResBean, so the view never sees the outer status or message
         * fields.
         */
        void myWishSucc(MyWishBean.ResBean dataBean);

        void zanWishSucc(String succ);

    }

}
