/*
 * Builds the add-address request. The logged-in user's uid and token from UserHelper go into a
 * string map with the region ids and names, street address, consignee, mobile and default flag.
 * The map is then sent through normalServer() with the caller's callback.
 */
package com.evrilix.smallnail.activitymy.dzgl.add;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class AddAddressModel extends BaseModel implements AddAddressContract.IModel{

    @Override
    public void addAddress(String provinceID, String cityID, String areaID, String address, String consignee, String mobile, String isDefault, String province, String city, String area, CallBack<SmsCodeBean> callBack) {
        // Each key is a request parameter name, and each value is put in as received, null
        // included.
        Map<String,String> map=new HashMap<>();
        map.put("uid",UserHelper.getUserid());
        map.put("token",UserHelper.getToken());
        map.put("provinceID",provinceID);
        map.put("cityID",cityID);
        map.put("areaID",areaID);
        map.put("address",address);
        map.put("consignee",consignee);
        map.put("mobile",mobile);
        map.put("isDefault",isDefault);
        map.put("province",province);
        map.put("city",city);
        map.put("area",area);
        normalServer().request(mApi.addAddress(map),callBack);
    }
}
