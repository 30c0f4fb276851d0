/*
 * Builds the parameter maps for fetching one page of the user's wishes and for liking a wish, and
 * passes each to `normalServer().request` with the caller's callback. Both requests include the
 * current `uid` and `token` from `UserHelper`.
 */
package com.evrilix.smallnail.fragment.wish.xycomplete;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class WishCompleteModel extends BaseModel implements WishCompleteContract.IModel {
    @Override
    public void myWish(String page, CallBack<MyWishBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // Both `getUserid` (as `uid`) and `getUser_id` (as `userID`) are sent on the list request.
        map.put("userID", UserHelper.getUser_id());
        map.put("page", page);
        // The page size is fixed at 10 and `status` at "3", so the fragment's page numbers count
        // in units of 10 items of that status.
        map.put("per", "10");
        map.put("status", "3");
        normalServer().request(mApi.myWish(map), callBack);
    }

    @Override
    public void zanWish(String dataID, CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // Liking sends only the wish's id as `dataID` besides the credentials.
        map.put("dataID", dataID);
        normalServer().request(mApi.zanWish(map), callBack);
    }
}
