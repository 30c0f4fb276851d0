/*
 * Fetches one item's details through the model and maps the reply onto the view. Status "1" passes
 * res to shopDetailsSucc and status "-1" calls shopDleError; any other status shows the server's
 * msg through shopDetailsError. A null reply, a failure or a network error shows the generic
 * app_error text instead.
 */
package com.evrilix.smallnail.activityhome.shop.dbdeta;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.shop.ShopDetailsBean;
import com.evrilix.smallnail.network.CallBack;

public class DingbDetailsPresenter extends BasePresenter<DingbDetailsContract.IModel,DingbDetailsContract.IView> implements DingbDetailsContract.IPresenter {


    public DingbDetailsPresenter(DingbDetailsContract.IView iView){
        super(iView);
    }

    @Override
    protected DingbDetailsContract.IModel createModel() {
        // Supplies a DingbDetailsModel as this presenter's model.
        return new DingbDetailsModel();
    }

    @Override
    public void shopDetails(String goodsID) {
        mModel.shopDetails(goodsID, new CallBack<ShopDetailsBean>() {
            @Override
            public void onSuccess(ShopDetailsBean result) {
                if (result != null) {
                    String code = result.getStatus();
                    if (code.equals("1")) {//成功
                        mView.shopDetailsSucc(result.getRes());
                    } else if (code.equals("-1")) {
                        // On the details screen this reveals the ll_hide panel rather than showing
                        // a message.
                        mView.shopDleError();
                    } else if (code.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.shopDetailsError(result.getMsg());
                    }
                } else {
                    // Success without a bean is treated like a failure.
                    mView.shopDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.shopDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.shopDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
