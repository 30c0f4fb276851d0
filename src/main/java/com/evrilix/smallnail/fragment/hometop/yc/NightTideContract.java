/*
 * Defines the three roles of one screen's model-view-presenter split. The presenter takes the
 * screen's requests and asks the model to make each network call with a typed callback. It then
 * reports each outcome back to the view. Every presenter method matches a model method of the same
 * name that lacks only the callback, so the two lists must change together.
 */
package com.evrilix.smallnail.fragment.hometop.yc;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.bean.home.NightTideListBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

public interface NightTideContract {
    /**
     * Outcomes pushed to the screen. myDynamicSucc, homeBannerSucc and nightTideListSucc receive
     * only the ResBean payload, while cancelFollowSucc and clickZanSucc receive the whole bean.
     */
    interface IView extends IFunction{
        void myDynamicSucc(MyDynamicBean.ResBean mResBean);
        void myDynamicError(String msg);
        void cancelFollowSucc(CancelFollowBean beanx);
        void clickZanSucc(ClickZanBean beanx);
        void homeBannerSucc(HomeBannerBean.ResBean beanx);
        void nightTideListSucc(NightTideListBean.ResBean beanx);
    }
    
    /**
     * Each method starts one request and reports through its CallBack instead of returning a
     * value; every argument is a String, including page, distance and coordinates.
     */
    interface IModel extends IBaseModel{
        void myDynamic(String cityCode, String momentType, String page, String sortBy, String distance, String latitude, String longitude, String timeSort, String per, CallBack<MyDynamicBean> callBack);
        void cancelFollow(String userID, CallBack<CancelFollowBean> callBack);
        void clickZan(String momentID, CallBack<ClickZanBean> callBack);
        void homeBanner(CallBack<HomeBannerBean> callBack);
        void nightTideList(String page, String distance, String latitude, String longitude, CallBack<NightTideListBean> callBack);
    }
    
    /**
     * The same requests without callbacks; the implementation supplies the callback itself and
     * turns each reply into an IView call.
     */
    interface IPresenter extends IBasePresenter{
        void myDynamic(String cityCode, String momentType, String page, String sortBy, String distance, String latitude, String longitude, String timeSort, String per);
        void cancelFollow(String userID);
        void clickZan(String momentID);
        void homeBanner();
        void nightTideList(String page, String distance, String latitude, String longitude);
    }
}
