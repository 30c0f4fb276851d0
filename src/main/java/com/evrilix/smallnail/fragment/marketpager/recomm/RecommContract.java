/*
 * Declares the three sides of the recommended feed. The view calls the presenter's three request
 * methods, and the presenter forwards each to the model together with a CallBack. Results come
 * back through the view methods, where myDynamicError is the one error path shared by all three
 * requests.
 */
package com.evrilix.smallnail.fragment.marketpager.recomm;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

public interface RecommContract {
    interface IModel extends IBaseModel {
        void myDynamic(String pages,String latitude,String longitude,String per, CallBack<MyDynamicBean> callBack);
        void cancelFollow(String otherId,CallBack<CancelFollowBean> callBack);
        void clickZan(String dongtId,CallBack<ClickZanBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        void myDynamic(String pages,String latitude,String longitude,String per);
        void cancelFollow(String otherId);
        void clickZan(String dongtId);
    }

    interface IView extends IFunction {
        void myDynamicError(String msg);
        /**
         * Receives MyDynamicBean.ResBean, the inner part of the reply, rather than the whole bean.
         */
        void myDynamicSucc(MyDynamicBean.ResBean resBean);
        void cancelFollowSucc(CancelFollowBean cancelFollowBean);
        void clickZanSucc(ClickZanBean clickZanBean);
    }
}
