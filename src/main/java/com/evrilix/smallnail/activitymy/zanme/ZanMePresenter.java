/*
 * Mediates between ZanMeModel and the likes view. zanMe forwards the page to the model and turns
 * the response into one view callback or a logout.
 */
package com.evrilix.smallnail.activitymy.zanme;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.ZanMeBean;
import com.evrilix.smallnail.network.CallBack;

public class ZanMePresenter extends BasePresenter<ZanMeContract.IModel, ZanMeContract.IView> implements ZanMeContract.IPresenter {


    public ZanMePresenter(ZanMeContract.IView mView) {
        super(mView);
    }

    @Override
    protected ZanMeContract.IModel createModel() {
        return new ZanMeModel();
    }

    @Override
    public void zanMe(String pages) {
        mModel.zanMe(pages, new CallBack<ZanMeBean>() {
            @Override
            public void onSuccess(ZanMeBean zanMeBean) {
                if (zanMeBean != null) {
                    String status = zanMeBean.getStatus();
                    // Status "1" passes the ResBean to the view. Status "-1" calls outLogin
                    // without telling the view, so pages is not rolled back. Any other status
                    // shows the server msg.
                    if (status.equals("1")) {
                        mView.zanMeSucc(zanMeBean.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.zanMeError(zanMeBean.getMsg());
                    }
                } else {
                    // A null body, a failure and a network error all go to zanMeError, which also
                    // undoes a raised page count.
                    mView.zanMeError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.zanMeError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // A network error uses the app_network string instead of the generic app_error.
                mView.zanMeError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
