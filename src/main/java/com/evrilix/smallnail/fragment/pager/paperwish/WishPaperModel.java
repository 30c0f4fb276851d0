/*
 * Builds form maps for the two wish requests and sends each through normalServer with the caller's
 * callback. Both add the signed-in user's uid and token from UserHelper. myWish also sends the
 * viewed user's userID, the page, a fixed per of "10" and a status of "-1", while zanWish sends
 * only the wish's dataID.
 */
package com.evrilix.smallnail.fragment.pager.paperwish;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class WishPaperModel extends BaseModel implements WishPaperContract.IModel {
    @Override
    public void myWish(String page, String userid, CallBack<MyWishBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("userID",userid);
        map.put("page", page);
        map.put("per", "10");
        map.put("status","-1");
        normalServer().request(mApi.myWish(map), callBack);
    }

    @Override
    public void zanWish(String dataid, CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("dataID",dataid);
        normalServer().request(mApi.zanWish(map), callBack);
    }
}
