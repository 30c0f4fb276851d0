/*
 * Presenter for the banner screen. homeBanner asks the HomeActivityModel from createModel for the
 * banner bean and passes the outcome to the view. Status "1" sends the res part to homeBannerSucc,
 * "-1" calls outLogin on the app manager without telling the view, and any other status shows the
 * server message through myDynamicError.
 */
package com.evrilix.smallnail.fragment.hometop.activity;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.network.CallBack;

public class HomeActivityPresenter extends BasePresenter<HomeActivityContract.IModel, HomeActivityContract.IView> implements HomeActivityContract.IPresenter {

    public HomeActivityPresenter(HomeActivityContract.IView mView) {
        super(mView);
    }

    @Override
    protected HomeActivityContract.IModel createModel() {
        return new HomeActivityModel();
    }

    /**
     * 获取首页banner
     * */
    @Override
    public void homeBanner() {
        mModel.homeBanner(new CallBack<HomeBannerBean>() {
            @Override
            public void onSuccess(HomeBannerBean homeBannerBean) {
                if (homeBannerBean != null) {
                    String status = homeBannerBean.getStatus();
                    if (status.equals("1")) {
                        mView.homeBannerSucc(homeBannerBean.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.myDynamicError(homeBannerBean.getMsg());
                    }
                } else {
                    // A null bean and a thrown failure both show app_error, while a network
                    // failure shows app_network, so the two cases read differently to the user.
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
