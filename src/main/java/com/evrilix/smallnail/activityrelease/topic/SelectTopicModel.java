/*
 * Builds the request parameters for each screen operation and passes the request to one of the
 * base model's servers, which reports to the given callback.
 */
package com.evrilix.smallnail.activityrelease.topic;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyInfoBean;
import com.evrilix.smallnail.bean.release.NewsTopicBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class SelectTopicModel extends BaseModel implements SelectTopicContract.IModel {
    @Override
    public void releaseType(CallBack<String> callBack) {
        HashMap<String, String> params=new HashMap<>();
        // Sent with no parameters through the no-Gson server, so the callback gets the response as
        // a String.
        noGsonServer().requestNoGson(mApiNoGson.releaseType(params),callBack);
    }

    @Override
    public void newsTopic(String keywords, CallBack<NewsTopicBean> callBack) {
        Map<String, String> params = new HashMap<>();
        // Caps the result at 100 topics; keywords is added only when non-null and non-empty, so a
        // blank search sends no keywords key at all.
        params.put("per", "100");
        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }
        normalServer().request(mApi.newsTopic(params), callBack);
    }

    @Override
    public void myInfo(CallBack<MyInfoBean> callBack) {
        Map<String, String> params = new HashMap<>();
        // Identifies the signed-in user with the id and token stored in UserHelper.
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        normalServer().request(mApi.myInfo(params), callBack);
    }

    @Override
    public void checkText(String text, CallBack<SmsCodeBean> callBack) {
        Map<String, String> param = new HashMap<>();
        // The text goes out unchanged; the reply arrives as an SmsCodeBean whose message the
        // presenter forwards.
        param.put("text", text);
        normalServer().request(mApi.checkText(param), callBack);
    }
}
