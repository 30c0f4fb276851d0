/*
 * Asks CouponNotModel for the coupon list and routes every outcome to the view. Status "1"
 * delivers the res body to myCouponSucc, and "-1" logs out through the app manager. Any other
 * status, a null body, a failure or a network error ends in myCouponError.
 */
package com.evrilix.smallnail.fragment.coupontop.counot;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.MyCouponBean;
import com.evrilix.smallnail.network.CallBack;

public class CouponNotPresenter extends BasePresenter<CouponNotContract.IModel, CouponNotContract.IView> implements CouponNotContract.IPresenter {

    public CouponNotPresenter(CouponNotContract.IView view) {
        super(view);
    }

    @Override
    protected CouponNotContract.IModel createModel() {
        return new CouponNotModel();
    }

    @Override
    public void myCoupon(String gysid, String couponType) {
        // A new anonymous callback is made per call, and mView is whatever view the base presenter
        // holds when the response arrives.
        mModel.myCoupon(gysid, couponType, new CallBack<MyCouponBean>() {
            @Override
            public void onSuccess(MyCouponBean data) {
                if (data != null) {
                    String status = data.getStatus();
                    if (status.equals("1")) {
                        mView.myCouponSucc(data.getRes());
                    } else if (status.equals("-1")) {
                        // The view gets no callback on "-1", so its list and placeholder keep
                        // their current state.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Other statuses pass the server's msg straight to the toast.
                        mView.myCouponError(data.getMsg());
                    }
                } else {
                    // A null body and onFailure share R.string.app_error. Only onNetError uses
                    // R.string.app_network.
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
