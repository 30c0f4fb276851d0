/*
 * Runs the topic-selection screen's four requests through the model and turns each response into a
 * view callback. Every handler follows one pattern: status "1" goes to the matching success
 * callback, "-1" calls outLogin on the app manager, and any other status sends the server's
 * message to releaseTypeError. A null response, a failure and a network error also end in
 * releaseTypeError, with the app_error or app_network string. Only releaseType parses its own
 * response, with Gson, because its model call yields raw text.
 */
package com.evrilix.smallnail.activityrelease.topic;

import com.google.gson.Gson;
import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyInfoBean;
import com.evrilix.smallnail.bean.release.NewsTopicBean;
import com.evrilix.smallnail.network.CallBack;
import com.wevey.selector.dialog.bean.ReleaseTypeBean;

public class SelectTopicPresenter extends BasePresenter<SelectTopicContract.IModel, SelectTopicContract.IView>
        implements SelectTopicContract.IPresenter {
    public SelectTopicPresenter(SelectTopicContract.IView iView) {
        super(iView);
    }

    @Override
    protected SelectTopicContract.IModel createModel() {
        return new SelectTopicModel();
    }

    @Override
    public void releaseType() {
        mModel.releaseType(new CallBack<String>() {
            @Override
            public void onSuccess(String val) {
                // The raw body is parsed here; a null result falls to the app_error branch below.
                ReleaseTypeBean releaseTypeBean = new Gson().fromJson(val, ReleaseTypeBean.class);
                if (releaseTypeBean != null) {
                    String status = releaseTypeBean.getStatus();
                    // Status is compared as a string; the "-1" branch calls outLogin and sends no
                    // view callback.
                    if (status.equals("1")) {
                        mView.releaseTypeSucc(releaseTypeBean.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.releaseTypeError(releaseTypeBean.getMsg());
                    }
                } else {
                    mView.releaseTypeError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // onFailure and onNetError differ only in the message: app_error for other
                // failures, app_network for network errors.
                mView.releaseTypeError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.releaseTypeError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void newsTopic(String keywords) {
        mModel.newsTopic(keywords, new CallBack<NewsTopicBean>() {
            @Override
            public void onSuccess(NewsTopicBean val) {
                if (val != null) {
                    String status = val.getStatus();
                    if (status.equals("1")) {
                        // The presenter keeps no state; the topic list goes straight to the view.
                        mView.newsTopicSucc(val.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Topic search errors reuse releaseTypeError, so the callback alone does
                        // not say which request failed.
                        mView.releaseTypeError(val.getMsg());
                    }
                } else {
                    mView.releaseTypeError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.releaseTypeError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.releaseTypeError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void myInfo() {
        mModel.myInfo(new CallBack<MyInfoBean>() {
            @Override
            public void onSuccess(MyInfoBean val) {
                if (val != null) {
                    String status = val.getStatus();
                    if (status.equals("1")) {
                        // Only the res part of the info bean is passed on.
                        mView.myInfoSucc(val.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.releaseTypeError(val.getMsg());
                    }
                } else {
                    mView.releaseTypeError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.releaseTypeError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.releaseTypeError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void checkText(String text) {
        mModel.checkText(text, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean val) {
                if (val != null) {
                    String status = val.getStatus();
                    if (status.equals("1")) {
                        // On success the view receives the server's msg string, not a result
                        // object.
                        mView.checkTextSucc(val.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.releaseTypeError(val.getMsg());
                    }
                } else {
                    mView.releaseTypeError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // The same three failure routes as the other requests, all ending in
                // releaseTypeError.
                mView.releaseTypeError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.releaseTypeError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
