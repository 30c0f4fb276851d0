/*
 * Links the add-address screen to its model: addAddress passes the form values through and turns
 * the callback into a single view call. Status "1" reports success, "-1" logs the user out through
 * the app manager, and any other status shows the server's message. A null body, a failure or a
 * network error all show the shared app_error text.
 */
package com.evrilix.smallnail.activitymy.dzgl.add;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public class AddAddressPresenter extends BasePresenter<AddAddressContract.IModel, AddAddressContract.IView> implements AddAddressContract.IPresenter{
    /**
     * 创建 Presenter 后赋予 View 的事例方便回调
     *
     * @param baseView
     */
    public AddAddressPresenter(AddAddressContract.IView baseView) {
        super(baseView);
    }

    /**
     * Supplies the model implementation that addAddress calls through mModel.
     */
    @Override
    protected AddAddressContract.IModel createModel() {
        return new AddAddressModel();
    }

    @Override
    public void addAddress(final String provinceID, final String cityID, final String areaID, final String address, final String consignee, final String mobile, final String isDefault, final String province, final String city, final String area) {
        mModel.addAddress(provinceID, cityID, areaID, address, consignee, mobile, isDefault, province, city, area, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean smsCodeBean) {
                // Only a null response object falls to the generic error; a non-null one is judged
                // by its status string.
                if(smsCodeBean!=null){
                    String status=smsCodeBean.getStatus();
                    if(status.equals("1")){
                        mView.addAddressSucc();
                    }else if(status.equals("-1")){
                        // On "-1" the view gets no callback, so the submit button stays disabled
                        // while logout proceeds.
                        BassApplication.getAppManager().outLogin();
                    }else{
                        mView.addAddressError(smsCodeBean.getMsg());
                    }
                }else{
                    mView.addAddressError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.addAddressError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.addAddressError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
