/*
 * Defines the three roles of the night-club comment screen. The presenter takes requests from the
 * view and passes them to the model with a callback, then reports outcomes back through the view's
 * methods. Model methods return nothing and deliver results only through the CallBack they
 * receive.
 */
package com.evrilix.smallnail.activityhome.yechao.comm;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.home.YedianCommentBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.NightDetailsBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.List;

public interface NightCommContract {

    interface  IView extends IFunction{


        /**
         * This is the single error channel for every request on this screen. It receives either
         * the server's message or a local error string.
         */
        void yedianCommError(String msg);

        /**
         * Receives the detail payload when the details request reports status 1.
         */
        void nightDetailsError(NightDetailsBean.ResBean resBean);

        void yedianCommSucc(List<YedianCommentBean.ResBean> resBeans);

        void commHonggSucc(String msg);

        void zanHonggSucc(String msg);
    }

     interface IPresenter extends IBasePresenter{


         void yedianComm(String nightClubID);

         /**
          * commentID may be null or empty, and the model then leaves it out of the request.
          */
         void commentHongg(String nightClubID, String msge, String commentID);

         void zanHonggComm(String commentID);

         void delHonggComm(String commentID);

         void nightDetails(String dataID);

         void zanNight(String dataID);

     }

    interface IModel extends IBaseModel {


        void yedianComm(String nightClubID, CallBack<YedianCommentBean> callBack);

        void commentHongg(String nightClubID, String msge, String commentID,CallBack<SmsCodeBean> callBack);

        void zanHonggComm(String commentID,CallBack<SmsCodeBean> callBack);

        void delHonggComm(String commentID,CallBack<SmsCodeBean> callBack);

        void nightDetails(String dataID, CallBack<NightDetailsBean> callBack);

        void zanNight(String dataID, CallBack<ClickZanBean> callBack);

    }
}
