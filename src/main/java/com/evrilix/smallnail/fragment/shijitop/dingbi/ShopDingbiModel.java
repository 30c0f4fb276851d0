/*
 * Builds the request for one page of goods. It sends the logged-in user's uid and token,
 * isDingCoinGoods "1", status "1", the given page and a page size of 10, then hands the call and
 * the callback to the server helper from BaseModel.
 */
package com.evrilix.smallnail.fragment.shijitop.dingbi;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.shop.HomeShopBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class ShopDingbiModel extends BaseModel implements ShopDingbiContract.IModel {

    public ShopDingbiModel() {
    }

    @Override
    public void homeShop(String page, CallBack<HomeShopBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("isDingCoinGoods", "1");
        params.put("status", "1");
        params.put("page", page);
        // Each load-more in the fragment adds at most this many items.
        params.put("per", "10");
        normalServer().request(mApi.homeShop(params), callBack);
    }
}
