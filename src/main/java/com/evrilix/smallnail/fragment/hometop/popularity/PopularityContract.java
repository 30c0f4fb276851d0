/*
 * Defines the view, model and presenter interfaces for a list of moments with follow and like
 * actions. IPresenter mirrors IModel's three requests without the callback argument, while IView
 * has a success method for each request plus dabulousError, so results reach the screen only
 * through those four methods.
 */
package com.evrilix.smallnail.fragment.hometop.popularity;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

public interface PopularityContract {

    public interface IView extends IFunction {

        void dabulousError(String message);

        void myDynamicSucc(MyDynamicBean.ResBean resBean);

        void cancelFollowSucc(CancelFollowBean cancelFollowBean);

        void clickZanSucc(ClickZanBean clickZanBean);
    }

    public interface IModel extends IBaseModel {

        /**
         * Every argument is a string, including page, per and the coordinates; the result arrives
         * through callBack.
         */
        void myDynamic(String city,String momentType, String page, String timeSort, String latitude, String longitude, String per, CallBack<MyDynamicBean> callBack);

        void cancelFollow(String userid, CallBack<CancelFollowBean> callBack);

        void clickZan(String momenID, CallBack<ClickZanBean> callBack);

    }

    public interface IPresenter extends IBasePresenter {

        void myDynamic(String city,String momentType, String page, String timeSort, String latitude, String longitude, String per);

        void cancelFollow(String userid);

        void clickZan(String momenID);
    }
}
