/*
 * Declares the model, view and presenter roles for this topic-detail list. The presenter receives
 * a paged, filtered list query and a moment id for clickZan. The model runs those calls and
 * replies through a CallBack. The view gets the list result, an error text, or the clickZan reply.
 */
package com.evrilix.smallnail.fragment.topicdeta.newest;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

public interface NewestContract {
    interface IModel extends IBaseModel {
        /**
         * All query values travel as Strings, page, coordinates and age range included, so callers
         * format numbers before calling; the callback receives the full MyDynamicBean.
         */
        void myDynamic(String topicID, String page, String sortBy, String distance, String latitude, String longitude,
                       String userGender, String ageStart, String ageEnd, String isSameHobby, String per, CallBack<MyDynamicBean> callBack);
        void clickZan(String momentID, CallBack<ClickZanBean> callBack);
    }

    interface IView extends IFunction {
        void myDynamicSucc(MyDynamicBean.ResBean resBean);
        void myDynamicError(String msg);
        /**
         * Unlike myDynamicSucc, which takes only ResBean, clickZanSucc gets the entire bean, and
         * the view declares no error method for clickZan.
         */
        void clickZanSucc(ClickZanBean bean);
    }

    interface IPresenter extends IBasePresenter {
        void myDynamic(String topicID, String page, String sortBy, String distance, String latitude, String longitude,
                       String userGender, String ageStart, String ageEnd, String isSameHobby, String per);
        void clickZan(String momentID);
    }
}
