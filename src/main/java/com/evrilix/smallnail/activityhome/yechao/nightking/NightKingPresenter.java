/*
 * Runs the list and like requests for NightKingActivity and turns each response into a single view
 * call. Both callbacks read the bean's status string. "1" forwards the res page or the whole like
 * bean to the success method, "-1" logs out through the application manager without calling the
 * view, and any other value shows the bean's message. Null beans, failures and network errors all
 * end in nightTideListError, showing the app_error or app_network string.
 */
package com.evrilix.smallnail.activityhome.yechao.nightking;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.home.NightTideListBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.network.CallBack;

public class NightKingPresenter extends BasePresenter<NightKingContract.IModel,NightKingContract.IView> implements NightKingContract.IPresenter {
    public NightKingPresenter(NightKingContract.IView iView) {
        super(iView);
    }
    @Override
    protected NightKingContract.IModel createModel() {
        return new NightKingModel();
    }

    @Override
    public void nightTideList(String page, String distance, String latitude, String longitude) {
        mModel.nightTideList(page, distance, latitude, longitude, new CallBack<NightTideListBean>() {
            @Override
            public void onSuccess(NightTideListBean nightTideListBean) {
                if (nightTideListBean != null) {
                    String status = nightTideListBean.getStatus();
                    if (status.equals("1")) {
                        // The view's nightTideListSucc checks the page number itself, so the same
                        // success path handles first pages and appended ones.
                        mView.nightTideListSucc(nightTideListBean.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.nightTideListError(nightTideListBean.getMsg());
                    }
                } else {
                    mView.nightTideListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // onFailure and onNetError differ only in the string resource they show.
                mView.nightTideListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.nightTideListError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void zanNight(String dataID) {
        mModel.zanNight(dataID, new CallBack<ClickZanBean>() {
            @Override
            public void onSuccess(ClickZanBean clickZanBean) {
                if (clickZanBean != null) {
                    String status = clickZanBean.getStatus();
                    if (status.equals("1")) {
                        mView.zanNightSucc(clickZanBean);
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Like errors use the list's error method, so the activity shows them as
                        // the same toast.
                        mView.nightTideListError(clickZanBean.getMsg());
                    }
                } else {
                    mView.nightTideListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.nightTideListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.nightTideListError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
