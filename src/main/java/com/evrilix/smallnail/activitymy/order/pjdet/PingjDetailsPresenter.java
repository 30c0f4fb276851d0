/*
 * Loads an order's details and submits a refund request, turning each server reply into a call on
 * the view. Status "1" means success, "-1" logs the user out through the app manager without
 * notifying the view, and any other status shows the server's msg. A null reply, a failure or a
 * network error shows the app_error string resource.
 */
package com.evrilix.smallnail.activitymy.order.pjdet;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.network.CallBack;

public class PingjDetailsPresenter extends BasePresenter<PingjDetailsContract.IModel, PingjDetailsContract.IView> implements PingjDetailsContract.IPresenter {
    public PingjDetailsPresenter(PingjDetailsContract.IView view) {
        super(view);
    }

    @Override
    protected PingjDetailsContract.IModel createModel() {
        // Supplies the PingjDetailsModel that performs both requests below.
        return new PingjDetailsModel();
    }


    @Override
    public void orderDetails(String orderSubNo) {
        mModel.orderDetails(orderSubNo, new CallBack<OrderDetailsBean>() {
            @Override
            public void onSuccess(OrderDetailsBean bean) {
                if (bean!=null){
                    String status = bean.getStatus();
                    if (status.equals("1")){
                        // The res payload is what the view renders and takes its stored order
                        // number, logistics codes and refund status from.
                        mView.orderDetailsSucc(bean.getRes());
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.orderDetailsError(bean.getMsg());
                    }
                }else {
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
        // The reason parameter is the text typed in the refund dialog.
        mModel.applyTuik(orderSubNo, reason, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean!=null){
                    String status = bean.getStatus();
                    if (status.equals("1")){
                        // Success carries no data; the view only learns that the request was
                        // accepted.
                        mView.applyTuikSucc();
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        // Refund failures also go through orderDetailsError, because the view has
                        // no separate error method for refunds.
                        mView.orderDetailsError(bean.getMsg());
                    }
                }else {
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
}
