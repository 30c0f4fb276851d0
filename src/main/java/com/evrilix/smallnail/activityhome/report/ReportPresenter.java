/*
 * Passes a report to ReportModel and turns the callback into view calls. A status of "1" shows the
 * server message and closes the screen via reprotConSucc, "-1" logs the user out through the app
 * manager, and any other status shows the server message as an error.
 */
package com.evrilix.smallnail.activityhome.report;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public class ReportPresenter extends BasePresenter<ReportContract.IModel, ReportContract.IView> implements ReportContract.IPresenter {
    public ReportPresenter(ReportContract.IView view) {
        super(view);
    }

    @Override
    protected ReportContract.IModel createModel() {
        return new ReportModel();
    }

    @Override
    public void reprotCon(String type, String tipOffCatId, String tipOffCatName, String tipOffDataId, String content, String imgUrls) {
        mModel.reprotCon(type, tipOffCatId, tipOffCatName, tipOffDataId, content, imgUrls, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean t) {
                // A null body is treated as a general app error.
                if (t != null) {
                    String status = t.getStatus();
                    if (status.equals("1")) {
                        mView.reprotConSucc(t.getMsg());
                    } else if (status.equals("-1")) {
                        // The view gets no call for this status; logging out is the only action
                        // taken.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.reprotConError(t.getMsg());
                    }
                } else {
                    mView.reprotConError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Request failures use the generic error string, while onNetError below uses the
                // network string.
                mView.reprotConError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.reprotConError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
