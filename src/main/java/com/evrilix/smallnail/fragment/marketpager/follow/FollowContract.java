/*
 * Declares the model, presenter and view interfaces that wire the follow page in the usual MVP
 * split. The presenter calls mirror the model calls without the callback argument. IView adds
 * success callbacks on top of IFunction, plus one dedicated error callback.
 */
package com.evrilix.smallnail.fragment.marketpager.follow;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

public interface FollowContract {
    interface IModel extends IBaseModel {
        /**
         * Unlike CircleModel.myDynamic, this takes no per argument, so callers of this contract
         * cannot set the page size.
         */
        void myDynamic(String circleIds, String page, String latitude, String longitude, CallBack<MyDynamicBean> back);

        void cancelFollow(String id, CallBack<CancelFollowBean> back);

        void clickZan(String momentID, CallBack<ClickZanBean> back);
    }

    interface IPresenter extends IBasePresenter {
        void myDynamic(String circleIds, String page, String latitude, String longitude);

        void cancelFollow(String id);

        void clickZan(String momentID);
    }

    interface IView extends IFunction {

        void myDynamicSucc(MyDynamicBean.ResBean res);

        /**
         * myDynamicError is the only error callback declared in this interface. cancelFollow and
         * clickZan have success methods here but no matching error methods.
         */
        void myDynamicError(String msg);

        void cancelFollowSucc(CancelFollowBean cancelFollowBean);

        void clickZanSucc(ClickZanBean clickZanBean);
    }
}
