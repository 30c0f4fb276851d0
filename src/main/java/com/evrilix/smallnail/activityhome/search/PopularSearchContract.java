/*
 * Declares the view, model and presenter roles for the popular search screen. The presenter calls
 * IModel methods with a CallBack and reports each outcome to IView through one success method per
 * request, plus shared error methods.
 */
package com.evrilix.smallnail.activityhome.search;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.home.ActivitListBean;
import com.evrilix.smallnail.bean.home.PopularSearchBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

public interface PopularSearchContract {
    interface IView extends IFunction {
        /**
         * The screen's single error callback: the presenter sends failures of every request here
         * except a checkText reply with a rejected status.
         */
        void popularSearchError(String error);

        void popularSearchSucc(PopularSearchBean popularSearchBean);

        /**
         * Receives only the res part of the response, unlike popularSearchSucc, which gets the
         * whole bean.
         */
        void myDynamicSucc(MyDynamicBean.ResBean res);

        void cancelFollowSucc(CancelFollowBean cancelFollowBean);

        void clickZanSucc(ClickZanBean clickZanBean);

        void activitListSucc(ActivitListBean.ResBean res);

        /**
         * Takes no message, so a rejected text check reaches the view without the server's msg.
         */
        void checkTextError();

        void checkTextSucc();
    }


    interface IModel extends IBaseModel {
        void popularSearch(CallBack<PopularSearchBean> callBack);

        /**
         * lat, lng and text may be null or empty; the model then leaves those parameters out.
         */
        void myDynamic(String lat, String lng, String text, CallBack<MyDynamicBean> callBack);

        void cancelFollow(String userid, CallBack<CancelFollowBean> callBack);

        void clickZan(String id, CallBack<ClickZanBean> callBack);

        void activitList(CallBack<ActivitListBean> callBack);

        /**
         * The reply is parsed as SmsCodeBean, and its status alone decides the outcome.
         */
        void checkText(String text, CallBack<SmsCodeBean> callBack);
    }


    interface IPresenter extends IBasePresenter {
        void popularSearch();

        void myDynamic(String lat, String lng, String text);

        void cancelFollow(String userid);

        void clickZan(String id);

        void activitList();

        void checkText(String s);
    }
}
