/*
 * Sits between the hot-design view and HotDesignModel: each public method forwards its arguments
 * to the model and turns the callback into a view call. Every callback reads the same status
 * field. A status of "1" passes the result to the view's success method, "-1" logs the user out
 * through the app manager, and any other status shows the server's message. A null result or a
 * failure shows the generic app_error text, and a network error shows app_network.
 */
package com.evrilix.smallnail.fragment.sjtop.hotdesign;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

public class HotDesignPresenter extends BasePresenter<HotDesignContract.IModel,
        HotDesignContract.IView> implements HotDesignContract.IPresenter {


    /**
     * The view given here is what every callback below reports to through mView.
     */
    public HotDesignPresenter(HotDesignContract.IView iView) {
        super(iView);
    }

    /**
     * Returns a fresh HotDesignModel; the methods below send every request through mModel.
     */
    @Override
    protected HotDesignContract.IModel createModel() {
        return new HotDesignModel();
    }

    //获取朋友圈列表信息
    @Override
    public void myDynamic(String address, String momentType, String page, String sortBy,
                          String distance, String latitude, String longitude, String timeSort,
                          String per) {
        // Arguments go to the model in the same order; only the list part (getRes) reaches
        // myDynamicSucc, not the wrapper that holds the status and message.
        mModel.myDynamic(address,momentType, page,sortBy,distance,latitude,longitude,
                timeSort,per, new CallBack<MyDynamicBean>() {
                    @Override
                    public void onSuccess(MyDynamicBean result) {
                        if (result != null) {
                            String status = result.getStatus();
                            // A status of "-1" never reaches the view: outLogin runs, and neither
                            // the success method nor the error method is called.
                            if (status.equals("1")) {
                                mView.myDynamicSucc(result.getRes());
                            }else if (status.equals("-1")) {
                                BassApplication.getAppManager().outLogin();
                            }else {
                                mView.myDynamicError(result.getMsg());
                            }
                        } else {
                            mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                    }

                    @Override
                    public void onNetError() {
                        mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
                    }
                });
    }

    //取消关注接口
    @Override
    public void cancelFollow(String userID) {
        // Unlike the list call, success passes the whole CancelFollowBean to the view, while every
        // failure is reported through myDynamicError, the same error method as the list request.
        mModel.cancelFollow(userID, new CallBack<CancelFollowBean>() {
            @Override
            public void onSuccess(CancelFollowBean result) {
                if (result != null) {
                    String status = result.getStatus();
                    if (status.equals("1")) {
                        mView.cancelFollowSucc(result);
                    }else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.myDynamicError(result.getMsg());
                    }
                } else {
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    //朋友圈点赞或取消点赞接口
    @Override
    public void clickZan(String momentID) {
        // Status handling matches cancelFollow: the whole ClickZanBean goes to clickZanSucc, and
        // every error or unexpected status reaches the view as myDynamicError.
        mModel.clickZan(momentID, new CallBack<ClickZanBean>() {
            @Override
            public void onSuccess(ClickZanBean result) {
                if (result != null) {
                    String status = result.getStatus();
                    if (status.equals("1")) {
                        mView.clickZanSucc(result);
                    }else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.myDynamicError(result.getMsg());
                    }
                } else {
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
