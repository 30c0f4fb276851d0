/*
 * Sends the list and sign-up requests through the model and maps each CallBack outcome onto the
 * view. A status of 1 counts as success, and -1 logs the user out through the app manager. Any
 * other status, a null body, a failure or a network error becomes an error message passed to
 * kingHuodError.
 */
package com.evrilix.smallnail.fragment.nighttop.kingactivity;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.home.HuodongListBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public class KingActivityPresenter extends BasePresenter<KingActivityContract.IModel, KingActivityContract.IView> implements KingActivityContract.IPresenter {
    public KingActivityPresenter(KingActivityContract.IView view) {
        super(view);
    }

    @Override
    protected KingActivityContract.IModel createModel() {
        return new KingActivityModel();
    }

    @Override
    public void kingHuod(String page, String nightClubId) {
        mModel.kingHuod(page, nightClubId, new CallBack<HuodongListBean>() {

            @Override
            public void onSuccess(HuodongListBean data) {
                if (data != null) {
                    String status = data.getStatus();
                    if (status.equals("1")) {
                        mView.kingHuodSucc(data.getRes());
                    } else if (status.equals("-1")) {
                        // Logging out ends handling here; neither kingHuodSucc nor kingHuodError
                        // runs.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // For any status other than 1 or -1, the server's msg becomes the toast
                        // text.
                        mView.kingHuodError(data.getMsg());

                    }
                } else {
                    // A null body is handled like a failure and shows the app_error string.
                    mView.kingHuodError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            // onFailure shows app_error while onNetError shows app_network, so the two kinds of
            // failure show different text.
            @Override
            public void onFailure(Throwable e) {
                mView.kingHuodError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.kingHuodError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void baoMing(String dataId, String name, String phone) {
        mModel.baoMing(dataId, name, phone, new CallBack<SmsCodeBean>() {

            @Override
            public void onSuccess(SmsCodeBean data) {
                if (data != null) {
                    String status = data.getStatus();
                    if (status.equals("1")) {
                        // Success passes the server's message to baoMingSucc, which toasts it and
                        // reloads page 1.
                        mView.baoMingSucc(data.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Sign-up errors also go through kingHuodError, so they share its toast
                        // and, while a load-more is pending with pages above 1, its page rollback.
                        mView.kingHuodError(data.getMsg());

                    }
                } else {
                    mView.kingHuodError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.kingHuodError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.kingHuodError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
