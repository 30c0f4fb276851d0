/*
 * Runs three checkout requests for the order-payment screen: loading the receiving address,
 * submitting an order and fetching the data needed to buy. Each method hands the model a callback
 * that reads the reply's status string. "1" passes the reply's res payload to a success method on
 * the view, "-1" signs the user out through the app manager, and any other status shows the
 * server's msg. A null reply, a failure or a network error each show the generic app_error string
 * instead. The address and submit requests report errors through orderDetailsError, while orderBuy
 * uses orderBuyError.
 */
package com.evrilix.smallnail.activityhome.shop.dbfuk;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.RectivingAddressBean;
import com.evrilix.smallnail.bean.shop.CommitOrderBean;
import com.evrilix.smallnail.bean.shop.OrderBuyBean;
import com.evrilix.smallnail.network.CallBack;

public class DingbFukPresenter extends BasePresenter<DingbFukContract.IModel, DingbFukContract.IView> implements DingbFukContract.IPresenter {
    public DingbFukPresenter(DingbFukContract.IView view) {
        super(view);
    }

    @Override
    protected DingbFukContract.IModel createModel() {
        // Returns a new DingbFukModel on every call; the requests below go through the inherited
        // mModel field.
        return new DingbFukModel();
    }

    @Override
    public void rectiAddress() {
        // The address list arrives as res and goes to rectiAddressSucc; errors go to
        // orderDetailsError, the same method the order submit uses.
        mModel.rectiAddress(new CallBack<RectivingAddressBean>() {
            @Override
            public void onSuccess(RectivingAddressBean data) {
                if (data != null) {
                    String status = data.getStatus();
                    // The status is compared as a string, so only exactly "1" counts as success; a
                    // value such as "01" falls through to the error branch.
                    if (status.equals("1")) {
                        mView.rectiAddressSucc(data.getRes());
                    } else if (status.equals("-1")) {
                        // A "-1" status ends the session through outLogin, and the view gets no
                        // callback on this path.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.orderDetailsError(data.getMsg());
                    }
                } else {
                    // A null body is handled like a failure, showing the localized app_error text
                    // because no server message exists.
                    mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Failures and network errors pass no detail to the view; both reduce to the same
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
    public void commitOrder(String addressID, String goodsSkuID, String goodsID, String numbers, String remarkstr) {
        // The five strings go to the model unchanged and in this order; on success the reply's res
        // is handed to commitOrderSucc.
        mModel.commitOrder(addressID, goodsSkuID, goodsID, numbers, remarkstr, new CallBack<CommitOrderBean>() {
            @Override
            public void onSuccess(CommitOrderBean data) {
                if (data != null) {
                    String status = data.getStatus();
                    if (status.equals("1")) {
                        mView.commitOrderSucc(data.getRes());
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
            public void onFailure(Throwable throwable) {
                mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void orderBuy(String goodsID, String goodsSkuID) {
        mModel.orderBuy(goodsID, goodsSkuID, new CallBack<OrderBuyBean>() {
            @Override
            public void onSuccess(OrderBuyBean data) {
                if (data != null) {
                    String status = data.getStatus();
                    if (status.equals("1")) {
                        mView.orderBuySucc(data.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Unlike the two methods above, non-success statuses here go to
                        // orderBuyError, so the view can tell a failed buy-data fetch apart from
                        // address or submit errors.
                        mView.orderBuyError(data.getMsg());
                    }
                } else {
                    mView.orderBuyError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.orderBuyError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.orderBuyError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
