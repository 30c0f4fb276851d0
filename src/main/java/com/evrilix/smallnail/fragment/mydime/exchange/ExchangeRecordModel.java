/*
 * Builds the parameters for one page of exchange records, including the user id and token from
 * UserHelper, and sends them through the shared server helper, which reports the reply to the
 * given callback.
 */
package com.evrilix.smallnail.fragment.mydime.exchange;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.dime.ExchangeRecordBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class ExchangeRecordModel extends BaseModel implements ExchangeRecordContract.IModel {

    @Override
    public void exchangeRecord(String page, CallBack<ExchangeRecordBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // Only the page is sent; unlike the record request, no per value is added.
        map.put("page", page);
        normalServer().request(mApi.exchangeRecord(map), callBack);
    }
}
