/*
 * Builds the request parameters for the detail and follow calls and hands each API call, together
 * with the caller's callback, to the base model's server helper.
 */
package com.evrilix.smallnail.activitymy.topicdeta;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.topic.TopicDetailsBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class TopicDetailsModel extends BaseModel implements TopicDetailsContract.IModel {

    @Override
    public void topicDetails(String topicName, CallBack<TopicDetailsBean> callBack) {
        // Every request carries the logged-in user's uid and token from UserHelper. The detail
        // lookup is keyed by topic name, while the follow call below uses the topic ID as a
        // string.
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("topicName", topicName);
        normalServer().request(mApi.topicDetails(map), callBack);
    }

    @Override
    public void guanzTopic(String topicID, CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("topicID", topicID);
        normalServer().request(mApi.guanzTopic(map), callBack);
    }
}
