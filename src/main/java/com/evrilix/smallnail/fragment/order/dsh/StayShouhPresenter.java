/*
 * Connects the fragment's three actions to StayShouhModel and turns each server reply into a view
 * call. Every callback reads the bean's status string: "1" goes to the matching success method,
 * "-1" calls outLogin on the app manager, and any other value passes the bean's msg to
 * orderListError. A null bean, onFailure and onNetError all report the app_error string, so the
 * view learns of every failure of all three requests through orderListError.
 */
package com.evrilix.smallnail.fragment.order.dsh;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderListBean;
import com.evrilix.smallnail.network.CallBack;

public class StayShouhPresenter extends BasePresenter<StayShouhContract.IModel, StayShouhContract.IView> implements StayShouhContract.IPresenter {

    public StayShouhPresenter(StayShouhContract.IView iView) {
        super(iView);
    }

    @Override
    protected StayShouhContract.IModel createModel() {
        return new StayShouhModel();
    }

    @Override
    public void orderList(String status) {
        // The argument is the page number as text; only the res part of a successful reply is
        // handed to the view.
        mModel.orderList(status, new CallBack<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean bean) {
                if (bean != null) {
                    String result = bean.getStatus();
                    if (result.equals("1")) {
                        mView.orderListSucc(bean.getRes());
                    } else if (result.equals("-1")) {
                        // With status "-1" no view method runs; the app manager's outLogin takes
                        // over.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.orderListError(bean.getMsg());
                    }
                } else {
                    mView.orderListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.orderListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.orderListError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void applyTuik(String orderSubNo, String reason) {
        mModel.applyTuik(orderSubNo,reason, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null) {
                    String result = bean.getStatus();
                    if (result.equals("1")) {
                        // applyTuikSucc takes no data from the reply; the bean is only checked for
                        // its status.
                        mView.applyTuikSucc();
                    } else if (result.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Errors from this request also use orderListError, the only error method
                        // in the view contract.
                        mView.orderListError(bean.getMsg());
                    }
                } else {
                    mView.orderListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.orderListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.orderListError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void confirmReceipt(String orderSubNo) {
        mModel.confirmReceipt(orderSubNo, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null) {
                    String result = bean.getStatus();
                    if (result.equals("1")) {
                        // The presenter passes nothing back on success; the fragment removes the
                        // row it stored in positions and reloads page 1 itself.
                        mView.confirmReceiptSucc();
                    } else if (result.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.orderListError(bean.getMsg());
                    }
                } else {
                    mView.orderListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.orderListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.orderListError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
