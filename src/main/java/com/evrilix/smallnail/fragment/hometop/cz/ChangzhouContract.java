/*
 * Declares the view, presenter and model interfaces used by ChangzhouPresenter and ChangzhouModel
 * for the dynamic list, clickZan and the home banner. Each presenter method takes the request
 * values, and the matching model method takes the same values plus a CallBack that delivers the
 * typed reply.
 */
package com.evrilix.smallnail.fragment.hometop.cz;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

/**
 * @describe MVP相关管理类
 */

public interface ChangzhouContract {
    //View的接口
    interface IView extends IFunction {
        void myDynamicSucc(MyDynamicBean.ResBean body);
        /**
         * This is the only error method on this view. ChangzhouPresenter sends failures from all
         * three requests here, not only from myDynamic.
         */
        void myDynamicError(String msg);
        void clickZanSucc(ClickZanBean body);
        void homeBannerSucc(HomeBannerBean.ResBean body);
    }
    //Presenter的接口
    interface IPresenter extends IBasePresenter {
        /**
         * All eight parameters are Strings in a fixed order that the model repeats, so arguments
         * passed out of order still compile.
         */
        void myDynamic(String cityCode, String momentType, String page, String sortBy, String distance,String latitude, String longitude,String timeSort);
        void clickZan(String momentId);
        void homeBanner();
    }
    //Model的接口
    interface IModel extends IBaseModel {
        void myDynamic(String cityCode, String momentType, String page, String sortBy, String distance,String latitude, String longitude,String timeSort, CallBack<MyDynamicBean> callBack);
        void clickZan(String momentId, CallBack<ClickZanBean> callBack);
        void homeBanner(CallBack<HomeBannerBean> callBack);
    }
}
