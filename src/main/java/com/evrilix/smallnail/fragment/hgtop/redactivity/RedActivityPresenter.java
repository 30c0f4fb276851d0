/*
 * Forwards list and sign-up requests to RedActivityModel and turns each response into a view call.
 * Both callbacks read a status string: "1" passes the result or message to the view, "-1" logs the
 * user out through the app manager, and any other value shows the server's message. A null body or
 * a failure shows the generic app_error text, and a network error shows app_network.
 */
package com.evrilix.smallnail.fragment.hgtop.redactivity;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.home.HuodongListBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public class RedActivityPresenter extends BasePresenter<RedActivityContract.IModel, RedActivityContract.IView>
        implements RedActivityContract.IPresenter {

    public RedActivityPresenter(RedActivityContract.IView mView) {
        super(mView);
    }

    @Override
    protected RedActivityContract.IModel createModel() {
        return new RedActivityModel();
    }

    @Override
    public void kingHuod(String page, String ig) {
        mModel.kingHuod(page, ig, new CallBack<HuodongListBean>() {
            @Override
            public void onSuccess(HuodongListBean huodongListBean) {
                if (huodongListBean != null) {
                    String status = huodongListBean.getStatus();
                    if (status.equals("1")) {
                        // Only the res part of the response reaches the view; kingHuodSucc decides
                        // whether to replace or append.
                        mView.kingHuodSucc(huodongListBean.getRes());
                    } else if (status.equals("-1")) {
                        // Status -1 logs the user out without notifying the view.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.kingHuodError(huodongListBean.getMsg());
                    }
                } else {
                    mView.kingHuodError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.kingHuodError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // Network errors are reported apart from other failures, so the user sees the
                // network-specific text.
                mView.kingHuodError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void baoMing(String id, String name, String num) {
        mModel.baoMing(id, name, num, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        // On success the fragment shows this message and then reloads page 1.
                        mView.baoMingSucc(bean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // The view has no separate sign-up error method, so sign-up errors also go
                        // through kingHuodError, which shows a toast.
                        mView.kingHuodError(bean.getMsg());
                    }
                } else {
                    mView.kingHuodError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.kingHuodError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.kingHuodError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
