/*
 * Connects the release view to ReleaseModel. Each view request is forwarded to the model with an
 * anonymous CallBack, which turns the SmsCodeBean reply into a single outcome. Status "1" reports
 * success to the view, and "-1" logs the user out through the app manager. A null reply, a failure
 * or a network error goes to releaseTypeError, and so does any other publish status. For the text
 * check, any other status goes to checkTextError instead.
 */
package com.evrilix.smallnail.activityrelease.release;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public class ReleasePresenter extends BasePresenter<
        ReleaseContract.IModel, ReleaseContract.IView> implements ReleaseContract.IPresenter {

    public ReleasePresenter(ReleaseContract.IView view) {
        super(view);
    }

    @Override
    protected ReleaseContract.IModel createModel() {
        // Supplies a new ReleaseModel as this presenter's model.
        return new ReleaseModel();
    }

    @Override
    public void releaseContent(int showLocation, String content, String imageUrls,
                               String locationName, String latitude, String longitude,
                               String momentType, String provinceCode, String cityCode,
                               String areaCode, String provinceName, String cityName,
                               String areaName, String videoUrl, String momentAuth) {

        mModel.releaseContent(showLocation, content, imageUrls,
                locationName, latitude, longitude, momentType,
                provinceCode, cityCode, areaCode,
                provinceName, cityName, areaName, videoUrl, momentAuth, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean data) {
                // A null body is handled like a failure and shows the generic app_error string.
                if (data == null) {
                    mView.releaseTypeError(BassApplication.getAppManager().getString(R.string.app_error));
                    return;
                }
                String status = data.getStatus();
                if (status.equals("1")) {
                    mView.releaseContentSucc(data.getMsg());
                } else if (status.equals("-1")){
                    // For status -1 the view receives no callback; the app manager's outLogin runs
                    // instead.
                    BassApplication.getAppManager().outLogin();
                }else {
                    // Any other status, for example "0", shows the server's own message.
                    mView.releaseTypeError(data.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.releaseTypeError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // Network errors show app_network, which is kept apart from app_error for other
                // failures.
                mView.releaseTypeError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void checkText(String text) {
        mModel.checkText(text, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean data) {
                if (data == null) {
                    mView.releaseTypeError(BassApplication.getAppManager().getString(R.string.app_error));
                    return;
                }
                String status = data.getStatus();
                if (status.equals("1")) {
                    mView.checkTextSucc();
                } else if (status.equals("-1")){
                    BassApplication.getAppManager().outLogin();
                }else {
                    // A rejected check passes no message to the view; only status "1" leads to
                    // checkTextSucc.
                    mView.checkTextError();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failures of the text check are also reported through releaseTypeError, not
                // through checkTextError.
                mView.releaseTypeError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.releaseTypeError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }


}
