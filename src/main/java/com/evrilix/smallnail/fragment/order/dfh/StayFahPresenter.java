/*
 * Passes order-list and refund requests to StayFahModel and maps each response onto the view.
 * Status "1" calls the success method, "-1" logs the user out, and any other status shows the
 * server's message. A null response, a failure or a network error all show the app_error string,
 * and errors from both requests go through orderListError.
 */
package com.evrilix.smallnail.fragment.order.dfh;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderListBean;
import com.evrilix.smallnail.network.CallBack;

public class StayFahPresenter extends BasePresenter<StayFahContract.IModel, StayFahContract.IView>
        implements StayFahContract.IPresenter {
    public StayFahPresenter(StayFahContract.IView IView) {
        super(IView);
    }

    @Override
    protected StayFahContract.IModel createModel() {
        // A new StayFahModel is created on every call.
        return new StayFahModel();
    }

    @Override
    public void orderList(String pape) {
        mModel.orderList(pape, new CallBack<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean result) {
                if (result != null) {
                    String s = result.getStatus();
                    if (s.equals("1")) {
                        // Only res goes to the view, which reads its data list and paging fields.
                        mView.orderListSucc(result.getRes());
                    } else if (s.equals("-1")) {
                        // On "-1" the view gets no callback, so a pending load-more keeps its
                        // advanced page counter.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.orderListError(result.getMsg());
                    }
                } else {
                    mView.orderListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.orderListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // A network error shows the same app_error string as any other failure.
                mView.orderListError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void applyTuik(String orderSubNo, String reason) {
        mModel.applyTuik(orderSubNo, reason, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean result) {
                if (result != null) {
                    String s = result.getStatus();
                    if (s.equals("1")) {
                        // Refund success carries no data to the view; the fragment then posts a
                        // reload message itself.
                        mView.applyTuikSucc();
                    } else if (s.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Refund errors reuse orderListError, so if a load-more is pending at that
                        // moment, the call also moves the page counter back.
                        mView.orderListError(result.getMsg());
                    }
                } else {
                    mView.orderListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.orderListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // Refund network errors, like list errors, show the same app_error text.
                mView.orderListError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

}
