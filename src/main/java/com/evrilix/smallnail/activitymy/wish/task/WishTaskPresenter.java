/*
 * Links WishTaskActivity to WishTaskModel: wishDetails forwards the id to the model and turns each
 * callback outcome into a single view call, except for the logout case.
 */
package com.evrilix.smallnail.activitymy.wish.task;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.WishDetailsBean;
import com.evrilix.smallnail.network.CallBack;

public class WishTaskPresenter extends BasePresenter<WishTaskContract.IModel, WishTaskContract.IView> implements WishTaskContract.IPresenter{
    public WishTaskPresenter(WishTaskContract.IView view) {
        super(view);
    }

    @Override
    protected WishTaskContract.IModel createModel() {
        return new WishTaskModel();
    }

    @Override
    public void wishDetails(String wish_id) {
        // Status "1" passes the inner ResBean to wishDetailsSucc, and "-1" calls outLogin without
        // telling the view anything. Any other status shows the server's msg. A null bean or
        // onFailure shows the app_error string, and onNetError shows the app_network string.
        mModel.wishDetails(wish_id, new CallBack<WishDetailsBean>() {
            @Override
            public void onSuccess(WishDetailsBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        mView.wishDetailsSucc(bean.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.wishDetailsError(bean.getMsg());
                    }
                } else {
                    mView.wishDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.wishDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.wishDetailsError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
