/*
 * Defines the three roles for the liked-list screen: the model fetches a page, the presenter
 * drives it, and the view receives either the response body or an error message.
 */
package com.evrilix.smallnail.activitynews.liked;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.ZanMeBean;
import com.evrilix.smallnail.network.CallBack;

public interface LikedListContract {
    interface IModel extends IBaseModel {
        /**
         * `page` travels as a String all the way to the request map.
         */
        void likedList(String page, CallBack<ZanMeBean> back);
    }

    interface IView extends IFunction {
        void likedListError(String msg);

        void likedListSucc(ZanMeBean.ResBean bean);
    }

    interface IPresenter extends IBasePresenter {
        void likedList(String page);
    }
}
