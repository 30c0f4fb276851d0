/*
 * Ties the banner screen of the home activity tab together: the model fetches the banner bean
 * through a callback, the presenter starts that fetch, and the view receives either the res part
 * or an error text.
 */
package com.evrilix.smallnail.fragment.hometop.activity;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.network.CallBack;

public interface HomeActivityContract {
    interface IModel extends IBaseModel {
        void homeBanner(CallBack<HomeBannerBean> callBack);
    }

    interface IView extends IFunction {
        void myDynamicError(String msg);
        void homeBannerSucc(HomeBannerBean.ResBean homeBannerBeans);
    }

    interface IPresenter extends IBasePresenter {
        void homeBanner();
    }
}
