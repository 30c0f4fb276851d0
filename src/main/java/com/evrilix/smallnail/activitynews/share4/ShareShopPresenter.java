/*
 * Turns the model's reply to a share request into a view call. Status "1" passes the res string to
 * shareShopSucc, and "-1" logs the user out without telling the view. Any other status, a null
 * body or a failure sends an error message to shareShopError.
 */
package com.evrilix.smallnail.activitynews.share4;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.NewsShareBean;
import com.evrilix.smallnail.network.CallBack;

public class ShareShopPresenter extends BasePresenter<ShareShopContract.IModel, ShareShopContract.IView> implements ShareShopContract.IPresenter {
    public ShareShopPresenter(ShareShopContract.IView mView) {
        super(mView);
    }

    @Override
    protected ShareShopContract.IModel createModel() {
        return new ShareShopModel();
    }

    @Override
    public void shareShop(String goodid) {
        mModel.shareShop(goodid, new CallBack<NewsShareBean>() {
            @Override
            public void onSuccess(NewsShareBean body) {
                if (body != null) {
                    String status = body.getStatus();
                    // Status is compared as a string, so "1" succeeds while the number 1 in any
                    // other form does not.
                    if (status.equals("1")) {
                        mView.shareShopSucc(body.getRes());
                    } else {
                        if (status.equals("-1")) {
                            // On "-1" only the app-wide logout runs; the view gets neither a
                            // success nor an error call.
                            BassApplication.getAppManager().outLogin();
                        } else {
                            mView.shareShopError(body.getMsg());
                        }
                    }
                } else {
                    // A null body and onFailure both show the generic app_error text, while
                    // onNetError below uses app_network instead.
                    mView.shareShopError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.shareShopError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.shareShopError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });

    }
}
