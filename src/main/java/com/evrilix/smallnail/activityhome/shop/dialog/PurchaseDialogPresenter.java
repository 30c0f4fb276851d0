/*
 * Turns the add-to-cart reply into view calls. Status "1" reports success, "-1" signs the user out
 * through the app manager, and any other status shows the server's msg. A null reply, a failure or
 * a network error shows the generic app_error string.
 */
package com.evrilix.smallnail.activityhome.shop.dialog;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public class PurchaseDialogPresenter extends BasePresenter<PurchaseDialogContract.IModel, PurchaseDialogContract.IView> implements PurchaseDialogContract.IPresenter {
    public PurchaseDialogPresenter(PurchaseDialogContract.IView view) {
        super(view);
    }

    @Override
    protected PurchaseDialogContract.IModel createModel() {
        return new PurchaseDialogModel();
    }

    @Override
    public void addShopCard(String goodsID, String goodsSkuID, String number) {
        // The reply is typed as SmsCodeBean; only its status and msg are read here.
        mModel.addShopCard(goodsID, goodsSkuID, number, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean data) {
                if (data != null) {
                    String status = data.getStatus();
                    if (status.equals("1")) {
                        mView.addShopCardSucc();
                    } else if (status.equals("-1")) {
                        // The view gets no callback here, so the dialog neither shows a toast nor
                        // finishes itself on this path.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.addShopCardError(data.getMsg());
                    }
                } else {
                    mView.addShopCardError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.addShopCardError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.addShopCardError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
