/*
 * Defines the three roles of the topic detail screen. The model sends the detail and follow
 * requests with a callback, and the presenter takes the same inputs from the view. The view
 * receives a success call for each request and one error call that both requests share.
 */
package com.evrilix.smallnail.activitymy.topicdeta;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.topic.TopicDetailsBean;
import com.evrilix.smallnail.network.CallBack;

/**
 * 话题详情
 */
public interface TopicDetailsContract {
    interface IModel extends IBaseModel {
        // 话题详情
        void topicDetails(String topicName, CallBack<TopicDetailsBean> callBack);
        // 关注话题
        void guanzTopic(String topicID, CallBack<SmsCodeBean> callBack);
    }

    interface IView extends IFunction {

        // 话题详情
        void topicDetailsError(String msg);
        void topicDetailsSucc(TopicDetailsBean topicDetailsBean);
        // 关注话题
        void guanzTopicSucc(String msg);
    }

    interface IPresenter extends IBasePresenter {
        // 话题详情
        void topicDetails(String topicName);
        // 关注话题
        void guanzTopic(String topicID);
    }
}
