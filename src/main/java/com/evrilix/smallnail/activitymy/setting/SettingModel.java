/*
 * Sends the account-deletion request with the stored user id and token as its only two parameters,
 * through the base model's server and API, and passes the parsed SmsCodeBean to the given
 * callback.
 */
package com.evrilix.smallnail.activitymy.setting;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class SettingModel extends BaseModel implements SettingContract.IModel
{
    public void selfDestroy(CallBack<SmsCodeBean> mCallBack)
    {
        Map<String, String> params = new HashMap<>();
        params.put("userId", UserHelper.getUserid());
        params.put("tokenUser", UserHelper.getToken());
        normalServer().request(mApi.selfDestroy(params), mCallBack);
    }
}
