/*
 * Requests a page from the model and maps each callback outcome onto the view. Only status "1"
 * delivers data. Status "-1" starts the app-wide logout without telling the view. Any other
 * status, a null body, a failure or a network error ends in homeShopError, carrying either the
 * server message or a stock string resource.
 */
package com.evrilix.smallnail.fragment.shijitop.money;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.shop.HomeShopBean;
import com.evrilix.smallnail.network.CallBack;

public class ShopMoneyPresenter extends BasePresenter<ShopMoneyContract.IModel, ShopMoneyContract.IView> implements ShopMoneyContract.IPresenter {

    public ShopMoneyPresenter(ShopMoneyContract.IView mView) {
        super(mView);
    }

    @Override
    protected ShopMoneyContract.IModel createModel() {
        return new ShopMoneyModel();
    }

    @Override
    public void homeShop(String page) {
        mModel.homeShop(page, new CallBack<HomeShopBean>() {
            @Override
            public void onSuccess(HomeShopBean result) {
                if (result != null) {
                    // Status is compared as a string; e.g. "0" shows the server's msg to the user.
                    String code = result.getStatus();
                    if (code.equals("1")) {
                        mView.homeShopSucc(result.getRes());
                    } else if (code.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.homeShopError(result.getMsg());
                    }
                } else {
                    mView.homeShopError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failure and a network error show different stock messages, app_error and
                // app_network.
                mView.homeShopError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.homeShopError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
