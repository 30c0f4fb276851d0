/*
 * Declares the roles for the design tab's banner screen: the view receives banner data or an error
 * message, the presenter starts the banner load, and the model sends the request with a callback.
 */
package com.evrilix.smallnail.fragment.hometop.design;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.network.CallBack;

public interface DesignContract {
    interface IView extends IFunction {
        void myDynamicError(String msg);
        void homeBannerSucc(HomeBannerBean.ResBean bean);
    }
    interface IPresenter extends IBasePresenter {
        void homeBanner();
    }
    interface IModel extends IBaseModel {
        void homeBanner(CallBack<HomeBannerBean> callBack);
    }
}
