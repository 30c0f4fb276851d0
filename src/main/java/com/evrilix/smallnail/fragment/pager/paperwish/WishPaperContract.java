/*
 * Declares the model, view and presenter roles for a paged wish list: the presenter takes a page
 * number and user id, or a wish id for zanWish, the model sends the request with a callback, and
 * the view receives the result page, a message or an error string.
 */
package com.evrilix.smallnail.fragment.pager.paperwish;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.network.CallBack;

public interface WishPaperContract {
    interface IModel extends IBaseModel{
        void myWish(String page,String userid,CallBack<MyWishBean> callBack);
        void zanWish(String dataid,CallBack<SmsCodeBean> callBack);
    }
    interface IView extends IFunction {
        void myWishError(String msg);
        void myWishSucc(MyWishBean.ResBean bean);
        /**
         * Receives the server's msg text from a successful zanWish, not a bean.
         */
        void zanWishSucc(String bean);
    }
    interface IPresenter extends IBasePresenter {
    void myWish(String page,String userid);
    void zanWish(String dataid);
    }
}
