/*
 * Builds request parameter maps for the profile screen and sends them through normalServer with
 * the caller's CallBack. Each map carries uid and token from UserHelper.
 */
package com.evrilix.smallnail.activitymy.data.personal;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyInfoBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class PersonalDataModel extends BaseModel implements PersonalDataContract.IModel {
    //进入个人资料
    @Override
    public void myInfo(CallBack<MyInfoBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        normalServer().request(mApi.myInfo(map), callBack);
    }

    //完善或修改个人资料
    @Override
    public void perfectDta(String userAvatar, String userName, String userGender, String birthDate,String professionName
            , CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // Fields equal to their fixed default text are left out of the request, and so is an empty
        // avatar. Untouched values are therefore not sent.
        if (!TextUtils.isEmpty(userAvatar)) {
            map.put("userAvatar", userAvatar);
        }
        // userName, userGender, birthDate and professionName must be non-null here, since equals
        // is called on each of them.
        if (!userName.equals("请输入")) {
            map.put("userName", userName);
        }
        if (!userGender.equals("请选择")) {
            map.put("userGender", userGender);
        }
        if (!birthDate.equals("请选择")) {
            map.put("birthDate", birthDate);
        }
        if (!professionName.equals("可填写")) {
            map.put("professionName",professionName);
        }
        normalServer().request(mApi.perfectDta(map), callBack);
    }
}
