/*
 * Declares the three roles for the mail list screen. The view asks the presenter to search or to
 * check text, and the presenter calls the model with a CallBack. The presenter then reports the
 * outcome back through the view's matching success or error method.
 */
package com.evrilix.smallnail.activitynews.mail;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.news.SearchMailBean;
import com.evrilix.smallnail.network.CallBack;

public interface MailListContract {

    /**********  基本的接口  ********/
    interface IPresenter extends IBasePresenter {
        void searchMail(String mes);

        void checkText(String text);
    }

    interface IView extends IFunction {

        void searchMailSucc(SearchMailBean.ResBean res);

        void searchMailError(String error);

        void checkTextSucc();

        void checkTextError();

    }

    interface IModel extends IBaseModel {

        void searchMail(String mes, CallBack<SearchMailBean> callBack);

        void checkText(String whatFor, CallBack<SmsCodeBean> callBack);
    }
}
