/*
 * Sends feedback through FeedbackModel and turns the server reply into a single view call.
 */
package com.evrilix.smallnail.activitymy.feedback;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.IModel, FeedbackContract.IView> implements FeedbackContract.IPresenter {
    public FeedbackPresenter(FeedbackContract.IView view) {
        super(view);
    }

    @Override
    protected FeedbackContract.IModel createModel() {
        return new FeedbackModel();
    }

    @Override
    public void feedback(String content, String imgUrls) {
        mModel.feedback(content, imgUrls, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                // Status "1" passes the server message to feedbackSucc. Status "-1" calls outLogin
                // on the app manager and makes no view call. Any other status shows the server
                // message through feedbackError.
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        mView.feedbackSucc(bean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.feedbackError(bean.getMsg());
                    }
                } else {
                    // A null body, a request failure and a network error all show the same
                    // app_error text, so the view cannot tell them apart.
                    mView.feedbackError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.feedbackError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.feedbackError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
