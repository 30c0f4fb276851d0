/*
 * Defines the three roles of this share screen's model, view and presenter split: the model sends
 * the share request with a callback, the presenter starts it, and the view receives either the
 * response text or an error message.
 */
package com.evrilix.smallnail.activitynews.share;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.NewsShareBean;
import com.evrilix.smallnail.network.CallBack;

public interface NewsShareContract {

    interface IModel extends IBaseModel {

        void newsShare(CallBack<NewsShareBean> callBack);
    }

    interface IView extends IFunction {

        void newsShareSucc(String data);

        void newsShareError(String msg);
    }

    interface IPresenter extends IBasePresenter {

        void newsShare();
    }

}
