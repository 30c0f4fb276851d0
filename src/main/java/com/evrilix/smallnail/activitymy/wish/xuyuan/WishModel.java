/*
 * Submits a wish. It puts the stored user id and token, the given content and the image string
 * into a form map, then passes the mApi.xuyuan call and the caller's callback to
 * normalServer().request. The response arrives only through that callback.
 */
package com.evrilix.smallnail.activitymy.wish.xuyuan;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class WishModel extends BaseModel implements WishContract.IModel {


    @Override
    public void xuyuan(String wishContent, String wishImages, CallBack<SmsCodeBean> callBack) {
        Map<String, String> params = new HashMap<>();

        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("wishContent", wishContent);
        params.put("wishImages", wishImages);

        normalServer().request(mApi.xuyuan(params), callBack);
    }

}
