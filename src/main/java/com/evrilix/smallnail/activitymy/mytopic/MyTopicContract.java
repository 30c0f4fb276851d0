/*
 * Declares the three roles of the followed-topics screen. The model sends the list and follow
 * requests with callbacks, the presenter turns the replies into view calls, and the view shows the
 * list, errors and follow results.
 */
package com.evrilix.smallnail.activitymy.mytopic;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.topic.MyTopicBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.List;

public interface MyTopicContract {
    interface IView extends IFunction {

        void myTopicError(String msg);

        void myTopicSucc(List<MyTopicBean.ResBean> dataBean);

        void guanzTopicSucc(String message);
    }

    interface IPresenter extends IBasePresenter {

        void myTopic();

        void guanzTopic(String topicId);
    }

    interface IModel extends IBaseModel {

        void myTopic(CallBack<MyTopicBean> callBack);

        /**
         * The follow reply is read as SmsCodeBean; the presenter uses only its status and msg.
         */
        void guanzTopic(String topicId, CallBack<SmsCodeBean> callBack);
    }
}
