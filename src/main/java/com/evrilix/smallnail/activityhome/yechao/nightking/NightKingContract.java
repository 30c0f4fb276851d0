/*
 * Declares the three roles of the night-king list screen. The view receives a list page, a like
 * result or an error string. The presenter takes the request inputs as strings, and the model
 * takes the same inputs plus a CallBack that receives the parsed server bean.
 */
package com.evrilix.smallnail.activityhome.yechao.nightking;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.home.NightTideListBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.network.CallBack;

public interface NightKingContract {
    interface IView extends IFunction{
        void nightTideListSucc(NightTideListBean.ResBean bean);
        void nightTideListError(String error);
        void zanNightSucc(ClickZanBean clickZanBean);

    }

    interface IPresenter extends IBasePresenter {
        //潮流
        void nightTideList(String page, String distance, String latitude, String longitude);
        //夜潮点赞
        void zanNight(String dataID);
    }

    interface IModel extends IBaseModel {
        //夜潮
        void nightTideList(String page, String distance, String latitude, String longitude,
                           final CallBack<NightTideListBean> callBack);
        //夜潮点赞
        void zanNight(String dataID, final CallBack<ClickZanBean> callBack);
    }
}
