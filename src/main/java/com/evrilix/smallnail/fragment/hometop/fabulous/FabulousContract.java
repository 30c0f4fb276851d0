/*
 * Declares the three roles for the dynamic list screen. IModel sends the list, follow and like
 * requests and reports back through a CallBack. IPresenter exposes the same three requests without
 * callbacks. IView receives each success result, or an error string through dabulousError.
 */
package com.evrilix.smallnail.fragment.hometop.fabulous;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

public interface FabulousContract {
    interface IView extends IFunction {
        void dabulousError(String error);

        void myDynamicSucc(MyDynamicBean.ResBean resBean);

        void cancelFollowSucc(CancelFollowBean bean);

        void clickZanSucc(ClickZanBean bean);
    }

    interface IModel extends IBaseModel {
        /**
         * Every argument is a string, including the page number, the page size and the
         * coordinates.
         */
        void myDynamic(String cityCode, String momentType, String page, String timeSort, String latitude, String lontitude, String per, CallBack<MyDynamicBean> callBack);
        void cancelFollow(String userID, CallBack<CancelFollowBean> callBack);
        void clickZan(String momentID, CallBack<ClickZanBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        void myDynamic(String cityCode, String momentType, String page, String timeSort, String latitude, String lontitude, String per);
        void cancelFollow(String userID);
        void clickZan(String momentID);

    }
}
