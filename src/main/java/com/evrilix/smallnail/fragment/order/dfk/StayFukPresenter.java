/*
 * Sends the fragment's requests through StayFukModel and turns each reply into at most one view
 * call. The reply's status string decides the path: "1" passes the result on, "-1" logs the user
 * out through the application manager, and any other value forwards the server's message as an
 * error.
 */
package com.evrilix.smallnail.fragment.order.dfk;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderListBean;
import com.evrilix.smallnail.network.CallBack;

public class StayFukPresenter extends BasePresenter<StayFukContract.IModel, StayFukContract.IView>implements StayFukContract.IPresenter {

    public StayFukPresenter(StayFukContract.IView view) {
        super(view);
    }

    @Override
    protected StayFukContract.IModel createModel() {
        return new StayFukModel();
    }

    @Override
    public void orderList(String page) {
        mModel.orderList(page, new CallBack<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean orderListBean) {
                // A null body is handled like a network failure and shows the generic app_error
                // string.
                if (orderListBean != null) {
                    String status = orderListBean.getStatus();
                    if (status.equals("1")) {
                        // Only the res part of the reply reaches the view; the fragment reads
                        // paging fields such as current_page from it.
                        mView.orderListSucc(orderListBean.getRes());
                    } else if (status.equals("-1")) {
                        // A logout is followed by no view callback.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.orderListError(orderListBean.getMsg());
                    }
                } else {
                    mView.orderListError(BassApplication.getAppManager()
                            .getString(R.string.app_error));
                }
            }

            // onFailure and onNetError show the same generic message, so the view cannot tell them
            // apart.
            @Override
            public void onFailure(Throwable e) {
                mView.orderListError(BassApplication.getAppManager()
                        .getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.orderListError(BassApplication.getAppManager()
                        .getString(R.string.app_error));
            }
        });
    }

    /**
     * Follows the same status rules as orderList. Success triggers cancelOrderSucc, while every
     * failure path reports through orderListError, which in the fragment also rolls back pages if
     * a load-more is pending.
     */
    @Override
    public void cancelOrder(String orderSubNo) {
        mModel.cancelOrder(orderSubNo, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean smsCodeBean) {
                if (smsCodeBean != null) {
                    String status = smsCodeBean.getStatus();
                    if (status.equals("1")) {
                        mView.cancelOrderSucc();
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.orderListError(smsCodeBean.getMsg());
                    }
                } else {
                    mView.orderListError(BassApplication.getAppManager()
                            .getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.orderListError(BassApplication.getAppManager()
                        .getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.orderListError(BassApplication.getAppManager()
                        .getString(R.string.app_error));
            }
        });
    }
}
