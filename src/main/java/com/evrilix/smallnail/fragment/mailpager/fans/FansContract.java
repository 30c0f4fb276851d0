/*
 * Defines the three roles of the fans screen. The model takes a page number, optional latitude and
 * longitude, or a user ID, and reports through a CallBack. The presenter takes the same arguments
 * without a callback. The view receives the unpacked result page or a message string.
 */
package com.evrilix.smallnail.fragment.mailpager.fans;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.FollowsListBean;
import com.evrilix.smallnail.network.CallBack;

public interface FansContract {

    interface IModel extends IBaseModel {
        void fansList(String page, String loc_lat, String loc_lng, CallBack<FollowsListBean> callBack);

        void cancelFollow(String attentionID, CallBack<CancelFollowBean> callBack);

    }

    interface IView extends IFunction {
        void fansListSucc(FollowsListBean.ResBean bean);

        void fansListError(String message);

        void cancelFollowSucc(String message);
    }

    interface IPresenter extends IBasePresenter {

        void fansList(String page, String loc_lat, String loc_lng);

        void cancelFollow(String attentionID);

    }
}
