/*
 * Declares the roles for the list of all wishes: paged fetching as in the review screen, plus
 * liking a wish by its id.
 */
package com.evrilix.smallnail.fragment.wish.xywhole;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.network.CallBack;

/**
 * 功能：全部心愿 Contract
 */
public interface WishWholeContract {
    /**
     * The like call replies with SmsCodeBean, which is used here only for its status and message.
     */
    interface IModel extends IBaseModel{
        //我的心愿申请记录
        void myWish(String page, CallBack<MyWishBean> callBack);
        //点赞心愿
        void zanWish(String dataID, CallBack<SmsCodeBean> callBack);
    }

    /**
     * There is no like-specific error callback, so like failures are also reported through
     * myWishError.
     */
    interface IView extends IFunction{
        //我的心愿申请记录-失败
        void myWishError(String msg);

        //我的心愿申请记录-成功
        void myWishSucc(MyWishBean.ResBean resBean);

        /****************************点赞心愿*****************************/
        //点赞心愿-成功
        void zanWishSucc(String msg);
    }

    interface IPresenter extends IBasePresenter{
        //我的心愿申请记录
        void myWish(String page);
        //点赞心愿
        void zanWish(String dataID);
    }
}
