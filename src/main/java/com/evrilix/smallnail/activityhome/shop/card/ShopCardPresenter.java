/*
 * Bridges three requests, shopCard, shopCardDel and setNumber, to the view: each hands the model
 * an anonymous CallBack, and that callback turns the reply into one view call or a logout. Every
 * reply is sorted the same way by its status string. Status "1" reaches the matching success
 * method, and "-1" calls outLogin on the app manager without telling the view anything. Any other
 * status shows the server's msg through shopCardError. A null reply, a failure or a network error
 * all show the generic app_error string, so shopCardError is the one error sink for all three
 * requests.
 */
package com.evrilix.smallnail.activityhome.shop.card;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.shop.ShopCardBean;
import com.evrilix.smallnail.network.CallBack;

public class ShopCardPresenter extends BasePresenter<ShopCardContract.IModel,ShopCardContract.IView> implements ShopCardContract.IPresenter {
    public ShopCardPresenter(ShopCardContract.IView iView){
        super(iView);
    }

    @Override
    protected ShopCardContract.IModel createModel() {
        // Supplies a ShopCardModel as this presenter's model.
        return new ShopCardModel();
    }

    @Override
    public void shopCard() {
        mModel.shopCard(new CallBack<ShopCardBean>() {
            @Override
            public void onSuccess(ShopCardBean result) {
                if (result != null) {
                    String code = result.getStatus();
                    if (code.equals("1")) {//成功
                        // Only this branch passes data on: the bean's res payload goes to
                        // shopCardSucc.
                        mView.shopCardSucc(result.getRes());
                    } else if (code.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    }  else {
                        mView.shopCardError(result.getMsg());
                    }
                } else {
                    // Reached when the call succeeded but produced no bean; the user sees the
                    // generic app_error text instead of a server message.
                    mView.shopCardError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.shopCardError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.shopCardError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void shopCardDel(String goodsID) {
        // goodsID goes straight to the model; on status "1" the view only gets shopCardDelSucc
        // with no data, so the list is not fetched again here.
        mModel.shopCardDel(goodsID, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean result) {
                if (result != null) {
                    String code = result.getStatus();
                    if (code.equals("1")) {//成功
                        mView.shopCardDelSucc();
                    } else if (code.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    }  else {
                        mView.shopCardError(result.getMsg());
                    }
                } else {
                    mView.shopCardError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.shopCardError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.shopCardError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void setNumber(String goodsID, String status) {
        // goodsID and status are forwarded unchanged to the model; this presenter does not check
        // the status value, and a successful change reports only setNumberSucc.
        mModel.setNumber(goodsID, status,new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean result) {
                if (result != null) {
                    String code = result.getStatus();
                    if (code.equals("1")) {//成功
                        mView.setNumberSucc();
                    } else if (code.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    }  else {
                        mView.shopCardError(result.getMsg());
                    }
                } else {
                    mView.shopCardError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.shopCardError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.shopCardError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
