/*
 * Sits between the fragment and StayPingjModel: each view request goes to the model with a
 * CallBack that turns the reply into a view call. A status of "1" is success, "-1" logs the user
 * out through the app manager, and any other status shows the server's message. A null reply, a
 * failure or a network error shows the app_error string instead.
 */
package com.evrilix.smallnail.fragment.order.dpj;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderListBean;
import com.evrilix.smallnail.network.CallBack;

public class StayPingjPresenter extends BasePresenter<StayPingjContract.IModel, StayPingjContract.IView>
        implements StayPingjContract.IPresenter{
    public StayPingjPresenter(StayPingjContract.IView view) {
        super(view);
    }

    @Override
    protected StayPingjContract.IModel createModel() {
        return new StayPingjModel();
    }

    @Override
    public void orderList(String page) {
        mModel.orderList(page,new CallBack<OrderListBean>(){
            @Override
            public void onSuccess(OrderListBean info) {
                if (info != null) {
                    String result = info.getStatus();
                    // getStatus is compared without a null check, so a non-null reply must carry a
                    // status; only the ResBean part of the reply reaches the view.
                    if (result.equals("1")) {
                        mView.orderListSucc(info.getRes());
                    } else if (result.equals("-1")) {
                        // On "-1" no view method is called; logging out is left to the app
                        // manager.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.orderListError(info.getMsg());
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
        mModel.applyTuik(orderSubNo, reason, new CallBack<SmsCodeBean>(){
            @Override
            public void onSuccess(SmsCodeBean info) {
                if (info != null) {
                    String result = info.getStatus();
                    if (result.equals("1")) {
                        mView.applyTuikSucc();
                    } else if (result.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Refund errors reuse the list error callback, which shows the message as
                        // a toast and also clears the fragment's load-more flag.
                        mView.orderListError(info.getMsg());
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
