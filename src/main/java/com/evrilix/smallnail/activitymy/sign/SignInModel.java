/*
 * Builds the form parameters for the three sign-in requests, each starting with the user id and
 * token from UserHelper. It then hands the matching api call and the presenter's callback to
 * normalServer().request. No response handling happens here; the callback carries the result back
 * to the presenter.
 */
package com.evrilix.smallnail.activitymy.sign;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.dime.MyDimeBean;
import com.evrilix.smallnail.bean.my.dime.SingInSuccBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class SignInModel extends BaseModel implements SignInContract.IModel {
    @Override
    public void myDime(CallBack<MyDimeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // Only the first page of 100 items is asked for, so anything past 100 entries is never
        // loaded.
        map.put("page", "1");
        map.put("per", "100");
        normalServer().request(mApi.myDime(map), callBack);
    }

    @Override
    public void lingjCoup(String msg, CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // The template id from the exchange click is sent unchanged under tplID.
        map.put("tplID", msg);
        normalServer().request(mApi.lingjCoup(map), callBack);
    }

    @Override
    public void signInSucc(CallBack<SingInSuccBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // Sign-in sends nothing beyond the identity pair, so the server decides which day is being
        // signed.
        normalServer().request(mApi.signInSucc(map), callBack);
    }
}
