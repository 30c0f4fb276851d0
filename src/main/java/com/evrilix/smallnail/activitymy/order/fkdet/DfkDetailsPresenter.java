/*
 * Loads one order's details and submits a purchase for it, passing each request to the model and
 * turning the server reply into calls on the view. Both requests read the reply's status the same
 * way: "1" passes the res payload to a success method, "-1" logs the user out through the app
 * manager, and any other value shows the server's msg. A null reply, a failure or a network error
 * shows the app_error string resource instead.
 */
package com.evrilix.smallnail.activitymy.order.fkdet;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.bean.shop.OrderBuyBean;
import com.evrilix.smallnail.network.CallBack;

public class DfkDetailsPresenter extends BasePresenter<DfkDetailsContract.IModel, DfkDetailsContract.IView> implements DfkDetailsContract.IPresenter {
    public DfkDetailsPresenter(DfkDetailsContract.IView view) {
        super(view);
    }

    @Override
    protected DfkDetailsContract.IModel createModel() {
        // Supplies the DfkDetailsModel that performs both requests below.
        return new DfkDetailsModel();
    }


    @Override
    public void orderDetails(String orderSubNo) {
        mModel.orderDetails(orderSubNo, new CallBack<OrderDetailsBean>() {
            @Override
            public void onSuccess(OrderDetailsBean bean) {
                if (bean!=null){
                    String status = bean.getStatus();
                    if (status.equals("1")){
                        mView.orderDetailsSucc(bean.getRes());
                    }else if (status.equals("-1")){
                        // Status "-1" ends the session instead of showing an error, and the view
                        // gets no callback in this branch.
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
    public void orderBuy(String orderSubNo, String payType, String addressId) {
        // Every non-success outcome of the purchase goes to orderDetailsError, so the view shows
        // purchase failures the same way as load failures.
        mModel.orderBuy(orderSubNo,payType,addressId, new CallBack<OrderBuyBean>() {
            @Override
            public void onSuccess(OrderBuyBean bean) {
                if (bean!=null){
                    String status = bean.getStatus();
                    if (status.equals("1")){
                        // Only a status of "1" reaches orderBuySucc, and it carries the reply's
                        // res payload.
                        mView.orderBuySucc(bean.getRes());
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
}
