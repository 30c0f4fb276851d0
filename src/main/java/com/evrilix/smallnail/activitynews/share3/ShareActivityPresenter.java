/*
 * Drives the moment share request for ShareActivityActivity. newsShare passes the id to
 * ShareActivityModel and turns the callback into one view call. Success and error paths depend on
 * the status string in the response, while transport failures map to fixed app strings.
 */
package com.evrilix.smallnail.activitynews.share3;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.NewsShareBean;
import com.evrilix.smallnail.network.CallBack;

public class ShareActivityPresenter extends BasePresenter<ShareActivityContract.IModel, ShareActivityContract.IView> implements ShareActivityContract.IPresenter {


    public ShareActivityPresenter(ShareActivityContract.IView view) {
        super(view);
    }

    @Override
    protected ShareActivityContract.IModel createModel() {
        return new ShareActivityModel();
    }

    @Override
    public void newsShare(String momentID) {
        mModel.newsShare(momentID, new CallBack<NewsShareBean>() {
            @Override
            public void onSuccess(NewsShareBean result) {
                if(result != null){
                    String status = result.getStatus();
                    // "1" sends res to newsShareSucc, and "-1" ends the session through outLogin
                    // with no view call. Any other status shows the server's msg.
                    if(status.equals("1")){
                        mView.newsShareSucc(result.getRes());
                    }else if(status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else{
                        mView.newsShareError(result.getMsg());
                    }
                }else{
                    mView.newsShareError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // onFailure and a null body both show app_error, while onNetError shows
                // app_network, so the user can tell a lost connection from other faults.
                mView.newsShareError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.newsShareError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
