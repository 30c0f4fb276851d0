/*
 * Connects the detail screen's view and model for three server calls: loading one item by id,
 * liking an item, and posting a comment. Each public method passes the model a CallBack whose
 * onSuccess branches on the bean's status string. "1" sends the result to a view method specific
 * to that call, "-1" logs the user out through the application manager, and any other value shows
 * the bean's message through nightTideListError. A null bean, a thrown failure and a network error
 * also end in nightTideListError, showing either the generic error string resource or the network
 * string resource.
 */
package com.evrilix.smallnail.activityhome.yechao.kingdeta;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.NightDetailsBean;
import com.evrilix.smallnail.network.CallBack;

public class KingDetailsPresenter extends BasePresenter<KingDetailsContract.IModel, KingDetailsContract.IView> implements KingDetailsContract.IPresenter {
    public KingDetailsPresenter(KingDetailsContract.IView iView) {
        super(iView);
    }

    /**
     * createModel is the only place this class names a concrete model class; the calls below go
     * through the IModel interface.
     */
    @Override
    protected KingDetailsContract.IModel createModel() {
        return new KingDetailsModel();
    }

    @Override
    public void nightDetails(String id) {
        mModel.nightDetails(id, new CallBack<NightDetailsBean>() {
            @Override
            public void onSuccess(NightDetailsBean nightDetailsBean) {
                if (nightDetailsBean != null) {
                    String status = nightDetailsBean.getStatus();
                    // A "1" status passes the res payload, not the message, to nightDetailsError,
                    // so the view receives the loaded details through that method.
                    if (status.equals("1")) {
                        mView.nightDetailsError(nightDetailsBean.getRes());
                    } else if (status.equals("-1")) {
                        // A "-1" status calls outLogin and makes no call on the view, so no
                        // message is shown.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.nightTideListError(nightDetailsBean.getMsg());
                    }
                } else {
                    mView.nightTideListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // onFailure and onNetError differ only in the string resource they show: app_error
                // for a failure and app_network for a network error.
                mView.nightTideListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.nightTideListError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void zanNight(String dataID) {
        mModel.zanNight(dataID, new CallBack<ClickZanBean>() {
            @Override
            public void onSuccess(ClickZanBean zanBean) {
                if (zanBean != null) {
                    String status = zanBean.getStatus();
                    // On "1" the whole bean goes to zanNightSucc, so the view can read its message
                    // or any other field.
                    if (status.equals("1")) {
                        mView.zanNightSucc(zanBean);
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.nightTideListError(zanBean.getMsg());
                    }
                } else {
                    mView.nightTideListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.nightTideListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.nightTideListError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void commentHongg(String dataID, String momentText, String commentID) {
        // dataID, momentText and commentID are passed through unchanged; the model builds the
        // request from them.
        mModel.commentHongg(dataID, momentText, commentID, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean codeBean) {
                if (codeBean != null) {
                    String status = codeBean.getStatus();
                    if (status.equals("1")) {
                        // In this call a "1" status passes the server message, not a payload, to
                        // commentHonggError.
                        mView.commentHonggError(codeBean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.nightTideListError(codeBean.getMsg());
                    }
                } else {
                    mView.nightTideListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.nightTideListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.nightTideListError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
