/*
 * Declares the three roles of the topic-selection screen: the view calls the presenter, which asks
 * the model to issue a request and passes the result back through the view's callbacks. Each of
 * the four operations (release types, topic search, user info, text check) appears on presenter
 * and model, and one error callback, releaseTypeError, serves all of them.
 */
package com.evrilix.smallnail.activityrelease.topic;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyInfoBean;
import com.evrilix.smallnail.bean.release.NewsTopicBean;
import com.evrilix.smallnail.network.CallBack;
import com.wevey.selector.dialog.bean.ReleaseTypeBean;

import java.util.List;

public interface SelectTopicContract {
    interface IPresenter extends IBasePresenter {
        void releaseType();
        void newsTopic(String keywords);
        void myInfo();
        void checkText(String text);
    }

    interface IModel extends IBaseModel {
        /**
         * releaseType alone receives raw text, which the presenter parses; the other three receive
         * beans.
         */
        void releaseType(CallBack<String> callBack);
        void newsTopic(String keywords,CallBack<NewsTopicBean> callBack);
        void myInfo(CallBack<MyInfoBean> callBack);
        void checkText(String text,CallBack<SmsCodeBean> callBack);
    }
    interface IView extends IFunction{
        void releaseTypeSucc(List<ReleaseTypeBean.ResBean> resBeanList);
        void newsTopicSucc(List<NewsTopicBean.ResBean> resBeanList);
        void myInfoSucc(MyInfoBean.ResBean resBean);
        void checkTextSucc(String msg);
        void releaseTypeError(String msg);
    }
}
