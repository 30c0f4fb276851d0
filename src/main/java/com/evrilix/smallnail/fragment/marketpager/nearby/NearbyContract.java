/*
 * Defines the three roles of the nearby moments screen: the view gets results, the presenter takes
 * its requests, and the model performs them. Presenter and model methods take the same string
 * arguments, but only the model methods add a CallBack for the raw response.
 */
package com.evrilix.smallnail.fragment.marketpager.nearby;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

public interface NearbyContract {

    interface IView extends IFunction {

        /**
         * Receives the inner ResBean, while the model's callback carries the whole MyDynamicBean.
         */
        void myDynamicSucc(MyDynamicBean.ResBean bean);

        void myDynamicError(String msg);

        void cancelFollowSucc(CancelFollowBean bean);

        void clickZanSucc(ClickZanBean bean);
    }


    interface IPresenter extends IBasePresenter {

        /**
         * All four values go out as strings; empty latitude and longitude mean no location.
         */
        void myDynamic(String page, String latitude, String longitude, String per);

        void cancelFollow(String others_id);

        void clickZan(String moment_id);
    }


    interface IModel extends IBaseModel {

        void myDynamic(String page, String latitude, String longitude, String per, CallBack<MyDynamicBean> callback);

        void cancelFollow(String others_id, CallBack<CancelFollowBean> callback);

        void clickZan(String moment_id, CallBack<ClickZanBean> callback);
    }
}
