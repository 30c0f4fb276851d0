/*
 * Turns each screen request into a parameter map for the server. Each map carries the stored user
 * ID and token; the map is then sent through normalServer() along with the caller's callback,
 * which receives the result.
 */
package com.evrilix.smallnail.activityhome.dingzuo;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.home.YirenListBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class DingzuoModel extends BaseModel implements DingzuoContract.IModel{
    @Override
    public void yirenList(String ncid, CallBack<YirenListBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // The venue ID comes straight from the activity's night_id intent extra and may be null.
        map.put("nightClubID",ncid);
        normalServer().request(mApi.yirenList(map),callBack);
    }

    @Override
    public void dingzuoYir(String artist, String name, String phone, String data, String arrive, String consmp, CallBack<SmsCodeBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("artistID",artist);
        map.put("name",name);
        map.put("phone",phone);
        // date arrives as "MM-dd" and arriveTime as "HH:mm" from the form fields;
        // predictConsumption is the amount text as typed.
        map.put("date",data);
        map.put("arriveTime",arrive);
        map.put("predictConsumption",consmp);
        normalServer().request(mApi.dingzuoYir(map),callBack);
    }
}
