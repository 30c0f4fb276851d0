/*
 * Runs the shipment lookup through the model and hands the outcome to the view. Status "1" passes
 * the result body to lookExpressSucc, and "-1" logs the user out through the app manager. Any
 * other status shows the server's message. A null body, a failure or a network error shows the
 * generic app_error string.
 */
package com.evrilix.smallnail.activitymy.order.express;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.order.LookExpressBean;
import com.evrilix.smallnail.network.CallBack;

public class LookExpressPresenter extends BasePresenter<LookExpressContract.IModel, LookExpressContract.IView>
        implements LookExpressContract.IPresenter {

    public LookExpressPresenter(LookExpressContract.IView view) {
        super(view);
    }

    @Override
    protected LookExpressContract.IModel createModel() {
        return new LookExpressModel();
    }

    @Override
    public void lookExpress(String gs_code, String wl_code) {
        mModel.lookExpress(gs_code, wl_code, new CallBack<LookExpressBean>() {
            @Override
            public void onSuccess(LookExpressBean data) {
                // A null body and both failure callbacks show the same app_error text, so the view
                // cannot tell these cases apart.
                if (data != null) {
                    String status = data.getStatus();
                    if (status.equals("1")) {
                        mView.lookExpressSucc(data.getRes());
                    } else if (status.equals("-1")) {
                        // On "-1" the view receives neither callback, so no toast or status is
                        // shown; only the logout runs.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.lookExpressError(data.getMsg());
                    }
                } else {
                    mView.lookExpressError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.lookExpressError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.lookExpressError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
