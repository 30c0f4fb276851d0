/*
 * Connects the receiving-address view to its model and turns each server reply into a view call.
 * Both methods follow the same rule. Status "1" is success, and "-1" logs the user out through the
 * application manager. Any other status shows the server message. A null reply, a thrown failure
 * or a network error shows the app_error string.
 */
package com.evrilix.smallnail.activitymy.dzgl;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.RectivingAddressBean;
import com.evrilix.smallnail.network.CallBack;

public class RectivingAddressPresenter extends BasePresenter<RectivingAddressContract.IModel, RectivingAddressContract.IView> implements RectivingAddressContract.IPresenter {
    public RectivingAddressPresenter(RectivingAddressContract.IView view) {
        super(view);
    }

    @Override
    protected RectivingAddressContract.IModel createModel() {
        return new RectivingAddressModel();
    }

    @Override
    public void rectiAddress() {
        // On success the res list goes to the view as it is. rectiAddressSucc treats null or empty
        // as no data.
        mModel.rectiAddress(new CallBack<RectivingAddressBean>() {
            @Override
            public void onSuccess(RectivingAddressBean result) {
                if(null != result){
                    String status = result.getStatus();
                    if(status.equals("1")){
                        mView.rectiAddressSucc(result.getRes());
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.rectiAddressError(result.getMsg());
                    }
                }else {
                    mView.rectiAddressError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.rectiAddressError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // Network errors also show app_error here, so the user sees the same text as for
                // any other failure.
                mView.rectiAddressError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void rectiDefault(String address_id) {
        mModel.rectiDefault(address_id, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean result) {
                if(null != result){
                    String status = result.getStatus();
                    if(status.equals("1")){
                        // Nothing from the reply is passed on. The view reloads the list itself
                        // after this call.
                        mView.rectiDefaultSucc();
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        // A rejected default change is reported through the same error method as a
                        // failed load.
                        mView.rectiAddressError(result.getMsg());
                    }
                }else {
                    mView.rectiAddressError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.rectiAddressError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.rectiAddressError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
