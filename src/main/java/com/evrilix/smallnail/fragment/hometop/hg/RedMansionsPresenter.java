/*
 * Sends this screen's three requests through RedMansionsModel and turns each reply into a view
 * call. Each callback follows one rule. Status "1" forwards the result, and "-1" logs the user out
 * through the application manager without calling the view. Anything else, including a null body,
 * a thrown failure or a network error, goes to myDynamicError. Because the banner, like and list
 * requests all share that error method, the view's page rollback also sees banner and like errors.
 */
package com.evrilix.smallnail.fragment.hometop.hg;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.bean.home.NightTideListBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.network.CallBack;

public class RedMansionsPresenter extends BasePresenter<RedMansionsContract.IModel, RedMansionsContract.IView>
        implements RedMansionsContract.IPresenter {

    public RedMansionsPresenter(RedMansionsContract.IView mView) {
        super(mView);
    }

    @Override
    protected RedMansionsContract.IModel createModel() {
        return new RedMansionsModel();
    }

    @Override
    public void nightTideList(String page, String distance, String latitude, String longitude) {
        // The strings are passed straight through: the fragment decides the page number, and the
        // model adds the fixed keys.
        mModel.nightTideList(page, distance, latitude, longitude, new CallBack<NightTideListBean>() {
            @Override
            public void onSuccess(NightTideListBean nightTideListBean) {
                if (nightTideListBean != null) {
                    String status = nightTideListBean.getStatus();
                    if (status.equals("1")) {
                        // Only the res part reaches the view, which reads the data list and
                        // current_page and last_page from it.
                        mView.nightTideListSucc(nightTideListBean.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.myDynamicError(nightTideListBean.getMsg());
                    }
                } else {
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // onFailure shows the generic app_error text, while onNetError below shows
                // app_network instead.
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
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
                        // The full reply goes to the view, which shows its msg and reloads page 1.
                        mView.zanNightSucc(clickZanBean);
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.myDynamicError(clickZanBean.getMsg());
                    }
                } else {
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void homeBanner() {
        // The banner request takes no arguments; the model sends an empty parameter map.
        mModel.homeBanner(new CallBack<HomeBannerBean>() {
            @Override
            public void onSuccess(HomeBannerBean homeBannerBean) {
                if (homeBannerBean != null) {
                    String status = homeBannerBean.getStatus();
                    if (status.equals("1")) {
                        // The res part holds the banner groups, which the view filters by its own
                        // type.
                        mView.homeBannerSucc(homeBannerBean.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.myDynamicError(homeBannerBean.getMsg());
                    }
                } else {
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
