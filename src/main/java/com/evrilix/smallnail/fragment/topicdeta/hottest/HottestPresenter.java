/*
 * Links the hottest view to HottestModel through the inherited mModel and mView. Each public
 * method passes its arguments to the model and turns the callback result into one view call.
 * Status "1" goes to the view's success method, and status "-1" calls the application's outLogin.
 * Any other status, a null body, a failure or a network error goes to myDynamicError, with the
 * server's message or an app_error or app_network string. The like action shares that error route.
 */
package com.evrilix.smallnail.fragment.topicdeta.hottest;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

public class HottestPresenter extends BasePresenter<HottestContract.IModel, HottestContract.IView>
        implements HottestContract.IPresenter {
    public HottestPresenter(HottestContract.IView iView) {
        super(iView);
    }

    @Override
    protected HottestContract.IModel createModel() {
        // Supplies the model this presenter sends its requests through.
        return new HottestModel();
    }


    @Override
    public void myDynamic(String topicID,String page, String sortBy, String distance, String latitude,
                          String longitude, String userGender, String ageStart, String ageEnd,
                          String sameInterest, String per) {
        mModel.myDynamic(topicID,page, sortBy, distance, latitude, longitude, userGender, ageStart, ageEnd, sameInterest, per, new CallBack<MyDynamicBean>() {
            @Override
            public void onSuccess(MyDynamicBean myDynamicBean) {
                if (myDynamicBean != null) {
                    String status = myDynamicBean.getStatus();
                    if (status.equals("1")) {
                        // Only the res payload reaches the view, not the status wrapper.
                        mView.myDynamicSucc( myDynamicBean.getRes());
                    } else if (status.equals("-1")) {
                        // A "-1" status triggers logout, and the view gets no callback for this
                        // request.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.myDynamicError(myDynamicBean.getMsg());
                    }
                } else {
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A thrown failure shows the generic app_error text, while onNetError below shows
                // app_network, so the user can tell a broken request from a missing connection.
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void clickZan(String momentID) {
        mModel.clickZan(momentID, new CallBack<ClickZanBean>() {
            @Override
            public void onSuccess(ClickZanBean clickZanBean) {
                if (clickZanBean != null) {
                    String status = clickZanBean.getStatus();
                    if (status.equals("1")) {
                        // Unlike myDynamic, the whole ClickZanBean is passed on, so the view has
                        // the full response.
                        mView.clickZanSucc(clickZanBean);
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Like errors go to myDynamicError, so the view shows them in the same
                        // place as list loading errors.
                        mView.myDynamicError(clickZanBean.getMsg());
                    }
                } else {
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }


}
