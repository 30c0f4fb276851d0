/*
 * Declares the three roles for the paged list screen: the model fetches one page through a
 * callback, the presenter takes a page number as a string, and the view receives the response's
 * res part or an error message.
 */
package com.evrilix.smallnail.activitynews.comm;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.news.CommListBean;
import com.evrilix.smallnail.network.CallBack;

public interface CommListContract {
    interface IModel extends IBaseModel {
        void commList(String page, CallBack<CommListBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        void commList(String page);
    }

    interface IView extends IFunction {
        void commListError(String message);

        void commListSucc(CommListBean.ResBean resBean);
    }
}
