/*
 * Connects the recommendation view to RecommModel. Each public method forwards its argument to the
 * model and handles the asynchronous reply in an anonymous CallBack. All three replies follow one
 * decision path. Status "1" hands data to a success method on the view. Status "-1" calls outLogin
 * on the app manager. Any other status shows the server message. A null bean or a thrown failure
 * shows a localized generic string, and a network error shows a separate one. Failures from
 * unfollowing and liking are also sent through myDynamicError, so all three requests share one
 * error display on the view.
 */
package com.evrilix.smallnail.fragment.marketpager.recomm;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

public class RecommPresenter extends BasePresenter<RecommContract.IModel, RecommContract.IView> implements RecommContract.IPresenter {

    public RecommPresenter(RecommContract.IView iView) {
        super(iView);
    }

    @Override
    protected RecommContract.IModel createModel() {
        return new RecommModel();
    }

    @Override
    public void myDynamic(String page, String latitude, String longitude, String per) {
        mModel.myDynamic(page, latitude, longitude, per, new CallBack<MyDynamicBean>() {
            @Override
            public void onSuccess(MyDynamicBean myDynamicBean) {
                if (myDynamicBean != null) {
                    String status = myDynamicBean.getStatus();
                    // The status is compared as an exact string, so a value such as "01" or " 1"
                    // falls through to the error branch and shows getMsg.
                    if (status.equals("1")) {
                        mView.myDynamicSucc(myDynamicBean.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.myDynamicError(myDynamicBean.getMsg());
                    }
                } else {
                    // A null body has no server message, unlike a non-success status, so the
                    // generic app_error string is shown instead.
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // A network error gets its own app_network string, which keeps connectivity
                // problems apart from server failures.
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void cancelFollow(String userID) {
        mModel.cancelFollow(userID, new CallBack<CancelFollowBean>() {
            @Override
            public void onSuccess(CancelFollowBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        // On success the whole bean is passed back, not only its res part as in
                        // myDynamic.
                        mView.cancelFollowSucc(bean);
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // A failed unfollow is shown through myDynamicError, the same sink the
                        // feed request uses.
                        mView.myDynamicError(bean.getMsg());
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

    @Override
    public void clickZan(String momentID) {
        mModel.clickZan(momentID, new CallBack<ClickZanBean>() {
            @Override
            public void onSuccess(ClickZanBean dataBean) {
                if (dataBean != null) {
                    String status = dataBean.getStatus();
                    if (status.equals("1")) {
                        // The like result is handed to the view unchanged, as the full
                        // ClickZanBean.
                        mView.clickZanSucc(dataBean);
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.myDynamicError(dataBean.getMsg());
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
