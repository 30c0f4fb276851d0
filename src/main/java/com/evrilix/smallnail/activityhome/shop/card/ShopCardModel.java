package com.evrilix.smallnail.activityhome.shop.card;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.shop.ShopCardBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class ShopCardModel extends BaseModel implements ShopCardContract.IModel {

    @Override
    public void shopCard(CallBack<ShopCardBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        normalServer().request(mApi.shopCard(params), callBack);
    }

    @Override
    public void shopCardDel(String cartIds, CallBack<SmsCodeBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("cartIds", cartIds);
        normalServer().request(mApi.shopCardDel(params), callBack);
    }

    @Override
    public void setNumber(String cartID, String number, CallBack<SmsCodeBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("cartID", cartID);
        params.put("number", number);
        normalServer().request(mApi.setNumber(params), callBack);
    }
}
