/*
 * Builds a request map for each action on the user's moments and hands the matching API call to
 * normalServer().request, which reports back through the caller's callback. Every map carries the
 * stored user ID and token from UserHelper. The per-item actions add the moment ID, and the
 * visibility change also adds the new visibility code. The list request adds the page, the size
 * and two fixed flags.
 */
package com.evrilix.smallnail.activitymy.dynamic;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class MyDynamicModel extends BaseModel implements MyDynamicContract.IModel {

    @Override
    public void myDynamic(String page, String per, CallBack<MyDynamicBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        // Both flags are sent as the fixed value "1" with every list request.
        params.put("myMoment", "1");
        params.put("page", page);
        params.put("per", per);
        params.put("needComment", "1");
        // mApi builds the call from the map, and normalServer().request sends it and delivers the
        // result to the callback.
        normalServer().request(mApi.myDynamic(params), callBack);
    }

    @Override
    public void clickZan(String dongt_id, CallBack<ClickZanBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("momentID", dongt_id);
        normalServer().request(mApi.clickZan(params), callBack);
    }

    @Override
    public void delDynamic(String dongt_id, CallBack<SmsCodeBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("momentID", dongt_id);
        normalServer().request(mApi.delDynamic(params), callBack);
    }

    @Override
    public void zhidingDynamic(String dongt_id, CallBack<SmsCodeBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("momentID", dongt_id);
        normalServer().request(mApi.zhidingDynamic(params), callBack);
    }

    @Override
    public void quanXianDynamic(String dongt_id, String quan_type, CallBack<SmsCodeBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("momentID", dongt_id);
        // quan_type is the code chosen in the screen's "more" dialog: 1, 2 or 3.
        params.put("momentAuth", quan_type);
        normalServer().request(mApi.quanXianDynamic(params), callBack);
    }
}
