/*
 * Connects the order-detail view to FahDetailsModel. Each view call goes to the model with a
 * callback that turns the server's status string into a view update. A status of "1" counts as
 * success. "-1" logs the user out through the app manager and calls the view with nothing. Any
 * other status shows the server's message, while null replies, failures and network errors fall
 * back to the app_error string.
 */
package com.evrilix.smallnail.activitymy.order.fhdet;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.network.CallBack;

public class FahDetailsPresenter extends BasePresenter<FahDetailsContract.IModel, FahDetailsContract.IView> implements FahDetailsContract.IPresenter {

    public FahDetailsPresenter(FahDetailsContract.IView iView) {
        super(iView);
    }

    /**
     * Supplies the FahDetailsModel that this presenter sends its requests through.
     */
    @Override
    protected FahDetailsContract.IModel createModel() {
        return new FahDetailsModel();
    }

    @Override
    public void orderDetails(String orderSubNo) {
        mModel.orderDetails(orderSubNo, new CallBack<OrderDetailsBean>() {
            @Override
            public void onSuccess(OrderDetailsBean entity) {
                // A null entity means no reply was parsed, so it is shown as app_error rather than
                // read.
                if (entity != null) {
                    String status = entity.getStatus();
                    if (status.equals("1")) {
                        mView.orderDetailsSucc(entity.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.orderDetailsError(entity.getMsg());
                    }
                } else {
                    mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void applyTuik(String orderSubNo, String reason) {
        // Uses the same status rules as orderDetails, but only success has its own view callback,
        // applyTuikSucc; the server-message and fallback cases are reported through
        // orderDetailsError.
        mModel.applyTuik(orderSubNo,reason, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean entity) {
                if (entity != null) {
                    String status = entity.getStatus();
                    if (status.equals("1")) {
                        mView.applyTuikSucc();
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.orderDetailsError(entity.getMsg());
                    }
                } else {
                    mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            // onFailure and onNetError both end in the same generic message, so the view sees no
            // difference between them.
            @Override
            public void onNetError() {
                mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
