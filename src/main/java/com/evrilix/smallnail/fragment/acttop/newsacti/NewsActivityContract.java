/*
 * Declares the three roles of the activity-list screen: the model fetches a page of activity items
 * and sends a like request, the presenter starts those requests for the view, and the view
 * receives either the page result or an error text, plus the server message after a like succeeds.
 */
package com.evrilix.smallnail.fragment.acttop.newsacti;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.home.HuodongListBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public interface NewsActivityContract {

    interface IModel extends IBaseModel {

        /**
         * Page and per are passed as strings; the callback gets the raw list response, status
         * included.
         */
        void kingHuod(String page, String type,String per, CallBack<HuodongListBean> callBack);

        void zanHuod(String dataID, CallBack<SmsCodeBean> callBack);

    }

    interface IView extends IFunction {

        void kingHuodError(String errorMsg);

        /**
         * Receives only the inner result part, and only once the presenter has seen a success
         * status.
         */
        void kingHuodSucc(HuodongListBean.ResBean bean);

        void zanHuodCommSucc(String msg);
    }


    interface IPresenter extends IBasePresenter {

        void kingHuod(String page, String dyType, String per);

        void zanHuod(String dataID);
    }
}
