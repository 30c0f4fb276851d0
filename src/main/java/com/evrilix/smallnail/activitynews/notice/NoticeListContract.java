/*
 * Splits the notice list into view, presenter and model roles. The presenter's noticeList takes
 * the page number as a string and passes it to the model with a CallBack. The result goes back to
 * the view as either the page's data or an error message.
 */
package com.evrilix.smallnail.activitynews.notice;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.news.NoticeListBean;
import com.evrilix.smallnail.network.CallBack;

public interface NoticeListContract {

    /**********  基本的接口  ********/
    interface IPresenter extends IBasePresenter {
        void noticeList(String page);
    }

    interface IView extends IFunction {

        void noticeListSucc(NoticeListBean.ResBean res);

        void noticeListError(String error);

    }

    interface IModel extends IBaseModel {

        void noticeList(String page, CallBack<NoticeListBean> callBack);

    }
}
