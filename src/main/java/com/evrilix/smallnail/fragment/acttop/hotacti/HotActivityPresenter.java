/*
 * Sits between the fragment and HotActivityModel, passing each request to the model with an
 * anonymous callback that reads the reply status and routes it to the view. Status "1" goes to the
 * matching success method, "-1" calls outLogin on the app manager, and any other status shows the
 * server message. A null body, a failure or a network error shows a string resource instead.
 */
package com.evrilix.smallnail.fragment.acttop.hotacti;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.home.HuodongListBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public class HotActivityPresenter extends BasePresenter<HotActivityContract.IModel, HotActivityContract.IView> implements HotActivityContract.IPresenter {
    public HotActivityPresenter(HotActivityContract.IView view) {
        super(view);
    }

    @Override
    protected HotActivityContract.IModel createModel() {
        return new HotActivityModel();
    }


    // 热门活动
    public void kingHuod(String pageIndex, String ID, String pageSize) {
        mModel.kingHuod(pageIndex, ID, pageSize, new CallBack<HuodongListBean>() {
            public void onSuccess(HuodongListBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        mView.kingHuodSucc(bean.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.kingHuodError(bean.getMsg());
                    }
                } else {
                    // A null body is treated like a failure and shows the generic app_error text.
                    mView.kingHuodError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            public void onFailure(Throwable e) {
                mView.kingHuodError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            public void onNetError() {
                // Network errors get their own app_network text, so the user can tell them apart
                // from server failures.
                mView.kingHuodError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    // 点赞
    public void zanHuod(String hdID) {
        mModel.zanHuod(hdID, new CallBack<SmsCodeBean>() {
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        // Success passes only the server message, and the fragment flips the like
                        // state itself.
                        mView.zanHuodCommSucc(bean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Like failures reuse kingHuodError, so they appear as the same toast as
                        // list failures.
                        mView.kingHuodError(bean.getMsg());
                    }
                } else {
                    mView.kingHuodError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            public void onFailure(Throwable e) {
                mView.kingHuodError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            public void onNetError() {
                mView.kingHuodError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
