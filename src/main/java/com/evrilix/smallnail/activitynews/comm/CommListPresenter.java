/*
 * Forwards a page request to CommListModel and sorts the reply for the view. Status "1" passes the
 * res part to commListSucc. "-1" logs the user out through the app manager without notifying the
 * view. Any other status, or a null body, becomes commListError with the server message or the
 * generic error string.
 */
package com.evrilix.smallnail.activitynews.comm;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.news.CommListBean;
import com.evrilix.smallnail.network.CallBack;

public class CommListPresenter extends BasePresenter<CommListContract.IModel, CommListContract.IView> implements CommListContract.IPresenter {
    public CommListPresenter(CommListContract.IView view) {
        super(view);
    }

    @Override
    protected CommListContract.IModel createModel() {
        return new CommListModel();
    }

    @Override
    public void commList(String page) {
        mModel.commList(page, new CallBack<CommListBean>() {
            @Override
            public void onSuccess(CommListBean object) {
                if (object != null){
                    String status = object.getStatus();
                    if (status.equals("1")){
                        mView.commListSucc(object.getRes());
                    }else if (status.equals("-1")){
                        // No view method is called here, so the activity's pages counter keeps the
                        // value it was advanced to.
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.commListError(object.getMsg());
                    }
                }else {
                    mView.commListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.commListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // Network errors show the same generic error string as other failures in this
                // presenter.
                mView.commListError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
