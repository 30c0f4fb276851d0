/*
 * Asks CouponExpiredModel for the coupon list and routes every outcome to the view. A status of
 * "1" passes the res body to myCouponSucc, and "-1" logs out through the app manager. Any other
 * status, a null body, a failure or a network error reaches myCouponError with a message.
 */
package com.evrilix.smallnail.fragment.coupontop.couexpired;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.MyCouponBean;
import com.evrilix.smallnail.network.CallBack;

public class CouponExpiredPresenter extends BasePresenter<CouponExpiredContract.IModel, CouponExpiredContract.IView> implements CouponExpiredContract.IPresenter {


    public CouponExpiredPresenter(CouponExpiredContract.IView view) {
        super(view);
    }

    @Override
    protected CouponExpiredContract.IModel createModel() {
        return new CouponExpiredModel();
    }

    @Override
    public void myCoupon(String gysid, String couponType) {
        // Each call builds a new anonymous callback, so a second request before the first returns
        // can answer the view twice.
        mModel.myCoupon(gysid, couponType, new CallBack<MyCouponBean>() {
            @Override
            public void onSuccess(MyCouponBean data) {
                if (data != null) {
                    String status = data.getStatus();
                    if (status.equals("1")) {
                        mView.myCouponSucc(data.getRes());
                    } else if (status.equals("-1")) {
                        // On "-1" the view gets no callback, so its list and placeholder keep
                        // their current state.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Other statuses show the server's own msg text instead of a local string.
                        mView.myCouponError(data.getMsg());
                    }
                } else {
                    // A null body and onFailure share the R.string.app_error text. Only onNetError
                    // uses R.string.app_network.
                    mView.myCouponError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.myCouponError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myCouponError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
