/*
 * Connects the comment screen's view to its model. Each public method passes an ID (and, for
 * posting a comment, the content and a parent ID) to the matching model call along with an
 * anonymous CallBack. It then maps the reply onto view callbacks, and all six handlers follow the
 * same rule. Status "1" sends the payload or message to a success callback, and "-1" logs the user
 * out through the app manager. Any other status shows the server message, while a null reply, a
 * failure or a network error shows a localized string through yedianCommError. The presenter holds
 * no state of its own beyond the model and view inherited from BasePresenter.
 */
package com.evrilix.smallnail.activityhome.hongguang.comm;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.home.YedianCommentBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.NightDetailsBean;
import com.evrilix.smallnail.network.CallBack;

public class RedCommPresenter extends BasePresenter<RedCommContract.IModel, RedCommContract.IView> implements RedCommContract.IPresenter {

    public RedCommPresenter(RedCommContract.IView iView) {
        super(iView);
    }

    @Override
    protected RedCommContract.IModel createModel() {
        return new RedCommModel();
    }

    @Override
    public void nightDetails(String nightID) {
        mModel.nightDetails(nightID, new CallBack<NightDetailsBean>() {
            @Override
            public void onSuccess(NightDetailsBean music) {
                if (music != null) {
                    String status = music.getStatus();
                    // Status is compared as a string: "1" means success and "-1" means the session
                    // is no longer valid. Any other value, for example "0", falls through to the
                    // else branch and shows the server's own message.
                    if (status.equals("1")) {
                        mView.nightDetailsError(music.getRes());
                    } else if (status.equals("-1")) {
                        // The logout branch makes no view callback, so the screen gets no error or
                        // success call for this reply.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.yedianCommError(music.getMsg());
                    }
                } else {
                    // A null body is reported the same way as onFailure, with the generic
                    // app_error string.
                    mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // Network errors get a separate string (app_network), so the user can tell
                // connectivity problems from server or parsing failures.
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void yedianComm(String nightID) {
        mModel.yedianComm(nightID, new CallBack<YedianCommentBean>() {
            @Override
            public void onSuccess(YedianCommentBean yedianComm) {
                if (yedianComm != null) {
                    String status = yedianComm.getStatus();
                    if (status.equals("1")) {
                        mView.yedianCommSucc(yedianComm.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.yedianCommError(yedianComm.getMsg());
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
    public void commentHongg(String nightID, String content, String parentID) {
        mModel.commentHongg(nightID, content, parentID, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean commentBean) {
                if (commentBean != null) {
                    String status = commentBean.getStatus();
                    if (status.equals("1")) {
                        mView.commHonggSucc(commentBean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.yedianCommError(commentBean.getMsg());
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
        mModel.zanHonggComm(commentID, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean smsCodeBean) {
                if (smsCodeBean != null) {
                    String status = smsCodeBean.getStatus();
                    if (status.equals("1")) {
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
            public void onFailure(Throwable failure) {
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
            public void onFailure(Throwable failure) {
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void zanNight(String nightID) {
        mModel.zanNight(nightID, new CallBack<ClickZanBean>() {
            @Override
            public void onSuccess(ClickZanBean clickZanBean) {
                if (clickZanBean != null) {
                    String status = clickZanBean.getStatus();
                    if (status.equals("1")) {
                        mView.zanHonggSucc(clickZanBean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.yedianCommError(clickZanBean.getMsg());
                    }
                } else {
                    mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable failure) {
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
