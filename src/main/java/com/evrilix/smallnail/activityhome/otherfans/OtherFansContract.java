/*
 * Declares the three roles the fans screen is split into. The view receives page results, errors
 * and unfollow confirmations, the presenter takes string arguments from the view, and the model
 * performs the two requests and answers through a CallBack.
 */
package com.evrilix.smallnail.activityhome.otherfans;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.FollowsListBean;
import com.evrilix.smallnail.network.CallBack;

public interface OtherFansContract {
    interface IView extends IFunction {
        void fansListError(String info);

        void fansListSucc(FollowsListBean.ResBean resBean);

        void cancelFollowSucc(String info);
    }

    interface IModel extends IBaseModel {
        /**
         * Page and coordinates are strings; coordinates may be empty or null, and OtherFansModel
         * then drops them.
         */
        void fansList(String id, String page, String latitude, String longitude, CallBack<FollowsListBean> callBack);

        void cancelFollow(String userID, CallBack<CancelFollowBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        void fansList(String id, String page, String latitude, String longitude);

        void cancelFollow(String userID);
    }
}
