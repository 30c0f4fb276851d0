/*
 * Turns the profile response into view calls for PagerDataFragment. Status "1" passes res to
 * pagerPersonSucc, "-1" logs the user out, and any other status, a null body, a failure or a
 * network error goes to pagerPersonError.
 */
package com.evrilix.smallnail.fragment.pager.pagerdata;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.market.PagerPersonBean;
import com.evrilix.smallnail.network.CallBack;

public class PagerDataPresenter extends BasePresenter<PagerDataContract.IModel, PagerDataContract.IView> implements PagerDataContract.IPresenter {
    public PagerDataPresenter(PagerDataContract.IView mView) {
        super(mView);
    }

    @Override
    protected PagerDataContract.IModel createModel() {
        return new PagerDataModel();
    }

    @Override
    public void pagerPerson(String relative) {
        mModel.pagerPerson(relative, new CallBack<PagerPersonBean>() {
            @Override
            public void onSuccess(PagerPersonBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        // Only res is passed on; status and msg are read here and not handed to
                        // the view.
                        mView.pagerPersonSucc(bean.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.pagerPersonError(bean.getMsg());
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
                // A network error shows the app_network string, while failures and null bodies
                // show app_error, so the user can tell connectivity problems from server ones.
                mView.pagerPersonError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

}
