/*
 * Turns each screen request into a model call and maps the callback onto the view. Each handler
 * reads the response status as a string. "1" means success, "-1" hands control to the app
 * manager's outLogin, and any other value shows the server's msg. A null body or a failure shows
 * the app_error string resource, and a network error shows app_network. All errors go to
 * yedianCommError, so the view has one place to show them.
 */
package com.evrilix.smallnail.activityhome.yechao.comm;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.home.YedianCommentBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.NightDetailsBean;
import com.evrilix.smallnail.network.CallBack;

/**
 * The generic arguments fix the model and view types, so the mModel and mView used below are the
 * contract's IModel and IView.
 */
public class NightCommPresenter extends BasePresenter<NightCommContract.IModel,NightCommContract.IView> implements NightCommContract.IPresenter {




    /**
     * The view is handed to the base class and is reached below as mView.
     */
    public NightCommPresenter(NightCommContract.IView mView) {
        super(mView);
    }

    @Override
    protected NightCommContract.IModel createModel() {
        return new NightCommModel();
    }

    @Override
    public void nightDetails(String dataID) {
        // The outcome reaches this presenter only through one of the three callback methods below.
        mModel.nightDetails(dataID, new CallBack<NightDetailsBean>() {
            @Override
            public void onSuccess(NightDetailsBean nightDetailsBean) {
                // A null body is treated like a failure and reported with the generic app_error
                // string.
                if (nightDetailsBean != null) {
                    String status = nightDetailsBean.getStatus();
                    // The status is compared as a string. For example, "1" passes the detail
                    // payload to nightDetailsError, "-1" calls outLogin, and "0" shows the
                    // server's msg.
                    if (status.equals("1")) {
                        mView.nightDetailsError(nightDetailsBean.getRes());
                    } else if (status.equals("-1")) {
                        // On -1 the view gets no callback at all, and the app manager's outLogin
                        // takes over.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.yedianCommError(nightDetailsBean.getMsg());
                    }
                } else {
                    mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failure and network loss are told apart only by the string resource shown:
                // app_error or app_network. The Throwable itself is never shown.
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }


    @Override
    public void yedianComm(String nightClubID) {
        mModel.yedianComm(nightClubID, new CallBack<YedianCommentBean>() {
            @Override
            public void onSuccess(YedianCommentBean yedianCommentBean) {
                // The status handling is the same as in nightDetails, and only the success target
                // differs.
                if (yedianCommentBean != null) {
                    String status = yedianCommentBean.getStatus();
                    if (status.equals("1")) {
                        // The list from getRes goes to the view unfiltered.
                        mView.yedianCommSucc(yedianCommentBean.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.yedianCommError(yedianCommentBean.getMsg());
                    }
                } else {
                    mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void commentHongg(String nightClubID, String msge, String commentID) {
        // commentID is passed on unchanged, and the model decides whether to send it.
        mModel.commentHongg(nightClubID, msge, commentID,new CallBack<SmsCodeBean>() {

            @Override
            public void onSuccess(SmsCodeBean smsCodeBean) {
                if (smsCodeBean != null) {
                    String status = smsCodeBean.getStatus();
                    if (status.equals("1")) {
                        // On success, only the server's message is passed on, not any comment
                        // data.
                        mView.commHonggSucc(smsCodeBean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.yedianCommError(smsCodeBean.getMsg());
                    }
                } else {
                    mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void zanHonggComm(String commentID) {
        mModel.zanHonggComm(commentID,new CallBack<SmsCodeBean>() {

            @Override
            public void onSuccess(SmsCodeBean smsCodeBean) {
                if (smsCodeBean != null) {
                    String status = smsCodeBean.getStatus();
                    if (status.equals("1")) {
                        // A comment like reports success through zanHonggSucc with the server's
                        // message.
                        mView.zanHonggSucc(smsCodeBean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.yedianCommError(smsCodeBean.getMsg());
                    }
                } else {
                    mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }


    @Override
    public void delHonggComm(String commentID) {
        mModel.delHonggComm(commentID, new CallBack<SmsCodeBean>() {

            @Override
            public void onSuccess(SmsCodeBean smsCodeBean) {
                if (smsCodeBean != null) {
                    String status = smsCodeBean.getStatus();
                    if (status.equals("1")) {
                        // Deletion success reuses zanHonggSucc, the same callback as the two like
                        // actions, so the view receives only the message text.
                        mView.zanHonggSucc(smsCodeBean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.yedianCommError(smsCodeBean.getMsg());
                    }
                } else {
                    mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void zanNight(String dataID) {
        mModel.zanNight(dataID, new CallBack<ClickZanBean>() {
            // The response type is ClickZanBean, but the status rules and the message-only success
            // are the same as for the comment actions.
            @Override
            public void onSuccess(ClickZanBean smsCodeBean) {
                if (smsCodeBean != null) {
                    String status = smsCodeBean.getStatus();
                    if (status.equals("1")) {
                        // A like on the night club itself also ends in zanHonggSucc.
                        mView.zanHonggSucc(smsCodeBean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.yedianCommError(smsCodeBean.getMsg());
                    }
                } else {
                    mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
