/*
 * Declares the model, view and presenter roles for the followed-users screen. The presenter takes
 * page and coordinate strings or a user ID, calls the model with a CallBack, and reports back
 * through the view's success and error methods.
 */
package com.evrilix.smallnail.activitynews.foll;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.FollowsListBean;
import com.evrilix.smallnail.network.CallBack;

public interface FollListContract {

    interface IModel extends IBaseModel {
        void fansList(String pages, String latitud, String longitud, CallBack<FollowsListBean> callBack);
        void cancelFollow(String userID, CallBack<CancelFollowBean> callBack);
    }

    interface IView extends IFunction {
        void fansListError(String msg);
        void fansListSucc(FollowsListBean.ResBean res);
        void cancelFollowSucc(String msg);
    }

    interface IPresenter extends IBasePresenter {
        void fansList(String pages, String latitud, String longitud);
        void cancelFollow(String userID);
    }


}
