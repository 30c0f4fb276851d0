/*
 * Requests a page from LikedListModel and turns the reply into a call on the view. Status "1"
 * delivers the body, status "-1" logs the user out, and anything else reports the server message.
 * Null replies, failures and network errors all report the generic app error text.
 */
package com.evrilix.smallnail.activitynews.liked;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.ZanMeBean;
import com.evrilix.smallnail.network.CallBack;

public class LikedListPresenter extends BasePresenter<LikedListContract.IModel,LikedListContract.IView> implements LikedListContract.IPresenter {

    public LikedListPresenter(LikedListContract.IView view) {
        super(view);
    }

    @Override
    protected LikedListContract.IModel createModel() {
        return new LikedListModel();
    }

    @Override
    public void likedList(String page) {
        mModel.likedList(page, new CallBack<ZanMeBean>() {
            @Override
            public void onSuccess(ZanMeBean bean) {
                if (bean != null){
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        mView.likedListSucc(bean.getRes());
                    } else if (status.equals("-1")) {
                        // The logout branch never calls the view, so LikedListActivity does not
                        // step `pages` back in this case.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.likedListError(bean.getMsg());
                    }
                }else {
                    // A null body is treated like a failure and shows the app's generic error
                    // string.
                    mView.likedListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.likedListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.likedListError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
