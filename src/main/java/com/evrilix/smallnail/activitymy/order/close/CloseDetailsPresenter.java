/*
 * Runs the two requests and turns each reply into a view call. Status "1" counts as success, "-1"
 * logs the user out through the app manager, any other status shows the server's msg, and a null
 * body, a failure or a network error shows the app_error string. Both requests report errors
 * through orderDetailsError, so the view has a single error path.
 */
package com.evrilix.smallnail.activitymy.order.close;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.network.CallBack;

public class CloseDetailsPresenter extends BasePresenter<CloseDetailsContract.IModel, CloseDetailsContract.IView> implements CloseDetailsContract.IPresenter {

    public CloseDetailsPresenter(CloseDetailsContract.IView view) {
        super(view);
    }

    @Override
    protected CloseDetailsContract.IModel createModel() {
        return new CloseDetailsModel();
    }

    @Override
    public void	orderDetails(String orderSub){
        mModel.orderDetails(orderSub, new CallBack<OrderDetailsBean>() {
            @Override
            public void onSuccess(OrderDetailsBean basebean) {
                if (basebean != null) {
                    // Status is compared as text. For example, "1" passes getRes() to
                    // orderDetailsSucc, while "0" falls through and shows getMsg().
                    String status = basebean.getStatus();
                    if (status.equals("1")) {
                        mView.orderDetailsSucc(basebean.getRes());
                    } else if (status.equals("-1")) {
                        // No view method is called in this case; only outLogin runs.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.orderDetailsError(basebean.getMsg());
                    }
                } else {
                    mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A failure and a network error end the same way as a null body, with the generic
                // app_error text.
                mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }
            @Override
            public void onNetError() {
                mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });

    }
    @Override
    public void	deteleOrder(String orderSub){
        mModel.deteleOrder(orderSub, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean basebean) {
                if (basebean != null) {
                    String status = basebean.getStatus();
                    if (status.equals("1")) {
                        // Success carries no data, because the view only needs to know the delete
                        // went through.
                        mView.deteleOrderSucc();
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Delete errors reuse orderDetailsError, because the contract has no
                        // separate error callback for deleting.
                        mView.orderDetailsError(basebean.getMsg());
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
