/*
 * Fetches one wish's details. It builds a form map of the stored user id, the token and the given
 * wish id under the key "wishID", then hands the mApi.wishDetails call and the caller's callback
 * to normalServer().request. Results arrive only through that callback.
 */
package com.evrilix.smallnail.activitymy.wish.task;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.WishDetailsBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class WishTaskModel extends BaseModel implements WishTaskContract.IModel {
    @Override
    public void wishDetails(String wish_id,CallBack<WishDetailsBean> callback) {
        Map<String, String> parms = new HashMap<>();
        parms.put("uid", UserHelper.getUserid());
        parms.put("token", UserHelper.getToken());
        parms.put("wishID", wish_id);
        normalServer().request(mApi.wishDetails(parms),callback);
    }
}
