/*
 * Turns the category response into view calls. It asks the model for categories, then routes by
 * status: "1" passes res to the view, "-1" logs the user out, and any other status shows the
 * server message. A null body, a failure or a network error each show a localized error string
 * instead.
 */
package com.evrilix.smallnail.activityhome.reporttype;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.home.ReportTypeBean;
import com.evrilix.smallnail.network.CallBack;

public class ReportTypePresenter extends BasePresenter<ReportTypeContract.IModel,ReportTypeContract.IView> implements ReportTypeContract.IPresenter{
    public ReportTypePresenter(ReportTypeContract.IView iView) {
        super(iView);
    }

    @Override
    protected ReportTypeContract.IModel createModel() {
        return new ReportTypeModel();
    }

    @Override
    public void reprotType() {
        mModel.reprotType(new CallBack<ReportTypeBean>() {
            @Override
            public void onSuccess(ReportTypeBean reportTypeBean) {
                if(reportTypeBean != null){
                    String status = reportTypeBean.getStatus();
                    // Status is compared as a string, so "1" matches but a numeric-looking value
                    // like "01" falls through to the error branch.
                    if(status.equals("1")){
                        ReportTypeBean.ResBean resBean = reportTypeBean.getRes();
                        mView.reprotTypeSucc(resBean);
                    }else if(status.equals("-1")){
                        // Logs the user out without calling the view, so the screen gets neither
                        // success nor error for this status.
                        BassApplication.getAppManager().outLogin();
                    }else{
                            // Shows the server's own msg, so its wording is whatever the backend
                            // sent.
                            mView.reprotTypeError(reportTypeBean.getMsg());
                    }

                }else{
                    // An empty body shows the generic app_error string instead of a server
                    // message.
                    mView.reprotTypeError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                    // The throwable is not shown; every failure shows the same app_error text.
                    mView.reprotTypeError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // Connectivity problems get the separate app_network message so the user can tell
                // them apart from server errors.
                mView.reprotTypeError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
