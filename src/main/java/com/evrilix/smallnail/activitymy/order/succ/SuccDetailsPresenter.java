/*
 * Turns the model's callbacks into view calls for both operations. A status of "1" counts as
 * success. A status of "-1" makes the app manager log the user out. Any other status shows the
 * server's msg. A null body, a request failure or a network error each show the app_error string.
 * Deletion reuses the view's orderDetailsError for every error path.
 */
package com.evrilix.smallnail.activitymy.order.succ;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.network.CallBack;

/**
 * @方法描述：已完成订单详情
 */
public class SuccDetailsPresenter extends BasePresenter<SuccDetailsContract.IModel,
        SuccDetailsContract.IView> implements SuccDetailsContract.IPresenter{

    public SuccDetailsPresenter(SuccDetailsContract.IView rootView) {
        super(rootView);
    }

    @Override
    protected SuccDetailsContract.IModel createModel() {
        return new SuccDetailsModel();
    }

    @Override
    public void orderDetails(String orderNo) {
        mModel.orderDetails(orderNo, new CallBack<OrderDetailsBean>() {
            @Override
            public void onSuccess(OrderDetailsBean value) {
                if (value != null) {
                    String status = value.getStatus();
                    // Status is compared as text, so the server must send "1" or "-1" as strings
                    // for these branches to match.
                    if (status.equals("1")) {
                        mView.orderDetailsSucc(value.getRes());
                    } else if(status.equals("-1")){
                        // On "-1" no view callback runs, so the screen gets neither data nor an
                        // error message before logout.
                        BassApplication.getAppManager().outLogin();//登录过期 跳到登录界面
                    } else {
                        mView.orderDetailsError(value.getMsg());
                    }
                } else {
                    mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // The Throwable is not shown to the user; every failure shows the same generic
                // app_error text.
                mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    /**删除订单接口**/
    @Override
    public void deteleOrder(String orderNo) {
        mModel.deteleOrder(orderNo, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean value) {
                if (value != null) {
                    String status = value.getStatus();
                    if (status.equals("1")) {
                        mView.deteleOrderSucc();
                    } else if(status.equals("-1")){
                        BassApplication.getAppManager().outLogin();//登录过期 跳到登录界面
                    } else {
                        // Delete errors use the details error callback because that is the only
                        // error method the view contract offers.
                        mView.orderDetailsError(value.getMsg());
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
