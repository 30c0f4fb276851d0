/*
 * Turns the three CommentContract requests into model calls and passes each reply on to the view.
 * Each public method forwards its arguments to mModel together with an anonymous CallBack. The
 * callback then does one of three things: it calls a success method on mView, logs the user out
 * through BassApplication's app manager, or shows a dabulousError message. Results reach the view
 * only through these callbacks, after the model answers, never as return values.
 */
package com.evrilix.smallnail.fragment.hometop.comment;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

public class CommentPresenter extends BasePresenter<CommentContract.IModel, CommentContract.IView> implements
        CommentContract.IPresenter {
    public CommentPresenter(CommentContract.IView view) {
        super(view);
    }
    /**
     * Factory hook from BasePresenter; it returns a new CommentModel on every call.
     */
    @Override
    protected CommentContract.IModel createModel() {
        return new CommentModel();
    }
    @Override
    public void myDynamic(String cityCode, String momentType, String page, String timeSort, String latitude, String longitude, String per) {
        mModel.myDynamic(cityCode, momentType, page,timeSort,latitude,longitude,per, new CallBack<MyDynamicBean>() {
            @Override
            public void onSuccess(MyDynamicBean body) {
                // A null body counts as an error and shows the generic app_error resource text,
                // not a server message.
                if (body != null){
                    String status = body.getStatus();
                    // Status is matched as an exact string. "1" is success and hands only
                    // body.getRes() to the view. "-1" logs the user out with no view call.
                    // Anything else, for example "0" or "01", shows the server's own msg.
                    if (status.equals("1")){
                        mView.myDynamicSucc(body.getRes());
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.dabulousError(body.getMsg());
                    }
                }else {
                    mView.dabulousError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // onFailure and onNetError differ only in which string resource is shown:
                // app_error for a failed call, app_network for a network problem. The Throwable is
                // not inspected.
                mView.dabulousError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.dabulousError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
    @Override
    public void cancelFollow(String uid) {
        mModel.cancelFollow(uid, new CallBack<CancelFollowBean>() {
            @Override
            public void onSuccess(CancelFollowBean body) {
                if (body != null) {
                    String status = body.getStatus();
                    if (status.equals("1")) {
                        mView.cancelFollowSucc(body);
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.dabulousError(body.getMsg());
                    }
                } else {
                    mView.dabulousError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }
            @Override
            public void onFailure(Throwable t) {
                mView.dabulousError(BassApplication.getAppManager().getString(R.string.app_error));
            }
            @Override
            public void onNetError() {
                mView.dabulousError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
    @Override
    public void clickZan(String momentID) {
        mModel.clickZan(momentID, new CallBack<ClickZanBean>() {
            @Override
            public void onSuccess(ClickZanBean body) {
                if (body != null) {
                    String status = body.getStatus();
                    if (status.equals("1")) {
                        mView.clickZanSucc(body);
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.dabulousError(body.getMsg());
                    }
                } else {
                    mView.dabulousError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }
            @Override
            public void onFailure(Throwable t) {
                mView.dabulousError(BassApplication.getAppManager().getString(R.string.app_error));
            }
            @Override
            public void onNetError() {
                mView.dabulousError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
