/*
 * Declares the three roles of the street-photo screen. IModel methods issue network requests and
 * report back through a CallBack. IPresenter methods take the same arguments minus the CallBack.
 * IView receives the parsed results. A presenter can therefore forward each call to the model and
 * hand the model's result to the matching IView method.
 */
package com.evrilix.smallnail.fragment.hometop.street;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

public interface StreetPhotoContract {
    interface IView extends IFunction {
        void myDynamicSucc(MyDynamicBean.ResBean resBean);
        /**
         * Only the dynamic-list request has an error method on the view. The follow, like and
         * banner results have success methods only.
         */
        void myDynamicError(String msg);
        void cancelFollowSucc(CancelFollowBean bean);
        void clickZanSucc(ClickZanBean bean);
        void homeBannerSucc(HomeBannerBean.ResBean resBean);
    }

    interface IModel extends IBaseModel {
        /**
         * Every parameter is a String, including page, per and the coordinates. StreetPhotoModel
         * sends the optional filters only when they are non-empty.
         */
        void myDynamic(String cityCode, String momentType, String page, String sortBy, String distance, String latitude, String longitude, String timeSort, String per, CallBack<MyDynamicBean> callBack);
        void cancelFollow(String userID, CallBack<CancelFollowBean> callBack);
        void clickZan(String momentID, CallBack<ClickZanBean> callBack);
        void homeBanner(CallBack<HomeBannerBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        void myDynamic(String cityCode, String momentType, String page, String sortBy, String distance, String latitude, String longitude, String timeSort, String per);
        void cancelFollow(String userID);
        void clickZan(String momentID);
        void homeBanner();
    }
}
