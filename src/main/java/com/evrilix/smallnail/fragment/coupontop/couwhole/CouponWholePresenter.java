/*
 * Asks the model for the coupon list and maps each callback outcome onto a single view call or an
 * app-wide logout.
 */
package com.evrilix.smallnail.fragment.coupontop.couwhole;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.MyCouponBean;
import com.evrilix.smallnail.network.CallBack;

public class CouponWholePresenter extends BasePresenter<CouponWholeContract.IModel, CouponWholeContract.IView> implements CouponWholeContract.IPresenter {

    public CouponWholePresenter(CouponWholeContract.IView iView) {
        super(iView);
    }

    @Override
    protected CouponWholeContract.IModel createModel() {
        return new CouponWholeModel();
    }

    /**
     * Status "1" passes the reply's res part to the view. Status "-1" logs the user out and makes
     * no view call. Any other status shows the server's msg. A null body or a failure shows the
     * generic error string, and a network error shows the network string.
     */
    @Override
    public void myCoupon(String gysID, String couponType) {
        mModel.myCoupon(gysID, couponType, new CallBack<MyCouponBean>() {
            @Override
            public void onSuccess(MyCouponBean myCouponBean) {
                if (myCouponBean != null) {
                    // equals is called on status itself, so any non-null body must include a
                    // status.
                    String status = myCouponBean.getStatus();
                    if (status.equals("1")) {
                        mView.myCouponSucc(myCouponBean.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.myCouponError(myCouponBean.getMsg());
                    }
                } else {
                    mView.myCouponError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.myCouponError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myCouponError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
