/*
 * Defines the model, view and presenter roles of the moment share screen. A moment id passes from
 * the presenter call to the model request, and the view receives either the server's response text
 * or an error message.
 */
package com.evrilix.smallnail.activitynews.share2;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.NewsShareBean;
import com.evrilix.smallnail.network.CallBack;

public interface NewsShare2Contract {

    interface IModel extends IBaseModel {

        void newsShare(String momentID,CallBack<NewsShareBean> callBack);
    }

    interface IView extends IFunction {

        void newsShareSucc(String data);

        void newsShareError(String msg);
    }

    interface IPresenter extends IBasePresenter {

        void newsShare(String momentID);
    }

}
