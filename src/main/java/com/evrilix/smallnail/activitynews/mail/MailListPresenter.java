/*
 * Turns the mail model's replies into calls on the view. Each request goes through mModel, and its
 * CallBack sorts the reply by status. Status "1" delivers the result, and "-1" logs the user out
 * through the app manager without notifying the view. Any other status, a null body, a failure or
 * a network error ends in an error callback, carrying either the server message or a local string
 * resource.
 */
package com.evrilix.smallnail.activitynews.mail;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.news.SearchMailBean;
import com.evrilix.smallnail.network.CallBack;

public class MailListPresenter extends BasePresenter<MailListContract.IModel, MailListContract.IView> implements MailListContract
        .IPresenter {
    public MailListPresenter(MailListContract.IView view) {
        super(view);
    }

    @Override
    protected MailListContract.IModel createModel() {//获取model
        // Supplies the model this presenter works through; each call returns a fresh
        // MailListModel.
        return new MailListModel();
    }

    @Override
    public void searchMail(final String mes) {
        mModel.searchMail(mes, new CallBack<SearchMailBean>() {
            @Override
            public void onSuccess(SearchMailBean response) {
                if (response != null) {
                    String status = response.getStatus();
                    // For example, a reply with status "0" and a msg set falls through to the last
                    // branch, and the view receives that msg.
                    if (status.equals("1")) {
                        mView.searchMailSucc(response.getRes());
                    } else if (status.equals("-1")) {//未登录
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.searchMailError(response.getMsg());
                    }
                } else {
                    mView.searchMailError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.searchMailError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // Network errors use the app_network string, so the user sees a different message
                // than for an onFailure error.
                mView.searchMailError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void checkText(String text) {
        mModel.checkText(text, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean response) {
                if (response != null) {
                    String status = response.getStatus();
                    // checkTextSucc and checkTextError take no arguments, so a server message for
                    // a rejected text is not passed on to the view.
                    if (status.equals("1")) {
                        mView.checkTextSucc();
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.checkTextError();
                    }
                } else {
                    mView.searchMailError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.searchMailError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.searchMailError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
