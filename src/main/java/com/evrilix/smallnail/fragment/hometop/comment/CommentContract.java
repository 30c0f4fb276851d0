/*
 * Declares the view, presenter and model roles for one moment list. The view exposes the follow
 * and like buttons on that list. The presenter takes list, follow and like requests. The model
 * runs the same calls with a typed callback. The view receives each successful result or an error
 * message.
 */
package com.evrilix.smallnail.fragment.hometop.comment;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

public interface CommentContract {
    interface IView extends IFunction {

        //动态列表
        void myDynamicSucc(MyDynamicBean.ResBean resBean);

        //请求失败
        void dabulousError(String msg);

        //关注
        void cancelFollowSucc(CancelFollowBean cancelFollowBean);

        //点赞
        void clickZanSucc(ClickZanBean clickZanBean);
    }

    interface IPresenter extends IBasePresenter {

        /**
         * All arguments are strings, so page, per and the coordinates are converted by the caller
         * before this call.
         */
        void myDynamic(String cityCode, String momentType, String page,
                       String timeSort, String latitude, String longitude, String per);

        void cancelFollow(String id);

        void clickZan(String momentID);
    }

    interface IModel extends IBaseModel {

        void myDynamic(String cityCode, String momentType, String page,
                       String timeSort, String latitude, String longitude, String per, CallBack<MyDynamicBean> callBack);

        void cancelFollow(String id, CallBack<CancelFollowBean> callBack);

        void clickZan(String momentID, CallBack<ClickZanBean> callBack);
    }
}
