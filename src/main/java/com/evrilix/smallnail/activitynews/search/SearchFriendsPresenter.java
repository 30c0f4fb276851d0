/*
 * Turns the server replies for the search and text-check requests into view callbacks. Each reply
 * is read by its status string. "1" goes to the success callback, "-1" logs the user out through
 * the app manager with no view callback, and any other status is reported as an error. A null
 * body, an exception or a network failure becomes an error message taken from string resources.
 */
package com.evrilix.smallnail.activitynews.search;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.news.SearchPersonBean;
import com.evrilix.smallnail.network.CallBack;

public class SearchFriendsPresenter extends BasePresenter<SearchFriendsContract.IModel, SearchFriendsContract.IView> implements SearchFriendsContract.IPresenter {

    public SearchFriendsPresenter(SearchFriendsContract.IView iView) {
        super(iView);
    }

    @Override
    protected SearchFriendsContract.IModel createModel() {
        return new SearchFriendsModel();
    }

    @Override
    public void searchMail(String content) {
        mModel.searchMail(content, new CallBack<SearchPersonBean>() {
            @Override
            public void onSuccess(SearchPersonBean personBen) {
                if (personBen != null) {
                    String status = personBen.getStatus();
                    if (status.equals("1")) {
                        mView.searchMailSucc(personBen.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // For a search, any other status shows the server's own msg.
                        mView.searchMailError(personBen.getMsg());
                    }
                } else {
                    mView.searchMailError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.searchMailError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.searchMailError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void checkText(String content) {
        mModel.checkText(content, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean smsBean) {
                if (smsBean != null) {
                    String status = smsBean.getStatus();
                    if (status.equals("1")) {
                        mView.checkTextSucc();
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Rejected text produces checkTextError, which carries no message from the
                        // server.
                        mView.checkTextError();
                    }
                } else {
                    // checkTextError takes no message, so a null body, a failure or a network
                    // error during the check is reported through searchMailError. The user sees
                    // the same toast as for a failed search.
                    mView.searchMailError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.searchMailError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.searchMailError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
