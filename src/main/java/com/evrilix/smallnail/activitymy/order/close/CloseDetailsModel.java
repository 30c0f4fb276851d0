/*
 * Builds the two order requests. Each one puts the logged-in user's id and token from UserHelper,
 * plus the order number, into a new map and passes the API call and the callback to
 * normalServer().
 */
package com.evrilix.smallnail.activitymy.order.close;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class CloseDetailsModel extends BaseModel implements CloseDetailsContract.IModel {

    @Override
    public void	orderDetails(String orderSub, CallBack<OrderDetailsBean> callBack){
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // orderSub is sent as given, and a HashMap accepts a null value if the intent extra was
        // missing.
        map.put("orderSubNo", orderSub);
        normalServer().request(mApi.orderDetails(map), callBack);

    }

    @Override
    public void	deteleOrder(String orderSub, CallBack<SmsCodeBean> callBack){
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("orderSubNo", orderSub);

        // The parameters are the same as in orderDetails; only the endpoint and the reply type
        // differ.
        normalServer().request(mApi.deteleOrder(map), callBack);

    }


}
