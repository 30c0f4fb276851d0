/*
 * Turns list and claim requests into model calls and maps each reply onto the view. Both callbacks
 * follow the same order. A reply with status "1" is passed on as success. A reply with "-1" calls
 * outLogin on the app manager instead of notifying the view. Any other status shows the server's
 * message. A null reply, a failure or a network error shows a fixed app string. Claim errors also
 * go to honggCoupError, so the fragment toasts them the same way as list errors.
 */
package com.evrilix.smallnail.fragment.hgtop.redcoupon;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.home.HonggCouponBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public class RedCouponPresenter extends BasePresenter<RedCouponContract.IModel,RedCouponContract.IView> implements RedCouponContract.IPresenter {
    public RedCouponPresenter(RedCouponContract.IView baseView) {
        super(baseView);
    }

    @Override
    protected RedCouponContract.IModel createModel() {
        return new RedCouponModel();
    }

    @Override
    public void honggCoup(String page, String nightId) {
        mModel.honggCoup(page, nightId, new CallBack<HonggCouponBean>() {
            @Override
            public void onSuccess(HonggCouponBean honggCouponBean) {
                if (honggCouponBean != null){
                    String status = honggCouponBean.getStatus();
                    if (status.equals("1")){
                        // Only the res part reaches the view; status and msg are consumed here.
                        mView.honggCoupucc(honggCouponBean.getRes());
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.honggCoupError(honggCouponBean.getMsg());
                    }
                }else {
                    // A null body is handled like a failure and shows the generic app error text.
                    mView.honggCoupError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.honggCoupError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // Network errors get their own message, separate from other failures.
                mView.honggCoupError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void lingjCoup(String nightId) {
        mModel.lingjCoup(nightId, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean smsCodeBean) {
                if (smsCodeBean != null){
                    String status = smsCodeBean.getStatus();
                    if (status.equals("1")){
                        // The server's msg text is used as the success message shown to the user.
                        mView.lingjCoupSucc(smsCodeBean.getMsg());
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.honggCoupError(smsCodeBean.getMsg());
                    }
                }else {
                    mView.honggCoupError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.honggCoupError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.honggCoupError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
