/*
 * Passes view requests to PagerDynamicModel and turns each server reply into a view call. Both
 * requests map replies the same way: status "1" delivers the data, "-1" ends the session through
 * the app manager, and any other status shows the server message. A null body, a failure or a
 * network error shows a stored error string instead. Like errors are also reported through
 * pagerPersonError, which the fragment shows as a toast.
 */
package com.evrilix.smallnail.fragment.pager.pagerdynamic;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.PagerPersonBean;
import com.evrilix.smallnail.network.CallBack;

public class PagerDynamicPresenter extends BasePresenter<PagerDynamicContract.IModel, PagerDynamicContract.IView> implements PagerDynamicContract.IPresenter {

    public PagerDynamicPresenter(PagerDynamicContract.IView view) {
        super(view);
    }

    @Override
    protected PagerDynamicContract.IModel createModel() {
        return new PagerDynamicModel();
    }

    @Override
    public void pagerPerson(String userID, String page, String latitude, String longitude, String per) {
        // Only the ResBean part of the reply reaches the view; status and message are handled
        // here.
        mModel.pagerPerson(userID,page,latitude,longitude,per, new CallBack<PagerPersonBean>() {
            @Override
            public void onSuccess(PagerPersonBean data) {
                if (data != null) {
                    String status = data.getStatus();
                    if (status.equals("1")) {
                        mView.pagerPersonSucc(data.getRes());
                    } else if (status.equals("-1")) {
                        // "-1" logs the user out and sends nothing to the view, so the list stays
                        // as it was.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.pagerPersonError(data.getMsg());
                    }
                } else {
                    mView.pagerPersonError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.pagerPersonError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // Network errors use the app_network string, while other failures use app_error.
                mView.pagerPersonError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void clickZan(String momentID) {
        mModel.clickZan(momentID, new CallBack<ClickZanBean>() {
            @Override
            public void onSuccess(ClickZanBean data) {
                if (data != null) {
                    String status = data.getStatus();
                    if (status.equals("1")) {
                        mView.clickZanSucc(data);
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Like errors go through pagerPersonError, so zanPosi in the fragment
                        // stays set but no row or count changes.
                        mView.pagerPersonError(data.getMsg());
                    }
                } else {
                    mView.pagerPersonError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.pagerPersonError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.pagerPersonError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
