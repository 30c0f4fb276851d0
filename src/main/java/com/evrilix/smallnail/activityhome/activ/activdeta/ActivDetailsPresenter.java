/*
 * Connects ActivDetailsContract.IView to ActivDetailsModel: each public method forwards its
 * arguments to the model method of the same name, passing an anonymous CallBack that interprets
 * the reply. Every callback follows one scheme. A non-null response with status "1" goes to a
 * success method on the view. Status "-1" calls outLogin on the app manager, and nothing reaches
 * the view. Any other status shows the server's msg through huodDetaError. A null response,
 * onFailure or onNetError show a string resource through huodDetaError. Only huodDeta passes data
 * to the view; the other five pass only a message.
 */
package com.evrilix.smallnail.activityhome.activ.activdeta;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.home.HuodongDetails;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public class ActivDetailsPresenter extends BasePresenter<ActivDetailsContract.IModel, ActivDetailsContract.IView> implements ActivDetailsContract.IPresenter {
    /**
     * mView and mModel, used below, are not declared here but inherited from BasePresenter, which
     * receives the view.
     */
    public ActivDetailsPresenter(ActivDetailsContract.IView view) {
        super(view);
    }

    @Override
    protected ActivDetailsContract.IModel createModel() {
        // Each call returns a new ActivDetailsModel.
        return new ActivDetailsModel();
    }

    @Override
    public void huodDeta(String dataID) {
        mModel.huodDeta(dataID, new CallBack<HuodongDetails>() {
            @Override
            public void onSuccess(HuodongDetails data) {
                // A null body is treated like a failure and shown with the app_error string.
                if (null != data) {
                    String status = data.getStatus();
                    // Example: status "1" passes data.getRes() to huodDetaSucc; status "0" shows
                    // data.getMsg() through huodDetaError.
                    if (status.equals("1")) {
                        mView.huodDetaSucc(data.getRes());
                    } else if (status.equals("-1")) {
                        // On "-1" the view receives no callback at all; outLogin on the app
                        // manager is the only reaction.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.huodDetaError(data.getMsg());
                    }
                } else {
                    mView.huodDetaError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Any Throwable from the request is reduced to the app_error message; the
                // exception itself is neither logged nor passed on.
                mView.huodDetaError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // Network errors use the app_network string instead of app_error, so connection
                // problems show a different message from other failures.
                mView.huodDetaError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void commentHuod(String dataID, String comment, String commentID) {
        mModel.commentHuod(dataID, comment, commentID, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean data) {
                if (null != data) {
                    String status = data.getStatus();
                    if (status.equals("1")) {
                        // A successful comment reports through commentHuodSucc. Failures of this
                        // and every later operation reuse huodDetaError, the same callback as a
                        // failed details load.
                        mView.commentHuodSucc(data.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.huodDetaError(data.getMsg());
                    }
                } else {
                    mView.huodDetaError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.huodDetaError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.huodDetaError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void zanHuodComm(String commentID) {
        // Like the remaining methods, this one reports success through zanHuodCommSucc with the
        // server message.
        mModel.zanHuodComm(commentID, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean data) {
                if (null != data) {
                    String status = data.getStatus();
                    if (status.equals("1")) {
                        mView.zanHuodCommSucc(data.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.huodDetaError(data.getMsg());
                    }
                } else {
                    mView.huodDetaError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.huodDetaError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.huodDetaError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void delHuodComm(String commentID) {
        mModel.delHuodComm(commentID, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean data) {
                if (null != data) {
                    String status = data.getStatus();
                    if (status.equals("1")) {
                        // Deleting a comment also reports success through zanHuodCommSucc, so by
                        // callback alone the view cannot tell this result from zanHuodComm's.
                        mView.zanHuodCommSucc(data.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.huodDetaError(data.getMsg());
                    }
                } else {
                    mView.huodDetaError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.huodDetaError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.huodDetaError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void zanHuod(String dataID) {
        // Sends only dataID; the handling matches zanHuodComm apart from the model call.
        mModel.zanHuod(dataID, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean data) {
                if (null != data) {
                    String status = data.getStatus();
                    if (status.equals("1")) {
                        mView.zanHuodCommSucc(data.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.huodDetaError(data.getMsg());
                    }
                } else {
                    mView.huodDetaError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.huodDetaError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.huodDetaError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void baoMing(String dataID, String name, String phone) {
        mModel.baoMing(dataID, name, phone, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean data) {
                if (null != data) {
                    String status = data.getStatus();
                    if (status.equals("1")) {
                        // baoMing's success also goes to zanHuodCommSucc; the view receives only
                        // the server message, not the name or phone that was sent.
                        mView.zanHuodCommSucc(data.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.huodDetaError(data.getMsg());
                    }
                } else {
                    mView.huodDetaError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.huodDetaError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.huodDetaError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
