/*
 * Presenter that passes three requests (a dynamic list, cancelling a follow, and a like) to the
 * model returned by createModel, then turns each callback into a call on the view. Every callback
 * reads the response's status string: "1" hands the result to a success method on the view, "-1"
 * logs the user out through the app manager, and any other value shows the server's message. A
 * null response or a failure shows the app_error string, and a network error shows app_network.
 * Every error, including those from cancelFollow and clickZan, is reported through myDynamicError.
 */
package com.evrilix.smallnail.fragment.nighttop.kingdynamic;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

public class KingDynamicPresenter extends BasePresenter<KingDynamicContract.IModel, KingDynamicContract.IView>
        implements KingDynamicContract.IPresenter {
    public KingDynamicPresenter(KingDynamicContract.IView IView) {
        super(IView);
    }

    @Override
    protected KingDynamicContract.IModel createModel() {
        // Returns a new KingDynamicModel on every call rather than keeping one.
        return new KingDynamicModel();
    }


    @Override
    public void myDynamic(String uid, String token, String pape, String per, String type, String oid) {
        // All six arguments go to the model unchanged, so page and page size stay strings here.
        mModel.myDynamic(uid, token, pape, per, type, oid, new CallBack<MyDynamicBean>() {
            @Override
            public void onSuccess(MyDynamicBean result) {
                if (result != null) {
                    String s = result.getStatus();
                    if (s.equals("1")) {
                        // Only the res part of the response reaches the view, not the status or
                        // message.
                        mView.myDynamicSucc(result.getRes());
                    } else if (s.equals("-1")) {
                        // When the status is "-1" the view gets no callback at all; the app
                        // manager's logout is the only reaction.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.myDynamicError(result.getMsg());
                    }
                } else {
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // This is the one path that uses app_network, so the view can show a connection
                // problem apart from other failures.
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void cancelFollow(String uid) {
        mModel.cancelFollow(uid, new CallBack<CancelFollowBean>() {
            @Override
            public void onSuccess(CancelFollowBean result) {
                if (result != null) {
                    String s = result.getStatus();
                    if (s.equals("1")) {
                        // The whole CancelFollowBean is passed on, unlike myDynamic, which unwraps
                        // res first.
                        mView.cancelFollowSucc(result);
                    } else if (s.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // A failed unfollow is shown through the same error method as the dynamic
                        // list.
                        mView.myDynamicError(result.getMsg());
                    }
                } else {
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void clickZan(String id) {
        mModel.clickZan(id, new CallBack<ClickZanBean>() {
            @Override
            public void onSuccess(ClickZanBean result) {
                if (result != null) {
                    String s = result.getStatus();
                    if (s.equals("1")) {
                        // The view receives the full ClickZanBean and can read whatever the server
                        // returned about the like.
                        mView.clickZanSucc(result);
                    } else if (s.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // A failed like also ends in myDynamicError, so the view has a single
                        // error handler for all three requests.
                        mView.myDynamicError(result.getMsg());
                    }
                } else {
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
