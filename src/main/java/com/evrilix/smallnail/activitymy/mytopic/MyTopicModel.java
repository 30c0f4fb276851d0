/*
 * Sends the two followed-topic requests through normalServer(), each as a string map that carries
 * the current user's uid and token. The follow request also carries topicID. Each reply goes to
 * the callback the presenter passed in.
 */
package com.evrilix.smallnail.activitymy.mytopic;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.topic.MyTopicBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class MyTopicModel extends BaseModel implements MyTopicContract.IModel {

    /**
     * 我关注的话题
     *
     * @param callBack
     */
    @Override
    public void myTopic(CallBack<MyTopicBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());

        normalServer().request(mApi.myTopic(map),callBack);
    }

    /**
     * 关注话题
     * @param topicId
     * @param callBack
     */
    @Override
    public void guanzTopic(String topicId, CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // The key is sent as "topicID", spelled exactly this way.
        map.put("topicID", topicId);

        normalServer().request(mApi.guanzTopic(map),callBack);
    }

}
