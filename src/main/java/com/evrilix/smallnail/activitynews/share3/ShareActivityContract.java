/*
 * Declares the roles of the moment share screen: the model sends the request with a callback, the
 * presenter starts it by moment id, and the view gets the success value or an error text.
 */
package com.evrilix.smallnail.activitynews.share3;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.NewsShareBean;
import com.evrilix.smallnail.network.CallBack;

public interface ShareActivityContract {


    interface IModel extends IBaseModel {
        void newsShare(String momentID, CallBack<NewsShareBean> callBack);
    }

    interface IView extends IFunction {

        void newsShareError(String error);

        void newsShareSucc(String success);
    }


    interface IPresenter extends IBasePresenter{
        void newsShare(String momentID);
    }
}
