/*
 * Runs the share request through NewsShareModel and turns the outcome into view calls. A status of
 * "1" passes the bean's res to newsShareSucc, and "-1" logs the user out through the app manager.
 * Every other outcome ends in newsShareError, with either the server's message or a localized
 * fallback string.
 */
package com.evrilix.smallnail.activitynews.share;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.NewsShareBean;
import com.evrilix.smallnail.network.CallBack;

public class NewsSharePresenter extends BasePresenter<NewsShareContract.IModel, NewsShareContract.IView>
        implements NewsShareContract.IPresenter {

    public NewsSharePresenter(NewsShareContract.IView iView) {
        super(iView);
    }

    @Override
    protected NewsShareContract.IModel createModel() {
        return new NewsShareModel();
    }

    @Override
    public void newsShare() {
        mModel.newsShare(new CallBack<NewsShareBean>() {
            @Override
            public void onSuccess(NewsShareBean newsShareBean) {
                if (newsShareBean != null) {
                    String status = newsShareBean.getStatus();
                    if (status.equals("1")) {
                        mView.newsShareSucc(newsShareBean.getRes());
                    } else if (status.equals("-1")) {
                        // On "-1" no view callback is made; the app manager's outLogin handles the
                        // rest.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.newsShareError(newsShareBean.getMsg());
                    }
                } else {
                    // A null bean is reported the same way as onFailure, with the app_error
                    // string.
                    mView.newsShareError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.newsShareError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // Network errors use the app_network string, which is separate from the app_error
                // text used for the other failures.
                mView.newsShareError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
