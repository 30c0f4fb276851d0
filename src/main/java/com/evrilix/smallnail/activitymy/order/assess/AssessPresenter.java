/*
 * Runs the two requests for the rating screen and maps each reply's status onto view calls. Both
 * callbacks follow one rule: "1" succeeds, "-1" calls outLogin on the app manager without a view
 * call, and any other status shows the server message. A null body, a failure or a network error
 * shows the app_error text. Assess errors also go to orderDetailsError, which the activity uses to
 * close its loading dialog.
 */
package com.evrilix.smallnail.activitymy.order.assess;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.network.CallBack;

public class AssessPresenter extends BasePresenter<AssessContract.IModel, AssessContract.IView> implements AssessContract.IPresenter {
    public AssessPresenter(AssessContract.IView view) {
        super(view);
    }

    @Override
    protected AssessContract.IModel createModel() {
        return new AssessModel();
    }

    @Override
    public void orderDetails(String orderSubNo) {
        mModel.orderDetails(orderSubNo, new CallBack<OrderDetailsBean>() {
            @Override
            public void onSuccess(OrderDetailsBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        // getRes is passed on as returned; the activity replaces a null goods list
                        // with an empty one.
                        mView.orderDetailsSucc(bean.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.orderDetailsError(bean.getMsg());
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
    public void orderAssess(String orderSubNo, String commentStr) {
        mModel.orderAssess(orderSubNo, commentStr, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        // This is the only reply that leads the activity to post its refresh event
                        // and close.
                        mView.orderAssessSucc(bean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Shows the server message; the screen stays open so the user can submit
                        // again.
                        mView.orderDetailsError(bean.getMsg());
                    }
                } else {
                    mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A request failure and a network error give the same text as a null body.
                mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
