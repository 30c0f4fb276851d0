/*
 * Turns the share request for one moment into view calls. It hands the id to NewsShare2Model and
 * sorts each callback outcome into either newsShareSucc with the response's res value or
 * newsShareError with a message. A status of "1" counts as success, and "-1" logs the user out
 * through the app manager without calling the view. Any other status shows the server's own msg.
 */
package com.evrilix.smallnail.activitynews.share2;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.NewsShareBean;
import com.evrilix.smallnail.network.CallBack;

public class NewsShare2Presenter extends BasePresenter<NewsShare2Contract.IModel, NewsShare2Contract.IView> implements NewsShare2Contract.IPresenter {


    public NewsShare2Presenter(NewsShare2Contract.IView view) {
        super(view);
    }

    @Override
    protected NewsShare2Contract.IModel createModel() {
        return new NewsShare2Model();
    }

    @Override
    public void newsShare(String momentID) {
        mModel.newsShare(momentID, new CallBack<NewsShareBean>() {
            @Override
            public void onSuccess(NewsShareBean result) {
                if(result != null){
                    String status = result.getStatus();
                    if(status.equals("1")){
                        mView.newsShareSucc(result.getRes());
                    }else if(status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else{
                        mView.newsShareError(result.getMsg());
                    }
                }else{
                    // A null body is treated like a failure and shows the generic app_error string
                    // rather than a server message.
                    mView.newsShareError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.newsShareError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.newsShareError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
