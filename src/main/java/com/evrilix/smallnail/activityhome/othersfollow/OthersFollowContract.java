/*
 * Declares the three roles of the follow-list screen: the view receives list results, errors and
 * unfollow confirmations, the presenter accepts requests from the view, and the model makes the
 * network calls and reports back through a CallBack.
 */
package com.evrilix.smallnail.activityhome.othersfollow;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.FollowsListBean;
import com.evrilix.smallnail.network.CallBack;

public interface OthersFollowContract {
    interface IView extends IFunction {
        //关注列表失败
        void followsListError(String msg);

        //关注列表成功
        void followsListSucc(FollowsListBean.ResBean res);

        //取消关注成功
        void cancelFollowSucc(String msg);
    }

    interface IModel extends IBaseModel {
        //关注列表
        void followsList(String uid, String pages, String latitude, String longitude, CallBack<FollowsListBean> callBack);

        //取消关注
        void cancelFollow(String uid, CallBack<CancelFollowBean> cancelFollowBeanCallBack);

    }

    interface IPresenter extends IBasePresenter {
        //关注列表
        void followsList(String userID, String pages, String latitude, String longitude);

        //取消关注
        void cancelFollow(String s);

    }
}
