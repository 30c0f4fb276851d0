/*
 * Loads banners for the design view and turns each possible outcome into a single view call or a
 * logout.
 */
package com.evrilix.smallnail.fragment.hometop.design;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.network.CallBack;

public class DesignPresenter extends BasePresenter<DesignContract.IModel, DesignContract.IView> implements DesignContract.IPresenter {

    public DesignPresenter(DesignContract.IView view) {
        super(view);
    }

    @Override
    protected DesignContract.IModel createModel() {
        return new DesignModel();
    }

    @Override
    public void homeBanner() {
        mModel.homeBanner(new CallBack<HomeBannerBean>() {
            @Override
            public void onSuccess(HomeBannerBean bannerBean) {
                if (bannerBean != null) {
                    String status = bannerBean.getStatus();
                    // Status "1" passes res to homeBannerSucc. "-1" logs the user out through the
                    // app manager with no view callback. Any other status shows the server's msg.
                    if (status.equals("1")) {
                        mView.homeBannerSucc(bannerBean.getRes());
                    } else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    } else{
                        mView.myDynamicError(bannerBean.getMsg());
                    }
                } else {
                    // A missing body and a request failure both show the generic app_error string.
                    // A network error instead shows app_network, so users can tell connectivity
                    // problems from other failures.
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
