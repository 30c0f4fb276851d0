/*
 * Builds the request parameters for loading the user's addresses and for setting a default
 * address, then sends them through the shared server helper with the caller's callback. Both calls
 * include the current user's uid and token. UserHelper reads these when each call is made, so they
 * are not cached in this class.
 */
package com.evrilix.smallnail.activitymy.dzgl;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.RectivingAddressBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class RectivingAddressModel extends BaseModel implements RectivingAddressContract.IModel {
    @Override
    public void rectiAddress(CallBack<RectivingAddressBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        normalServer().request(mApi.rectiAddress(map),callBack);
    }

    @Override
    public void rectiDefault(String address_id, CallBack<SmsCodeBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // The id is sent under the key addressID, not address_id.
        map.put("addressID",address_id);
        normalServer().request(mApi.rectiDefault(map),callBack);
    }
}
