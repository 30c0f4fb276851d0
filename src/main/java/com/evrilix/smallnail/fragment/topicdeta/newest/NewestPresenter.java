/*
 * Sits between the newest-moments view and `NewestModel`. It forwards the view's arguments to the
 * model and turns each reply into exactly one view call, except when the reply status is "-1".
 * Replies are sorted by the bean's status: "1" goes to the success method, "-1" triggers
 * `outLogin` on the app manager, and any other status shows the server message. A null bean or a
 * failure shows the `app_error` string, and a network error shows `app_network`. Errors from both
 * requests reach the view through `myDynamicError`.
 */
package com.evrilix.smallnail.fragment.topicdeta.newest;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

public class NewestPresenter extends BasePresenter<NewestContract.IModel, NewestContract.IView> implements NewestContract.IPresenter {
    public NewestPresenter(NewestContract.IView iView) {
        super(iView);
    }

    /**
     * Supplies the `NewestModel` instance that `BasePresenter` exposes as `mModel`.
     */
    @Override
    protected NewestContract.IModel createModel() {
        return new NewestModel();
    }


    @Override
    public void myDynamic(String topicID, String page, String sortBy, String distance, String latitude, String longitude,String userGender ,String ageStart ,String ageEnd ,String isSameHobby,String per) {
        // The argument order must match `NewestModel.myDynamic` exactly, with `per` last before
        // the callback, because every parameter is a `String` and a swap would still compile.
        mModel.myDynamic(topicID, page, sortBy, distance, latitude, longitude,userGender ,ageStart ,ageEnd ,isSameHobby, per,new CallBack<MyDynamicBean>() {
            @Override
            public void onSuccess(MyDynamicBean myDynamicBean) {
                if (myDynamicBean != null) {
                    String status = myDynamicBean.getStatus();
                    if (status.equals("1")) {
                        mView.myDynamicSucc(myDynamicBean.getRes());
                    } else if (status.equals("-1")) {
                        // Status "-1" makes no view call, so any loading state in the view is left
                        // as it was.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.myDynamicError(myDynamicBean.getMsg());
                    }
                } else {
                    // A null bean is reported the same way as `onFailure`, with the generic
                    // `app_error` string.
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // Network errors get their own `app_network` string so the user can tell them
                // apart from server errors.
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
                        // On success the whole bean is passed, unlike `myDynamic`, which passes
                        // only `getRes()`.
                        mView.clickZanSucc(clickZanBean);
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Like errors are routed through `myDynamicError`, so the view shows them
                        // with the same handler it uses for list-load errors.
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
}
