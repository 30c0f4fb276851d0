/*
 * Declares the three roles of the follows screen: the model sends the list and unfollow requests
 * with a callback, the presenter takes the same arguments without one, and the view receives a
 * page of results, an error message or the unfollow message.
 */
package com.evrilix.smallnail.fragment.mailpager.follow;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.FollowsListBean;
import com.evrilix.smallnail.network.CallBack;

public interface FollowsContract {
    interface IModel extends IBaseModel {
        /**
         * Page, latitude and longitude travel as strings and reach the request map as given.
         */
        void followsList(String page,String latitude,String longitude, CallBack<FollowsListBean> callBack);
        void cancelFollow(String userID, CallBack<CancelFollowBean> callBack);
    }

    interface IView extends IFunction {
        void followsListError(String msg);
        void followsListSucc(FollowsListBean.ResBean res);
        void cancelFollowSucc(String msg);
    }

    interface IPresenter extends IBasePresenter {
        void followsList(String page,String latitude,String longitude);
        void cancelFollow(String userID);
    }
}
