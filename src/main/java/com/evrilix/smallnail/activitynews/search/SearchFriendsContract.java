/*
 * Declares the roles for the friend search screen. The view receives the outcomes of the content
 * check and the search, the presenter starts both with plain text, and the model sends the same
 * two requests and hands the raw reply beans to a CallBack.
 */
package com.evrilix.smallnail.activitynews.search;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.news.SearchPersonBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.List;

public interface SearchFriendsContract {
  interface IView extends IFunction {

    void checkTextError();

    void checkTextSucc();

    void searchMailError(String msg);

    void searchMailSucc(List<SearchPersonBean.ResBean> dataBean);
  }

  interface IPresenter extends IBasePresenter {

    void checkText(String content);

    void searchMail(String content);
  }

  interface IModel extends IBaseModel {
    void checkText(String content, CallBack<SmsCodeBean> back);

    void searchMail(String content, CallBack<SearchPersonBean> back);
  }

}
