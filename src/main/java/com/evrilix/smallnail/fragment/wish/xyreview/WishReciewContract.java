/*
 * Declares the three roles of the wish review screen: a model that fetches one page of wish
 * records, a view that gets the page or an error message, and a presenter between them.
 */
package com.evrilix.smallnail.fragment.wish.xyreview;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.network.CallBack;

/**
 * 功能：我的心愿审核 Contract
 */
public interface WishReciewContract {
    interface IModel extends IBaseModel{
        //我的心愿申请记录
        void myWish(String page, CallBack<MyWishBean> callBack);
    }

    /**
     * Exactly one of the two callbacks is expected per request, and the error path carries only a
     * displayable message.
     */
    interface IView extends IFunction{
        //我的心愿申请记录-失败
        void myWishError(String msg);

        //我的心愿申请记录-成功
        void myWishSucc(MyWishBean.ResBean resBean);
    }

    interface IPresenter extends IBasePresenter{
        //我的心愿申请记录
        void myWish(String page);
    }
}
