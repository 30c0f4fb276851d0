/*
 * Declares the view, model and presenter roles for a paged wish list with a like action. The
 * presenter takes a page number or item id and the model reports back through a CallBack.
 */
package com.evrilix.smallnail.fragment.wishtop.jxz;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.network.CallBack;

public interface WishJxzContract {

    interface IView extends IFunction {
        void myWishError(String msg);
        void myWishSucc(MyWishBean.ResBean data);

        void zanWishSucc(String data);
    }


    interface IModel extends IBaseModel {
        void myWish(String page, CallBack<MyWishBean> callBack);
        /**
         * The like reply is typed as SmsCodeBean; the presenter reads only its status and message.
         */
        void zanWish(String dataID, CallBack<SmsCodeBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        void myWish(String page);
        void zanWish(String dataID);
    }
}
