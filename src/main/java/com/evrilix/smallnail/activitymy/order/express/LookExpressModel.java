/*
 * Builds the shipment lookup request. The current user's id and token, the carrier code and the
 * tracking number go into a string map under the server's field names. The mApi call sends the map
 * through normalServer, and the callback receives the parsed LookExpressBean.
 */
package com.evrilix.smallnail.activitymy.order.express;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.order.LookExpressBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class LookExpressModel extends BaseModel implements LookExpressContract.IModel {
    @Override
    public void lookExpress(String gs_code, String wl_code, final CallBack<LookExpressBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("logisticsCode", gs_code);
        map.put("logisticsNo", wl_code);
        normalServer().request(mApi.lookExpress(map), callBack);
    }
}
