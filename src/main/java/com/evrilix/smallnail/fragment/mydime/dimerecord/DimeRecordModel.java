/*
 * Builds the parameters for one page of records, including the user id and token from UserHelper,
 * and sends them through the shared server helper, which reports the reply to the given callback.
 */
package com.evrilix.smallnail.fragment.mydime.dimerecord;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.dime.DimeRecordBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class DimeRecordModel extends BaseModel implements DimeRecordContract.IModel {

    @Override
    public void dimeRecord(String page, CallBack<DimeRecordBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // The page string is sent unchanged next to a fixed per value of 10.
        map.put("page",  page);
        map.put("per",  "10");
        normalServer().request(mApi.dimeRecord(map), callBack);
    }
}
