/*
 * Declares the three roles of the artist-details screen: the model issues five server requests and
 * reports each one through a CallBack, the presenter exposes the same five operations without
 * callbacks, and the view receives their results.
 */
package com.evrilix.smallnail.activityhome.artistdeta;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.home.YirenDetaBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ZanCommentBean;
import com.evrilix.smallnail.network.CallBack;

public interface ArtistDetailsContract {
    interface IModel extends IBaseModel {
        void yirenDeta(String artistID, CallBack<YirenDetaBean> callBack);
        void commentYiren(String artistID,String comment,String commentID, CallBack<SmsCodeBean> callBack);
        void zanYIrenComm(String commentID, CallBack<ZanCommentBean> callBack);
        void delYIrenComm(String commentID, CallBack<SmsCodeBean> callBack);
        void zanYIren(String id, CallBack<SmsCodeBean> callBack);
    }

    interface IView extends IFunction {
        void yirenDetaSucc(YirenDetaBean.ResBean bean);
        /**
         * Serves as the error sink for every presenter operation, not only for the detail request.
         */
        void yirenDetaError(String string);
        void commentYirenSucc(String string);
        /**
         * Also receives the success text for deleting a comment and for zanYIren.
         */
        void zanYIrenCommSucc(String string);
    }

    interface IPresenter extends IBasePresenter {
        void yirenDeta(String artistID);
        void commentYiren(String artistID,String comment,String commentID);
        void zanYIrenComm(String commentID);
        void delYIrenComm(String commentID);
        void zanYIren(String id);
    }
}
