/*
 * Connects ChangzhouContract's view and model: each public method starts a model request and turns
 * its CallBack into view calls. Replies are sorted the same way for all three requests. Status "1"
 * gives a success call, and "-1" logs out through BassApplication's app manager. Everything else,
 * including a null body, a failure or a network error, goes to myDynamicError. The view therefore
 * learns of errors from clickZan and homeBanner through the same method it uses for the dynamic
 * list.
 */
package com.evrilix.smallnail.fragment.hometop.cz;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

/**
 * @describe 桥梁,用于关联View层与Model层
 */

public class ChangzhouPresenter extends BasePresenter<ChangzhouContract.IModel, ChangzhouContract.IView> implements ChangzhouContract.IPresenter {
    public ChangzhouPresenter(ChangzhouContract.IView view) {
        super(view);
    }

    @Override
    protected ChangzhouContract.IModel createModel() {
        return new ChangzhouModel();
    }

    @Override
    public void myDynamic(String cityCode, String  momentType, String  page, String sortBy, String distance,String latitude, String longitude,String timeSort) {
        mModel.myDynamic(cityCode, momentType, page, sortBy, distance, latitude, longitude,timeSort, new CallBack<MyDynamicBean>() {
            @Override
            public void onSuccess(MyDynamicBean body) {
                if (body != null){
                    String status = body.getStatus();
                    // On success only the inner res object reaches the view; status and msg stay
                    // here.
                    if (status.equals("1")){
                        mView.myDynamicSucc(body.getRes());
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        // For any status other than "1" or "-1", the server's msg text is shown as
                        // it is. A null body instead shows the app_error resource string.
                        mView.myDynamicError(body.getMsg());
                    }
                }else {
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Failures and network errors show different resource strings, app_error and
                // app_network. The Throwable is neither passed on nor inspected.
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void clickZan(String momentID) {
        mModel.clickZan(momentID, new CallBack<ClickZanBean>() {
            @Override
            public void onSuccess(ClickZanBean body) {
                if (body != null){
                    String status = body.getStatus();
                    if (status.equals("1")){
                        // clickZanSucc receives the full ClickZanBean, including its status and
                        // message.
                        mView.clickZanSucc(body);
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.myDynamicError(body.getMsg());
                    }
                }else {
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

    @Override
    public void homeBanner() {
        mModel.homeBanner(new CallBack<HomeBannerBean>() {
            @Override
            public void onSuccess(HomeBannerBean body) {
                if (body != null) {
                    String status = body.getStatus();
                    if (status.equals("1")) {
                        // Unlike clickZan, a banner success hands on only body.getRes().
                        mView.homeBannerSucc(body.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.myDynamicError(body.getMsg());
                    }
                } else {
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
