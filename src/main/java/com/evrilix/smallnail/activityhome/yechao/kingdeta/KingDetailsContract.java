/*
 * Groups the interfaces for the details screen: the presenter takes the activity's three requests,
 * the model runs the matching network calls with a callback, and the view receives the results.
 * Each presenter method has one model method with the same arguments plus a CallBack.
 */
package com.evrilix.smallnail.activityhome.yechao.kingdeta;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.NightDetailsBean;
import com.evrilix.smallnail.network.CallBack;

public interface KingDetailsContract {
    interface IModel extends IBaseModel{
        void nightDetails(String nightID, CallBack<NightDetailsBean> callBack);
        void zanNight(String nightID, CallBack<ClickZanBean> callBack);
        /**
         * The comment reply is parsed as SmsCodeBean; commentID may be empty for a top-level
         * comment.
         */
        void commentHongg(String nightID, String trim,String commentID, CallBack<SmsCodeBean> callBack);
    }
    interface IView extends IFunction{
        /**
         * Gets a message string to show; the other three methods receive parsed beans.
         */
        void nightTideListError(String msg);
        void nightDetailsError(NightDetailsBean.ResBean bean);
        void zanNightSucc(ClickZanBean zanBean);
        void commentHonggError(String msg);
    }
    interface IPresenter extends IBasePresenter{
        void nightDetails(String nightID);
        void zanNight(String nightId);
        void commentHongg(String nightID, String trim,String commentID);
    }
}
