/*
 * Presenter for the home screen. Each public method asks the HomeModel built in createModel for
 * data and passes the asynchronous result to the view. Both requests read status the same way: "1"
 * hands the payload to a success callback, "-1" calls outLogin on the app manager, and any other
 * status shows the server message through homeError. A null body or a thrown failure shows the
 * app_error string, and a network failure shows app_network.
 */
package com.evrilix.smallnail.fragment.home;

import com.google.gson.Gson;
import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.home.PopularSearchBean;
import com.evrilix.smallnail.network.CallBack;
import com.wevey.selector.dialog.bean.ReleaseTypeBean;

public class HomePresenter extends BasePresenter<HomeContract.IModel, HomeContract.IView> implements HomeContract.IPresenter {

    public HomePresenter(HomeContract.IView mView) {
        super(mView);
    }

    @Override
    protected HomeContract.IModel createModel() {
        return new HomeModel();
    }

    /**
     * 获取发布类型
     * */
    @Override
    public void releaseType() {
        mModel.releaseType(new CallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The model returns raw JSON here, so Gson parses it. Gson gives null for a null
                // or empty body, and that case falls to the app_error branch below.
                ReleaseTypeBean releaseTypeBean = new Gson().fromJson(result, ReleaseTypeBean.class);
                if (releaseTypeBean != null) {
                    String status = releaseTypeBean.getStatus();
                    if (status.equals("1")) {
                        // Only the res part goes to the view, not the whole bean.
                        mView.releaseTypeSucc(releaseTypeBean.getRes());
                    } else if (status.equals("-1")) {
                        // The view gets no callback on this branch, so whatever it is showing
                        // stays as it was.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.homeError(releaseTypeBean.getMsg());
                    }
                } else {
                    mView.homeError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.homeError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.homeError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    /**
     * 获取热门搜索
     * */
    @Override
    public void popularSearch() {
        // Unlike releaseType, this callback receives a bean that is already parsed.
        mModel.popularSearch(new CallBack<PopularSearchBean>() {
            @Override
            public void onSuccess(PopularSearchBean popularSearchBean) {
                if (popularSearchBean != null) {
                    String status = popularSearchBean.getStatus();
                    if (status.equals("1")) {
                        // Here the whole bean is passed on, including its status and message.
                        mView.popularSearchSucc(popularSearchBean);
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.homeError(popularSearchBean.getMsg());
                    }
                } else {
                    mView.homeError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.homeError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.homeError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
