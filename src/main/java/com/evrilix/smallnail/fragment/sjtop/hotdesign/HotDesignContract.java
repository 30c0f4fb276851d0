/*
 * Defines the presenter, view and model roles for one screen: the presenter accepts like,
 * dynamic-list and unfollow requests, the model carries them out and reports through a CallBack,
 * and the view receives each success bean or an error message.
 */
package com.evrilix.smallnail.fragment.sjtop.hotdesign;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

public interface HotDesignContract {
    interface IPresenter extends IBasePresenter {
        void clickZan(String uuid);

        /**
         * Paging, filter and ordering values are all passed as strings.
         */
        void myDynamic(String userId, String page, String pageSize, String category, String fromTime, String toTime, String agePhaseId, String orderBy, String mold);

        void cancelFollow(String targetUserId);
    }

    interface IView extends IFunction {

        void clickZanSucc(ClickZanBean bean);

        /**
         * The dynamic-list request is the only one with an error callback here.
         */
        void myDynamicError(String msg);

        /**
         * The view gets only the nested ResBean, while the model's callback delivers the whole
         * MyDynamicBean.
         */
        void myDynamicSucc(MyDynamicBean.ResBean resBean);

        void cancelFollowSucc(CancelFollowBean message);
    }

    interface IModel extends IBaseModel {
        void clickZan(String uuid, CallBack<ClickZanBean> callBack);

        void myDynamic(String userId, String page, String pageSize, String category, String fromTime, String toTime, String agePhaseId, String orderBy, String mold, CallBack<MyDynamicBean> callBack);

        void cancelFollow(String targetUserId, CallBack<CancelFollowBean> callBack);
    }
}
