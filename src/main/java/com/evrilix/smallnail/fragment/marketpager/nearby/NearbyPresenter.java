/*
 * Forwards three requests from the view to the model, each with its own CallBack that turns the
 * server reply into exactly one view call: the paged moment list, a follow toggle and a like
 * toggle. All three callbacks share one rule. Status "1" hands the result to the view, "-1" logs
 * the user out through the app manager, and any other status shows the reply's message. A null
 * reply or a thrown failure shows the app_error string, and a network failure shows app_network.
 * Every error of all three requests goes through myDynamicError, so the view has a single error
 * path.
 */
package com.evrilix.smallnail.fragment.marketpager.nearby;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

public class NearbyPresenter extends BasePresenter<NearbyContract.IModel,NearbyContract.IView>
        implements NearbyContract.IPresenter {

    public NearbyPresenter(NearbyContract.IView mView) {
        super(mView);
    }

    @Override
    protected NearbyContract.IModel createModel() {
        // A new NearbyModel is built on each call; the presenter declares no fields of its own.
        return  new NearbyModel();
    }
    //我的动态的页面
    @Override
    public void myDynamic(String pages,String latitude,String longitude,String per) {
        // Page, coordinates and page size pass through unchanged as strings. Only the res part of
        // a successful reply reaches myDynamicSucc, so the view never sees its status or msg.
        mModel.myDynamic(pages,latitude,longitude,per, new CallBack<MyDynamicBean>() {
            @Override
            public void onSuccess(MyDynamicBean dynamicBean) {
                if (dynamicBean != null){
                    String status = dynamicBean.getStatus();
                    if (status.equals("1")){
                        mView.myDynamicSucc(dynamicBean.getRes());
                    }else if (status.equals("-1")){
                        // Status -1 shows no message: outLogin is the only reaction, and the view
                        // gets no callback at all.
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.myDynamicError(dynamicBean.getMsg());
                    }

                }else {
                    // A null reply counts as a server error rather than as an empty page.
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // A network failure is the only case that uses app_network instead of app_error.
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
    //取消关注
    @Override
    public void cancelFollow(String otherId) {
        // On success the whole CancelFollowBean goes to the view, while every failure path reuses
        // myDynamicError.
        mModel.cancelFollow(otherId, new CallBack<CancelFollowBean>() {
            @Override
            public void onSuccess(CancelFollowBean cancelFollowBean) {
                if (cancelFollowBean != null){
                    String status = cancelFollowBean.getStatus();
                    if (status.equals("1")){
                        mView.cancelFollowSucc(cancelFollowBean);
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.myDynamicError(cancelFollowBean.getMsg());
                    }

                }else {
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

    @Override
    public void clickZan(String dongtId) {
        // Same status handling as cancelFollow, keyed by the moment id and ending in clickZanSucc.
        mModel.clickZan(dongtId, new CallBack<ClickZanBean>() {
            @Override
            public void onSuccess(ClickZanBean clickZanBean) {
                if (clickZanBean != null){
                    String status = clickZanBean.getStatus();
                    if (status.equals("1")){
                        mView.clickZanSucc(clickZanBean);
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.myDynamicError(clickZanBean.getMsg());
                    }

                }else {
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
