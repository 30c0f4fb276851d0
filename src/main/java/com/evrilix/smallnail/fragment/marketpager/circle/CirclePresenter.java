/*
 * Connects the circle view to CircleModel. Each presenter method forwards its arguments to mModel
 * with an anonymous CallBack that turns the outcome into exactly one kind of view reaction. Every
 * onSuccess uses the same status rule: "1" passes the payload to the matching Succ method, "-1"
 * calls the app manager's outLogin, any other status shows the server's msg through circleError,
 * and a null bean shows the app_error string. onFailure reports app_error and onNetError reports
 * app_network, both through circleError. Only myDynamic also drives the loading dialog, through
 * onStart and onFinish.
 */
package com.evrilix.smallnail.fragment.marketpager.circle;

import com.google.gson.Gson;
import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.FollowMarketBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.bean.my.MyInfoBean;
import com.evrilix.smallnail.network.CallBack;
import com.wevey.selector.dialog.bean.ReleaseTypeBean;

import io.reactivex.disposables.Disposable;

public class CirclePresenter extends BasePresenter<CircleContract.IModel,CircleContract.IView>implements CircleContract.IPresenter {
    public CirclePresenter(CircleContract.IView iView) {
        super(iView);
    }

    /**
     * Supplies the concrete model behind mModel for every method below. Returning another IModel
     * here changes the data source for all of them at once.
     */
    @Override
    protected CircleContract.IModel createModel() {
        return new CircleModel();
    }

    @Override
    public void myInfo() {
        mModel.myInfo(new CallBack<MyInfoBean>() {
            @Override
            public void onSuccess(MyInfoBean myInfoBean) {
                if (null!=myInfoBean){
                    String status = myInfoBean.getStatus();
                    // getStatus() must be non-null here, because equals is called on it directly.
                    // For example, status "1" reaches myInfoSucc, "-1" logs out, and "0" shows
                    // getMsg().
                    if (status.equals("1")){
                        mView.myInfoSucc(myInfoBean.getRes());
                    }else if (status.equals("-1")){
                        // On "-1" the view gets neither a success nor an error callback; outLogin
                        // is the only reaction.
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.circleError(myInfoBean.getMsg());
                    }
                }else {
                    // A null bean is treated like a failure and reported with the generic
                    // app_error text instead of a server message.
                    mView.circleError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Both failure paths end in circleError. onFailure uses the generic error string,
                // while onNetError uses the network string, so the user can tell the two cases
                // apart.
                mView.circleError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.circleError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void releaseType() {
        mModel.releaseType(new CallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // The model returns the raw body for this call, so it is parsed here. Gson returns
                // null for null or empty input, which falls into the null-bean branch below.
                ReleaseTypeBean bean = new Gson().fromJson(s, ReleaseTypeBean.class);
                if (null!=bean){
                    String status = bean.getStatus();
                    if (status.equals("1")){
                        // Only getRes() reaches the view; the status and msg stay in the
                        // presenter.
                        mView.releaseTypeSucc(bean.getRes());
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                         mView.circleError(bean.getMsg());
                    }
                }else {
                    mView.circleError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.circleError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.circleError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void followMarket(String circleId) {
        mModel.followMarket(circleId, new CallBack<FollowMarketBean>() {
            @Override
            public void onSuccess(FollowMarketBean followMarketBean) {
                if (null!=followMarketBean){
                    String status = followMarketBean.getStatus();
                    if (status.equals("1")){
                        // followMarketSucc takes no data, so the view has to update its own state
                        // after a follow succeeds.
                        mView.followMarketSucc();
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.circleError(followMarketBean.getMsg());
                    }
                }else {
                    mView.circleError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.circleError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.circleError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void myDynamic(String circleIds,String page, String latitude, String longitude,String per) {
        mModel.myDynamic(circleIds,page, latitude, longitude,per, new CallBack<MyDynamicBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // Shown before the request and hidden in onFinish below. These two overrides are
                // the only place this presenter touches the loading dialog.
                mView.showLoadingDialog();
            }

            @Override
            public void onSuccess(MyDynamicBean myDynamicBean) {
                if (null!=myDynamicBean){
                    String status = myDynamicBean.getStatus();
                    if (status.equals("1")){
                        // Passes only the ResBean payload. Paging state stays with whoever calls
                        // myDynamic, which gets page and per straight from the view.
                        mView.myDynamicSucc(myDynamicBean.getRes());
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.circleError(myDynamicBean.getMsg());
                    }
                }else {
                    mView.circleError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.circleError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.circleError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void cancelFollow(String userId) {
        mModel.cancelFollow(userId, new CallBack<CancelFollowBean>() {
            @Override
            public void onSuccess(CancelFollowBean cancelFollowBean) {
                if (null!=cancelFollowBean){
                    String status = cancelFollowBean.getStatus();
                    if (status.equals("1")){
                        // Unlike myInfo and myDynamic, this passes the whole bean to the view
                        // rather than getRes().
                        mView.cancelFollowSucc(cancelFollowBean);
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.circleError(cancelFollowBean.getMsg());
                    }
                }else {
                    mView.circleError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.circleError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.circleError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void clickZan(String momentId) {
        mModel.clickZan(momentId, new CallBack<ClickZanBean>() {
            @Override
            public void onSuccess(ClickZanBean clickZanBean) {
                if (null!=clickZanBean){
                    String status = clickZanBean.getStatus();
                    if (status.equals("1")){
                        // The whole ClickZanBean goes to the view, as with cancelFollow, so the
                        // view reads whatever result fields it needs from the bean itself.
                        mView.clickZanSucc(clickZanBean);
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.circleError(clickZanBean.getMsg());
                    }
                }else {
                    mView.circleError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.circleError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.circleError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
