/*
 * Forwards notice page requests to NoticeListModel and maps each reply onto the view. Status "1"
 * passes the page's res to noticeListSucc, and "-1" logs the user out through the app manager
 * without calling the view. Other statuses, a null body, a failure or a network error all call
 * noticeListError.
 */
package com.evrilix.smallnail.activitynews.notice;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.news.NoticeListBean;
import com.evrilix.smallnail.network.CallBack;

public class NoticeListPresenter extends BasePresenter<NoticeListContract.IModel, NoticeListContract.IView> implements NoticeListContract
        .IPresenter {
    public NoticeListPresenter(NoticeListContract.IView view) {
        super(view);
    }

    @Override
    protected NoticeListContract.IModel createModel() {//获取model
        return new NoticeListModel();
    }

    @Override
    public void noticeList(String page) {
        mModel.noticeList(page, new CallBack<NoticeListBean>() {
            @Override
            public void onSuccess(NoticeListBean response) {
                if (response != null) {
                    String status = response.getStatus();
                    if (status.equals("1")) {
                        mView.noticeListSucc(response.getRes());
                    } else if (status.equals("-1")) {//未登录
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // For example, status "0" with a msg reaches the view as that text; every
                        // error path lands in noticeListError, where the activity rolls back its
                        // page counter.
                        mView.noticeListError(response.getMsg());
                    }
                } else {
                    mView.noticeListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.noticeListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // Network errors show the same app_error text as other failures.
                mView.noticeListError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
