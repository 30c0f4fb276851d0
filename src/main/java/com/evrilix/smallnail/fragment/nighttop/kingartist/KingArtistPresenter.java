/*
 * Connects the artist-list view to its model: yirenList asks the model for the list and sorts the
 * reply by status, network trouble or failure before calling back into the view. The view gets
 * either the list or a single error text, and a -1 status logs the user out instead.
 */
package com.evrilix.smallnail.fragment.nighttop.kingartist;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.home.YirenListBean;
import com.evrilix.smallnail.network.CallBack;

public class KingArtistPresenter extends BasePresenter<KingArtistContract.IModel , KingArtistContract.IView> implements KingArtistContract.IPresenter{

    public KingArtistPresenter(KingArtistContract.IView view) {
        super(view);
    }

    @Override
    protected KingArtistContract.IModel createModel() {
        return new KingArtistModel();
    }

    @Override
    public void yirenList(String nightId) {

        mModel.yirenList(nightId, new CallBack<YirenListBean>() {
            @Override
            public void onSuccess(YirenListBean yirenListBean) {
                if (yirenListBean != null) {
                    final String status = yirenListBean.getStatus();
                    // Status "1" hands the res list to the view; "-1" calls outLogin on the app
                    // manager with no view callback; any other status shows the server's msg text.
                    if (status.equals("1")) {

                        mView.yirenListSucc(yirenListBean.getRes());

                    } else if (status.equals("-1")) {

                        BassApplication.getAppManager().outLogin();

                    } else {
                        mView.yirenListError(yirenListBean.getMsg());
                    }
                } else { //data为空
                    // A missing body is handled like a failed call and shows the generic app_error
                    // string.
                    mView.yirenListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.yirenListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // Network errors get their own app_network text, distinct from the app_error text
                // used for other failures.
                mView.yirenListError(BassApplication.getAppManager().getString(R.string.app_network));

            }
        });

    }



}
