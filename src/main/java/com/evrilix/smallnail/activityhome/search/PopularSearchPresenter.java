/*
 * Sends each search-screen request through PopularSearchModel and turns the reply into one IView
 * callback. Each request applies the same status check to a non-null bean: "1" goes to that
 * request's success method, and "-1" calls outLogin on the app manager with no view callback. For
 * any other status, every request except checkText reports the bean's msg. A null bean or
 * onFailure reports the app_error string, and onNetError reports app_network. All these error
 * paths land in popularSearchError, the one exception being checkText's rejected status.
 */
package com.evrilix.smallnail.activityhome.search;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.home.ActivitListBean;
import com.evrilix.smallnail.bean.home.PopularSearchBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

public class PopularSearchPresenter extends BasePresenter<PopularSearchContract.IModel, PopularSearchContract.IView> implements PopularSearchContract.IPresenter {

    public PopularSearchPresenter(PopularSearchContract.IView view) {
        super(view);
    }

    @Override
    protected PopularSearchContract.IModel createModel() {
        // Supplies the model that the inherited mModel field uses for every request below.
        return new PopularSearchModel();
    }

    @Override
    public void popularSearch() {
        mModel.popularSearch(new CallBack<PopularSearchBean>() {
            @Override
            public void onSuccess(PopularSearchBean popularSearchBean) {
                if (popularSearchBean != null) {
                    String status = popularSearchBean.getStatus();
                    // Example: status "1" shows the results, "-1" calls outLogin, and "0" or any
                    // other value shows popularSearchBean.getMsg().
                    if (status.equals("1")) {
                        mView.popularSearchSucc(popularSearchBean);
                    } else if (status.equals("-1")) {
                        // No view callback follows outLogin, so the screen gets neither a success
                        // nor an error for this request.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.popularSearchError(popularSearchBean.getMsg());
                    }
                } else {
                    // A null body counts as a generic error and uses the app_error string resource
                    // instead of a server message.
                    mView.popularSearchError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // The throwable is dropped; only the generic app_error text reaches the view.
                mView.popularSearchError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // Network problems get their own app_network message, kept apart from other
                // failures.
                mView.popularSearchError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void myDynamic(String lat, String lng, String text) {
        // Empty lat, lng or text are passed through as given; the model omits them from the
        // request.
        mModel.myDynamic(lat, lng, text, new CallBack<MyDynamicBean>() {
            @Override
            public void onSuccess(MyDynamicBean myDynamicBean) {
                if (myDynamicBean != null) {
                    String status = myDynamicBean.getStatus();
                    if (status.equals("1")) {
                        // Passes only getRes(), so on success the view never sees status or msg.
                        mView.myDynamicSucc(myDynamicBean.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Reported through popularSearchError, the screen's shared error channel,
                        // so the callback alone does not tell the view which request failed.
                        mView.popularSearchError(myDynamicBean.getMsg());
                    }
                } else {
                    mView.popularSearchError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.popularSearchError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.popularSearchError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void cancelFollow(String userid) {
        mModel.cancelFollow(userid, new CallBack<CancelFollowBean>() {
            @Override
            public void onSuccess(CancelFollowBean cancelFollowBean) {
                if (cancelFollowBean != null) {
                    String status = cancelFollowBean.getStatus();
                    if (status.equals("1")) {
                        // The whole bean is handed over on success.
                        mView.cancelFollowSucc(cancelFollowBean);
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.popularSearchError(cancelFollowBean.getMsg());
                    }
                } else {
                    mView.popularSearchError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.popularSearchError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.popularSearchError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void clickZan(String id) {
        // Same status handling as popularSearch, with the whole ClickZanBean passed to
        // clickZanSucc on status "1".
        mModel.clickZan(id, new CallBack<ClickZanBean>() {
            @Override
            public void onSuccess(ClickZanBean clickZanBean) {
                if (clickZanBean != null) {
                    String status = clickZanBean.getStatus();
                    if (status.equals("1")) {
                        mView.clickZanSucc(clickZanBean);
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.popularSearchError(clickZanBean.getMsg());
                    }
                } else {
                    mView.popularSearchError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.popularSearchError(BassApplication.getAppManager().getString(R.string.app_error));

            }

            @Override
            public void onNetError() {
                mView.popularSearchError(BassApplication.getAppManager().getString(R.string.app_network));

            }
        });
    }

    @Override
    public void activitList() {
        mModel.activitList(new CallBack<ActivitListBean>() {
            @Override
            public void onSuccess(ActivitListBean activitListBean) {
                if (activitListBean != null) {
                    String status = activitListBean.getStatus();
                    if (status.equals("1")) {
                        // Like myDynamic, only the res part is forwarded.
                        mView.activitListSucc(activitListBean.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.popularSearchError(activitListBean.getMsg());
                    }
                } else {
                    mView.popularSearchError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.popularSearchError(BassApplication.getAppManager().getString(R.string.app_error));

            }

            @Override
            public void onNetError() {
                mView.popularSearchError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void checkText(String s) {
        // Only a reply with status "1" counts as passing, and the checked text is not handed back
        // to the view.
        mModel.checkText(s, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean smsCodeBean) {
                if (smsCodeBean != null) {
                    String status = smsCodeBean.getStatus();
                    if (status.equals("1")) {
                        mView.checkTextSucc();
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // A rejected text gets checkTextError with no message, unlike the other
                        // requests, which show the server's msg.
                        mView.checkTextError();
                    }
                } else {
                    // A null reply is not treated as a rejected text: it goes to
                    // popularSearchError, so checkTextError means only that the server answered
                    // with some status other than "1" or "-1".
                    mView.popularSearchError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.popularSearchError(BassApplication.getAppManager().getString(R.string.app_error));

            }

            @Override
            public void onNetError() {
                mView.popularSearchError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
