/*
 * Sends design-list and cancel-follow requests through the model and turns each callback into a
 * view call. A reply with status "1" goes to the matching success method, status "-1" logs the
 * user out through the app manager, and any other status shows the reply's message as an error. A
 * null reply or a failure shows the generic app error string, and a network error shows the
 * network string.
 */
package com.evrilix.smallnail.fragment.sjtop.newsdesign;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.home.DesignListBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.network.CallBack;

public class NewsDesignPresenter extends BasePresenter<NewsDesignContract.IModel, NewsDesignContract.IView> implements NewsDesignContract.IPresenter {

    public NewsDesignPresenter(NewsDesignContract.IView iView) {
        super(iView);
    }


    @Override
    protected NewsDesignContract.IModel createModel() {
        return new NewsDesignModel();
    }

    @Override
    public void designList(String uid, String page) {
        // uid and page go to the model unchanged as strings; the view only ever receives the
        // bean's res payload, not the whole bean.
        mModel.designList(uid, page, new CallBack<DesignListBean>() {
            @Override
            public void onSuccess(DesignListBean bean) {
                // A null bean is treated like a failure rather than an empty list.
                if (bean !=null){
                    String status = bean.getStatus();
                    if (status.equals("1")){
                        mView.designListSucc(bean.getRes());
                    }else if (status.equals("-1")){
                        // For "-1" the view gets no callback at all, so any loading state it shows
                        // is left to the logout flow.
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.designListError(bean.getMsg());
                    }
                }else {
                    mView.designListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.designListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.designListError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }



    @Override
    public void cancelFollow(String uid) {
        // Unlike designList, success hands the whole bean to the view. Every failure path reports
        // through designListError, so the view cannot tell a cancel-follow error from a list
        // error.
        mModel.cancelFollow(uid, new CallBack<CancelFollowBean>() {
            @Override
            public void onSuccess(CancelFollowBean bean) {
                if (bean != null){
                    String status = bean.getStatus();
                    if (status.equals("1")){
                        mView.cancelFollowSucc(bean);
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.designListError(bean.getMsg());
                    }
                }else {
                    mView.designListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.designListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.designListError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
