/*
 * Turns EditAddressActivity's edit and delete requests into EditAddressModel calls and maps each
 * reply onto the view. Both operations read the SmsCodeBean status the same way: "1" is success,
 * "-1" triggers the app-wide logout, and any other status shows the server's message. A null body,
 * a failure or a network error shows the generic app_error string. Delete errors are reported
 * through editAddressError as well.
 */
package com.evrilix.smallnail.activitymy.dzgl.edit;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public class EditAddressPresenter extends BasePresenter<EditAddressContract.IModel, EditAddressContract.IView> implements EditAddressContract.IPresenter {
    public EditAddressPresenter(EditAddressContract.IView iView) {
        super(iView);
    }

    /**
     * 创建model对象
     *
     * @return model实例
     */
    @Override
    protected EditAddressContract.IModel createModel() {
        return new EditAddressModel();
    }

    /**
     * 编辑收货地址
     *
     * @param addressId  地址ID
     * @param provinceId 省份ID
     * @param cityId     城市ID
     * @param areaId     地区ID
     * @param address    详细地址
     * @param consignee  收货人
     * @param mobile     手机号码
     * @param isDefault  是否设置为默认地址
     * @param province   省名称
     * @param city       市名称
     * @param area       区名称
     */
    @Override
    public void editAddress(String addressId, String provinceId, String cityId,
                            String areaId, String address, String consignee,
                            String mobile, String isDefault, String province,
                            String city, String area) {
        // All eleven values pass through unchanged; the model adds the user id and token to the
        // request map.
        mModel.editAddress(addressId, provinceId, cityId, areaId, address, consignee, mobile,
                isDefault, province, city, area, new CallBack<SmsCodeBean>() {
                    @Override
                    public void onSuccess(SmsCodeBean data) {
                        if (data != null) {
                            String status = data.getStatus();
                            // Status "-1" logs the user out instead of reporting an error, so the
                            // view gets no callback in that case.
                            if (status.equals("1")) {
                                mView.editAddressSucc();
                            } else if (status.equals("-1")) {
                                BassApplication.getAppManager().outLogin();
                            } else {
                                mView.editAddressError(data.getMsg());
                            }
                        } else {
                            // A null body is treated like a failure and shows app_error.
                            mView.editAddressError(BassApplication.getAppManager().getString(R.string.app_error));
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // Failure and network error end in the same generic message, so the user
                        // cannot tell them apart.
                        mView.editAddressError(BassApplication.getAppManager().getString(R.string.app_error));
                    }

                    @Override
                    public void onNetError() {
                        mView.editAddressError(BassApplication.getAppManager().getString(R.string.app_error));
                    }
                });
    }

    /**
     * 删除收货地址
     *
     * @param addressId 地址ID
     */
    @Override
    public void delAddress(String addressId) {
        // Only the address id is sent; reply handling mirrors editAddress except that success
        // calls delAddressSucc.
        mModel.delAddress(addressId, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean data) {
                if (data != null) {
                    String status = data.getStatus();
                    if (status.equals("1")) {
                        mView.delAddressSucc();
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Delete errors reuse editAddressError, so they show as the same toast as
                        // edit errors.
                        mView.editAddressError(data.getMsg());
                    }
                } else {
                    mView.editAddressError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.editAddressError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.editAddressError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
