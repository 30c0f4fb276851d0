/*
 * Links WishActivity to WishModel: xuyuan forwards the content and the image string to the model
 * and turns each callback outcome into a single view call, except for the logout case.
 */
package com.evrilix.smallnail.activitymy.wish.xuyuan;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public class WishPresenter extends BasePresenter<WishContract.IModel, WishContract.IView> implements WishContract.IPresenter {
    public WishPresenter(WishContract.IView view) {
        super(view);
    }

    @Override
    protected WishContract.IModel createModel() {
        return new WishModel();
    }

    @Override
    public void xuyuan(String wishContent, String wishImages) {
        // Status "1" sends the server's msg to xuyuanSucc, and "-1" calls outLogin without
        // notifying the view. Any other status passes msg to xuyuanError. A null bean or onFailure
        // passes the app_error string, and onNetError passes the app_network string.
        mModel.xuyuan(wishContent, wishImages, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        mView.xuyuanSucc(bean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.xuyuanError(bean.getMsg());
                    }
                } else {
                    mView.xuyuanError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.xuyuanError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.xuyuanError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
