/*
 * Turns the model's response for a coupon id into calls on the view. A status of "1" delivers the
 * payload, "-1" logs the user out, and any other status, a missing body, a failure or a network
 * problem reaches the view as an error string.
 */
package com.evrilix.smallnail.activitymy.usecoupon;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.CouponDetaBean;
import com.evrilix.smallnail.network.CallBack;

public class UseCouponPresenter extends BasePresenter<UseCouponContract.IModel, UseCouponContract.IView> implements UseCouponContract.IPresenter {
    public UseCouponPresenter(UseCouponContract.IView iView) {
        super(iView);
    }

    @Override
    protected UseCouponContract.IModel createModel() {
        return new UseCouponModel();
    }

    @Override
    public void couponDeta(String id) {
        mModel.couponDeta(id, new CallBack<CouponDetaBean>() {

            @Override
            public void onSuccess(CouponDetaBean couponDetaBean) {
                // A null body is treated like a server error and shown with the generic app_error
                // text.
                if (couponDetaBean != null) {
                    String status = couponDetaBean.getStatus();
                    // A status of "0", for example, matches neither literal, so it falls to the
                    // last branch and the server's own msg text is shown.
                    if (status.equals("1")) {
                        mView.couponDetaSucc(couponDetaBean.getRes());
                    } else if (status.equals("-1")) {
                        // For "-1" the app manager's outLogin runs, and the view gets no callback
                        // at all.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.couponDetaError(couponDetaBean.getMsg());
                    }
                } else {
                    mView.couponDetaError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Thrown errors get the generic app_error text, while problems reported through
                // onNetError get app_network instead.
                mView.couponDetaError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.couponDetaError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
