/*
 * Defines three roles for the comment screen: the model sends network requests and reports through
 * a CallBack, the presenter exposes the same operations to the activity, and the view receives the
 * results. The activity calls IPresenter and implements IView, and RedCommModel implements IModel.
 */
package com.evrilix.smallnail.activityhome.hongguang.comm;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.home.YedianCommentBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.NightDetailsBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.List;

public interface RedCommContract {
    interface IModel extends IBaseModel {
        void nightDetails(String dataID, CallBack<NightDetailsBean> callBack);
        void yedianComm(String night_id, CallBack<YedianCommentBean> callBack);
        /**
         * An empty commentID makes a top-level comment, and a non-empty one makes a reply.
         */
        void commentHongg(String night_id, String com, String commentID, CallBack<SmsCodeBean> callBack);
        void zanHonggComm(String commentID, CallBack<SmsCodeBean> callBack);
        void delHonggComm(String commentID, CallBack<SmsCodeBean> callBack);
        void zanNight(String dataID, CallBack<ClickZanBean> callBack);
    }

    interface IView extends IFunction {
        /**
         * Delivers the item details, from which the view fills the like count, the comment count
         * and the liked icon.
         */
        void nightDetailsError(NightDetailsBean.ResBean msg);
        /**
         * The list may be null or empty, and the view then shows its empty state.
         */
        void yedianCommSucc(List<YedianCommentBean.ResBean> msg);
        void yedianCommError(String msg);
        void commHonggSucc(String msg);
        void zanHonggSucc(String msg);
    }

    interface IPresenter extends IBasePresenter {
        void yedianComm(String data_id);
        void commentHongg(String dataID, String com, String commentID);
        void zanHonggComm(String id);
        void delHonggComm(String id);
        void nightDetails(String dataID);
        void zanNight(String dataID);
    }
}
