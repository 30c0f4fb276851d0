package com.evrilix.smallnail.activitymy.dzgl.edit;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends address edits and deletes as string maps. Every request carries the current uid and token
 * from UserHelper.
 */
public class EditAddressModel extends BaseModel implements EditAddressContract.IModel {
    /**
     * 编辑收货地址
     *
     * @param addressId     地址ID
     * @param provinceId    省份ID
     * @param cityId        城市ID
     * @param areaId        地区ID
     * @param address       详细地址
     * @param consignee     收货人
     * @param mobile        手机号码
     * @param isDefault     是否设置为默认地址
     * @param province      省名称
     * @param city          市名称
     * @param area          区名称
     * @param smsCodeBeanCB 回调
     */
    @Override
    public void editAddress(String addressId, String provinceId, String cityId,
                            String areaId, String address, String consignee, String mobile,
                            String isDefault, String province, String city, String area,
                            CallBack<SmsCodeBean> smsCodeBeanCB) {
        // Keys are the request's field names. isDefault arrives as "1" for default and "0"
        // otherwise. All values are put as given.
        Map<String, String> mapTx = new HashMap<>();
        mapTx.put("uid", UserHelper.getUserid());
        mapTx.put("token", UserHelper.getToken());
        mapTx.put("addressID", addressId);
        mapTx.put("provinceID", provinceId);
        mapTx.put("cityID", cityId);
        mapTx.put("areaID", areaId);
        mapTx.put("address", address);
        mapTx.put("consignee", consignee);
        mapTx.put("mobile", mobile);
        mapTx.put("isDefault", isDefault);
        mapTx.put("province", province);
        mapTx.put("city", city);
        mapTx.put("area", area);
        normalServer().request(mApi.editAddress(mapTx), smsCodeBeanCB);
    }

    /**
     * 删除收货地址
     *
     * @param addressId     地址ID
     * @param smsCodeBeanCB 回调
     */
    @Override
    public void delAddress(String addressId, CallBack<SmsCodeBean> smsCodeBeanCB) {
        // Besides the uid and token, a delete needs only the address ID.
        Map<String, String> mapTx = new HashMap<>();
        mapTx.put("uid", UserHelper.getUserid());
        mapTx.put("token", UserHelper.getToken());
        mapTx.put("addressID", addressId);
        normalServer().request(mApi.delAddress(mapTx), smsCodeBeanCB);
    }
}
