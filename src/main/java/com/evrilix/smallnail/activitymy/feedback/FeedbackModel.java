/*
 * Builds the feedback request form from the stored user id and token plus the given content and
 * image names. It sends the form through normalServer with the caller's callback.
 */
package com.evrilix.smallnail.activitymy.feedback;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class FeedbackModel extends BaseModel implements FeedbackContract.IModel {

    @Override
    public void feedback(String content, String imgUrls, CallBack<SmsCodeBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("content", content);
        // Passed as given; the activity sends an empty string when there are no images.
        params.put("imgUrls", imgUrls);
        normalServer().request(mApi.feedback(params), callBack);
    }
}
