/*
 * Carries out the screen's requests by calling the model with one anonymous callback per request
 * and turning each reply into a view call. Each onSuccess reads the bean's status. "1" passes the
 * result to the matching success method, "-1" logs the user out through the application manager,
 * and any other status shows the bean's msg. A null bean, a failure and a network error each show
 * a fixed string resource. Every error of every request goes to myDynamicError, so the view shows
 * all failures in one place.
 */
package com.evrilix.smallnail.fragment.hometop.yc;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.bean.home.NightTideListBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * Binds the contract's model and view types into BasePresenter, which supplies the mModel and
 * mView fields used below.
 */
public class NightTidePresenter extends BasePresenter<NightTideContract.IModel, NightTideContract.IView> implements NightTideContract.IPresenter{
    public NightTidePresenter(NightTideContract.IView iview) {
        super(iview);
    }
    
    /**
     * Makes NightTideModel the model that every request in this class goes through.
     */
    @Override
    protected NightTideContract.IModel createModel() {
        return new NightTideModel();
    }
    
    @Override
    public void myDynamic(String cityCode, String momentType, String page, String sortBy, String distance, String latitude, String longitude, String timeSort, String per) {
        mModel.myDynamic(cityCode, momentType, page, sortBy, distance, latitude, longitude, timeSort, per, new CallBack<MyDynamicBean>() {
            // The loading dialog is shown in onStart and hidden in onFinish. The other four
            // requests do not override these hooks, so they run without a dialog.
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog();
            }
    
            @Override
            public void onSuccess(MyDynamicBean bean) {
                // A null bean is handled like a failure, with the generic app_error text, and
                // never reaches myDynamicSucc.
                if (bean!=null){
                    String status = bean.getStatus();
                    // Status is compared as a string. Example: "1" delivers getRes, "-1" ends the
                    // session through outLogin, and "0" shows the server's msg through
                    // myDynamicError.
                    if (status.equals("1")){
                        mView.myDynamicSucc(bean.getRes());
                    }else if (status.equals("-1")){
                        // Only logs out; no view method is called for this status.
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.myDynamicError(bean.getMsg());
                    }
                }else {
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }
    
            @Override
            public void onFailure(Throwable throwable) {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }
    
            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }
    
            @Override
            public void onNetError() {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
    
    @Override
    public void cancelFollow(String userID) {
        // Its errors also go to myDynamicError, since IView has no cancel-follow error method.
        mModel.cancelFollow(userID, new CallBack<CancelFollowBean>() {
            @Override
            public void onSuccess(CancelFollowBean bean) {
                if (bean!=null){
                    String status = bean.getStatus();
                    if (status.equals("1")){
                        // Passes the whole bean rather than getRes, as IView declares.
                        mView.cancelFollowSucc(bean);
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.myDynamicError(bean.getMsg());
                    }
                }else {
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }
    
            @Override
            public void onFailure(Throwable throwable) {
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
        // Same status handling as cancelFollow; success hands the whole ClickZanBean to the view.
        mModel.clickZan(momentID, new CallBack<ClickZanBean>() {
            @Override
            public void onSuccess(ClickZanBean bean) {
                if (bean!=null){
                    String status = bean.getStatus();
                    if (status.equals("1")){
                        mView.clickZanSucc(bean);
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.myDynamicError(bean.getMsg());
                    }
                }else {
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }
    
            @Override
            public void onFailure(Throwable throwable) {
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
        // Takes no arguments and the model sends no credentials, yet a "-1" status here still logs
        // the user out.
        mModel.homeBanner(new CallBack<HomeBannerBean>() {
            @Override
            public void onSuccess(HomeBannerBean bean) {
                if (bean!=null){
                    String status = bean.getStatus();
                    if (status.equals("1")){
                        // Only the ResBean payload reaches the view.
                        mView.homeBannerSucc(bean.getRes());
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.myDynamicError(bean.getMsg());
                    }
                }else {
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }
    
            @Override
            public void onFailure(Throwable throwable) {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }
    
            @Override
            public void onNetError() {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
    
    @Override
    public void nightTideList(String page, String distance, String latitude, String longitude) {
        // page and the location strings pass through unchanged; the model fixes page size and the
        // other filters.
        mModel.nightTideList(page, distance, latitude, longitude, new CallBack<NightTideListBean>() {
            @Override
            public void onSuccess(NightTideListBean bean) {
                if (bean!=null){
                    String status = bean.getStatus();
                    if (status.equals("1")){
                        // Hands over only getRes, like myDynamic and homeBanner.
                        mView.nightTideListSucc(bean.getRes());
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.myDynamicError(bean.getMsg());
                    }
                }else {
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }
    
            @Override
            public void onFailure(Throwable throwable) {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }
    
            @Override
            public void onNetError() {
                // A network error on this list shows the same app_network text as every other
                // request.
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
