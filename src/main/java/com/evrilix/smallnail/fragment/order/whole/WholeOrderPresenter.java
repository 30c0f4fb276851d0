/*
 * Loads the order list and runs the per-order actions (cancel, delete, applyTuik, confirm receipt)
 * by passing each call to WholeOrderModel and mapping its callback onto the view. Every handler
 * reads the response status the same way: "1" calls the matching success method, "-1" logs the
 * user out through the app manager, and any other status shows the server's msg. A null body, a
 * failure or a network error shows the app_error string. Only orderList hands data back to the
 * view; the actions report success with no payload, and every error from every action goes through
 * orderListError.
 */
package com.evrilix.smallnail.fragment.order.whole;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderListBean;
import com.evrilix.smallnail.network.CallBack;

/**
 * <Description> 全部订单 </Description>
 */
public class WholeOrderPresenter extends BasePresenter<WholeOrderContract.IModel, WholeOrderContract.IView> implements WholeOrderContract.IPresenter {
    /**
     * Hands the view to BasePresenter; the mView and mModel fields used below are inherited from
     * it, not declared here.
     */
    public WholeOrderPresenter(WholeOrderContract.IView baseView) {
        super(baseView);
    }

    @Override
    protected WholeOrderContract.IModel createModel() {
        // Each presenter builds its own WholeOrderModel, so every request from this class goes
        // through that model's methods.
        return new WholeOrderModel();
    }

    @Override
    public void orderList(String orderTag) {
        // On status "1" the response's res payload goes to orderListSucc unchanged; for example, a
        // body with status "0" and a msg shows that msg instead of filling the list.
        mModel.orderList(orderTag, new CallBack<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        mView.orderListSucc(bean.getRes());
                    } else if (status.equals("-1")) {
                        // Status "-1" ends the session instead of showing an error, and the view
                        // gets no callback in this branch.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.orderListError(bean.getMsg());
                    }
                } else {
                    // A null body is treated like a failure and shows the generic app_error text.
                    mView.orderListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.orderListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // Unlike PagerDataPresenter, a network error here shows app_error rather than
                // app_network, so the user sees the same text for every kind of failure.
                mView.orderListError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void cancelOrder(String reason) {
        // Cancel errors are shown through orderListError, so the view has one error path for list
        // and action failures; the reason string goes to the model unchanged.
        mModel.cancelOrder(reason, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        mView.cancelOrderSucc();
                    } else if (status.equals("-1")) {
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
    public void deteleOrder(String reason) {
        // Delete uses the same status mapping as cancel; success calls deteleOrderSucc with no
        // data, so any list refresh is left to the view.
        mModel.deteleOrder(reason, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        mView.deteleOrderSucc();
                    } else if (status.equals("-1")) {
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
    public void applyTuik(String orderid,String reason) {
        // applyTuik is the only action that sends two values, the order id and the reason, and it
        // forwards both to the model in that order.
        mModel.applyTuik(orderid,reason, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        mView.applyTuikSucc();
                    } else if (status.equals("-1")) {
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
    public void confirmReceipt(String reason) {
        // Confirming receipt uses the same status handling; status "-1" logs out before any view
        // callback is made.
        mModel.confirmReceipt(reason, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        mView.confirmReceiptSucc();
                    } else if (status.equals("-1")) {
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
