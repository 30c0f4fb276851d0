/*
 * Builds the form parameters for the two server calls, adds the stored user id and token to each,
 * and sends them through normalServer with the caller's CallBack.
 */
package com.evrilix.smallnail.fragment.hgtop.redactivity;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.home.HuodongListBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class RedActivityModel extends BaseModel implements RedActivityContract.IModel {

    @Override
    public void kingHuod(String page, String id, CallBack<HuodongListBean> back) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("page", page);
        // Page size is fixed at 10 items per request.
        map.put("per", "10");
        map.put("nightClubID", id);
        normalServer().request(mApi.kingHuod(map), back);
    }

    @Override
    public void baoMing(String id, String name, String num, CallBack<SmsCodeBean> back) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // The activity's id is sent as dataID.
        map.put("dataID", id);
        map.put("name", name);
        // The number entered in the dialog is sent as the phone field.
        map.put("phone", num);
        normalServer().request(mApi.baoMing(map), back);
    }
}
