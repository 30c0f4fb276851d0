/*
 * Connects ShopDetailsModel to the screen: shopDetails forwards the goods id to the model and
 * turns each callback outcome into a call on the view. Status "1" passes res to shopDetailsSucc,
 * and "-1" calls shopDleError. Any other status shows the bean's msg. A null bean, a failure or a
 * network error shows the app_error string.
 */
package com.evrilix.smallnail.activityhome.shop.shopdeta;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.shop.ShopDetailsBean;
import com.evrilix.smallnail.network.CallBack;

public class ShopDetailsPresenter extends BasePresenter<ShopDetailsContract.IModel, ShopDetailsContract.IView> implements ShopDetailsContract.IPresenter {

    public ShopDetailsPresenter(ShopDetailsContract.IView IView) {
        super(IView);
    }

    @Override
    protected ShopDetailsContract.IModel createModel() {
        return new ShopDetailsModel();
    }

    @Override
    public void shopDetails(String goodsId) {
        mModel.shopDetails(goodsId, new CallBack<ShopDetailsBean>() {
            @Override
            public void onSuccess(ShopDetailsBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    // Status values are compared as exact strings, for example "1" means success
                    // and "0" falls through to the msg branch.
                    if (status.equals("1")) {
                        mView.shopDetailsSucc(bean.getRes());
                    } else if (status.equals("-1")){
                        mView.shopDleError();
                    }else if(status.equals("-1")){
                        //退出登录
                        BassApplication.getAppManager().outLogin();
                    }else {
                        // Every status other than "1" and "-1" ends here, for example "0" shows
                        // bean.getMsg() as a toast.
                        mView.shopDetailsError(bean.getMsg());
                    }
                } else {
                    // A null bean, onFailure and onNetError all send the same app_error text, so
                    // the view cannot tell these three cases apart.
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
