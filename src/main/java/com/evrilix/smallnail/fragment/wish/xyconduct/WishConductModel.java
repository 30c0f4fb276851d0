/*
 * Builds form maps for the two wish requests and passes each one to the shared server helper with
 * the caller's callback, so results return to the presenter through CallBack. Both requests carry
 * the current user's uid and token from UserHelper. The list request also sends userID, the page
 * number as given, a fixed page size of ten and status 1.
 */
package com.evrilix.smallnail.fragment.wish.xyconduct;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class WishConductModel extends BaseModel implements WishConductContract.IModel {
    @Override
    public void myWish(String page, CallBack<MyWishBean> callBack) {
        Map<String, String> mBody = new HashMap<>();
        mBody.put("uid", UserHelper.getUserid());
        mBody.put("token", UserHelper.getToken());
        mBody.put("userID", UserHelper.getUser_id());
        mBody.put("page", page);
        mBody.put("per", "10");
        mBody.put("status", "1");
        normalServer().request(mApi.myWish(mBody), callBack);
    }

    @Override
    public void zanWish(String dataID, CallBack<SmsCodeBean> callBack) {
        Map<String, String> mBody = new HashMap<>();
        mBody.put("uid", UserHelper.getUserid());
        mBody.put("token", UserHelper.getToken());
        // dataID is the wish id taken from the tapped list row.
        mBody.put("dataID", dataID);
        normalServer().request(mApi.zanWish(mBody), callBack);
    }
}
