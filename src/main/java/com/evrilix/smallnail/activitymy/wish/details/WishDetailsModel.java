/*
 * Turns each wish-details request into a form map and sends it to the server through the shared
 * API object. Every method adds the logged-in user's uid and token from UserHelper and then adds
 * its own keys. It then hands the call and the caller's callback to normalServer().request, so
 * results arrive only through that callback.
 */
package com.evrilix.smallnail.activitymy.wish.details;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.WishDetailsBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class WishDetailsModel extends BaseModel implements WishDetailsContract.IModel {

    @Override
    public void wishDetails(String wishId, String sort, CallBack<WishDetailsBean> back) {
        // A new map is built per call; HashMap accepts null values, so a null argument is stored
        // as a null entry.
        Map<String, String> param = new HashMap<>();
        param.put("uid", UserHelper.getUserid());
        param.put("token", UserHelper.getToken());
        param.put("wishID", wishId);
        param.put("sort", sort);
        normalServer().request(mApi.wishDetails(param), back);
    }

    @Override
    public void zanWishComm(String commentId, CallBack<SmsCodeBean> back) {
        Map<String, String> param = new HashMap<>();
        param.put("uid", UserHelper.getUserid());
        param.put("token", UserHelper.getToken());
        // The parameter is named commentId here but wishId in the interface; either way it is sent
        // under the key commentID.
        param.put("commentID", commentId);
        normalServer().request(mApi.zanWishComm(param), back);
    }

    @Override
    public void delWishComm(String commetId, CallBack<SmsCodeBean> back) {
        Map<String, String> param = new HashMap<>();
        param.put("uid", UserHelper.getUserid());
        param.put("token", UserHelper.getToken());
        param.put("commentID", commetId);
        normalServer().request(mApi.delWishComm(param), back);
    }

    @Override
    public void zanWish(String wishId, CallBack<SmsCodeBean> back) {
        Map<String, String> param = new HashMap<>();
        param.put("uid", UserHelper.getUserid());
        param.put("token", UserHelper.getToken());
        // The wish id goes under dataID, not wishID as in wishDetails.
        param.put("dataID", wishId);
        normalServer().request(mApi.zanWish(param), back);
    }

    @Override
    public void cancelFollow(String userId, CallBack<CancelFollowBean> back) {
        Map<String, String> param = new HashMap<>();
        param.put("uid", UserHelper.getUserid());
        param.put("token", UserHelper.getToken());
        param.put("userID", userId);
        normalServer().request(mApi.cancelFollow(param), back);
    }

    @Override
    public void commentWish(String userId, String comment, String wishId, CallBack<SmsCodeBean> back) {
        Map<String, String> param = new HashMap<>();
        param.put("uid", UserHelper.getUserid());
        param.put("token", UserHelper.getToken());
        // The first argument goes under dataID, and the third goes under commentID when present.
        param.put("dataID", userId);
        param.put("comment", comment);
        // TextUtils.isEmpty treats null and the empty string alike, so either one leaves commentID
        // out of the request.
        if (!TextUtils.isEmpty(wishId)) {
            param.put("commentID", wishId);
        }
        normalServer().request(mApi.commentWish(param), back);
    }
}
