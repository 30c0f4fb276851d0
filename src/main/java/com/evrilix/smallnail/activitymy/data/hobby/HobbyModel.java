/*
 * Builds request parameter maps and sends them through normalServer using the base class's mApi.
 * getHobby sends an empty map. perfectDta sends user id, token and gender, plus each optional
 * field only when it holds a real value.
 */
package com.evrilix.smallnail.activitymy.data.hobby;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.editdata.HobbyBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class HobbyModel extends BaseModel implements HobbyContract.IModel {
    @Override
    public void getHobby(CallBack<HobbyBean> callBack) {
        HashMap<String, String> map = new HashMap<>();
        normalServer().request(mApi.getHobby(map), callBack);
    }

    @Override
    public void perfectDta(String gender, String imgs, String name,String birthDate, String professionName, String hobbyIDs,CallBack<SmsCodeBean> callBack) {

        Map<String, String> map = new HashMap<>();
        // Identity comes from UserHelper, not from the caller.
        map.put("uid", UserHelper.getUserid());
        map.put("token",UserHelper.getToken());
        map.put("userGender", gender);
        // Avatar is sent only when non-null and non-empty.
        if (!TextUtils.isEmpty(imgs)){
            map.put("userAvatar", imgs);
        }
        // name, birthDate and professionName are each sent only when they differ from their
        // literal. Because equals is called on them directly, none may be null.
        if (!name.equals("请输入")){
            map.put("userName", name);
        }
        if (!birthDate.equals("请选择")){
            map.put("birthDate", birthDate);
        }
        if (!professionName.equals("可填写")){
            map.put("professionName", professionName);
        }


        // Left out when null or empty, e.g. when no hobby was selected.
        if (!TextUtils.isEmpty(hobbyIDs)){
            map.put("hobbyIDs", hobbyIDs);
        }
        normalServer().request(mApi.perfectDta(map), callBack);
    }
}
