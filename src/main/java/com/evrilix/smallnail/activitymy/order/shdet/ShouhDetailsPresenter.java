/*
 * Sits between the order-details screen and its model, turning each callback into a call on the
 * view. A null body, a request failure and a network error all pass the app_error string to
 * orderDetailsError. A status of "1" calls the matching success method, "-1" calls the app
 * manager's outLogin, and any other status shows the server's msg through orderDetailsError. The
 * same branching repeats in all three methods.
 */
package com.evrilix.smallnail.activitymy.order.shdet;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.network.CallBack;

public class ShouhDetailsPresenter extends BasePresenter<ShouhDetailsContract.IModel, ShouhDetailsContract.IView> implements ShouhDetailsContract.IPresenter {

    public ShouhDetailsPresenter(ShouhDetailsContract.IView view) {
        super(view);
    }

    @Override
    protected ShouhDetailsContract.IModel createModel() {
        return new ShouhDetailsModel();
    }

    @Override
    public void orderDetails(String orderSubNo) {
        mModel.orderDetails(orderSubNo, new CallBack<OrderDetailsBean>() {
            @Override
            public void onSuccess(OrderDetailsBean data) {
                // A null body is treated like a failure and shows the generic app_error text.
                if (data != null) {
                    String status = data.getStatus();
                    // The status is compared as a string. For example, "1" passes getRes() on to
                    // the view, while "-1" signs the user out without showing a message.
                    if (status.equals("1")) {
                        mView.orderDetailsSucc(data.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.orderDetailsError(data.getMsg());
                    }
                } else {
                    mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Request failures and network errors show the same app_error message.
                mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    /**
     * Same status handling as orderDetails. On success only confirmReceiptSucc is called, and no
     * response data is passed on.
     */
    @Override
    public void confirmReceipt(String orderSubNo) {
        mModel.confirmReceipt(orderSubNo, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean data) {
                if (data != null) {
                    String status = data.getStatus();
                    if (status.equals("1")) {
                        mView.confirmReceiptSucc();
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Server errors from this request also appear through orderDetailsError.
                        mView.orderDetailsError(data.getMsg());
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

    /**
     * reason is the text from the activity's refund dialog. The status handling matches the other
     * two methods.
     */
    @Override
    public void applyTuik(String orderSubNo, String reason) {
        mModel.applyTuik(orderSubNo,reason, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean data) {
                if (data != null) {
                    String status = data.getStatus();
                    if (status.equals("1")) {
                        mView.applyTuikSucc();
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.orderDetailsError(data.getMsg());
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


}
